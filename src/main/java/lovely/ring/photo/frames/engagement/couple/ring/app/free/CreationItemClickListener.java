/*
 * Opens the clicked creation in the delete-and-share screen, passing its path both through that
 * screen's static field and as an intent extra.
 */
package lovely.ring.photo.frames.engagement.couple.ring.app.free;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class CreationItemClickListener implements AdapterView.OnItemClickListener {

	final MyCreation creation;

	CreationItemClickListener(MyCreation creation) {
		this.creation = creation;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
							long id) {
		Intent intent = new Intent(creation, MyDeleteCollagePhoto.class);
		MyDeleteCollagePhoto.imagePath = (creation.collageItems.get(position)).getPath();
		intent.putExtra("imgPath", (creation.collageItems.get(position)).getPath());
		creation.startActivity(intent);
		// The list is reloaded as soon as the new screen is requested, not after it returns.
		creation.reloadItems();
	}

}
