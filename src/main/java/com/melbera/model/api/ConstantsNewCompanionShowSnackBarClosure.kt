/*
 * On click, treats the root view's context as the SplashScreen activity and runs performAutoLogin
 * on a new SplashScreenViewModelNew.
 */
package com.melbera.model.api

import android.view.View
import com.melbera.SplashScreen
import com.melbera.viewmodel.splash.SplashScreenViewModelNew

class ConstantsNewCompanionShowSnackBarClosure(private val root: View) : View.OnClickListener {
    override fun onClick(view: View?) {
        val context = root.context
        // A null context throws NullPointerException; a context of any other type fails the cast
        // below with ClassCastException.
        if (context == null) {
            throw NullPointerException("null cannot be cast to non-null type com.melbera.SplashScreen")
        } else {
            val splashActivity = context as SplashScreen
            val splashScreenViewModel = SplashScreenViewModelNew(splashActivity)
            splashScreenViewModel.performAutoLogin()
        }
    }
}
