/*
 * Runs the delete-profile screen inside the settings activity: choosing a reason, confirming the
 * delete, a thank-you stage, and an optional app-rating dialog afterwards. Clicks from the
 * data-bound layout and API results from SettingsViewModelNew both come back through the single
 * update() callback, which dispatches on whether it received a View or a CommonResult.
 * optionOneState and the shared companion fields carry progress between those callbacks. The
 * companion object also keeps the chosen reason across fragment instances. Once the profile is
 * deleted, the fragment logs the user out and sends them to the login screen as a fresh task.
 */
package com.melbera.view.settings

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.facebook.FacebookSdk
import com.melbera.R
import com.melbera.databinding.FragmentDeleteBinding
import com.melbera.model.api.CommonResult
import com.melbera.model.api.ConstantsNew
import com.melbera.model.api.DeleteClickListener
import com.melbera.model.api.MultiTargetClickListener
import com.melbera.model.api.RetroConnectNew
import com.melbera.model.api.entity.BasicCommonParserNew
import com.melbera.model.api.preference.StoreSharedPrefData
import com.melbera.util.ExceptionTrack
import com.melbera.util.MmatchApplication
import com.melbera.util.RequestTypeNew
import com.melbera.view.login.LoginActivity
import com.melbera.view.editprofile.LocationDeleteClickListener
import com.melbera.viewmodel.settings.SettingsViewModelNew

import kotlin.jvm.internal.Ref

import java.util.Observable
import java.util.Observer

//delete profile fragment

class DeleteFragment : Fragment(), Observer {
    /**
     * Created in onCreateView and registered as the observable whose notifications arrive in
     * update(); any use before onCreateView throws an uninitialised-property error.
     */
    private lateinit var deleteViewModel: SettingsViewModelNew
    /**
     * Holds the inflated layout; update(), the back-key listener and activateSubmitButton all
     * switch visibility and text on its views.
     */
    private lateinit var fragmentDeleteBinding: FragmentDeleteBinding
    /**
     * Moves 1→2 when the delete button is first confirmed, 2→3 when a delete-profile response
     * succeeds, and 2→1 when the back key is pressed.
     */
    private var optionOneState = 1 //1-Initial stage, 2-Description stage, 3-Thank you stage
    /**
     * Collects exceptions swallowed by update(), so failures there are logged rather than crashing
     * the screen.
     */
    private var exceptionTrack: ExceptionTrack = ExceptionTrack.getInstance()
    /**
     * Rating dialog built by showDialog; the companion helpers and changeValue reach it through
     * this field, and it stays null until the review button is clicked.
     */
    private var dialog: Dialog? = null

    /**
     * Inflates the layout, makes the window full screen with an Up arrow, wires the view model as
     * both binding variable and observable, and restores the submit highlight if a reason was
     * already chosen.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        fragmentDeleteBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_delete, container, false
        )
        // Applies the slide animation pair to the activity's pending transition.
        activity?.overridePendingTransition(R.anim.left_right, R.anim.right_left)
        /*set actionbar options and full screen window*/
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Full-screen flag set on the hosting activity's window, so it affects the whole activity
        // and not only this fragment.
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        /*Initializing view model*/
        deleteViewModel = SettingsViewModelNew(activity as SettingsActivity)
        // The layout's click bindings reach the view model through this variable, and the view
        // model then forwards the clicked View to update().
        fragmentDeleteBinding.viewModel = deleteViewModel
        // Without this registration, neither clicks nor API responses reach update(), and the
        // screen does nothing.
        deleteViewModel.addObserver(this)

        //Enable button, if user selects any option before navigating from setting page
        if (selectedOption != "") {
            // selectedOption is a companion field, so it outlives this fragment instance; the
            // button must be re-highlighted when the view is recreated.
            activateSubmitButton()
        }
        // Returns the binding root, so every view change later goes through fragmentDeleteBinding.
        return fragmentDeleteBinding.root
    }

    /**
     * Hides the keyboard, then gives the root view focus so its key listener gets the hardware
     * back key, which steps the screen back through its stages.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        /*Hide keyboard*/
        val inputManager =
            activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The cast above throws if the activity is gone, so this must run while the fragment is
        // attached.
        inputManager.hideSoftInputFromWindow(view?.windowToken, 0)
        // A view only gets key events while it holds focus, hence focusable-in-touch-mode plus
        // requestFocus before the listener is set.
        view?.isFocusableInTouchMode = true
        view?.requestFocus()
        // Acts only on ACTION_UP of the back key and returns true then, so that one key release is
        // consumed; ACTION_DOWN and all other keys return false and pass through.
        view?.setOnKeyListener { _: View?, keyCode: Int, event: KeyEvent ->
            if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                // From the description stage, back restores the reason list, hides the note,
                // success and review views, and puts the submit label back.
                if (optionOneState == 2) {
                    optionOneState = 1
                    fragmentDeleteBinding.constraintLayoutChooseOption.visibility = View.VISIBLE
                    fragmentDeleteBinding.optionOneNoteLayout.visibility = View.GONE
                    fragmentDeleteBinding.optionOneNote.visibility = View.GONE
                    fragmentDeleteBinding.optOneDelSuccessTitle.visibility = View.GONE
                    fragmentDeleteBinding.optOneDelSuccessNote.visibility = View.GONE
                    fragmentDeleteBinding.optOneReview.visibility = View.GONE
                    fragmentDeleteBinding.deleteNote.visibility = View.GONE
                    fragmentDeleteBinding.deleteSubmit.text =
                        resources.getString(R.string.emailCheckSubmitBtn)
                } else if (optionOneState == 3) {
                    // In the thank-you stage the profile is already deleted, so back leaves for
                    // login rather than returning to settings.
                    gotoLoginPage()
                } else activity?.onBackPressed()
                // Consuming the event keeps the activity from also handling the same back press.
                return@setOnKeyListener true
            }
            // Not consumed, so other key handling continues as normal.
            false
        }
    }

    // delete profile api response observable
    override fun update(p0: Observable?, responseData: Any?) {
        // Single entry point for everything the view model notifies: a View means a bound click,
        // and a CommonResult with responseType 1 is a successful API call. Any other value is
        // ignored, and any exception thrown while handling is logged and swallowed.
        try {
            // Clicks are told apart by view id; ids not listed below fall through with no effect.
            if (responseData is View) {
                if (responseData.id == R.id.deleteSubmit) {
                    // Every submit path depends on the network; when it is down, only a
                    // network-error toast is shown and no state changes.
                    if (ConstantsNew.isNetworkAvailable()) {
                        // With no reason chosen, an error snackbar is anchored on the reason list
                        // and handling stops there.
                        if (selectedOption == "") //user not selected any value
                        {
                            val message: String = resources.getString(R.string.report_error)
                            ConstantsNew.showSnackBar(
                                fragmentDeleteBinding.constraintLayoutChooseOption,
                                message,
                                -1
                            );
                            return;
                        }
                        // When a reason is set, handling hands off to goToDescriptionPage only
                        // when the inner comparison matches, and always returns after this block.
                        if (selectedOption != "") {
                            if (selectedOption == "" || selectedOption == "" || selectedOption == "" || selectedOption == "") {
                                goToDescriptionPage(selectedOption)
                            }
                            return;
                        }
                        // Stage transitions driven by the submit button: 1 shows the description
                        // note and relabels the button to delete, 2 sends the delete request, and
                        // 3 goes to login.
                        if (optionOneState == 1) {
                            optionOneState = 2
                            fragmentDeleteBinding.constraintLayoutChooseOption.visibility =
                                View.GONE
                            fragmentDeleteBinding.optionOneNoteLayout.visibility = View.VISIBLE
                            fragmentDeleteBinding.optionOneNote.visibility = View.VISIBLE
                            fragmentDeleteBinding.optOneDelSuccessTitle.visibility = View.GONE
                            fragmentDeleteBinding.optOneDelSuccessNote.visibility = View.GONE
                            fragmentDeleteBinding.optOneReview.visibility = View.GONE
                            fragmentDeleteBinding.deleteNote.visibility = View.GONE
                            fragmentDeleteBinding.deleteSubmit.text =
                                resources.getString(R.string.delete_lbl)
                        } else if (optionOneState == 2) {
                            // Copies the profile details out of shared preferences into the
                            // companion fields before the delete call; each read casts to String
                            // and defaults to an empty string. The rating dialog's feedback submit
                            // later reads deletedUserName from here.
                            deletedUserGender = StoreSharedPrefData.INSTANCE.getPref(
                                "MMGENDER",
                                "",
                                MmatchApplication.getContext()
                            ) as String
                            deletedUserName = StoreSharedPrefData.INSTANCE.getPref(
                                "MMNAME",
                                "",
                                MmatchApplication.getContext()
                            ) as String
                            deletedUserMatriId = StoreSharedPrefData.INSTANCE.getPref(
                                "MMMATRI",
                                "",
                                MmatchApplication.getContext()
                            ) as String
                            deletedUserEncId = StoreSharedPrefData.INSTANCE.getPref(
                                "MMENC", "", MmatchApplication.getContext()
                            ) as String
                            deletedUserTokenId = StoreSharedPrefData.INSTANCE.getPref(
                                "MMTOKEN", "", MmatchApplication.getContext()
                            ) as String
                            deletedUserEntryType = StoreSharedPrefData.INSTANCE.getPref(
                                "MMMEMTYPE", "", MmatchApplication.getContext()
                            ) as String
                            // Sends the delete request with the chosen reason; its result comes
                            // back later through update() as a CommonResult of type
                            // DELETE_PROFILE.
                            deleteViewModel.deleteProfileAPI(selectedOption, "")
                        } else if (optionOneState == 3) {
                            gotoLoginPage()
                        }
                        // Re-applied after every handled submit, so the button keeps its
                        // highlighted style across stage changes.
                        activateSubmitButton()
                    } else {
                        // Shown with the activity as context; if the fragment is detached, that
                        // argument is null.
                        ConstantsNew.showToastMessage(
                            resources.getString(R.string.network_error),
                            activity
                        );
                    }
                } else if (responseData.id == R.id.optOneReview) {
                    // Only reachable once the thank-you stage has made optOneReview visible.
                    showDialog(activity)
                } else if (responseData.id == R.id.del_opt1) {
                    // Each reason click (del_opt1 to del_opt5) assigns the shared selectedOption
                    // and highlights the submit button; the value survives into later fragment
                    // instances.
                    selectedOption = ""
                    activateSubmitButton()
                } else if (responseData.id == R.id.del_opt2) {
                    selectedOption = ""
                    activateSubmitButton()
                } else if (responseData.id == R.id.del_opt3) {
                    selectedOption = ""
                    activateSubmitButton()
                } else if (responseData.id == R.id.del_opt4) {
                    selectedOption = ""
                    activateSubmitButton()
                } else if (responseData.id == R.id.del_opt5) {
                    selectedOption = ""
                    activateSubmitButton()
                }
            } else if (responseData is CommonResult && responseData.responseType == 1) {
                // api success case
                if (responseData.reqType == RequestTypeNew.DELETE_FEEDBACK) {
                    // Parses the raw response into BasicCommonParserNew; a null response leaves
                    // update() quietly with no message.
                    val basicCommonParserNew: BasicCommonParserNew =
                        responseData.response?.let {
                            RetroConnectNew.getInstance()
                                .dataConvertor(it, BasicCommonParserNew::class.java)
                        }
                            ?: return

                    // Success needs both responsecode 1 and errcode 0. The server's msg is shown
                    // if non-empty, otherwise the local feedback-sent text, and then the user goes
                    // to login.
                    if (basicCommonParserNew.responsecode == 1 && basicCommonParserNew.errcode == 0) {

                        if (basicCommonParserNew.msg != "") {
                            ConstantsNew.showToastMessage(
                                basicCommonParserNew.msg,
                                activity
                            )
                        } else {
                            ConstantsNew.showToastMessage(
                                resources.getString(R.string.feeback_sent),
                                activity
                            );
                        }
                        gotoLoginPage();
                    } else if (basicCommonParserNew.msg != "") {
                        // On failure, a toast appears only when the server sent a message; an
                        // empty msg fails silently.
                        ConstantsNew.showToastMessage(
                            basicCommonParserNew.msg,
                            activity
                        )
                    }


                } else if (responseData.reqType == RequestTypeNew.DELETE_PROFILE) {
                    // Same parsing and null handling as the feedback branch, applied to the
                    // delete-profile result.
                    val basicCommonParserNew: BasicCommonParserNew =
                        responseData.response?.let {
                            RetroConnectNew.getInstance()
                                .dataConvertor(it, BasicCommonParserNew::class.java)
                        }
                            ?: return

                    // Every branch below runs only on success; a failed delete response does
                    // nothing visible.
                    if (basicCommonParserNew.responsecode == 1 && basicCommonParserNew.errcode == 0) {
                        // With no reason chosen, only the description stage advances to the
                        // thank-you stage: the Up arrow is hidden, the success title, note and
                        // review button are shown, and the submit label becomes the done text.
                        if (selectedOption == "") {
                            if (optionOneState == 2) {
                                // Stage 3 changes the back key and the submit button so both go to
                                // login.
                                optionOneState = 3 //Thank you stage
                                (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(
                                    false
                                )
                                fragmentDeleteBinding.constraintLayoutChooseOption.visibility =
                                    View.GONE
                                fragmentDeleteBinding.optionOneNoteLayout.visibility = View.VISIBLE
                                fragmentDeleteBinding.optionOneNote.visibility = View.GONE
                                fragmentDeleteBinding.optOneDelSuccessTitle.visibility =
                                    View.VISIBLE
                                fragmentDeleteBinding.optOneDelSuccessNote.visibility =
                                    View.VISIBLE
                                fragmentDeleteBinding.optOneReview.visibility = View.VISIBLE
                                fragmentDeleteBinding.deleteNote.visibility = View.GONE
                                fragmentDeleteBinding.deleteSubmit.text =
                                    resources.getString(R.string.done)
                            }
                        } else {
                            basicCommonParserNew.msg
                            // With a reason chosen, the server's message is shown as a snackbar
                            // over the reason list instead of the thank-you stage.
                            ConstantsNew.showSnackBar(
                                fragmentDeleteBinding.constraintLayoutChooseOption,
                                basicCommonParserNew.msg,
                                0
                            )
                        }
                        // clear session and coming back to login page
                        Thread {
                            // Runs on a new background thread; the one-second sleep delays the
                            // logout so the message or thank-you stage is shown first.
                            Thread.sleep(1000)
                            // The logout call is skipped if the fragment has been detached by the
                            // time the delay ends.
                            activity?.let { deleteViewModel.logoutUser(it) }
                            // Only when a reason was chosen is the activity also finished; the
                            // empty-reason path stays on the thank-you stage.
                            if (selectedOption != "") activity?.finish()
                        }.start()
                    }
                }
            }
        } catch (ex: Exception) {
            // All exceptions in update() end here; the screen stays where it was, and the failure
            // is only logged.
            exceptionTrack.TrackLog(ex)
        }
    }

    // navigate to login page

    fun gotoLoginPage() {
        // Opens the login screen; CLEAR_TASK together with NEW_TASK wipes the existing task, so
        // back cannot return to settings or this screen. Nothing happens if the fragment is
        // detached.
        val intent = Intent(activity, LoginActivity::class.java)
        intent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        activity?.startActivity(intent)
    }

    // highlight the submit button
    private fun activateSubmitButton() {
        // Switches the submit button to the green background with white text, using the
        // application context so a detached fragment is not needed for the colour.
        fragmentDeleteBinding.deleteSubmit.setBackgroundResource(R.drawable.curved_rectangle_green_btn)
        fragmentDeleteBinding.deleteSubmit.setTextColor(
            ContextCompat.getColor(
                MmatchApplication.getContext(),
                R.color.white
            )
        )
    }


    // transaction with new fragment
    fun goToDescriptionPage(deleteFlag: String) {
        (activity as SettingsActivity).settingBinding.toolbar.toolbarTitle.text =
            resources.getString(R.string.del_text)
        // Sets the toolbar title, hides the reason list, flags SettingsActivity as being in delete
        // mode, then replaces the container with DeleteAccountFragment, passing the reason under
        // "delete_flag".
        var transaction: FragmentTransaction? = null
        // Hidden before the transaction, so the list does not show while the replace is pending.
        fragmentDeleteBinding.constraintLayoutChooseOption.visibility = View.GONE
        (activity as SettingsActivity).isDeleteAccount = true
        val bundle = Bundle()
        // DeleteAccountFragment reads the reason back from its arguments under this key.
        bundle.putString("delete_flag", deleteFlag)
        // Null when the fragment is detached; the safe calls then make the whole transaction a
        // no-op.
        transaction = activity?.supportFragmentManager?.beginTransaction()
        val deleteFragmentNew: Fragment =
            DeleteAccountFragment()
        deleteFragmentNew.arguments = bundle
        // Tagged "DELETE" and added to the "deleteBack" back stack, so back returns to this
        // fragment.
        transaction?.replace(R.id.fragment_container, deleteFragmentNew, "DELETE")
        transaction?.addToBackStack("deleteBack")
        // Allows the commit even after the activity has saved its state; in that case the
        // transaction may be lost on restore instead of throwing.
        transaction?.commitAllowingStateLoss()
    }

    /**
     * Static state shared by every instance of this fragment; the helpers below take the fragment
     * as a parameter because the companion has no instance of its own.
     */
    companion object {
        /**
         * Chosen delete reason; it persists until it is reassigned, including across new instances
         * of the fragment.
         */
        var selectedOption: String = ""
        /**
         * The profile details below are filled once the delete is confirmed, from the MMNAME,
         * MMGENDER, MMMATRI, MMENC, MMTOKEN and MMMEMTYPE preferences.
         */
        var deletedUserName = ""
        var deletedUserGender = ""
        var deletedUserMatriId = ""
        var deletedUserEncId = ""
        var deletedUserTokenId = ""
        var deletedUserEntryType = ""

        // store page link of the rating dialog
        @JvmStatic
        fun onDeletePopupAction(fragment: DeleteFragment, context: Context?, view: View) {
            // Requires network. It starts the login screen first and then launches an ACTION_VIEW
            // intent for the store page, so the store opens on top while login waits underneath;
            // finally the rating dialog is dismissed.
            if (ConstantsNew.isNetworkAvailable()) {
                // Login is started before the store intent, so returning from the store lands on
                // login, not on this fragment.
                fragment.gotoLoginPage()
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data =
                    Uri.parse("https://play.google.com/store/apps/details?id=com.iraqimuslimmatch&hl=None")
                // Started through the fragment, so it fails if the fragment is no longer attached.
                fragment.startActivity(intent)
                fragment.dialog?.dismiss()
            } else {
                ConstantsNew.showToastMessage(
                    fragment.resources.getString(R.string.network_error),
                    context
                );
            }
        }

        // "not now" of the rating dialog
        @JvmStatic
        fun submitRating(fragment: DeleteFragment, starCount: Ref.IntRef, context: Context?, view: View) {
            // Requires network. It sends the current star count, which can be 0 if no star was
            // tapped, with the "1" argument, then moves to login and dismisses the dialog.
            if (ConstantsNew.isNetworkAvailable()) {
                // starCount is the same IntRef that the star click handlers in showDialog update,
                // so this reads the latest tap.
                fragment.deleteViewModel.appRatingAPI(starCount.element.toString(), "1")
                fragment.gotoLoginPage()
                fragment.dialog?.dismiss()
            } else {
                ConstantsNew.showToastMessage(
                    fragment.resources.getString(R.string.network_error),
                    context
                );
            }
        }

        // submit of the rating dialog: low ratings ask for feedback, five stars open the store link
        @JvmStatic
        fun showRatingLayout(
            starCount: Ref.IntRef, fragment: DeleteFragment, constraintLayoutThreeStar: ConstraintLayout,
            constraintLayoutFiveStar: ConstraintLayout, constraintLayoutRateUs: ConstraintLayout, view: View
        ) {
            // A count of 0 means no star was tapped, so only a toast is shown and the layouts stay
            // unchanged.
            if (starCount.element != 0) {
                // Ratings 1 to 4 show the feedback layout. For example, on a 1080×2000 screen four
                // stars give a 972×1700 dialog, while five stars take the other branch and give
                // 972×1400.
                if (starCount.element <= 4) {
                    // The .toInt() truncates, so 1080 × 0.9 gives 972 pixels.
                    val width = (fragment.resources.displayMetrics.widthPixels * 0.9).toInt()
                    val height = (fragment.resources.displayMetrics.heightPixels * 0.85).toInt()
                    fragment.dialog?.window?.setLayout(width, height)
                    constraintLayoutThreeStar.visibility = View.VISIBLE
                    constraintLayoutFiveStar.visibility = View.GONE
                } else {
                    val width = (fragment.resources.displayMetrics.widthPixels * 0.9).toInt()
                    val height = (fragment.resources.displayMetrics.heightPixels * 0.70).toInt()
                    fragment.dialog?.window?.setLayout(width, height)
                    constraintLayoutThreeStar.visibility = View.GONE
                    constraintLayoutFiveStar.visibility = View.VISIBLE
                }
                // Both branches hide the star-picking layout, so it cannot be shown again from
                // here.
                constraintLayoutRateUs.visibility = View.GONE
            } else {
                // Uses the application context from the Facebook SDK, so the toast does not depend
                // on the fragment's activity.
                Toast.makeText(
                    FacebookSdk.getApplicationContext(),
                    fragment.getString(R.string.rateStarNotSelectErrorMsg),
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        }
    }

    // rating dialog
    private fun showDialog(context: Context?) {
        // Builds the rating dialog and wires its controls. The context must be non-null because of
        // the !!, and each lookup below is cast non-null, so a missing id throws. The star
        // handlers, the submit listener and the "not now" listener all share the one starCount.
        dialog = Dialog(context!!)
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCancelable(true)
        dialog?.setContentView(R.layout.rate_us_dialog)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Ref.IntRef gives the lambdas and the listener classes one mutable counter; it starts at
        // 0, meaning no star chosen.
        val starCount = Ref.IntRef()
        // Each lookup is cast to a non-null type; if the layout lacks an id, a cast exception is
        // thrown before the dialog is shown.
        val imageViewEmoji = dialog?.findViewById<ImageView>(R.id.imageView_Emoji) as ImageView
        val imageViewStarOne =
            dialog?.findViewById<ImageView>(com.iraqimuslimmatch.R.id.imageView_Star_one) as ImageView
        val imageViewStarTwo =
            dialog?.findViewById<ImageView>(com.iraqimuslimmatch.R.id.imageView_Star_Two) as ImageView
        val imageViewStarThree =
            dialog?.findViewById<ImageView>(com.iraqimuslimmatch.R.id.imageView_Star_Three) as ImageView
        val imageViewStarFour =
            dialog?.findViewById<ImageView>(com.iraqimuslimmatch.R.id.imageView_Star_Four) as ImageView
        val imageViewStarFive =
            dialog?.findViewById<ImageView>(com.iraqimuslimmatch.R.id.imageView_Star_Five) as ImageView
        val constraintLayoutThreeStar =
            dialog?.findViewById<ConstraintLayout>(R.id.constraintLayout_ThreeStarRating) as ConstraintLayout
        val constraintLayoutFiveStar =
            dialog?.findViewById<ConstraintLayout>(R.id.contraintLayoutFiveStar) as ConstraintLayout
        val constraintLayoutRateUs =
            dialog?.findViewById<ConstraintLayout>(R.id.constraintLayoutRateDialog) as ConstraintLayout
        val buttonYes = dialog?.findViewById<AppCompatButton>(R.id.btn_Yes) as AppCompatButton
        val textViewNotNow = dialog?.findViewById<TextView>(R.id.textView_NotNow) as TextView
        val FeedbackButtonYes =
            dialog?.findViewById<AppCompatButton>(R.id.btn_Yes_Three_Star) as AppCompatButton
        val editTextFeedback = dialog?.findViewById<EditText>(R.id.etfeedback) as EditText
        // The feedback button starts in the outline style; this text watcher gets the field, the
        // button and the fragment.
        FeedbackButtonYes.setTextColor(resources.getColor(R.color.optionBlue))
        FeedbackButtonYes.setBackgroundResource(R.drawable.curved_rec_not_fill_btn)
        editTextFeedback.addTextChangedListener(
            DeleteFragmentShowDialogEdittwClosure(editTextFeedback, FeedbackButtonYes, this)
        )

        // open the store page
        buttonYes.setOnClickListener(LocationDeleteClickListener(1, this, context))
        // The "not now" listener gets the same starCount, so it sees whatever star was last
        // tapped.
        textViewNotNow.setOnClickListener(DeleteClickListener(this, starCount, context, 1))

        // Feedback submit checks three things in order: the network, then non-blank text, then a
        // length of 20 to 1000 characters.
        FeedbackButtonYes.setOnClickListener { view: View? ->
            if (ConstantsNew.isNetworkAvailable()) {
                // Trims only characters up to the space code, so a field of only spaces or control
                // characters counts as empty.
                if (editTextFeedback.text.toString().trim { it <= ' ' }
                        .isEmpty()
                ) ConstantsNew.showToastMessage(
                    resources.getString(R.string.del_profile_err_txt),
                    context
                ) else {
                    // The length is checked on the untrimmed text. For example, "  hello  " passes
                    // the blank check, but at 9 characters it fails here and shows the count
                    // error.
                    if (editTextFeedback.text.toString().length >= 20 && editTextFeedback.text.toString().length <= 1000) {
                        // Both the rating and the feedback are sent; the feedback carries
                        // deletedUserName, which is filled only once the delete was confirmed.
                        deleteViewModel.appRatingAPI(starCount.element.toString(), "1")
                        deleteViewModel.callFeedBackApi(
                            deletedUserName,
                            editTextFeedback.text.toString(),
                            "3"
                        ) // delete profile feedback
                        // Only the success path dismisses the dialog; each error toast leaves it
                        // open for another try.
                        dialog?.dismiss()
                    } else ConstantsNew.showToastMessage(
                        resources.getString(R.string.del_profile_count_err_txt),
                        context
                    )
                }
            } else ConstantsNew.showToastMessage(
                resources.getString(R.string.network_error),
                context
            )
        }
        // The submit button shares starCount with the star handlers, so it acts on the most
        // recently tapped rating.
        val submitRating =
            dialog?.findViewById<AppCompatButton>(R.id.btn_Submit_Rating) as AppCompatButton
        submitRating.setOnClickListener(
            MultiTargetClickListener(starCount, this, constraintLayoutThreeStar, constraintLayoutFiveStar, constraintLayoutRateUs, 1)
        )
        // Each star handler ignores a tap on the star already chosen. Otherwise it fills stars 1
        // to N, sets emoji N, turns the submit button green, enlarges star N, and empties the
        // stars above N.
        imageViewStarOne.setOnClickListener { view: View? ->
            if (starCount.element != 1) {
                // Stars below N are only refilled here, not resized; they keep the small size set
                // by changeValue.
                imageViewStarOne.setImageResource(R.drawable.selected_star)
                imageViewEmoji.setImageResource(R.drawable.rate_us_one)
                submitRating.setTextColor(resources.getColor(R.color.white))
                submitRating.setBackgroundResource(R.drawable.curved_rectangle_green_btn)
                (dialog?.findViewById<ImageView>(R.id.imageView_Star_one)?.layoutParams as ConstraintLayout.LayoutParams).setMargins(
                    context.resources.getDimension(R.dimen._30sdp).toInt(),
                    context.resources.getDimension(R.dimen._8sdp).toInt(), 0, 0
                )
                // The chosen star is enlarged to _29sdp × _27sdp with an _8sdp top margin;
                // changeValue later returns it to _20sdp × _20sdp with a _12sdp margin.
                imageViewStarOne.layoutParams.width =
                    resources.getDimension(R.dimen._29sdp).toInt()
                imageViewStarOne.layoutParams.height =
                    resources.getDimension(R.dimen._27sdp).toInt()
                // The size and margin changes take effect only after the layout is requested
                // again.
                imageViewStarOne.requestLayout()
                imageViewStarTwo.setImageResource(R.drawable.unselected_star)
                imageViewStarThree.setImageResource(R.drawable.unselected_star)
                imageViewStarFour.setImageResource(R.drawable.unselected_star)
                imageViewStarFive.setImageResource(R.drawable.unselected_star)
                // Passes the old value before it is overwritten, so the previous star shrinks.
                // Going from 4 to 1, for example, star 4 shrinks and star 1 grows; reversing the
                // two lines would shrink the star just enlarged.
                changeValue(starCount.element)
                // Stored only after the resize, which keeps the changeValue argument as the
                // previous choice.
                starCount.element = 1
            }
        }
        // Same pattern for two stars: the star already chosen is ignored, stars 1–2 are filled,
        // star 2 is enlarged, and stars 3–5 are emptied.
        imageViewStarTwo.setOnClickListener {
            if (starCount.element != 2) {
                imageViewStarOne.setImageResource(R.drawable.selected_star)
                imageViewStarTwo.setImageResource(R.drawable.selected_star)
                imageViewEmoji.setImageResource(R.drawable.rate_us_two)
                submitRating.setTextColor(resources.getColor(R.color.white))
                submitRating.setBackgroundResource(R.drawable.curved_rectangle_green_btn)
                (dialog?.findViewById<ImageView>(R.id.imageView_Star_Two)?.layoutParams as ConstraintLayout.LayoutParams).setMargins(
                    context.resources.getDimension(R.dimen._10sdp).toInt(),
                    context.resources.getDimension(R.dimen._8sdp).toInt(), 0, 0
                )
                imageViewStarTwo.layoutParams.width =
                    resources.getDimension(R.dimen._29sdp).toInt()
                imageViewStarTwo.layoutParams.height =
                    resources.getDimension(R.dimen._27sdp).toInt()
                imageViewStarTwo.requestLayout()
                imageViewStarThree.setImageResource(R.drawable.unselected_star)
                imageViewStarFour.setImageResource(R.drawable.unselected_star)
                imageViewStarFive.setImageResource(R.drawable.unselected_star)
                // For example, going from 5 to 2 shrinks star 5 back to _20sdp, including its
                // larger end margin.
                changeValue(starCount.element)
                starCount.element = 2
            }
        }
        imageViewStarThree.setOnClickListener { view: View? ->
            if (starCount.element != 3) {
                imageViewStarOne.setImageResource(R.drawable.selected_star)
                imageViewStarTwo.setImageResource(R.drawable.selected_star)
                imageViewStarThree.setImageResource(R.drawable.selected_star)
                imageViewEmoji.setImageResource(R.drawable.rate_us_three)
                submitRating.setTextColor(resources.getColor(R.color.white))
                submitRating.setBackgroundResource(R.drawable.curved_rectangle_green_btn)
                (dialog?.findViewById<ImageView>(R.id.imageView_Star_Three)?.layoutParams as ConstraintLayout.LayoutParams).setMargins(
                    context.resources.getDimension(R.dimen._10sdp).toInt(),
                    context.resources.getDimension(R.dimen._8sdp).toInt(), 0, 0
                )
                imageViewStarThree.layoutParams.width =
                    resources.getDimension(R.dimen._29sdp).toInt()
                imageViewStarThree.layoutParams.height =
                    resources.getDimension(R.dimen._27sdp).toInt()
                imageViewStarThree.requestLayout()
                imageViewStarFour.setImageResource(R.drawable.unselected_star)
                imageViewStarFive.setImageResource(R.drawable.unselected_star)
                changeValue(starCount.element)
                starCount.element = 3
            }
        }
        imageViewStarFour.setOnClickListener(View.OnClickListener { view: View? ->
            if (starCount.element != 4) {
                imageViewStarOne.setImageResource(R.drawable.selected_star)
                imageViewStarTwo.setImageResource(R.drawable.selected_star)
                imageViewStarThree.setImageResource(R.drawable.selected_star)
                imageViewStarFour.setImageResource(R.drawable.selected_star)
                imageViewEmoji.setImageResource(R.drawable.rate_us_four)
                submitRating.setTextColor(resources.getColor(R.color.white))
                submitRating.setBackgroundResource(R.drawable.curved_rectangle_green_btn)
                (dialog?.findViewById<ImageView>(R.id.imageView_Star_Four)?.layoutParams as ConstraintLayout.LayoutParams).setMargins(
                    context.resources.getDimension(R.dimen._10sdp).toInt(),
                    context.resources.getDimension(R.dimen._8sdp).toInt(), 0, 0
                )
                imageViewStarFour.layoutParams.width =
                    resources.getDimension(R.dimen._29sdp).toInt()
                imageViewStarFour.layoutParams.height =
                    resources.getDimension(R.dimen._27sdp).toInt()
                imageViewStarFour.requestLayout()
                imageViewStarFive.setImageResource(R.drawable.unselected_star)
                changeValue(starCount.element)
                starCount.element = 4
            }
        })
        // The fifth star is the only one that also gets an end margin, _32sdp when enlarged;
        // changeValue sets _30sdp when it shrinks again.
        imageViewStarFive.setOnClickListener { view: View? ->
            if (starCount.element != 5) {
                imageViewStarOne.setImageResource(R.drawable.selected_star)
                imageViewStarTwo.setImageResource(R.drawable.selected_star)
                imageViewStarThree.setImageResource(R.drawable.selected_star)
                imageViewStarFour.setImageResource(R.drawable.selected_star)
                imageViewStarFive.setImageResource(R.drawable.selected_star)
                imageViewEmoji.setImageResource(R.drawable.rate_us_five)
                submitRating.setTextColor(resources.getColor(R.color.white))
                submitRating.setBackgroundResource(R.drawable.curved_rectangle_green_btn)
                (dialog?.findViewById<ImageView>(R.id.imageView_Star_Five)?.layoutParams as ConstraintLayout.LayoutParams).setMargins(
                    context.resources.getDimension(R.dimen._10sdp).toInt(),
                    context.resources.getDimension(R.dimen._8sdp).toInt(),
                    context.resources.getDimension(R.dimen._32sdp).toInt(), 0
                )
                // Same enlarged size as the other stars: _29sdp wide and _27sdp high.
                imageViewStarFive.layoutParams.width =
                    resources.getDimension(R.dimen._29sdp).toInt()
                imageViewStarFive.layoutParams.height =
                    resources.getDimension(R.dimen._27sdp).toInt()
                imageViewStarFive.requestLayout()
                // The previous choice shrinks here before 5 is stored.
                changeValue(starCount.element)
                starCount.element = 5
            }
        }
        // Shown only after every listener is attached, so no tap can arrive on an unwired control.
        dialog?.show()
    }

    // rating star layout changes
    private fun changeValue(i: Int) {
        // Returns the star numbered i to its unselected size: _20sdp × _20sdp with a _12sdp top
        // margin. For i = 0, the starting value, or any number outside 1–5, nothing changes.
        // activity!! throws if the fragment is detached.
        when (i) {
            // Star one keeps a _30sdp start margin in both states, so only its top margin and size
            // change.
            1 -> {
                (dialog?.findViewById<ImageView>(R.id.imageView_Star_one)?.layoutParams as ConstraintLayout.LayoutParams).setMargins(
                    activity!!.resources.getDimension(R.dimen._30sdp).toInt(),
                    activity!!.resources.getDimension(R.dimen._12sdp).toInt(), 0, 0
                )
                // Each property looks the view up again in the dialog; a missing view skips the
                // size change, but the margin cast above would already have thrown.
                dialog?.findViewById<ImageView>(R.id.imageView_Star_one)?.layoutParams?.width =
                    resources.getDimension(R.dimen._20sdp).toInt()
                dialog?.findViewById<ImageView>(R.id.imageView_Star_one)?.layoutParams?.height =
                    resources.getDimension(R.dimen._20sdp).toInt()
                dialog?.findViewById<ImageView>(R.id.imageView_Star_one)?.requestLayout()
            }
            2 -> {
                (dialog?.findViewById<ImageView>(R.id.imageView_Star_Two)?.layoutParams as ConstraintLayout.LayoutParams).setMargins(
                    activity!!.resources.getDimension(R.dimen._10sdp).toInt(),
                    activity!!.resources.getDimension(R.dimen._12sdp).toInt(), 0, 0
                )

                dialog?.findViewById<ImageView>(R.id.imageView_Star_Two)?.layoutParams?.width = resources.getDimension(R.dimen._20sdp).toInt()
                dialog?.findViewById<ImageView>(R.id.imageView_Star_Two)?.layoutParams?.height = resources.getDimension(R.dimen._20sdp).toInt()
                dialog?.findViewById<ImageView>(R.id.imageView_Star_Two)?.requestLayout()
            }
            3 -> {
                (dialog?.findViewById<ImageView>(R.id.imageView_Star_Three)?.layoutParams as ConstraintLayout.LayoutParams).setMargins(
                    activity!!.resources.getDimension(R.dimen._10sdp).toInt(),
                    activity!!.resources.getDimension(R.dimen._12sdp).toInt(), 0, 0
                )
                dialog?.findViewById<ImageView>(R.id.imageView_Star_Three)?.layoutParams?.width =
                    resources.getDimension(R.dimen._20sdp).toInt()
                dialog?.findViewById<ImageView>(R.id.imageView_Star_Three)?.layoutParams?.height =
                    resources.getDimension(R.dimen._20sdp).toInt()
                dialog?.findViewById<ImageView>(R.id.imageView_Star_Three)?.requestLayout()
            }
            4 -> {
                (dialog?.findViewById<ImageView>(R.id.imageView_Star_Four)?.layoutParams as ConstraintLayout.LayoutParams).setMargins(
                    activity!!.resources.getDimension(R.dimen._10sdp).toInt(),
                    activity!!.resources.getDimension(R.dimen._12sdp).toInt(), 0, 0
                )
                dialog?.findViewById<ImageView>(R.id.imageView_Star_Four)?.layoutParams?.width =
                    resources.getDimension(R.dimen._20sdp).toInt()
                dialog?.findViewById<ImageView>(R.id.imageView_Star_Four)?.layoutParams?.height =
                    resources.getDimension(R.dimen._20sdp).toInt()
                dialog?.findViewById<ImageView>(R.id.imageView_Star_Four)?.requestLayout()
            }
            // Star five shrinks with a _30sdp end margin, slightly smaller than the _32sdp it gets
            // when enlarged.
            5 -> {
                (dialog?.findViewById<ImageView>(R.id.imageView_Star_Five)?.layoutParams as ConstraintLayout.LayoutParams).setMargins(
                    activity!!.resources.getDimension(R.dimen._10sdp).toInt(),
                    activity!!.resources.getDimension(R.dimen._12sdp).toInt(),
                    activity!!.resources.getDimension(R.dimen._30sdp).toInt(), 0
                )
                dialog?.findViewById<ImageView>(R.id.imageView_Star_Five)?.layoutParams?.width =
                    resources.getDimension(R.dimen._20sdp).toInt()
                dialog?.findViewById<ImageView>(R.id.imageView_Star_Five)?.layoutParams?.height =
                    resources.getDimension(R.dimen._20sdp).toInt()
                dialog?.findViewById<ImageView>(R.id.imageView_Star_Five)?.requestLayout()
            }
        }
    }
    
}
