/*
 * Shows a feedback screen bound to FeedbackViewModelNew and opens a FeedbackFragment when the view
 * model reports a click on one of two options. onCreate binds the layout, gives the view model to
 * the binding and registers the activity as its Observer, so clicks come back through update. The
 * menu, back-key and back-press paths each return to the option list by hiding the fragment
 * container and showing the feedback layout again.
 */
package com.melbera.view.feedback;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.melbera.R;
import com.melbera.databinding.ActivityFeedbackNewBinding;
import com.melbera.model.api.ConstantsNew;
import com.melbera.util.AnalyticsManager;
import com.melbera.util.BaseActivity;
import com.melbera.util.ExceptionTrack;
import com.melbera.viewmodel.feedback.FeedbackViewModelNew;

import java.util.Observable;
import java.util.Observer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FeedbackActivityNew extends BaseActivity implements Observer {

    @NotNull
    private FeedbackViewModelNew feedbackViewModelNew = new FeedbackViewModelNew();
    private ActivityFeedbackNewBinding mBinding;
    /**
     * Used by update to log an exception instead of letting it escape the observer callback.
     */
    private final ExceptionTrack exceptiontrack = ExceptionTrack.getInstance();


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_feedback_new);
        mBinding.setViewModel(feedbackViewModelNew);
        // Without this registration update is never called, so neither option opens a fragment.
        feedbackViewModelNew.addObserver(this);
        overridePendingTransition(R.anim.left_right, R.anim.right_left);
        Toolbar toolbar = mBinding.toolbar.toolbar;
        toolbar.setTitle("");
        mBinding.toolbar.toolbarTitle.setText(getResources().getString(R.string.feedback));
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar supportActionBar1 = getSupportActionBar();
        if (supportActionBar1 != null) {
            supportActionBar1.setHomeAsUpIndicator(R.drawable.ic_arrow_left);
        }
    }

    @Override
    public void update(@Nullable Observable observable, @Nullable Object o) {
        try {
            // Only View arguments are acted on; any other object, or a view whose id matches
            // neither option, is ignored.
            if (o instanceof View) {
                switch (((View) o).getId()) {
                    case R.id.tv_App_Review: {
                        mBinding.fragmentContainer.setVisibility(View.VISIBLE);
                        mBinding.layoutFeedBack.setVisibility(View.GONE);
                        Bundle bundle = new Bundle();
                        // from_flag is the only difference between the two branches: "1" here, "2"
                        // for the language option.
                        bundle.putString("from_flag", "1");
                        FeedbackFragment feedbackFragment = new FeedbackFragment();
                        feedbackFragment.setArguments(bundle);
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.replace(R.id.fragment_container, feedbackFragment);
                        // Adding to the back stack lets a back press pop the fragment before the
                        // handlers below restore the option list.
                        transaction.addToBackStack("feedBack");
                        transaction.commit();
                        break;
                    }

                    case R.id.tv_Language: {
                        mBinding.fragmentContainer.setVisibility(View.VISIBLE);
                        mBinding.layoutFeedBack.setVisibility(View.GONE);
                        Bundle bundle = new Bundle();
                        bundle.putString("from_flag", "2");
                        FeedbackFragment feedbackFragment = new FeedbackFragment();
                        feedbackFragment.setArguments(bundle);
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.replace(R.id.fragment_container, feedbackFragment);
                        transaction.addToBackStack("feedBack");
                        transaction.commit();
                        break;
                    }

                    default:
                        break;
                }
            }
        } catch (Exception ex) {
            exceptiontrack.TrackLog(ex);
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NotNull MenuItem item) {
        // Runs for any menu item, not only home: hides the keyboard, runs the inherited back
        // handling, then shows the option list; returning true marks the item handled.
        ConstantsNew.Companion.hideSoftKeyboard(this);
        super.onBackPressed();
        mBinding.fragmentContainer.setVisibility(View.INVISIBLE);
        mBinding.layoutFeedBack.setVisibility(View.VISIBLE);
        overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, @NotNull KeyEvent event) {
        // Only the back key resets the views here; every key, back included, is still passed to
        // the inherited handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ConstantsNew.Companion.hideSoftKeyboard(this);
            mBinding.fragmentContainer.setVisibility(View.INVISIBLE);
            mBinding.layoutFeedBack.setVisibility(View.VISIBLE);
            overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // The inherited back handling runs first, then the container is hidden and the option list
        // shown again.
        super.onBackPressed();
        mBinding.fragmentContainer.setVisibility(View.INVISIBLE);
        mBinding.layoutFeedBack.setVisibility(View.VISIBLE);
        overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sends the screen view on every return to the foreground, not only on creation.
        AnalyticsManager.sendScreenView(this, "feedback");
    }
}
