/*
 * Base binding for the login screen. It holds final references to each view the login layout
 * exposes and the current LoginViewModel, plus static factories that inflate or attach the
 * activity_login layout. The view references are set once in the constructor and never change.
 * Only mViewmodel changes, through the abstract setViewmodel that a subclass implements to record
 * the change and request a rebind. All inflate and bind overloads end in ViewDataBinding's
 * inflateInternal or bind with the activity_login layout id, passing a null component unless the
 * caller supplies one.
 */
package com.melbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.login.widget.LoginButton;
import com.melbera.R;
import com.melbera.viewmodel.login.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final LoginButton btnFBLogin;
    @NonNull
    public final ConstraintLayout consLayoutOne;
    @NonNull
    public final RelativeLayout fragmeLayout;
    @NonNull
    public final ImageView imageViewBottomBanner;
    @NonNull
    public final ImageView imageViewTopBanner;
    @NonNull
    public final ImageView imgvwHeart;
    @NonNull
    public final RecyclerView languageListView;
    @NonNull
    public final ConstraintLayout languageView;
    /**
     * Holds an ImageView despite its name; the constructor parameter type decides it.
     */
    @NonNull
    public final ImageView linearLayoutOne;
    @NonNull
    public final ConstraintLayout llCardback;
    @NonNull
    public final LinearLayout llLogin;
    @NonNull
    public final ConstraintLayout loginView;
    @NonNull
    public final TextView termsCondition;
    @NonNull
    public final AppCompatTextView textViewEmail;
    @NonNull
    public final AppCompatTextView textViewFaceBook;
    @NonNull
    public final TextView textViewFirstOne;
    /**
     * Also an ImageView, as the constructor parameter type shows.
     */
    @NonNull
    public final ImageView textViewMuslimMatch;
    @NonNull
    public final TextView textViewSelectedLanguage;
    @NonNull
    public final TextView tvLanguageContinue;
    @NonNull
    public final TextView txtLoginWith;
    @NonNull
    public final TextView txtViewMeetSoulMate;
    /**
     * Assigning this directly skips the dirty flag, property notification and rebind request that
     * setViewmodel performs in the subclass.
     */
    public LoginViewModel mViewmodel;

    public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LoginButton btnFBLogin, ConstraintLayout consLayoutOne, RelativeLayout fragmeLayout,
        ImageView imageViewBottomBanner, ImageView imageViewTopBanner, ImageView imgvwHeart,
        RecyclerView languageListView, ConstraintLayout languageView,
        ImageView linearLayoutOne, ConstraintLayout llCardback, LinearLayout llLogin,
        ConstraintLayout loginView, TextView termsCondition, AppCompatTextView textViewEmail,
        AppCompatTextView textViewFaceBook, TextView textViewFirstOne, ImageView textViewMuslimMatch,
        TextView textViewSelectedLanguage, TextView tvLanguageContinue, TextView txtLoginWith,
        TextView txtViewMeetSoulMate) {
        // _localFieldCount is the number of observable children the subclass watches; the login
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFBLogin = btnFBLogin;
        this.consLayoutOne = consLayoutOne;
        this.fragmeLayout = fragmeLayout;
        this.imageViewBottomBanner = imageViewBottomBanner;
        this.imageViewTopBanner = imageViewTopBanner;
        this.imgvwHeart = imgvwHeart;
        this.languageListView = languageListView;
        this.languageView = languageView;
        this.linearLayoutOne = linearLayoutOne;
        this.llCardback = llCardback;
        this.llLogin = llLogin;
        this.loginView = loginView;
        this.termsCondition = termsCondition;
        this.textViewEmail = textViewEmail;
        this.textViewFaceBook = textViewFaceBook;
        this.textViewFirstOne = textViewFirstOne;
        this.textViewMuslimMatch = textViewMuslimMatch;
        this.textViewSelectedLanguage = textViewSelectedLanguage;
        this.tvLanguageContinue = tvLanguageContinue;
        this.txtLoginWith = txtLoginWith;
        this.txtViewMeetSoulMate = txtViewMeetSoulMate;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // the read only forces DataBindingUtil's static initialisation
        DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
        // Goes to the deprecated overload with a null component, which inflates with no parent and
        // without attaching.
        return inflate(inflater, null);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup root, boolean attachToRoot) {
        DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Nullable
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The generic call returns the binding already typed as ActivityLoginBinding for the
        // activity_login layout.
        return ViewDataBinding.<ActivityLoginBinding>    inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginBinding>    inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    public static ActivityLoginBinding bind(@NonNull View view) {
        DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
        // Delegates with a null component; the result of ViewDataBinding.bind is cast to this
        // type.
        return bind(view, null);
    }

    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLoginBinding)ViewDataBinding.bind(component, view, R.layout.activity_login);
    }

    /**
     * The implementation stores the model, sets a dirty bit, notifies property id 13 and requests
     * a rebind.
     */
    public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

    @Nullable
    public LoginViewModel getViewmodel() {
        return mViewmodel;
    }
}
