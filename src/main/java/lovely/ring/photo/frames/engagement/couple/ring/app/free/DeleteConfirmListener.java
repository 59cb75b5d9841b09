/*
 * Confirms a deletion: closes the dialog, deletes the file at the screen's static path, tells the
 * media system, and closes the screen.
 */
package lovely.ring.photo.frames.engagement.couple.ring.app.free;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import java.io.File;

class DeleteConfirmListener implements View.OnClickListener {

	private final Dialog dialog;
	final MyDeleteCollagePhoto photo;


	DeleteConfirmListener(MyDeleteCollagePhoto photo, Dialog dialog) {
		this.photo = photo;
		this.dialog = dialog;
	}

	public void onClick(View view) {
		dialog.dismiss();
		// If the path is not a file or cannot be deleted, no toast shows, but the screen still
		// closes.
		if (new File(MyDeleteCollagePhoto.imagePath).isFile() && new File(MyDeleteCollagePhoto.imagePath).delete()) {
			// The two version checks are complementary, so exactly one broadcast is sent: on SDK
			// 19 or later only the deleted file is rescanned, while on SDK 18 or earlier the whole
			// external storage is announced as mounted.
			if (Build.VERSION.SDK_INT > 18) {
				photo.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(MyDeleteCollagePhoto.imagePath))));
			}
			if (Build.VERSION.SDK_INT < 19) {
				photo.sendBroadcast(new Intent("android.intent.action.MEDIA_MOUNTED", Uri.parse("file://" + Environment.getExternalStorageDirectory())));
			}
			Toast.makeText(photo, "Creation deleted.", Toast.LENGTH_SHORT).show();
		}
		photo.finish();
	}

}
