/*
 * Filename filter that accepts names ending in .png in any letter case, for example photo.PNG but
 * not photo.png.jpg.
 */
package lovely.ring.photo.frames.engagement.couple.ring.app.free;

import android.annotation.SuppressLint;

import java.io.File;
import java.io.FilenameFilter;

class PngFileFilter implements FilenameFilter {

	final MyCreation creation;

	PngFileFilter(MyCreation creation) {
		this.creation = creation;
	}

	@SuppressLint("DefaultLocale")
	public boolean accept(File dir, String name) {
		return name.toLowerCase().endsWith(".png");
	}
}
