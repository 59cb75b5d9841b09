/*
 * Resolves a picked image uri to a file path: file uris directly, and other uris by querying the
 * content resolver for the media data column.
 */
package lovely.ring.photo.frames.engagement.couple.ring.app.free;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Turns a picked image's uri into its file path.
 */
public class UriHelper {

    /**
     * A file: uri gives its path, a content: uri the file path of its _data column. Null when the
     * provider knows no such path.
     */
    public static String getPath(Context context, Uri uri) {
        // The scheme comparison ignores case, so both FILE and file are taken; a uri with no
        // scheme falls through to the query.
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        // Try-with-resources closes the cursor on every return path and skips the close when the
        // query gives null.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws IllegalArgumentException when the provider's result
                // has no such column, instead of returning -1.
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        }
        // Reached when the query gives no cursor or no rows.
        return null;
    }
}
