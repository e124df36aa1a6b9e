package com.melbera.viewmodel.photo;

import android.content.Context;
import android.os.Environment;

import com.melbera.R;

import java.io.File;
import java.io.IOException;

import nb.d_2;

import o6.e_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ImageBrowserNew {
    public static String currentPhotoPath;
    @NotNull
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(d_2 marker) {
            this();
        }

        @NotNull
        public final String getCurrentPhotoPath() {
            String str = ImageBrowserNew.currentPhotoPath;
            if (str != null) {
                return str;
            }
            e_2.v("currentPhotoPath");
            throw null;
        }

        @NotNull
        public final File getOutputMediaFile(@Nullable Context context) {
            try {
                String timeStamp = String.valueOf(System.currentTimeMillis());
                File file = null;
                if (context != null) {
                    file = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                }
                e_2.j(file);
                File image = File.createTempFile(context.getString(R.string.app_file_index) + "_" + timeStamp + "_", ".jpg", file);
                Companion companion = ImageBrowserNew.Companion;
                String absolutePath = image.getAbsolutePath();
                e_2.k(absolutePath, "absolutePath");
                companion.setCurrentPhotoPath(absolutePath);

                return image;
            } catch (IOException e) {
                throw sneakyThrow(e);
            }
        }

        public final void setCurrentPhotoPath(@NotNull String str) {
            e_2.l(str, "<set-?>");
            ImageBrowserNew.currentPhotoPath = str;
        }

        private Companion() {
        }

        // Rethrows a checked exception without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
