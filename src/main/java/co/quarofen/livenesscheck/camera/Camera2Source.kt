/*
 * Drives a front-facing Camera2 preview tied to lifecycleOwner's lifecycle. ON_START spins up two
 * handler threads, then either configures outputs and opens the camera at once or waits on the
 * texture listener. ON_STOP closes the session and device under cameraOpenLock before
 * quitting the threads. setUpCameraOutputs must run before openCamera because it sets cameraId,
 * previewSize and the optional YUV ImageReader, and the companion's startPreviewRequests only
 * does work once the device, builder and session exist. Camera failures are reported by casting
 * activity to SelfieActivity.
 */
package co.quarofen.livenesscheck.camera

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.ImageFormat
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.media.ImageReader
import android.os.Handler
import android.os.HandlerThread
import android.util.Size
import android.util.SparseIntArray
import android.view.Surface
import android.view.TextureView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import camera.callbacks.Camera2DeviceCallback
import camera.callbacks.Camera2TextureListener
import camera.callbacks.ImageAvailableListener
import co.quarofen.livenesscheck.SelfieActivity
import co.quarofen.livenesscheck.SelfiePhotoStorage
import java.util.Collections
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit

class Camera2Source constructor(
    context: Context,
    private val lifecycleOwner: LifecycleOwner,
    @JvmField val textureView: AutoFitTextureView,
    graphicOverlay: GraphicOverlay,
    @JvmField val stateListener: Camera2StateListener?,
    @JvmField val activity: Camera2ErrorListener
) : LifecycleObserver {

    companion object {
        private val ORIENTATIONS = SparseIntArray()
        private val INVERSE_ORIENTATIONS = SparseIntArray()

        /**
         * Maps each display rotation to a degree value; INVERSE_ORIENTATIONS holds, for the same
         * rotation, that value offset by 180 degrees, for example ROTATION_0 gives 90 here and 270
         * there.
         */
        init {
            ORIENTATIONS.append(Surface.ROTATION_0, 90)
            ORIENTATIONS.append(Surface.ROTATION_90, 0)
            ORIENTATIONS.append(Surface.ROTATION_180, 270)
            ORIENTATIONS.append(Surface.ROTATION_270, 180)

            INVERSE_ORIENTATIONS.append(Surface.ROTATION_0, 270)
            INVERSE_ORIENTATIONS.append(Surface.ROTATION_90, 180)
            INVERSE_ORIENTATIONS.append(Surface.ROTATION_180, 90)
            INVERSE_ORIENTATIONS.append(Surface.ROTATION_270, 0)
        }

        /**
         * Starts the repeating preview request for source and returns at once while no camera
         * device is open. If frameCallback is set, a FrameDispatcher is first posted to the frame
         * thread so frame handling runs alongside the preview. No capture callback is passed, and
         * the request runs on backgroundHandler.
         */
        @JvmStatic
        fun startPreviewRequests(source: Camera2Source) {
            source.cameraDevice ?: return
            try {

                source.frameCallback?.let {
                    source.backgroundFrameHandler.post(
                        FrameDispatcher(
                            it,
                            source.textureView, source.backgroundFrameHandler
                        )
                    )
                }

                // Auto control mode is set on the shared builder before building, so the repeating
                // request carries it.
                source.captureRequestBuilder?.set(
                    CaptureRequest.CONTROL_MODE,
                    CaptureRequest.CONTROL_MODE_AUTO
                )

                // With a null captureSession the safe call skips the whole call, including
                // evaluating the builder's !!.
                source.captureSession?.setRepeatingRequest(
                    source.captureRequestBuilder!!.build(),
                    null,
                    source.backgroundHandler
                )
            } catch (e: CameraAccessException) {
                // Access and illegal-state failures are reported the same way; the cast requires
                // activity to be a SelfieActivity.
                e.printStackTrace()
                (source.activity as SelfieActivity).showCameraError()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
                (source.activity as SelfieActivity).showCameraError()
            }
        }


        /**
         * Orders sizes by pixel area. Products are taken in Long so large sizes cannot overflow
         * Int, and signum reduces the difference to -1, 0 or 1; for example 1280x960 (1228800)
         * against 640x480 (307200) gives 1.
         */
        private class SizeAreaComparator : Comparator<Size> {
            override fun compare(lhs: Size, rhs: Size): Int {
                return java.lang.Long.signum(lhs.width.toLong() * lhs.height - rhs.width.toLong() * rhs.height)
            }
        }

        /**
         * Returns the smallest-area size whose width/height exactly equals
         * aspectWidth/aspectHeight as floats. With no match, 3:4 retries as 9:16, 9:16 returns
         * sizes[0], and any other ratio retries as 3:4. So a 4:3 request with no 4:3 size tries
         * 3:4, then 9:16, then takes the first entry; an empty array ends in an index exception
         * there.
         */
        fun chooseSmallestSize(
            sizes: Array<Size>,
            aspectWidth: Int,
            aspectHeight: Int
        ): Size {
            val bigEnough = ArrayList<Size>()
            for (option in sizes) {
                if (option.width.toFloat() / option.height == aspectWidth.toFloat() / aspectHeight) {
                    bigEnough.add(option)
                }
            }
            if (bigEnough.size > 0) {
                return Collections.min(bigEnough, SizeAreaComparator())
            } else {
                return when {
                    aspectWidth == 3 && aspectHeight == 4 -> chooseSmallestSize(sizes, 9, 16)
                    aspectWidth == 9 && aspectHeight == 16 -> sizes[0]
                    else -> chooseSmallestSize(sizes, 3, 4)
                }
            }
        }

        /**
         * Same fallback chain as chooseSmallestSize, but it picks the largest area among matching
         * sizes narrower than 2000 pixels; with 1920x1440 and 2560x1920 both 4:3, a 4:3 request
         * returns 1920x1440.
         */
        fun chooseLargestSize(sizes: Array<Size>, aspectWidth: Int, aspectHeight: Int): Size {
            val bigEnough = ArrayList<Size>()
            for (option in sizes) {
                if (option.width.toFloat() / option.height == aspectWidth.toFloat() / aspectHeight && option.width < 2000) {
                    bigEnough.add(option)
                }
            }
            return if (bigEnough.size > 0) {
                Collections.max(bigEnough, SizeAreaComparator())
            } else {
                when {
                    aspectWidth == 3 && aspectHeight == 4 -> chooseLargestSize(sizes, 9, 16)
                    aspectWidth == 9 && aspectHeight == 16 -> sizes[0]
                    else -> chooseLargestSize(sizes, 3, 4)

                }
            }
        }
    }

    /**
     * Fixed to false, so setUpCameraOutputs only accepts front-facing lenses.
     */
    private val useBackCamera = false
    @JvmField var cameraDevice: CameraDevice? = null
    @JvmField var captureRequestBuilder: CaptureRequest.Builder? = null
    /**
     * Single permit guarding camera open and close: openCamera takes it with a timeout, and stop
     * takes it before closing the session and device.
     */
    @JvmField val cameraOpenLock = Semaphore(1)
    @JvmField var captureSession: CameraCaptureSession? = null
    private val surfaceTextureListener: Camera2TextureListener
    private val imageAvailableListener: ImageAvailableListener
    private val stateCallback: Camera2DeviceCallback
    private lateinit var cameraId: String
    @JvmField var imageReader: ImageReader? = null
    @JvmField var sensorRotation = 0
    lateinit var previewSize: Size
    private lateinit var backgroundThread: HandlerThread
    lateinit var backgroundHandler: Handler
    private lateinit var backgroundFrameThread: HandlerThread
    private lateinit var backgroundFrameHandler: Handler
    private var frameCallback: Camera2Source.FaceDetectionListener? = null
    @JvmField val photoFileFactory: SelfiePhotoStorage
    private val cameraManager: CameraManager

    /**
     * Listeners receive this instance. Registering as an observer comes last because addObserver
     * can dispatch ON_START at once, and start needs every field here set.
     */
    init {
        photoFileFactory = SelfiePhotoStorage(context)
        cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        imageAvailableListener = ImageAvailableListener(this)
        surfaceTextureListener = Camera2TextureListener(this)
        stateCallback = Camera2DeviceCallback(this)
        lifecycleOwner.lifecycle.addObserver(this)
    }


    /**
     * Both handler threads are created before any camera setup, since setUpCameraOutputs attaches
     * the ImageReader to backgroundFrameHandler and openCamera delivers device callbacks on
     * backgroundHandler. A fresh pair is built on every start to match stop quitting them.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun start() {
        //Init start Camera variables
        backgroundThread = HandlerThread("CameraBackground")
        backgroundThread.start()
        backgroundHandler = Handler(backgroundThread.looper)

        backgroundFrameThread = HandlerThread("CameraBackgroundFrame")
        backgroundFrameThread.start()
        backgroundFrameHandler = Handler(backgroundFrameThread.looper)

        // If the SurfaceTexture already exists, setup runs now; otherwise the texture listener is
        // installed to hear when it becomes available.
        if (textureView.isAvailable) {
            setUpCameraOutputs()
            openCamera()
        } else {
            textureView.surfaceTextureListener = surfaceTextureListener
        }
    }

    /**
     * Closes the session before the device while holding the lock, so an open cannot interleave
     * with the close. Pending messages are then dropped and both threads quit; the lateinit
     * handlers require that start ran first.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun stop() {
        try {
            cameraOpenLock.acquire()
            captureSession?.close()
            captureSession = null
            cameraDevice?.close()
            cameraDevice = null
        } catch (e: InterruptedException) {
            (activity as SelfieActivity).showCameraError()
        } finally {
            cameraOpenLock.release()
        }
        backgroundHandler.removeCallbacksAndMessages(null)
        backgroundThread.quitSafely()

        backgroundFrameHandler.removeCallbacksAndMessages(null)
        backgroundFrameThread.quitSafely()
    }

    /**
     * Waits up to 2500 ms for the lock, and a timeout is thrown as a RuntimeException for the last
     * catch. cameraId is lateinit, so if no matching camera was found, reading it throws
     * UninitializedPropertyAccessException, also a RuntimeException, reported the same way.
     */
    @SuppressLint("MissingPermission")
    fun openCamera() {
        try {
            if (!cameraOpenLock.tryAcquire(2500, TimeUnit.MILLISECONDS)) {
                throw RuntimeException("Time out waiting to lock camera opening.")
            }
            try {
                cameraManager.openCamera(cameraId, stateCallback, backgroundHandler)
            } catch (e: Exception) {
                cameraOpenLock.release()
                throw e
            }
        } catch (e: CameraAccessException) {
            (activity as SelfieActivity).showCameraError()
        } catch (e: InterruptedException) {
            (activity as SelfieActivity).showCameraError()
        } catch (e: RuntimeException) {
            (activity as SelfieActivity).showCameraError()
        }
    }

    /**
     * Scans every camera id and configures those facing the wanted way. The loop never breaks, so
     * with several matching cameras the last one's sizes, reader and id are kept.
     */
    fun setUpCameraOutputs() {
        try {
            val cameraIds = cameraManager.cameraIdList
            for (id in cameraIds) {
                val characteristics = cameraManager.getCameraCharacteristics(id)

                val facing = characteristics.get(CameraCharacteristics.LENS_FACING)
                if (facing == null || facing != (if (useBackCamera) CameraCharacteristics.LENS_FACING_BACK else CameraCharacteristics.LENS_FACING_FRONT))
                    continue

                val map = characteristics.get(
                    CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP
                )
                // A missing orientation or stream map throws NullPointerException through !!,
                // which is caught below and reported as a camera error.
                sensorRotation =
                    characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION)!!
                // The preview uses the largest matching size.

                val sizes = map!!.getOutputSizes(SurfaceTexture::class.java)
                previewSize = chooseLargestSize(sizes, 4, 3)

                val softSizes = map.getOutputSizes(SurfaceTexture::class.java)
                // The ImageReader takes the smallest size in the same ratio chain, independent of
                // the preview size chosen above.
                val cap = chooseSmallestSize(softSizes, 4, 3)

                // The reader is only made when stateListener is non-null; it buffers at most 2
                // YUV_420_888 images and its callbacks run on the frame thread.
                stateListener?.run {
                    imageReader?.close()
                    imageReader = ImageReader.newInstance(
                        cap.width, cap.height,
                        ImageFormat.YUV_420_888, 2
                    )
                    imageReader?.setOnImageAvailableListener(
                        imageAvailableListener,
                        backgroundFrameHandler
                    )
                }

                textureView.setAspectRatio(previewSize.height, previewSize.width)

                this.cameraId = id
            }
        } catch (e: CameraAccessException) {
            e.printStackTrace()
            (activity as SelfieActivity).showCameraError()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            (activity as SelfieActivity).showCameraError()
        } catch (e: NullPointerException) {
            e.printStackTrace()
            (activity as SelfieActivity).showCameraError()
        }
    }

    interface Camera2StateListener

    /**
     * Only the handler is kept; listener and textureView are accepted but not stored. The loop
     * ends when stop removes all pending callbacks from backgroundFrameHandler and quits its
     * thread.
     */
    class FrameDispatcher(
        listener: FaceDetectionListener?,
        textureView: TextureView,
        private val handler: Handler
    ) :
        Runnable {
        // Re-posts itself to keep the frame loop running.
        override fun run() {
            handler.post(this)
        }
    }

    interface FaceDetectionListener

    interface Camera2ErrorListener

}
