/*
 * Runs the screen for turning off membership auto-renewal and for the cancel-membership flow,
 * switching between stacked panels (main view, feedback panel, confirmation panel, no-records
 * view) by toggling visibility. A CancelMembershipViewmodel is created in onCreate and observed
 * two ways: as a lifecycle observer, and through update(), which receives clicked views and
 * CommonResult network results. On the feedback panel, three radio buttons record a reason code in
 * feedbackValue, and submit sends it through autoRenewalApi. Successful results move the user to
 * the confirmation panel and set viewMatches, after which back navigation also opens the home
 * screen. A popup built in showPopup offers the cancel confirmation, and the ishowing flag lets
 * back handling dismiss it.
 */
package com.melbera.view.upgrade;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleObserver;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melbera.R;
import com.melbera.databinding.ActivityRecurringBinding;
import com.melbera.model.api.ActionClickListener;
import com.melbera.model.api.CommonResult;
import com.melbera.model.api.ConstantsNew;
import com.melbera.model.api.RetroConnectNew;
import com.melbera.model.api.entity.CancelMembershipParser;
import com.melbera.model.api.entity.MEMDETAILS;
import com.melbera.util.BaseActivity;
import com.melbera.util.ExceptionTrack;
import com.melbera.util.RequestTypeNew;
import com.melbera.view.chat.ActivityClickListener;
import com.melbera.view.chat.DispatchClickListener;
import com.melbera.view.home.HomeScreenNew;
import com.melbera.viewmodel.upgrade.CancelMembershipViewmodel;

import java.util.Observable;
import java.util.Observer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;

/**
 * Implements java.util.Observer so the view model can push both click events and API results into
 * update().
 */
public final class RecurringActivity extends BaseActivity implements LifecycleObserver, Observer {
    private Toolbar toolbar;
    @Nullable
    private String from;
    public ActivityRecurringBinding binding;
    public CancelMembershipViewmodel viewmodel;
    /**
     * Set to true when the popup is first shown and never reset, so back handling calls dismiss on
     * the same Dialog even after it has closed.
     */
    private boolean ishowing;
    /**
     * True after a successful cancel request or auto-renewal result; back navigation then also
     * starts the home screen.
     */
    private boolean viewMatches;
    /**
     * Created anew on each showPopup call; null until the popup has been shown once.
     */
    private Dialog dialog;
    public LinearLayoutManager layoutManager;
    private final ExceptionTrack exceptionTrack = ExceptionTrack.getInstance();
    /**
     * Empty until a reason radio button is pressed, then "1", "2" or "3"; submit rejects the empty
     * value.
     */
    @NotNull
    private String feedbackValue = "";
    @NotNull
    private String renewalValue = "";
    /**
     * Filled from the EXPIRY_DATE extra and inserted into the discontinuation text and the
     * turned-off confirmation message.
     */
    @NotNull
    private String expDate = "";

    @Nullable
    public final String getFrom() {
        return this.from;
    }

    public final void setFrom(@Nullable String from) {
        this.from = from;
    }

    @NotNull
    public final ActivityRecurringBinding getBinding() {
        return this.binding;
    }

    public final void setBinding(@NotNull ActivityRecurringBinding binding) {
        this.binding = binding;
    }

    @NotNull
    public final CancelMembershipViewmodel getViewmodel() {
        return this.viewmodel;
    }

    public final void setViewmodel(@NotNull CancelMembershipViewmodel viewmodel) {
        this.viewmodel = viewmodel;
    }

    public final boolean getViewMatches() {
        return this.viewMatches;
    }

    public final void setViewMatches(boolean viewMatches) {
        this.viewMatches = viewMatches;
    }

    @NotNull
    public final LinearLayoutManager getLayoutManager() {
        return this.layoutManager;
    }

    public final void setLayoutManager(@NotNull LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /**
     * Builds a fresh untitled dialog with a transparent window background so only the custom
     * layout's shape shows.
     */
    private final void showPopup() {
        this.dialog = new Dialog(this);
        this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = this.dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        this.dialog.setContentView(R.layout.autorenew_popup_layout);
        Button btnNo = (Button) this.dialog.findViewById(R.id.btn_no);
        TextView txtRenewalConfirm = (TextView) this.dialog.findViewById(R.id.txt_renewal_membership_confirm);
        // Popup takes 90% of the screen width
        ((ConstraintLayout) this.dialog.findViewById(R.id.dialog_layout)).getLayoutParams().width =
                (int) (this.getResources().getDisplayMetrics().widthPixels * 0.9);
        // Recorded before show() so the back handlers know a dialog exists to dismiss.
        this.ishowing = true;
        this.dialog.show();
        btnNo.setOnClickListener(new ActionClickListener(7, this));
        txtRenewalConfirm.setOnClickListener(new RecurringClickListener(this, 1));
    }

    /**
     * Opens the home screen on top without finishing this activity.
     */
    public static void showPopupHomeClick(RecurringActivity activity, View it) {
        activity.startActivity(new Intent(activity, HomeScreenNew.class));
    }

    /**
     * Switches from the main view to the feedback panel, closing the popup in between; ishowing
     * stays true afterwards.
     */
    public static void showPopupDismissClick(RecurringActivity activity, View it) {
        activity.getBinding().mainView.setVisibility(View.GONE);
        activity.dialog.dismiss();
        activity.getBinding().rlAutoSubmit.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before any binding access, since every later step reads views
        // through the binding.
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_recurring);
        this.setBinding((ActivityRecurringBinding)contentBinding);
        Toolbar toolbar = this.getBinding().toolbar.toolbar;
        this.toolbar = toolbar;
        toolbar.setTitle("");
        // A missing extra becomes the text "null" here, because String.valueOf on a null reference
        // returns that word.
        this.renewalValue = String.valueOf(this.getIntent().getStringExtra("RENEWAL_VALUE"));
        this.expDate = String.valueOf(this.getIntent().getStringExtra("EXPIRY_DATE"));
        // Applies the enter animation for this screen.
        this.overridePendingTransition(R.anim.left_right, R.anim.right_left);
        this.setSupportActionBar(this.toolbar);
        ActionBar supportActionBar = this.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }

        ActionBar homeActionBar = this.getSupportActionBar();
        if (homeActionBar != null) {
            homeActionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_left);
        }

        // The view model needs this activity as its context, and it must exist before it is bound
        // to the layout and registered as an observer.
        this.setViewmodel(new CancelMembershipViewmodel(this));
        this.getBinding().setViewModel(this.getViewmodel());
        // Registering as an observer routes the view model's clicks and results into update().
        this.getViewmodel().addObserver(this);
        // Also registers the view model with the activity lifecycle, so it can react to lifecycle
        // events.
        this.getLifecycle().addObserver(this.getViewmodel());
        this.getBinding().toolbar.toolbarTitle.setText(this.getResources().getString(R.string.turn_off_auto_renewal));
        this.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        this.getBinding().membershipBenefitRecycler.setLayoutManager(this.getLayoutManager());
        // setHasFixedSize tells the RecyclerView its size does not change with adapter content.
        this.getBinding().membershipBenefitRecycler.setHasFixedSize(true);
        // Radio listeners are wired before the submit button, so the reason choice feeds
        // feedbackValue that submit reads.
        this.radioButtonValidation();
        ((AppCompatButton)this.getBinding().rlAutoSubmit.findViewById(R.id.btnSubmit)).setOnClickListener(new RecurringClickListener(this, 0));
        ((ImageView)this.getBinding().rlAutoSubmit.findViewById(R.id.img_back)).setOnClickListener(new ActivityClickListener(this, 2));
        ((AppCompatButton)this.getBinding().rlAutorenewal.findViewById(R.id.btnview_matches)).setOnClickListener(new DispatchClickListener(3, this));
        ((TextView)this.getBinding().rlAutoSubmit.findViewById(R.id.tv_discontinuation)).setText(this.getResources().getString(R.string.auto_renewal_discontinuation, this.expDate));
    }

    /**
     * With no reason chosen it shows an error toast; otherwise it calls autoRenewalApi with
     * renewal "0" and the reason, e.g. pressing rb_taking then submit sends ("0", "2").
     */
    public static void onCreateSubmitClick(RecurringActivity activity, View it) {
        int result;
        // An empty feedbackValue means no radio button was pressed yet.
        if (activity.feedbackValue.length() == 0) {
            result = 1;
        } else {
            result = 0;
        }

        if (result != 0) {
            String message = activity.getString(R.string.report_error);
            ConstantsNew.Companion.showToastMessage(message, activity);
        } else {
            String renevalVal = "0";
            activity.getViewmodel().autoRenewalApi(renevalVal, activity.feedbackValue);
        }
    }

    /**
     * Returns from the feedback panel to the main view without clearing the chosen reason.
     */
    public static void onCreateBackToMainClick(RecurringActivity activity, View it) {
        activity.getBinding().rlAutoSubmit.setVisibility(View.GONE);
        activity.getBinding().mainView.setVisibility(View.VISIBLE);
    }

    /**
     * Starts the home screen without finishing this activity.
     */
    public static void onCreateHomeClick(RecurringActivity activity, View it) {
        activity.startActivity(new Intent(activity, HomeScreenNew.class));
    }

    /**
     * The default back handling runs first; afterwards any dialog that was ever shown is
     * dismissed, and once viewMatches is set, the home screen is opened as well.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.overridePendingTransition(R.anim.left_right, R.anim.right_left);
        if (this.ishowing) {
            this.dialog.dismiss();
        }

        if (this.viewMatches) {
            this.startActivity(new Intent(this, HomeScreenNew.class));
        }

    }

    /**
     * Any menu item, not only the home/up arrow, is handled as back with a left-slide animation,
     * and the method always reports it as consumed.
     */
    @Override
    public boolean onOptionsItemSelected(@NotNull MenuItem item) {
        super.onBackPressed();
        this.overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
        if (this.ishowing) {
            this.dialog.dismiss();
        }

        if (this.viewMatches) {
            this.startActivity(new Intent(this, HomeScreenNew.class));
        }

        return true;
    }

    /**
     * Each listener enforces single selection by hand, because the three buttons are unchecked
     * separately rather than through one group.
     */
    public final void radioButtonValidation() {
        // Only user presses count; each choice unchecks the others and highlights itself
        RadioButton radioButton = (RadioButton)this.getBinding().rlAutoSubmit.findViewById(R.id.rb_found);
        radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                boolean pressed;
                // isPressed filters out the listener calls triggered by the setChecked(false)
                // calls of the other buttons, so only the user's own press records a value and
                // recolours the panel.
                if (button != null && button.isPressed()) {
                    pressed = true;
                } else {
                    pressed = false;
                }

                if (pressed) {
                    ((RadioButton)RecurringActivity.this.getBinding().rlAutoSubmit.findViewById(R.id.rb_taking)).setChecked(false);
                    ((RadioButton)RecurringActivity.this.getBinding().rlAutoSubmit.findViewById(R.id.rb_pay_need)).setChecked(false);
                    // Reason code sent to autoRenewalApi when this option is chosen.
                    RecurringActivity.this.feedbackValue = "1";
                    ((RadioButton)RecurringActivity.this.getBinding().rlAutoSubmit.findViewById(R.id.rb_found)).setTextColor(ContextCompat.getColor(RecurringActivity.this, R.color.int_sec));
                    ((RadioButton)RecurringActivity.this.getBinding().rlAutoSubmit.findViewById(R.id.rb_taking)).setTextColor(ContextCompat.getColor(RecurringActivity.this, R.color.sub_text_color));
                    ((RadioButton)RecurringActivity.this.getBinding().rlAutoSubmit.findViewById(R.id.rb_pay_need)).setTextColor(ContextCompat.getColor(RecurringActivity.this, R.color.sub_text_color));
                    ((AppCompatButton)RecurringActivity.this.getBinding().rlAutoSubmit.findViewById(R.id.btnSubmit)).setBackgroundResource(R.drawable.curved_rectangle_green_btn);
                    ((AppCompatButton)RecurringActivity.this.getBinding().rlAutoSubmit.findViewById(R.id.btnSubmit)).setTextColor(ContextCompat.getColor(RecurringActivity.this, R.color.white));
                }
            }
        });
        // Same pattern for the second reason, which records code "2" and highlights this button.
        radioButton = (RadioButton)this.getBinding().rlAutoSubmit.findViewById(R.id.rb_taking);
        radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                boolean pressed;
                if (button != null && button.isPressed()) {
                    pressed = true;
                } else {
                    pressed = false;
                }

                if (pressed) {
                    ((RadioButton)RecurringActivity.this.getBinding().rlAutoSubmit.findViewById(R.id.rb_found)).setChecked(false);
                    ((RadioButton)RecurringActivity.this.getBinding().rlAutoSubmit.findViewById(R.id.rb_pay_need)).setChecked(false);
                    // Reason code sent to autoRenewalApi when this option is chosen.
                    RecurringActivity.this.feedbackValue = "2";
                    ((RadioButton)RecurringActivity.this.getBinding().rlAutoSubmit.findViewById(R.id.rb_found)).setTextColor(ContextCompat.getColor(RecurringActivity.this, R.color.sub_text_color));
                    ((RadioButton)RecurringActivity.this.getBinding().rlAutoSubmit.findViewById(R.id.rb_taking)).setTextColor(ContextCompat.getColor(RecurringActivity.this, R.color.int_sec));
                    ((RadioButton)RecurringActivity.this.getBinding().rlAutoSubmit.findViewById(R.id.rb_pay_need)).setTextColor(ContextCompat.getColor(RecurringActivity.this, R.color.sub_text_color));
                    ((AppCompatButton)RecurringActivity.this.getBinding().rlAutoSubmit.findViewById(R.id.btnSubmit)).setBackgroundResource(R.drawable.curved_rectangle_green_btn);
                    ((AppCompatButton)RecurringActivity.this.getBinding().rlAutoSubmit.findViewById(R.id.btnSubmit)).setTextColor(ContextCompat.getColor(RecurringActivity.this, R.color.white));
                }
            }
        });
        // Same pattern for the third reason, which records code "3" and highlights this button.
        radioButton = (RadioButton)this.getBinding().rlAutoSubmit.findViewById(R.id.rb_pay_need);
        radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                boolean pressed;
                if (button != null && button.isPressed()) {
                    pressed = true;
                } else {
                    pressed = false;
                }

                if (pressed) {
                    ((RadioButton)RecurringActivity.this.getBinding().rlAutoSubmit.findViewById(R.id.rb_taking)).setChecked(false);
                    ((RadioButton)RecurringActivity.this.getBinding().rlAutoSubmit.findViewById(R.id.rb_found)).setChecked(false);
                    // Reason code sent to autoRenewalApi when this option is chosen.
                    RecurringActivity.this.feedbackValue = "3";
                    ((RadioButton)RecurringActivity.this.getBinding().rlAutoSubmit.findViewById(R.id.rb_found)).setTextColor(ContextCompat.getColor(RecurringActivity.this, R.color.sub_text_color));
                    ((RadioButton)RecurringActivity.this.getBinding().rlAutoSubmit.findViewById(R.id.rb_taking)).setTextColor(ContextCompat.getColor(RecurringActivity.this, R.color.sub_text_color));
                    ((RadioButton)RecurringActivity.this.getBinding().rlAutoSubmit.findViewById(R.id.rb_pay_need)).setTextColor(ContextCompat.getColor(RecurringActivity.this, R.color.int_sec));
                    ((AppCompatButton)RecurringActivity.this.getBinding().rlAutoSubmit.findViewById(R.id.btnSubmit)).setBackgroundResource(R.drawable.curved_rectangle_green_btn);
                    ((AppCompatButton)RecurringActivity.this.getBinding().rlAutoSubmit.findViewById(R.id.btnSubmit)).setTextColor(ContextCompat.getColor(RecurringActivity.this, R.color.white));
                }
            }
        });
    }

    /**
     * Handles two kinds of notification from the view model: a clicked View, dispatched by its id,
     * and a CommonResult, dispatched by request type. Any exception is logged and not rethrown.
     */
    @Override
    public void update(@Nullable Observable o, @Nullable Object arg) {
        try {
            Intent intent;
            if (arg instanceof View) {
                // Both the continue-membership and view-matches buttons lead to the home screen;
                // the cancel link opens the popup instead, and other ids are ignored.
                switch(((View)arg).getId()) {
                    case R.id.btn_continue_membsership:
                        intent = new Intent(this, HomeScreenNew.class);
                        break;
                    case R.id.btn_view_matches:
                        intent = new Intent(this, HomeScreenNew.class);
                        break;
                    case R.id.txt_cancelmembership:
                        this.showPopup();
                        return;
                    default:
                        return;
                }

                this.startActivity(intent);
            } else if (arg instanceof CommonResult) {
                // Only results with response type 1 are handled; any other type leaves the screen
                // as it is.
                if (((CommonResult)arg).getResponseType() == 1) {
                    CancelMembershipParser result;
                    int responseOk;
                    // Membership details result: on success, fills the benefit list and reveals
                    // the cancel options; otherwise shows the no-records view.
                    if (((CommonResult)arg).getReqType() == RequestTypeNew.Companion.getCANCEL_MEMBERSHIP_DET()) {
                        Response response = ((CommonResult)arg).getResponse();
                        // A null response yields a null result, which leads to the no-records
                        // branch.
                        result = response != null ? (CancelMembershipParser)RetroConnectNew.Companion.getInstance().dataConvertor(response, CancelMembershipParser.class) : null;
                        responseOk = 0;
                        if (result != null && result.getRESPONSECODE() == 1) {
                            responseOk = 1;
                        }

                        View visibleView;
                        // Success needs RESPONSECODE 1 and ERRCODE 0; responseOk is only set when
                        // result is non-null, so the ERRCODE read cannot hit null.
                        if (responseOk != 0 && result.getERRCODE() == 0) {
                            this.getBinding().cancelRequestProgress.setVisibility(View.GONE);
                            MEMDETAILS membertype = result.getMEMDETAILS();
                            // Without MEMDETAILS no adapter is set, so the benefit list stays
                            // empty while the buttons still appear.
                            if (membertype != null) {
                                this.getBinding().membershipBenefitRecycler.setAdapter(new MembershipBenefitAdapter(membertype));
                            }

                            this.getBinding().btnContinueMembsership.setVisibility(View.VISIBLE);
                            this.getBinding().txtCancelmembership.setVisibility(View.VISIBLE);
                            visibleView = this.getBinding().cancelMembershipCont;
                        } else {
                            this.getBinding().mainView.setVisibility(View.GONE);
                            visibleView = this.getBinding().noRecords;
                        }

                        visibleView.setVisibility(View.VISIBLE);
                    } else if (((CommonResult)arg).getReqType() == RequestTypeNew.Companion.getCANCEL_MEMBERSHIP_REQ()) {
                        Response response = ((CommonResult)arg).getResponse();
                        result = response != null ? (CancelMembershipParser)RetroConnectNew.Companion.getInstance().dataConvertor(response, CancelMembershipParser.class) : null;
                        responseOk = 0;
                        if (result != null && result.getRESPONSECODE() == 1) {
                            responseOk = 1;
                        }

                        if (responseOk != 0 && result.getERRCODE() == 0) {
                            this.getBinding().cancelRequestProgress.setVisibility(View.GONE);
                            this.getBinding().rlAutoSubmit.setVisibility(View.GONE);
                            this.getBinding().rlAutorenewal.setVisibility(View.VISIBLE);
                            this.viewMatches = true;
                        }
                    } else if (((CommonResult)arg).getReqType() == RequestTypeNew.Companion.getAUTO_RENEWAL()) {
                        this.getBinding().cancelRequestProgress.setVisibility(View.GONE);
                        this.getBinding().rlAutoSubmit.setVisibility(View.GONE);
                        this.getBinding().rlAutorenewal.setVisibility(View.VISIBLE);
                        this.viewMatches = true;
                        this.getBinding().membershipRenewalOff.setText(this.getResources().getString(R.string.you_have_turned_off, this.expDate));
                    }
                }
            }
        } catch (Exception e) {
            // Failures in parsing or view updates are only logged, so the screen stays in whatever
            // state it had reached.
            this.exceptionTrack.TrackLog(e);
        }

    }
}
