/*
 * Declares the typed handle for the upgrade payment screen: its public final fields hold each view
 * of the layout, the nested toolbar binding and the current view model. The constructor only
 * stores the views it is handed, and a concrete subclass finds them in the inflated hierarchy and
 * supplies them. The static inflate and bind methods create a binding for the
 * activity_upgrade_payment layout, or attach one to a view already inflated from it, and cast the
 * result to this type. setViewmodel is left to the subclass so it can mark the change and schedule
 * a rebind.
 */
package com.melbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melbera.R;
import com.melbera.viewmodel.upgrade.UpgradepaymentViewmodel;

/**
 * Callers use this abstract type, and the subclass supplies setViewmodel and the rebind logic
 * behind it.
 */
public abstract class ActivityUpgradePaymentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout border;

  @NonNull
  public final AppCompatButton btnPay;

  /**
   * One of four EditText inputs on the card form, with creditDebitName, creditDebitNumber and
   * validThru; nothing in this binding attaches listeners to them or passes their text to the view
   * model.
   */
  @NonNull
  public final EditText crdDbtCvv;

  @NonNull
  public final TextView creditDebitCard;

  @NonNull
  public final ConstraintLayout creditDebitCardBtn;

  @NonNull
  public final EditText creditDebitName;

  @NonNull
  public final EditText creditDebitNumber;

  @NonNull
  public final TextView dbcardTitle;

  @NonNull
  public final TextView errTxt;

  @NonNull
  public final ConstraintLayout llCardback;

  @NonNull
  public final FrameLayout llPaymentsuccessFrame;

  /**
   * The subclass fills this from slot 0 of its bindings array, which is the root view of the
   * layout.
   */
  @NonNull
  public final ScrollView llScrollUpgrade;

  @NonNull
  public final TextView packName;

  @NonNull
  public final TextView packTotal;

  @NonNull
  public final TextView pakAmt;

  @NonNull
  public final TextView pakName;

  @NonNull
  public final TextView pakTotal;

  @NonNull
  public final ConstraintLayout pakTotalLl;

  @NonNull
  public final TextView pakTotalTxt;

  @NonNull
  public final TextView payMethodTitle;

  @NonNull
  public final ConstraintLayout payOptionLay;

  @NonNull
  public final ConstraintLayout payPal;

  @NonNull
  public final ImageView payPalIcon;

  @NonNull
  public final ConstraintLayout paymentContent;

  @NonNull
  public final TextView paymentTermsTxt;

  @NonNull
  public final ConstraintLayout selectedPackLay;

  /**
   * Holds the binding of the included toolbar layout, not a plain view, so its own pending work
   * has to be run and invalidated together with this binding.
   */
  @NonNull
  public final SettingsToolbarBinding toolbar;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView totalPriceWithTex;

  @NonNull
  public final TextView tvCardHolderName;

  @NonNull
  public final TextView tvCardNum;

  @NonNull
  public final TextView tvCrdDbtCvv;

  @NonNull
  public final TextView tvCvvContent;

  @NonNull
  public final TextView tvValidThru;

  @NonNull
  public final EditText validThru;

  @NonNull
  public final View view1;

  @NonNull
  public final View vw2;

  @NonNull
  public final View vwCrdDbtCvv;

  @NonNull
  public final View vwCreditDebitName;

  @NonNull
  public final View vwCreditDebitNumber;

  @NonNull
  public final View vwEnd;

  @NonNull
  public final View vwPakagename;

  @NonNull
  public final View vwValidThru;

  /**
   * Stays null until setViewmodel stores a value; the subclass's click handlers read it at click
   * time and skip the call when it is null.
   */
  public UpgradepaymentViewmodel mViewmodel;

  /**
   * Takes the root, the number of observed local fields and every view in field order; the
   * subclass passes 1 as that number, for the toolbar binding it watches.
   */
  public ActivityUpgradePaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout border, AppCompatButton btnPay, EditText crdDbtCvv, TextView creditDebitCard,
      ConstraintLayout creditDebitCardBtn, EditText creditDebitName, EditText creditDebitNumber,
      TextView dbcardTitle, TextView errTxt, ConstraintLayout llCardback,
      FrameLayout llPaymentsuccessFrame, ScrollView llScrollUpgrade, TextView packName,
      TextView packTotal, TextView pakAmt, TextView pakName, TextView pakTotal,
      ConstraintLayout pakTotalLl, TextView pakTotalTxt, TextView payMethodTitle,
      ConstraintLayout payOptionLay, ConstraintLayout payPal, ImageView payPalIcon,
      ConstraintLayout paymentContent, TextView paymentTermsTxt, ConstraintLayout selectedPackLay,
      SettingsToolbarBinding toolbar, TextView totalPrice, TextView totalPriceWithTex,
      TextView tvCardHolderName, TextView tvCardNum, TextView tvCrdDbtCvv, TextView tvCvvContent,
      TextView tvValidThru, EditText validThru, View view1, View vw2, View vwCrdDbtCvv,
      View vwCreditDebitName, View vwCreditDebitNumber, View vwEnd, View vwPakagename,
      View vwValidThru) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.btnPay = btnPay;
    this.crdDbtCvv = crdDbtCvv;
    this.creditDebitCard = creditDebitCard;
    this.creditDebitCardBtn = creditDebitCardBtn;
    this.creditDebitName = creditDebitName;
    this.creditDebitNumber = creditDebitNumber;
    this.dbcardTitle = dbcardTitle;
    this.errTxt = errTxt;
    this.llCardback = llCardback;
    this.llPaymentsuccessFrame = llPaymentsuccessFrame;
    this.llScrollUpgrade = llScrollUpgrade;
    this.packName = packName;
    this.packTotal = packTotal;
    this.pakAmt = pakAmt;
    this.pakName = pakName;
    this.pakTotal = pakTotal;
    this.pakTotalLl = pakTotalLl;
    this.pakTotalTxt = pakTotalTxt;
    this.payMethodTitle = payMethodTitle;
    this.payOptionLay = payOptionLay;
    this.payPal = payPal;
    this.payPalIcon = payPalIcon;
    this.paymentContent = paymentContent;
    this.paymentTermsTxt = paymentTermsTxt;
    this.selectedPackLay = selectedPackLay;
    this.toolbar = toolbar;
    // Registers the toolbar binding as a child of this one; it comes after the assignment because
    // it is passed the field, which must already hold the child.
    setContainedBinding(this.toolbar);
    this.totalPrice = totalPrice;
    this.totalPriceWithTex = totalPriceWithTex;
    this.tvCardHolderName = tvCardHolderName;
    this.tvCardNum = tvCardNum;
    this.tvCrdDbtCvv = tvCrdDbtCvv;
    this.tvCvvContent = tvCvvContent;
    this.tvValidThru = tvValidThru;
    this.validThru = validThru;
    this.view1 = view1;
    this.vw2 = vw2;
    this.vwCrdDbtCvv = vwCrdDbtCvv;
    this.vwCreditDebitName = vwCreditDebitName;
    this.vwCreditDebitNumber = vwCreditDebitNumber;
    this.vwEnd = vwEnd;
    this.vwPakagename = vwPakagename;
    this.vwValidThru = vwValidThru;
  }

  /**
   * Abstract so the subclass can flag the view model as changed and request a rebind after storing
   * it in mViewmodel.
   */
  public abstract void setViewmodel(@Nullable UpgradepaymentViewmodel viewmodel);

  @Nullable
  public UpgradepaymentViewmodel getViewmodel() {
    // Returns the last value given to setViewmodel, or null if it was never called or was last
    // called with null.
    return mViewmodel;
  }

  @NonNull
  @Deprecated
  public static ActivityUpgradePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the layout with no parent and without attaching, and passes component through; the
    // one-argument overload below reaches this with a null component.
    return (ActivityUpgradePaymentBinding) inflateInternal(inflater, R.layout.activity_upgrade_payment, null, false, component);
  }

  @NonNull
  public static ActivityUpgradePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityUpgradePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes a null component; when attachToRoot is true the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityUpgradePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityUpgradePaymentBinding) inflateInternal(inflater, R.layout.activity_upgrade_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpgradePaymentBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one, and delegates with a
    // null component.
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static ActivityUpgradePaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from activity_upgrade_payment, the layout id
    // passed here.
    return (ActivityUpgradePaymentBinding)bind(component, view, R.layout.activity_upgrade_payment);
  }
}
