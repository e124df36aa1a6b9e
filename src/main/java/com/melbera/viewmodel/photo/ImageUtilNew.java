/*
 * Shrinks and re-orients an image given by a Uri and writes it to a new file. compressImage gets a
 * fresh output file from ImageBrowserNew and calls getScaledBitmap. That method decodes the image
 * at a power-of-two sample size, copies it into a bitmap of the chosen config and rotates it by
 * the stored orientation. compressImage then compresses the result into the file. The source is
 * opened through the application context's content resolver, while the orientation lookup uses the
 * context argument.
 */
package com.melbera.viewmodel.photo;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.exifinterface.media.ExifInterface;

import com.melbera.util.MmatchApplication;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.text.StringsKt;

public final class ImageUtilNew {
    @NotNull
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the largest power of two that keeps both halved dimensions at or above the
         * request. For a 4000x3000 image and a 1000x1000 request the halves are 2000 and 1500:
         * size 1 passes, so it doubles to 2, then 1500/2 = 750 fails and 2 is returned, decoding
         * to 2000x1500. An image no larger than the request in both dimensions gets 1.
         */
        private final int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
            int height = options.outHeight;
            int width = options.outWidth;
            int inSampleSize = 1;
            if (height > reqHeight || width > reqWidth) {
                int halfHeight = height / 2;
                int halfWidth = width / 2;
                while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                    inSampleSize *= 2;
                }
            }
            return inSampleSize;
        }

        /**
         * Returns the decoded, resized and rotated bitmap, or null when decoding yields nothing or
         * runs out of memory.
         */
        private final Bitmap getScaledBitmap(Context context, Uri uri, float maxWidth, float maxHeight, Bitmap.Config config, File file) throws FileNotFoundException {
            Matrix matrix = new Matrix();
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass only fills options.outWidth and outHeight; with inJustDecodeBounds
            // set, decoding returns no bitmap.
            options.inJustDecodeBounds = true;
            Context appContext = MmatchApplication.getContext();
            ContentResolver appResolver;
            // The descriptor comes from the application-wide context, not the context argument,
            // and the finally block below closes it after the full decode.
            ParcelFileDescriptor parcelFileDescriptor = (appContext == null || (appResolver = appContext.getContentResolver()) == null) ? null : appResolver.openFileDescriptor(uri, "r");
            Bitmap bitmap = BitmapFactory.decodeFileDescriptor(parcelFileDescriptor == null ? null : parcelFileDescriptor.getFileDescriptor(), null, options);
            if (bitmap == null) {
                try {
                    if (false) {
                        throw new IOException();
                    }
                    BitmapFactory.decodeFileDescriptor(parcelFileDescriptor == null ? null : parcelFileDescriptor.getFileDescriptor(), null, options);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // The sample size comes from the bounds just read, for example 2 for a 4000x3000 image
            // capped at 1000x1000.
            options.inSampleSize = calculateInSampleSize(options, (int) maxWidth, (int) maxHeight);
            if (bitmap != null) {
                options.inBitmap = bitmap;
            }
            // The second pass decodes real pixels at the computed sample size, using a 16 KB
            // temporary buffer.
            options.inJustDecodeBounds = false;
            options.inPurgeable = true;
            options.inInputShareable = true;
            options.inTempStorage = new byte[16384];
            try {
                FileDescriptor fileDescriptor = parcelFileDescriptor == null ? null : parcelFileDescriptor.getFileDescriptor();
                bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options);
                if (bitmap == null) {
                    try {
                        if (false) {
                            throw new IOException();
                        }
                        bitmap = BitmapFactory.decodeFileDescriptor(parcelFileDescriptor == null ? null : parcelFileDescriptor.getFileDescriptor(), null, options);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (OutOfMemoryError e) {
                // Running out of memory while decoding returns null, and finally still closes the
                // descriptor.
                e.printStackTrace();
                return null;
            } finally {
                if (parcelFileDescriptor != null) {
                    try {
                        parcelFileDescriptor.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            if (bitmap == null) {
                return null;
            }
            Bitmap scaledBitmap = null;
            try {
                // After the second decode, outWidth and outHeight hold the sampled size, such as
                // 2000x1500; if allocation fails, the block below is skipped and null is returned.
                scaledBitmap = Bitmap.createBitmap(options.outWidth, options.outHeight, config);
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            }
            float zero = (float) 0;
            matrix.setScale(zero, zero, zero, zero);
            if (!(scaledBitmap == null || bitmap == null)) {
                // Draws the decoded pixels at the origin with bitmap filtering, which converts
                // them to the target config.
                new Canvas(scaledBitmap).drawBitmap(bitmap, zero, zero, new Paint(Paint.FILTER_BITMAP_FLAG));
                try {
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                    new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
                    Matrix rotationMatrix = new Matrix();
                    // A content Uri takes its orientation in degrees from the provider's
                    // orientation column; a missing row leaves 0, and any value other than 90, 180
                    // or 270 means no rotation.
                    if (StringsKt.equals("content", uri.getScheme(), true)) {
                        String[] projection = {"orientation"};
                        Cursor cursor = null;
                        ContentResolver contentResolver;
                        if (!(context == null || (contentResolver = context.getContentResolver()) == null)) {
                            cursor = contentResolver.query(uri, projection, null, null, null);
                        }
                        int orientation = 0;
                        if (cursor != null && cursor.moveToFirst()) {
                            orientation = cursor.getInt(cursor.getColumnIndex(projection[0]));
                        }
                        if (cursor != null) {
                            cursor.close();
                        }
                        if (orientation == 90) {
                            rotationMatrix.postRotate(90.0f);
                        } else if (orientation == 180) {
                            rotationMatrix.postRotate(180.0f);
                        } else if (orientation == 270) {
                            rotationMatrix.postRotate(270.0f);
                        }
                    } else if (StringsKt.equals("file", uri.getScheme(), true)) {
                        // A file Uri reads the EXIF orientation tag from its path, and only the
                        // plain 90, 180 and 270 rotations are applied. Mirrored orientations and
                        // all other schemes keep the identity matrix.
                        int exifOrientation = new ExifInterface(String.valueOf(uri.getPath())).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
                        if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_180) {
                            rotationMatrix.postRotate(180.0f);
                        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_90) {
                            rotationMatrix.postRotate(90.0f);
                        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_270) {
                            rotationMatrix.postRotate(270.0f);
                        }
                    }
                    // Builds the rotated copy, whose width and height swap for 90 and 270 degrees
                    // (2000x1500 becomes 1500x2000), then recycles the decoded source.
                    scaledBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), rotationMatrix, true);
                    bitmap.recycle();
                } catch (IOException e) {
                    // If reading the EXIF data fails, the unrotated copy is returned.
                    e.printStackTrace();
                }
            }
            return scaledBitmap;
        }

        /**
         * Writes the scaled, rotated image into a new file and returns that file. maxWidth and
         * maxHeight bound the decode size, compressFormat and quality go to Bitmap.compress, and
         * bitmapConfig sets the pixel format. A null context fails with a NullPointerException
         * while the output file is created.
         */
        @NotNull
        public final File compressImage(@Nullable Context context, @NotNull Uri imageUri, float maxWidth, float maxHeight, @NotNull Bitmap.CompressFormat compressFormat, @NotNull Bitmap.Config bitmapConfig, int quality) {
            Intrinsics.checkNotNullParameter(imageUri, "imageUri");
            Intrinsics.checkNotNullParameter(compressFormat, "compressFormat");
            Intrinsics.checkNotNullParameter(bitmapConfig, "bitmapConfig");
            String filePath = ImageBrowserNew.Companion.getOutputMediaFile(context).toString();
            Intrinsics.checkNotNullExpressionValue(filePath, "ImageBrowserNew.getOutpu\u2026aFile(context).toString()");
            File imageFile = new File(filePath);
            // createTempFile has just made this file empty; deleting it frees the path, and the
            // FileOutputStream below creates it again.
            if (imageFile.exists()) {
                imageFile.delete();
            }
            FileOutputStream fileOutputStream = null;
            try {
                fileOutputStream = new FileOutputStream(filePath);
                Bitmap scaledBitmap = getScaledBitmap(context, imageUri, maxWidth, maxHeight, bitmapConfig, imageFile);
                // A null bitmap, from a failed decode or allocation, throws a NullPointerException
                // that leaves this method; finally still closes the stream.
                Intrinsics.checkNotNull(scaledBitmap);
                scaledBitmap.compress(compressFormat, quality, fileOutputStream);
            } catch (FileNotFoundException e) {
                // A source that cannot be opened is only logged, and the empty output file is
                // still returned.
                e.printStackTrace();
            } finally {
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            return imageFile;
        }

        private Companion() {
        }
    }
}
