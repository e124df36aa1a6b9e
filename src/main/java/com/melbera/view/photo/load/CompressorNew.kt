/*
 * One instance serves the whole app: getDefault creates it on the first call from the application
 * context and returns that same instance afterwards, whatever context is passed later.
 * compressToFile opens the URI three times through open, once each for the image bounds, the
 * sampled pixels and the EXIF orientation, because each stream is read and closed by its own step.
 */
package com.melbera.view.photo.load

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import com.melbera.util.MmatchApplication
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream

/**
 * Shrinks a picked or taken photo before upload: decodes it at most [maxWidth] x [maxHeight]
 * (keeping its aspect ratio), turns it upright by its EXIF orientation and writes it as a JPEG
 * of [quality] into the app's cache.
 */
class CompressorNew private constructor(private val context: Context) {
    private val maxWidth = 612
    private val maxHeight = 816
    private val quality = 80

    fun compressToFile(uri: Uri): File {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        open(uri).use { BitmapFactory.decodeStream(it, null, bounds) }
        var sampleSize = 1
        // Halves the decode while both halved sides stay at or above the limits, compared in
        // stored orientation. For example, a 4000x3000 photo gets 2, because 4000/4=1000 still
        // fits but 3000/4=750 is below 816, so it decodes at 2000x1500.
        while (bounds.outWidth / (sampleSize * 2) >= maxWidth && bounds.outHeight / (sampleSize * 2) >= maxHeight) {
            sampleSize *= 2
        }
        val options = BitmapFactory.Options().apply { inSampleSize = sampleSize }
        var bitmap = open(uri).use { BitmapFactory.decodeStream(it, null, options) }
            ?: throw IllegalArgumentException("Not an image: $uri")
        val matrix = Matrix()
        val orientation = open(uri).use {
            ExifInterface(it).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
        }
        when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> matrix.postRotate(90f)
            ExifInterface.ORIENTATION_ROTATE_180 -> matrix.postRotate(180f)
            ExifInterface.ORIENTATION_ROTATE_270 -> matrix.postRotate(270f)
        }
        // The sides swap for 90 and 270 degrees so the limits apply to the upright picture. For
        // example, 2000x1500 rotated 90 becomes 1500x2000, scale min(0.408, 0.408, 1) and 612x816;
        // unrotated it gets scale 0.306 and 612x459. The 1f cap keeps a small picture from being
        // enlarged.
        val rotated = orientation == ExifInterface.ORIENTATION_ROTATE_90 || orientation == ExifInterface.ORIENTATION_ROTATE_270
        val uprightWidth = if (rotated) bitmap.height else bitmap.width
        val uprightHeight = if (rotated) bitmap.width else bitmap.height
        val scale = minOf(maxWidth.toFloat() / uprightWidth, maxHeight.toFloat() / uprightHeight, 1f)
        matrix.postScale(scale, scale)
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        val folder = File(context.cacheDir, "images")
        folder.mkdirs()
        val file = File(folder, "IMG_" + System.currentTimeMillis() + ".jpg")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
        return file
    }

    private fun open(uri: Uri): InputStream {
        // A URI with no scheme is read as a plain file path; any other goes through the content
        // resolver, and a null stream from it throws.
        return if (uri.scheme == null) FileInputStream(uri.path!!)
        else context.contentResolver.openInputStream(uri)!!
    }

    companion object {
        private var INSTANCE: CompressorNew? = null

        @JvmStatic
        fun getDefault(context: Context): CompressorNew? {
            if (INSTANCE == null) {
                INSTANCE = CompressorNew(context.applicationContext)
            }
            return INSTANCE
        }

        @JvmStatic
        fun getDefault(): CompressorNew? {
            return getDefault(MmatchApplication.getContext())
        }
    }
}
