/*
 * Settings fragment inside SettingsActivity with delete-account and logout actions. onCreateView
 * builds SettingsViewModelNew with the host activity, binds it, and observes it. It also registers
 * the view model as an observer of this fragment's lifecycle. update takes either a clicked View
 * or a CommonResult. A delete click replaces the settings layout with DeleteFragment on the back
 * stack. A logout click shows progress and calls logoutUser, and the result later dismisses
 * progress and shows the server message.
 */
package com.melbera.view.settings

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.melbera.R
import com.melbera.databinding.FragmentAccountBinding
import com.melbera.model.api.CommonResult
import com.melbera.model.api.ConstantsNew
import com.melbera.model.api.RetroConnectNew
import com.melbera.model.api.entity.BasicCommonParserNew
import com.melbera.util.ExceptionTrack
import com.melbera.viewmodel.settings.SettingsViewModelNew
import java.util.Observable
import java.util.Observer

class AccountFragment : Fragment(), Observer {

    /**
     * Nullable because it is only created when a context is available; every use goes through null
     * checks.
     */
    private var mProgressDialog: ProgressDialog? = null
    private lateinit var accountBinding: FragmentAccountBinding
    private lateinit var accountViewModel : SettingsViewModelNew
    private val exceptionTrack: ExceptionTrack = ExceptionTrack.getInstance()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {


        accountBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_account, container,false)

        // The cast throws ClassCastException if this fragment is hosted by any activity other than
        // SettingsActivity.
        accountViewModel = SettingsViewModelNew(activity as SettingsActivity)
        accountBinding.setViewModel(accountViewModel)

        activity?.overridePendingTransition(R.anim.left_right, R.anim.right_left)

        accountViewModel.addObserver(this)
        // Ties the view model to this fragment's lifecycle events, alongside the Observable link
        // set up above.
        lifecycle.addObserver(accountViewModel)

        context?.let {
            mProgressDialog = ConstantsNew.setupProgressDialog(it)
        }

        return accountBinding.root
    }

    override fun update(observable: Observable?, data: Any?) {
        try {
            if (data is View) {
                when (data.getId()) {
                    R.id.textView_Delete -> {

                        // Resets the shared DeleteFragment option before the new instance is
                        // shown.
                        DeleteFragment.selectedOption = "0"
                        (activity as SettingsActivity).isDeleteFragClicked = true
                        (activity as SettingsActivity).settingBinding.fragmentContainer.visibility =
                            View.VISIBLE
                        (activity as SettingsActivity).settingBinding.layoutSetting.visibility =
                            View.GONE
                        (activity as SettingsActivity).settingBinding.toolbar.toolbarTitle.text =
                            resources.getString(R.string.del_text)

                        //Navigate Delete Fragment
                        val mTranDelete =
                            activity?.supportFragmentManager?.beginTransaction()

                        val deleteFragment: DeleteFragment = DeleteFragment()

                        // Replacing under tag "DELETE" and adding to the back stack lets Back
                        // return to the previous container content.
                        mTranDelete?.replace(
                            R.id.fragment_container,
                            deleteFragment,
                            "DELETE"
                        )
                        mTranDelete?.addToBackStack("deleteBackStack")
                        mTranDelete?.commit()
                    }

                    R.id.accountLogout -> {

                        // Without a network, no request is sent and the progress dialog is never
                        // shown.
                        if (ConstantsNew.isNetworkAvailable()) {
                            mProgressDialog?.show()
                            activity?.let { accountViewModel.logoutUser(it) }
                        } else {
                            val toastMessage = getString(R.string.network_error)
                            ConstantsNew.showToastMessage(toastMessage, context)
                        }
                    }
                }
            } else if (data is CommonResult) {

                // Dismisses only while attached, since the result can arrive after the fragment
                // has left its activity.
                if (activity != null && isAdded) {
                    if (mProgressDialog != null && mProgressDialog!!.isShowing) {
                        mProgressDialog!!.dismiss()
                    }
                }
                // Only response type 1 is parsed; any other result just ends the progress display.
                if (data.getResponseType() == 1){
                    // A null response body gives a null parser, so no message is shown.
                    val parserNew = data.getResponse()?.let { RetroConnectNew.getInstance().dataConvertor(it, BasicCommonParserNew::class.java)}
                    if (parserNew!=null){
                        // Success needs both RESPONSECODE 1 and ERRCODE 0, but both branches show
                        // the server MSG as a toast.
                        if (parserNew.getRESPONSECODE()==1 && parserNew.getERRCODE()==0){
                            if (activity != null && isAdded) {
                                if (mProgressDialog != null && mProgressDialog!!.isShowing) {
                                    mProgressDialog!!.dismiss()
                                }
                            }
                            val toastMessage = parserNew.getMSG()
                            ConstantsNew.showToastMessage(toastMessage,context)
                        } else {
                            ConstantsNew.showToastMessage(parserNew.getMSG(),context)
                        }
                    }
                }

            }
        } catch (e: Exception) {
            // Also dismisses progress here, so a failure while parsing or navigating does not
            // leave the dialog on screen.
            exceptionTrack.TrackLog(e)
            if (activity != null && isAdded) {
                if (mProgressDialog != null && mProgressDialog!!.isShowing) {
                    mProgressDialog!!.dismiss()
                }
            }
        }
    }
}
