/*
 * Returns the fixed path Pic/selfie_photo.jpg under the app's internal files directory, creating
 * Pic when needed. A failed mkdirs is only logged, and the same path is still returned.
 */
package co.quarofen.livenesscheck;

import android.content.Context;
import android.util.Log;

import java.io.File;

public final class SelfiePhotoStorage {
    public Context context;

    public SelfiePhotoStorage(Context context) {
        this.context = context;
    }

    public File getPhotoFile() {

        File filesDir = context.getFilesDir();
        final File picDir = new File(filesDir, "Pic");

        if (!picDir.exists() && !picDir.mkdirs())
            Log.e("CapturedImages", "Failed to create directory");
        return new File(picDir, "selfie_photo.jpg");
    }
}
