/*
 * Handles the local upload broadcast for AddPhotoActivity. An empty choosePhotoResult finishes the
 * activity with the received intent after one second. Any other value, including a missing one,
 * goes to the upload branch. There, when CompleteStatus is true, each returned path is checked:
 * local copies are deleted, and MESSAGE and RESPONSECODE are saved to preferences. On success the
 * counter is bumped and the activity finishes with a fresh intent. The dialog is then dismissed
 * and the message is shown in a snackbar.
 */
package com.melbera.view.photo

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Handler
import com.google.android.material.snackbar.Snackbar
import com.melbera.R
import com.melbera.model.preferences.SharedDataFile
import com.melbera.util.Config
import java.io.File

/** Receives the image upload response broadcast. */
class UploadReceiver(private val activity: AddPhotoActivity) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {

        if (intent != null) {

            val uploadReturnSts = intent.getBooleanExtra("CompleteStatus", false)
            val message = intent.getStringExtra("MSG")
            val result = intent.getStringExtra("choosePhotoResult")
            intent.getStringArrayExtra("choosePhotoValue")

            // Only an extra that is present and empty matches; a missing extra is null and takes
            // the else branch.
            if (result == "") {

                //delay to finish
                Handler().postDelayed({
                    // Hands the received intent back to the caller unchanged.
                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.finish()
                }, 1000.toLong())
            } else {

                if (uploadReturnSts) {

                    // Both codes default to -1 when absent, so a missing code never counts as
                    // success.
                    val responseCode = intent.getIntExtra("RESPONSECODE", -1)
                    val errCode = intent.getIntExtra("ERRCODE", -1)
                    val allImgPaths = intent.getStringArrayExtra("AllImgPaths")

                    allImgPaths?.run {

                        // The body runs once per path, so with three paths the success count rises
                        // by three and three delayed finishes are posted.
                        for (i in allImgPaths.indices) {

                            val imgPath = allImgPaths[i]

                            // Only files whose path contains both the app_file_index and app_name
                            // strings are deleted.
                            if (imgPath.contains(activity.getString(R.string.app_file_index)) && imgPath.contains(activity.getString(R.string.app_name))) {

                                //To delete converted old image when the api response true
                                val fdelete = File(imgPath)
                                fdelete.delete()
                            }

                            val returnIntent = Intent()
                            returnIntent.putExtra("RESPONSECODE", responseCode)
                            returnIntent.putExtra("ERRCODE", errCode)
                            returnIntent.putExtra("MESSAGE", message)
                            returnIntent.putExtra("CompleteStatus", true)
                            // Asks for an existing activity instance to be brought forward rather
                            // than a new one started.
                            returnIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)

                            SharedDataFile.sharedDataContext().savePref("MESSAGE", message)
                            SharedDataFile.sharedDataContext().savePref("RESPONSECODE", responseCode)

                            // Success needs responseCode 1 and errCode 0; any other pair skips the
                            // count, the preference reset and the finish.
                            if (responseCode == 1 && errCode == 0) {
                                if (activity.dialog.isShowing) {
                                    activity.dialog.dismiss()
                                }

                                //upload success count increase
                                val pci = SharedDataFile.sharedDataContext().getPref("PHOTOAVAILABLECOUNT", 0) as Int
                                // The counter reads as 0 when it was never saved, so the first
                                // success stores 1.
                                SharedDataFile.sharedDataContext().savePref("PHOTOAVAILABLECOUNT", pci + 1)

                                //remove photo available key
                                SharedDataFile.sharedDataContext().savePref("PHOTOAVAILABLE", "")

                                //delay to finish
                                Handler().postDelayed({
                                    // Returnable intent to Add Photo Activity
                                    activity.setResult(Activity.RESULT_OK, returnIntent)
                                    activity.finish()
                                }, 1000.toLong())
                            }
                        }
                    }
                }
                // Runs for every non-empty result, whether the upload failed, was incomplete or
                // succeeded.
                if (activity.dialog.isShowing) {
                    activity.dialog.dismiss()
                }
                // Uses the gallery page view as the snackbar anchor and shows the broadcast's MSG
                // text.
                Config.showSnackBar(activity.mBinding.galleryPage, message, Snackbar.LENGTH_SHORT)
            }
        }
    }
}
