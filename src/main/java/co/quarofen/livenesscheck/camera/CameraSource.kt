/*
 * Runs a front-facing preview with the legacy android.hardware.Camera API, bound to
 * lifecycleOwner's start and stop. start re-stacks the texture view under the graphic overlay,
 * opens the first camera with the wanted facing and stores its parameters and id. prepareCamera
 * then uses those parameters to pick a preview size, set display orientation, enable face
 * detection and autofocus, and size the overlay and texture view. takePicture saves the texture's
 * current bitmap as a JPEG, and stop releases the camera.
 */
package co.quarofen.livenesscheck.camera

import android.content.Context
import android.graphics.Bitmap
import android.hardware.Camera
import android.view.Surface
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import camera.callbacks.CameraFaceDetectionListener
import camera.callbacks.CameraTextureListener
import co.quarofen.livenesscheck.SelfiePhotoStorage
import java.io.FileOutputStream
import java.util.Collections

class CameraSource constructor(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    @JvmField val textureView: AutoFitTextureView,
    private val graphicOverlay: GraphicOverlay,
    private val rootLayout: ConstraintLayout,
    @JvmField val faceListener: CameraFrameListener,
    @JvmField val errorListener: CameraSourceErrorListener
) : LifecycleObserver {

    companion object {
        /**
         * Picks the largest-area size under 2000 pixels wide whose ratio exactly matches, falling
         * back from 3:4 to 9:16 to the first choice; any other ratio first retries as 3:4. A 4:3
         * request therefore matches directly only with a size such as 1280x960.
         */
        private fun chooseSize(
            aspectWidth: Int,
            aspectHeight: Int,
            choices: List<Camera.Size>
        ): Camera.Size {
            val bigEnough = ArrayList<Camera.Size>()
            for (i in choices.indices) {
                val newOption = choices[i]
                if (newOption.width.toFloat() / newOption.height == aspectWidth.toFloat() / aspectHeight && newOption.width < 2000)
                    bigEnough.add(newOption)
            }

            val chosenSize = when {
                bigEnough.size > 0 -> Collections.max(bigEnough, SizeAreaComparator())
                aspectWidth == 3 && aspectHeight == 4 -> chooseSize(9, 16, choices)
                aspectWidth == 9 && aspectHeight == 16 -> choices[0]
                else -> chooseSize(3, 4, choices)
            }
            return chosenSize
        }
    }

    /**
     * Compares by area, with the products taken in Long so they cannot overflow Int.
     */
    private class SizeAreaComparator : Comparator<Camera.Size> {
        override fun compare(lhs: Camera.Size, rhs: Camera.Size): Int {
            return java.lang.Long.signum(lhs.width.toLong() * lhs.height - rhs.width.toLong() * rhs.height)
        }
    }

    @JvmField var camera: Camera? = null
    private var parameters: Camera.Parameters? = null
    lateinit var previewSize: Camera.Size
    private var cameraId: Int = 0
    @JvmField var rotation: Int = 0
    private val fileCreator: SelfiePhotoStorage
    private val surfaceTextureListener: CameraTextureListener
    private val faceDetectionListener: CameraFaceDetectionListener
    private val useBackCamera: Boolean = false

    init {
        fileCreator = SelfiePhotoStorage(context)

        surfaceTextureListener = CameraTextureListener(this)
        faceDetectionListener = CameraFaceDetectionListener(this)
        lifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * Requires start to have found a camera so that parameters is set; otherwise the !! throws.
     */
    fun prepareCamera() {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        parameters!!.apply {
            val sizes = supportedPreviewSizes!!
            this@CameraSource.previewSize = chooseSize(4, 3, sizes)
            val info = Camera.CameraInfo()
            Camera.getCameraInfo(cameraId, info)

            val display = windowManager.defaultDisplay
            val rotation = display.rotation
            var degrees = 0

            when (rotation) {
                Surface.ROTATION_0 -> degrees = 0
                Surface.ROTATION_90 -> degrees = 90
                Surface.ROTATION_180 -> degrees = 180
                Surface.ROTATION_270 -> degrees = 270
            }

            // For front cameras the sum is negated modulo 360: orientation 270 at ROTATION_0 gives
            // 270, then 90. Back cameras subtract instead: orientation 90 at ROTATION_90 gives 0.
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                this@CameraSource.rotation = (info.orientation + degrees) % 360
                this@CameraSource.rotation = (360 - this@CameraSource.rotation) % 360
            } else {
                this@CameraSource.rotation = (info.orientation - degrees + 360) % 360
            }
            camera?.setDisplayOrientation(this@CameraSource.rotation)
            setPreviewSize(this@CameraSource.previewSize.width, this@CameraSource.previewSize.height)

            // Face detection starts only if the hardware can detect at least one face; otherwise
            // the listener is told at once that no face is detected.
            if (maxNumDetectedFaces > 0) {
                camera?.setFaceDetectionListener(faceDetectionListener)
                camera?.startFaceDetection()
            } else {
                faceListener.onFaceDetectionUnsupported()
            }
            // Width and height are swapped so the overlay and view take the rotated, portrait
            // shape; a 1280x960 preview gives a 960-wide, 1280-high overlay.
            graphicOverlay.previewWidth = this@CameraSource.previewSize.height
            graphicOverlay.previewHeight = this@CameraSource.previewSize.width

            textureView.setAspectRatio(this@CameraSource.previewSize.height, this@CameraSource.previewSize.width)

            val focusModes = supportedFocusModes

            if (focusModes != null && focusModes.contains(
                    Camera.Parameters.FOCUS_MODE_AUTO
                )
            ) {
                focusMode = Camera.Parameters.FOCUS_MODE_AUTO
            }
            // Edits made to parameters above reach the camera only through this call.
            camera?.setParameters(parameters)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun start() {
        // Removing and re-adding puts the overlay last, so it draws above the texture view.
        rootLayout.removeView(graphicOverlay)
        rootLayout.removeView(textureView)

        rootLayout.addView(textureView)
        rootLayout.addView(graphicOverlay)

        var newCamera: Camera? = null

        try {
            val info = Camera.CameraInfo()
            val numberOfCameras = Camera.getNumberOfCameras()

            val cameraType = if (useBackCamera) Camera.CameraInfo.CAMERA_FACING_BACK else Camera.CameraInfo.CAMERA_FACING_FRONT
            // Opens the first camera with the wanted facing and stops looking. With none found, or
            // on any exception (reported through errorListener), camera ends up null.
            for (i in 0 until numberOfCameras) {
                Camera.getCameraInfo(i, info)
                if (info.facing == cameraType) {
                    val openedCamera = Camera.open(i)
                    parameters = openedCamera?.parameters
                    cameraId = i
                    textureView.surfaceTextureListener = surfaceTextureListener
                    newCamera = openedCamera
                    break
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            errorListener.onCameraOpenError()
        }
        camera = newCamera
    }

    /**
     * Saves what the texture view currently shows rather than a sensor capture. The bitmap is
     * JPEG-compressed at quality 90, the stream is flushed and closed, the bitmap is recycled, and
     * the absolute path is passed on. Any exception, including a null bitmap, goes to onPhotoError.
     */
    fun takePicture(callback: PhotoSaveCallback) {
        try {
            val pictureFile = fileCreator.getPhotoFile()

            val fos = FileOutputStream(pictureFile)
            val bitmap = fos.use {
                textureView.bitmap!!.also { shot ->
                    shot.compress(Bitmap.CompressFormat.JPEG, 90, fos)
                    fos.flush()
                }
            }
            bitmap.recycle()
            callback.onPhotoSaved(pictureFile.absolutePath)
        } catch (e: Exception) {
            e.message
            callback.onPhotoError()
            e.printStackTrace()
        }
    }

    interface PhotoSaveCallback {
        fun onPhotoSaved(filePath: String)
        fun onPhotoError()
    }

    /**
     * Each call is null-safe, and camera is cleared even if release throws, so a later start opens
     * the camera afresh.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stop() {
        try {
            camera?.stopFaceDetection()
            camera?.stopPreview()
            camera?.release()
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
        camera = null
    }

    interface CameraFrameListener {
        fun onFaceDetected(face: Camera.Face?, rotation: Int)
        fun onFaceDetectionUnsupported()
    }

    interface CameraSourceErrorListener {
        fun onCameraOpenError()
    }
}
