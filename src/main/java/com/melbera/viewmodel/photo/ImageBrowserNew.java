/*
 * Creates uniquely named JPEG files in the app's external Pictures directory and remembers the
 * last created path in a static field shared across the process. getOutputMediaFile must run
 * before getCurrentPhotoPath, which otherwise throws an uninitialized-property exception.
 */
package com.melbera.viewmodel.photo;

import android.content.Context;
import android.os.Environment;

import com.melbera.R;

import java.io.File;
import java.io.IOException;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ImageBrowserNew {
    /**
     * Set by setCurrentPhotoPath, which getOutputMediaFile calls after each file it creates, so
     * each new file replaces the previous path.
     */
    public static String currentPhotoPath;
    @NotNull
    public static final Companion Companion = new Companion(null);

    public static File getOutputMediaFile(@Nullable Context context) {
        return Companion.getOutputMediaFile(context);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final String getCurrentPhotoPath() {
            String str = ImageBrowserNew.currentPhotoPath;
            if (str != null) {
                return str;
            }
            Intrinsics.throwUninitializedPropertyAccessException("currentPhotoPath");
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
                // A null context or an unavailable external directory throws a
                // NullPointerException here, before any file is created.
                Intrinsics.checkNotNull(file);
                // createTempFile puts a random part between prefix and suffix, so two calls in the
                // same millisecond still get distinct names, such as name_12345_<random>.jpg.
                File image = File.createTempFile(context.getString(R.string.app_file_index) + "_" + timeStamp + "_", ".jpg", file);
                String absolutePath = image.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(absolutePath, "absolutePath");
                ImageBrowserNew.Companion.setCurrentPhotoPath(absolutePath);

                return image;
            } catch (IOException e) {
                // An IOException from file creation is rethrown unchanged, although the method
                // declares no checked exception.
                throw sneakyThrow(e);
            }
        }

        public final void setCurrentPhotoPath(@NotNull String str) {
            Intrinsics.checkNotNullParameter(str, "<set-?>");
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
