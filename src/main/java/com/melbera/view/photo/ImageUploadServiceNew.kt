/*
 * Uploads one or more photos in the background and reports each result to the app through local
 * broadcasts. onHandleIntent copies the intent extras into fields, then uploadPictures walks the
 * path array: files of 1 MB or more are first re-encoded smaller, then startUpload posts each file
 * as a multipart request to an endpoint chosen by the page field. The fields pageFrom,
 * setMainPhoto, firstPhoto and the liveness values decide which form fields are sent, and
 * uploadResp holds the latest response that both broadcast helpers read. After the loop every file
 * named in the array is deleted.
 */
package com.melbera.view.photo

import android.app.IntentService
import android.app.Service
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.melbera.R
import com.melbera.model.api.ConstantsNew
import com.melbera.model.api.NetRequestListenerNew
import com.melbera.model.api.RetroConnectNew
import com.melbera.model.api.UrlParserNew
import com.melbera.model.api.entity.BasicCommonParserNew
import com.melbera.model.api.preference.StoreSharedPrefData
import com.melbera.model.photo.MultipartUtilityNew
import com.melbera.model.photo.PhotoUploadNew
import com.melbera.model.preferences.SharedDataFile
import com.melbera.util.Config
import com.melbera.util.ExceptionTrack
import com.melbera.util.MmatchApplication
import com.melbera.util.RequestTypeNew
import com.melbera.viewmodel.photo.ImageBrowserNew
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.roundToInt
import retrofit2.Response

/**
 * As an IntentService it handles intents one at a time on a worker thread, and the same instance's
 * fields carry over from one intent to the next.
 */
class ImageUploadServiceNew : IntentService("com.melbera"), NetRequestListenerNew {
    /**
     * Response of the most recent upload; both broadcast helpers read it, so it must be set before
     * they run.
     */
    private var uploadResp : PhotoUploadNew? = null
    private var setMainPhoto: Boolean = false
    /**
     * Set to "1" or "0" for each image on the add-photo page; startUpload adds MAINPHOTO only
     * while it is still empty.
     */
    private var firstPhoto = ""
    private var isCropped: Boolean = false
    private var uploadImgPaths: Array<String>? = null
    private var pageFrom = ""
    /**
     * Read from preferences on each intent; liveness_status and liveness_response are refreshed
     * only when it is 1 on the selfie page, and otherwise keep their earlier values.
     */
    var livenessFlag : Int = 0
    var liveness_status : Int = 0
    var liveness_response : String = ""

    private val exceptiontrack = ExceptionTrack.getInstance()

    /**
     * Picks an integer sample factor for decoding near reqWidth by reqHeight: it reads only the
     * bounds, takes the smaller rounded side ratio, then raises the factor until the sampled pixel
     * count fits in twice the requested area. Example with bounds 1000x800 and 180x180: ratios
     * round(5.56)=6 and round(4.44)=4 give 4; 800000/16 = 50000 is under the cap of 64800, so 4 is
     * returned.
     */
    private fun calculateInSampleSizeEx(imagePath: String, reqWidth: Int, reqHeight: Int): Int {
        val options = BitmapFactory.Options()
        var inSampleSize = 1
        // A failed read is swallowed, so the result is computed from whatever bounds options then
        // holds.
        try {
            options.inJustDecodeBounds = true
            val instream = FileInputStream(imagePath)
            val imageinstream = BufferedInputStream(instream)
            options.inSampleSize = 4
            BitmapFactory.decodeStream(imageinstream, null, options)
            instream.close()
        } catch (e: Exception) {
        }

        val height = options.outHeight
        val width = options.outWidth

        if (height > reqHeight || width > reqWidth) {

            val heightRatio = (height.toFloat() / reqHeight.toFloat()).roundToInt()
            val widthRatio = (width.toFloat() / reqWidth.toFloat()).roundToInt()

            inSampleSize = if (heightRatio < widthRatio)
                heightRatio
            else
                widthRatio
        }
        val totalPixels = (width * height).toFloat()
        val totalReqPixelsCap = (reqWidth * reqHeight * 2).toFloat()
        // Each step adds one to the factor while the sampled area is still above 2 × reqWidth ×
        // reqHeight.
        while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
            inSampleSize++
        }

        return inSampleSize
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // With START_NOT_STICKY, a killed process does not bring the service back unless intents
        // are still pending.
        return Service.START_NOT_STICKY
    }

    /**
     * Network errors are ignored here and no broadcast is sent.
     */
    override fun onReceiveError(requestType: Int, message: String, apiurl: String) {

    }

    /**
     * Handles only PHOTO_CROP results. Success needs ERRCODE 0 and RESPONSECODE 1, and any other
     * outcome, including a null parse, broadcasts failure with the parser's message. The success
     * broadcast reports uploadResp, not this crop response.
     */
    override fun onReceiveResult(requestType: Int, response: Response<*>, apiurl: String) {
        try {
            when (requestType) {
                RequestTypeNew.PHOTO_CROP -> {
                    val basicCommonParser = RetroConnectNew.getInstance().dataConvertor(response, BasicCommonParserNew::class.java)
                    if (basicCommonParser != null && basicCommonParser.ERRCODE == 0 && basicCommonParser.RESPONSECODE == 1) {
                        sendSuccessBroadcast()
                    } else {
                        sendFailureBroadCast(basicCommonParser?.MSG)
                    }
                }
            }
        } catch (e: Exception) {
            exceptiontrack.TrackLog(e)
        }

    }

    /**
     * Broadcasts CompleteStatus false on the upload action. A null or empty msg is replaced by the
     * try-again string, and the selfie page also gets SELFIESTATUS from the last response.
     */
    private fun sendFailureBroadCast(msg: String?) {
        val intent = Intent(ConstantsNew.getUploadAction(this))
        intent.putExtra("MSG", if (Config.getInstance().isNullOrEmpty(msg)) getString(R.string.try_again) else msg)
        intent.putExtra("CompleteStatus", false)
        if (pageFrom == ConstantsNew.takeSelfieField)
        intent.putExtra("selfieStatus", uploadResp?.SELFIESTATUS)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    /**
     * Sends the latest upload response together with the whole path array, so receivers get every
     * path in the batch, including ones not yet uploaded.
     */
    private fun sendSuccessBroadcast() {
        val intent = Intent(ConstantsNew.getUploadAction(this))
        intent.putExtra("RESPONSECODE", uploadResp?.RESPONSECODE)
        intent.putExtra("ERRCODE", uploadResp?.ERRCODE)
        intent.putExtra("MSG", uploadResp?.MSG)
        intent.putExtra("AllImgPaths", uploadImgPaths)
        intent.putExtra("CompleteStatus", true)
        if (pageFrom == ConstantsNew.takeSelfieField)
            intent.putExtra("selfieStatus", uploadResp?.SELFIESTATUS)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    /**
     * Builds and sends one multipart request for a single file and returns its parsed response.
     * Session values come from shared preferences; the endpoint depends on pageFrom, and any other
     * page gets an empty URL.
     */
    private fun startUpload(uploadImgPath: String): PhotoUploadNew {
        var uploadResp: PhotoUploadNew?
        var mun: MultipartUtilityNew? = null
        try {
            val lang: String = ConstantsNew.checkLanguage()
            mun = when {
                pageFrom == ConstantsNew.addPhotoField || pageFrom == ConstantsNew.addMorePhotoField -> MultipartUtilityNew(UrlParserNew.httpsImageBasePath + "/photo/addphoto.php")
                pageFrom == ConstantsNew.takeSelfieField -> MultipartUtilityNew(UrlParserNew.httpsImageBasePath + "/photo/selfiephoto.php")
                else -> MultipartUtilityNew("")
            }
            mun.addField("", SharedDataFile.sharedDataContext().getPref("MMMATRI", "") as String)
            mun.addField("ENCID", SharedDataFile.sharedDataContext().getPref("MMENC", "") as String)
            mun.addField("TOKENID",SharedDataFile.sharedDataContext().getPref("MMTOKEN", "") as String)
            mun.addField("OUTPUTTYPE", "2")
            mun.addField("APPTYPE", "117")
            mun.addField("APPVERSION", "4.4")
            mun.addField("APPVERSIONCODE", "42")
            mun.addField("LANG", lang)

            if (pageFrom == ConstantsNew.addPhotoField) {
                val source = StoreSharedPrefData.INSTANCE.getPref("SOURCE", "", MmatchApplication.getContext()) as String
                // MAINPHOTO and SOURCE are sent only when the caller asked for a main photo and
                // firstPhoto is still empty.
                if (setMainPhoto && firstPhoto == "") {
                    mun.addField("MAINPHOTO", "1")
                    mun.addField("SOURCE", source)
                }
            } else if (pageFrom == ConstantsNew.takeSelfieField){
                mun.addField("SOURCE", StoreSharedPrefData.INSTANCE.getPref("SOURCE", "", MmatchApplication.getContext()) as String)
                // Liveness fields go out only when the LIVENESSFLAG preference read in
                // onHandleIntent is 1.
                if (livenessFlag==1){
                    mun.addField("LIVENESS",liveness_status.toString())
                    mun.addField("LIVENESSRESPONSE",liveness_response)
                }
            }

            mun.addField("TIMECREATED",SharedDataFile.sharedDataContext().getPref("MMTIMECREATED", "") as String)
            mun.addImageFile("UPLOADPHOTO", File(uploadImgPath))
            uploadResp = mun.finish(pageFrom)
        } catch (exception: IOException) {
            exception.printStackTrace()
            sendFailureBroadCast(exception.toString())
            uploadResp = null
        }

        return uploadResp!!
    }

    /**
     * With no network nothing is read or sent and no broadcast goes out. The extras are copied
     * into fields before uploadPictures because startUpload and the broadcasts read those fields.
     * Any exception is logged and the service stops.
     */
    override fun onHandleIntent(intent: Intent?) {
        try {
            if (Config.getInstance().isNetworkAvailable()) {
                livenessFlag = StoreSharedPrefData.INSTANCE.getPref("LIVENESSFLAG", 0,this) as Int
                val bundle = intent!!
                isCropped = bundle.getBooleanExtra("isCropped", false)
                pageFrom = bundle.getStringExtra("FromPage").toString()
                setMainPhoto = bundle.getBooleanExtra("setMainPhoto", false)
                uploadImgPaths = bundle.getStringArrayExtra("AllImgPaths")
                if (livenessFlag == 1 && pageFrom == ConstantsNew.takeSelfieField) {
                    liveness_status = bundle.getIntExtra("liveness_status", 0)
                    liveness_response = bundle.getStringExtra("liveness_response").toString()
                }

                uploadPictures()
            }
        } catch (e: Exception) {
            exceptiontrack.TrackLog(e)
            stopSelf()
        }
    }

    private fun uploadPictures() {
        // imgPaths is the same array as uploadImgPaths, so replacing an entry with a compressed
        // path also changes what the success broadcast and the delete loop see.
        val imgPaths = uploadImgPaths!!
        for (i in imgPaths.indices) {
            // FOR COMPRESSION: images of 1 MB or more are re-encoded at a smaller size
            val file = File(imgPaths[i])
            // Integer division: 1,500,000 bytes gives 1 and is compressed, while 900,000 bytes
            // gives 0 and is sent as is.
            if (file.length() / 1024 / 1024 >= 1L) {
                try {
                    val instream = FileInputStream(imgPaths[i])

                    val options = BitmapFactory.Options().apply {
                        inJustDecodeBounds = false
                    }

                    var bitmap: Bitmap?
                    val imageinstream = BufferedInputStream(instream)

                    // Aims at about 180x180; see calculateInSampleSizeEx.
                    options.inSampleSize = calculateInSampleSizeEx(imgPaths[i], 180, 180)

                    options.inPurgeable = true
                    options.inInputShareable = true


                    bitmap = BitmapFactory.decodeStream(imageinstream, null, options)
                    instream.close()
                    imageinstream.close()

                    val compressedImgPath = ImageBrowserNew.getOutputMediaFile(applicationContext).toString()

                    val outstr = FileOutputStream(compressedImgPath)
                    // Written as JPEG at quality 100 to a new file. A failed decode makes the !!
                    // throw, the catch logs it, and the original path stays in the array.
                    bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, outstr)
                    imgPaths[i] = compressedImgPath

                    outstr.close()

                } catch (e: Exception) {
                    exceptiontrack.TrackLog(e)
                }
            }

                try {
                    if (pageFrom == ConstantsNew.addPhotoField) {
                        // Only the first image of the batch gets "1".
                        firstPhoto = if (i == 0) "1" else "0"
                    }
                    uploadResp = startUpload(imgPaths[i])
                } catch (e: Exception) {
                    e.printStackTrace()
                    uploadResp = null
                }

            // Success needs PHOTOID, PHOTOURL and PATH present plus RESPONSECODE 1 and ERRCODE 0;
            // one broadcast is sent per image either way.
            if (uploadResp?.PHOTOID != null && uploadResp?.PHOTOURL != null &&
                    uploadResp?.PATH != null && uploadResp?.RESPONSECODE==1 && uploadResp?.ERRCODE==0) {
                sendSuccessBroadcast()
            } else {
                sendFailureBroadCast(uploadResp?.MSG)
            }
        }
        PhotoActivity.photoUploadState = true

        // Deletes every file now named in the array; for compressed images that is the compressed
        // copy, not the source file.
        for (filePath in uploadImgPaths!!) {
            File(filePath).delete()
        }
    }

    override fun onDestroy() {
        stopSelf()
        super.onDestroy()
    }
}
