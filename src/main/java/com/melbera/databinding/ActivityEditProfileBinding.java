/*
 * Holds a reference to each view of the edit-profile layout that it receives, plus the view model
 * bound to it, and offers static factories that inflate or bind that layout. A concrete subclass
 * maps the views, passes them to the constructor and implements setViewmodel; this class only
 * stores them. The inflate and bind overloads without a component argument pass null on to the
 * deprecated overloads. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_edit_profile and cast the result to this type.
 */
package com.melbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melbera.R;
import com.melbera.viewmodel.editprofile.EditProfileViewModel;

/**
 * The fields match the constructor parameters one to one and in the same order, so adding a view
 * means changing the field, the parameter list and the assignment together.
 */
public abstract class ActivityEditProfileBinding extends ViewDataBinding {

    public final ConstraintLayout badgeLayout;

    public final RecyclerView basicDetailRecycler;

    public final ImageView editProfileBackBtn;

    public final TextView editProfileTitle;

    public final TextView editProfileTitleNote;

    public final LinearLayout editProfileToolbar;

    public final LinearLayout epAboutMe;

    public final TextView epAboutMeTitle;

    public final TextView epAboutMeTitleNote;

    public final TextView epBasicDetails;

    public final TextView epBasicDetailsNote;

    public final TextView epEmailTitle;

    public final TextView epNameTitle;

    public final TextView epPhoneNoTitle;

    public final TextView epToolbarTitle;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast; underLine4
     * below is the same.
     */
    public final View errLayout;

    /**
     * Typed as TextView rather than EditText, as is etPhoneNoEt; only etEmailEt and etNameEt are
     * EditText fields.
     */
    public final TextView etAboutMe;

    public final EditText etEmailEt;

    public final EditText etNameEt;

    public final TextView etPhoneNoEt;

    public final ImageView infoIcon;

    public final LinearLayout infoLayout;

    public final TextView letterCount;

    public final LinearLayout mainInnerLayout;

    public final LinearLayout mainLay;

    public final LinearLayout mainLayout;

    public final ImageView maleSelfieCartoon1;

    public final ImageView maleSelfieCartoon2;

    public final RecyclerView photoDragDropRecyclerView;

    public final TextView reward1Title;

    public final TextView reward2Title;

    public final TextView reward3Title;

    public final ScrollView scrollView;

    public final TextView selfieStatusTitle;

    public final TextView takeSelfiebtn1;

    public final TextView takeSelfiebtn2;

    public final TextView takeselfieNote;

    public final View underLine4;

    public final TextView verified;

    public final ImageView verifiedBadge;

    public final TextView verifiedBadgeNote;

    /**
     * Returned by getViewmodel; nothing in this class assigns it, so it stays null until a
     * subclass's setViewmodel stores a model.
     */
    public EditProfileViewModel mViewmodel;

    /**
     * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding; every other
     * argument is stored unchanged in the field of the same name.
     */
    public ActivityEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout badgeLayout, RecyclerView basicDetailRecycler, ImageView editProfileBackBtn,
        TextView editProfileTitle, TextView editProfileTitleNote, LinearLayout editProfileToolbar,
        LinearLayout epAboutMe, TextView epAboutMeTitle, TextView epAboutMeTitleNote,
        TextView epBasicDetails, TextView epBasicDetailsNote, TextView epEmailTitle,
        TextView epNameTitle, TextView epPhoneNoTitle, TextView epToolbarTitle, View errLayout,
        TextView etAboutMe, EditText etEmailEt, EditText etNameEt, TextView etPhoneNoEt,
        ImageView infoIcon, LinearLayout infoLayout, TextView letterCount,
        LinearLayout mainInnerLayout, LinearLayout mainLay, LinearLayout mainLayout,
        ImageView maleSelfieCartoon1, ImageView maleSelfieCartoon2,
        RecyclerView photoDragDropRecyclerView, TextView reward1Title, TextView reward2Title,
        TextView reward3Title, ScrollView scrollView, TextView selfieStatusTitle,
        TextView takeSelfiebtn1, TextView takeSelfiebtn2, TextView takeselfieNote,
        View underLine4, TextView verified, ImageView verifiedBadge, TextView verifiedBadgeNote) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeLayout = badgeLayout;
        this.basicDetailRecycler = basicDetailRecycler;
        this.editProfileBackBtn = editProfileBackBtn;
        this.editProfileTitle = editProfileTitle;
        this.editProfileTitleNote = editProfileTitleNote;
        this.editProfileToolbar = editProfileToolbar;
        this.epAboutMe = epAboutMe;
        this.epAboutMeTitle = epAboutMeTitle;
        this.epAboutMeTitleNote = epAboutMeTitleNote;
        this.epBasicDetails = epBasicDetails;
        this.epBasicDetailsNote = epBasicDetailsNote;
        this.epEmailTitle = epEmailTitle;
        this.epNameTitle = epNameTitle;
        this.epPhoneNoTitle = epPhoneNoTitle;
        this.epToolbarTitle = epToolbarTitle;
        this.errLayout = errLayout;
        this.etAboutMe = etAboutMe;
        this.etEmailEt = etEmailEt;
        this.etNameEt = etNameEt;
        this.etPhoneNoEt = etPhoneNoEt;
        this.infoIcon = infoIcon;
        this.infoLayout = infoLayout;
        this.letterCount = letterCount;
        this.mainInnerLayout = mainInnerLayout;
        this.mainLay = mainLay;
        this.mainLayout = mainLayout;
        this.maleSelfieCartoon1 = maleSelfieCartoon1;
        this.maleSelfieCartoon2 = maleSelfieCartoon2;
        this.photoDragDropRecyclerView = photoDragDropRecyclerView;
        this.reward1Title = reward1Title;
        this.reward2Title = reward2Title;
        this.reward3Title = reward3Title;
        this.scrollView = scrollView;
        this.selfieStatusTitle = selfieStatusTitle;
        this.takeSelfiebtn1 = takeSelfiebtn1;
        this.takeSelfiebtn2 = takeSelfiebtn2;
        this.takeselfieNote = takeselfieNote;
        this.underLine4 = underLine4;
        this.verified = verified;
        this.verifiedBadge = verifiedBadge;
        this.verifiedBadgeNote = verifiedBadgeNote;
    }

    /**
     * The concrete binding decides how a new model is stored and when the views are rebound.
     */
    public abstract void setViewmodel(EditProfileViewModel viewmodel);

    public EditProfileViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * The null argument selects the inflate(LayoutInflater, Object) overload, so the layout is
     * inflated with no parent, is not attached, and uses a null binding component.
     */
    public static ActivityEditProfileBinding inflate(LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * root and attachToRoot pass through unchanged with a null component; with attachToRoot true
     * the inflated layout is added to root.
     */
    public static ActivityEditProfileBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * inflateInternal inflates R.layout.activity_edit_profile and returns its binding; the cast
     * assumes that layout's binding is of this type.
     */
    @Deprecated
    public static ActivityEditProfileBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityEditProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_profile, root, attachToRoot, bindingComponent);
    }

    /**
     * Same as the four-argument overload, but always with no parent and attachToRoot false.
     */
    @Deprecated
    public static ActivityEditProfileBinding inflate(LayoutInflater inflater,
        Object bindingComponent) {
        return (ActivityEditProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_profile, null, false, bindingComponent);
    }

    /**
     * Binds to a view that is already inflated, passing a null component to the overload below.
     */
    public static ActivityEditProfileBinding bind(View view) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ActivityEditProfileBinding bind(View view, Object bindingComponent) {
        // ViewDataBinding.bind takes the component first and the view second, the reverse of this
        // method's parameters.
        return (ActivityEditProfileBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_edit_profile);
    }
}
