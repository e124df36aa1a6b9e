/*
 * The views of layout add_photo_dialog as properties of the dialog that shows it, in place of the
 * Kotlin Android Extensions ("kotlinx.android.synthetic"), which Kotlin 2 no longer has.
 * Each property looks the view up by its id (null when the dialog's content does not have it).
 */
package kotlinx.android.synthetic.main.add_photo_dialog

import android.app.Dialog
import android.view.View
import android.widget.TextView
import com.melbera.R

val Dialog.selfieSkip: View? get() = findViewById(R.id.selfieSkip)
val Dialog.selfieDoneLay: View? get() = findViewById(R.id.selfieDoneLay)
val Dialog.exitNote: View? get() = findViewById(R.id.exitNote)
val Dialog.close: View? get() = findViewById(R.id.close)
val Dialog.exitDialog: View? get() = findViewById(R.id.exitDialog)
val Dialog.photoDialog: View? get() = findViewById(R.id.photoDialog)
val Dialog.photoRejectLay: View? get() = findViewById(R.id.photoRejectLay)
val Dialog.photoRejectIcon: View? get() = findViewById(R.id.photoRejectIcon)
val Dialog.ll_selfie_failed: View? get() = findViewById(R.id.ll_selfie_failed)
val Dialog.editPhotoBtn: TextView? get() = findViewById(R.id.editPhotoBtn)
val Dialog.photoRejectAddPhotoBtn: TextView? get() = findViewById(R.id.photoRejectAddPhotoBtn)
val Dialog.photoRejectTitle: TextView? get() = findViewById(R.id.photoRejectTitle)
val Dialog.photoRejectNote: TextView? get() = findViewById(R.id.photoRejectNote)
val Dialog.fromFb: View? get() = findViewById(R.id.fromFb)
val Dialog.fromCamera: View? get() = findViewById(R.id.fromCamera)
val Dialog.fromGallery: View? get() = findViewById(R.id.fromGallery)
val Dialog.yesButton: View? get() = findViewById(R.id.yesButton)
val Dialog.cancelButton: View? get() = findViewById(R.id.cancelButton)
val Dialog.takeSelfie: View? get() = findViewById(R.id.takeSelfie)
val Dialog.takeSelfieBtn: View? get() = findViewById(R.id.takeSelfieBtn)
