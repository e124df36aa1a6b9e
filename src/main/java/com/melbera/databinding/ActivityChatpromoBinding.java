/*
 * Declares the typed view holder for R.layout.activity_chatpromo, with one final field per view
 * that has an id plus a HomeViewModel slot. The static inflate and bind methods hand the layout id
 * to ViewDataBinding, which builds the concrete ActivityChatpromoBindingImpl and passes each
 * located view into the constructor below. Callers then read the fields directly and may set the
 * view model. The non-deprecated overloads all funnel into the deprecated ones with a null binding
 * component.
 */
package com.melbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.melbera.R;
import com.melbera.util.CircleImageView;
import com.melbera.view.home.HomeViewModel;

public abstract class ActivityChatpromoBinding extends ViewDataBinding {
    public final Button btnChather;
    public final RelativeLayout heartgp;
    public final CircleImageView memImg;
    public final CircleImageView partnerImg;
    public final TextView tvBothcon;
    public final TextView tvBothcontitle;
    public final TextView tvBothliked;
    public final TextView tvMatch;
    public final TextView tvSkip;
    public final View vwEnd;
    /**
     * Holds whatever setViewmodel or setVariable last supplied; it stays null until then, and
     * getViewmodel returns it unchanged.
     */
    public HomeViewModel mViewmodel;

    /**
     * Called only by the subclass once it has located the views, so each argument must already be
     * cast to the field's type. _localFieldCount tells ViewDataBinding how many observed fields it
     * tracks, which is zero for this layout.
     */
    public ActivityChatpromoBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnChather,
            RelativeLayout heartgp, CircleImageView memImg, CircleImageView partnerImg, TextView tvBothcon,
            TextView tvBothcontitle, TextView tvBothliked, TextView tvMatch, TextView tvSkip, View vwEnd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChather = btnChather;
        this.heartgp = heartgp;
        this.memImg = memImg;
        this.partnerImg = partnerImg;
        this.tvBothcon = tvBothcon;
        this.tvBothcontitle = tvBothcontitle;
        this.tvBothliked = tvBothliked;
        this.tvMatch = tvMatch;
        this.tvSkip = tvSkip;
        this.vwEnd = vwEnd;
    }

    /**
     * The subclass implements this, and in ActivityChatpromoBindingImpl it only stores the
     * reference.
     */
    public abstract void setViewmodel(HomeViewModel viewmodel);

    public HomeViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * attachToRoot follows LayoutInflater: when true the inflated tree is added to root, otherwise
     * root only supplies layout parameters.
     */
    public static ActivityChatpromoBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // the value read here is not used; null is passed on
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ActivityChatpromoBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<ActivityChatpromoBinding>inflateInternal(inflater, R.layout.activity_chatpromo, root, attachToRoot, bindingComponent);
    }

    public static ActivityChatpromoBinding inflate(LayoutInflater inflater) {
        // the value read here is not used; null is passed on
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ActivityChatpromoBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        return ViewDataBinding.<ActivityChatpromoBinding>inflateInternal(inflater, R.layout.activity_chatpromo, null, false, bindingComponent);
    }

    /**
     * The layout id given to ViewDataBinding.bind decides which binding class is built, so view
     * must be the root of an already inflated activity_chatpromo tree.
     */
    public static ActivityChatpromoBinding bind(View view) {
        // the value read here is not used; null is passed on
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ActivityChatpromoBinding bind(View view, Object bindingComponent) {
        return (ActivityChatpromoBinding)bind(bindingComponent, view, R.layout.activity_chatpromo);
    }
}
