/*
 * Shows one web page chosen by the integer "from" extra: terms, privacy, or a caller-supplied URL
 * for payment flows. onCreate binds the layout and toolbar, sets up the WebView, then asks
 * getWebUrl for the address. getWebUrl needs the binding to exist already because some modes
 * retitle the toolbar. Modes 4 and 5 keep all navigation inside the WebView, and mode 5 posts the
 * "params" extra as the request body. A JavaScript bridge lets the page report a payment result,
 * which either sends the user to the splash screen or closes the activity.
 */
package com.melbera.view.settings;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.melbera.R;
import com.melbera.SplashScreen;
import com.melbera.databinding.ActivityWebViewBinding;
import com.melbera.util.AnalyticsManager;
import com.melbera.util.BaseActivity;
import com.melbera.util.ExceptionTrack;
import com.melbera.viewmodel.settings.WebviewViewmodel;

import java.util.Objects;

import kotlin.text.Charsets;
import java.util.Observable;
import java.util.Observer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

// class to load different webviews
public final class WebViewActivity extends BaseActivity implements Observer {

    /**
     * Screen mode read from the "from" extra; 0 when absent, which loads nothing.
     */
    @Nullable
    private Integer from = 0;
    @NotNull
    private WebviewViewmodel webViewViewModelNew = new WebviewViewmodel();

    /**
     * Empty means no page is requested in onCreate.
     */
    @NotNull
    private String webUrl = "";
    /**
     * X position of the last finger lift, reused as the x of the next press by the touch listener.
     */
    private float m_downX;

    private ActivityWebViewBinding mBinding;

    /**
     * Cases 2, 4 and 5 overwrite the "terms" title set in onCreate, while modes 1 and 3 keep it;
     * unknown modes return an empty URL.
     */
    private String getWebUrl(int from) {

        switch (from) {
            case 1:
                return "https://api.companyapp.example/mmterms.php?APPTYPE=117";
            case 2:
                mBinding.toolbar.toolbarTitle.setText(getResources().getString(R.string.menu_privacy_policy));
                return "https://api.companyapp.example/privacy.php?APPTYPE=117";
            case 3: {
                // Mode 3 takes its address from the "PAYTERMSURL" extra and falls back to an empty
                // string, so nothing loads when the extra is absent.
                String payTermsUrl = getIntent() == null ? null : getIntent().getStringExtra("PAYTERMSURL");
                return payTermsUrl != null ? payTermsUrl : "";
            }
            case 4:
            case 5: {
                mBinding.toolbar.toolbarTitle.setText(getResources().getString(R.string.payment));
                String payTermsUrl = getIntent() == null ? null : getIntent().getStringExtra("PAYTERMSURL");
                return payTermsUrl != null ? payTermsUrl : "";
            }
        }
        return "";
    }

    /**
     * Must run after the binding is created, since it reaches mBinding.webView directly.
     */
    @SuppressLint({"SetJavaScriptEnabled", "ClickableViewAccessibility"})
    private void initWebView() {
        mBinding.webView.setWebChromeClient(new MyWebChromeClient());
        mBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(@Nullable WebView view, @Nullable String url) {
                // Outside modes 4 and 5, web links leave the app: http and https open in an
                // external viewer and are not loaded here.
                if ((from == null || from != 4) && (from == null || from != 5)) {
                    if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
                        if (view != null) {
                            Context context = view.getContext();
                            if (context != null) {
                                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                            }
                        }
                        return true;
                    } else {
                        // A null URL reaching this branch throws NullPointerException.
                        Objects.requireNonNull(url);
                        // mailto links open a mail app; other schemes return false so the WebView
                        // loads them itself.
                        if (url.startsWith("mailto:")) {
                            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
                            startActivity(intent);
                            return true;
                        }
                        return false;
                    }
                }
                // In the payment modes every navigation stays in this WebView, so redirects such
                // as a gateway's return page run here.
                return false;
            }

            @Override
            public void onPageFinished(@Nullable WebView view, @Nullable String url) {
                super.onPageFinished(view, url);
                // The progress bar is visible from page start until finish or error;
                // invalidateOptionsMenu asks the activity to rebuild its menu after each state
                // change.
                mBinding.progressBar.setVisibility(View.GONE);
                mBinding.webView.setVisibility(View.VISIBLE);

                invalidateOptionsMenu();
            }


            @Override
            public void onPageStarted(@Nullable WebView view, @Nullable String url, @Nullable Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                mBinding.progressBar.setVisibility(View.VISIBLE);
                mBinding.webView.setVisibility(View.VISIBLE);
                invalidateOptionsMenu();
            }

            @Override
            public void onReceivedError(@Nullable WebView view, @Nullable WebResourceRequest request, @Nullable WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Hides the spinner but leaves the WebView showing whatever it rendered for the
                // failure.
                mBinding.progressBar.setVisibility(View.GONE);
                invalidateOptionsMenu();

            }
        });


        // Setup the WebView object
        mBinding.webView.clearCache(true);
        // clearCache(true) also deletes disk-cached files, so each visit fetches fresh content.
        mBinding.webView.clearHistory();
        mBinding.webView.getSettings().setUserAgentString("Android");
        // JavaScript must be on for the page to call the bridge registered next.
        mBinding.webView.getSettings().setJavaScriptEnabled(true);
        mBinding.webView.setHorizontalScrollBarEnabled(false);

        // The page reaches pgResponse through the global name "PapalResponse".
        mBinding.webView.addJavascriptInterface(new JsPayPalInterface(WebViewActivity.this), "PapalResponse");

        mBinding.webView.setOnTouchListener(
                (view, event) -> {
                    // Gestures using more than one finger are consumed here, so pinch zoom never
                    // reaches the WebView.
                    if (event.getPointerCount() > 1) {
                        return true;
                    }

                    // Returning false still lets the WebView handle each single touch.
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            // Each press is moved to the x where the previous finger lifted (0
                            // before the first lift), keeping y.
                            event.setLocation(m_downX, event.getY());
                            break;
                        case MotionEvent.ACTION_UP:
                            m_downX = event.getX();

                            break;
                    }
                    return false;
                });

    }

    /**
     * Bridge object called from page JavaScript; it keeps the activity so it can navigate away
     * once a payment result arrives.
     */
    public static final class JsPayPalInterface {

        private final ExceptionTrack exceptionTrack;

        @NotNull
        private Activity mActivity;

        public JsPayPalInterface(@NotNull Activity mActivity) {
            this.mActivity = mActivity;
            exceptionTrack = ExceptionTrack.getInstance();

        }


        @JavascriptInterface
        public final void pgResponse(@NotNull String response) {
            String txt;
            try {
                JSONObject result = new JSONObject(response);

                txt = result.getString("TxStatus");
                // A missing "Reason" is only logged; the status read above is kept
                try {
                    result.getString("Reason");
                } catch (JSONException | NullPointerException e) {
                    exceptionTrack.TrackLog(e);
                }
            } catch (JSONException | NullPointerException e) {
                exceptionTrack.TrackLog(e);
                txt = "";
            }

            if ("Success".equals(txt)) {
                // On success the splash screen starts with FROMPAGE=PAYSUCCESS and this activity
                // finishes, so back does not return to the payment page.
                Intent intent = new Intent(mActivity, SplashScreen.class);
                intent.putExtra("FROMPAGE", "PAYSUCCESS");
                mActivity.startActivity(intent);
                mActivity.overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
                mActivity.finish();

            } else if ("Failure".equals(txt)) {
                ((WebViewActivity) mActivity).finish();

            }

        }

        public final void setMActivity(@NotNull Activity activity) {
            this.mActivity = activity;
        }

        @NotNull
        public final Activity getMActivity() {
            return this.mActivity;
        }
    }


    /**
     * The slide-out transition is applied as the activity closes.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
        finish();
    }

    @Override
    public void update(@Nullable Observable observable, @Nullable Object o) {

    }


    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);

        // The view model is bound and observed before the WebView is set up.
        mBinding = (ActivityWebViewBinding) DataBindingUtil.setContentView(this, R.layout.activity_web_view);
        mBinding.setViewModel(webViewViewModelNew);
        webViewViewModelNew.addObserver(this);

        overridePendingTransition(R.anim.left_right, R.anim.right_left);
        Toolbar toolbar = mBinding.toolbar.toolbar;
        toolbar.setTitle("");
        // Default title; getWebUrl may replace it for some modes, so it must be set first.
        mBinding.toolbar.toolbarTitle.setText(getResources().getString(R.string.title_terms));
        setSupportActionBar(toolbar);
        ActionBar localActionBar = getSupportActionBar();
        if (localActionBar != null)
            localActionBar.setDisplayHomeAsUpEnabled(true);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
            actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_left);

        initWebView();

        // The URL is chosen after initWebView, so the client, settings and bridge are in place
        // before any load.
        if (getIntent() != null) {
            from = getIntent().getIntExtra("from", 0);
            if (from != null) {
                webUrl = getWebUrl(from);
            }
        }
        // Mode 5 sends "params" as a UTF-8 POST body and loads nothing unless both the URL and
        // params are non-empty.
        if (from != null && from == 5) {
            String params = getIntent() == null ? null : getIntent().getStringExtra("params");
            if (!webUrl.isEmpty() && params != null && !params.isEmpty()) {
                byte[] bytes = params.getBytes(Charsets.UTF_8);
                mBinding.webView.postUrl(webUrl, bytes);
            }

        } else if (!webUrl.isEmpty()) {
            mBinding.webView.loadUrl(webUrl);
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NotNull MenuItem item) {
        super.onBackPressed();
        overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The same screen name is reported whichever mode is shown.
        AnalyticsManager.sendScreenView(WebViewActivity.this, "privacypolicy");
    }

    /**
     * Has no overrides, so the WebView gets the default WebChromeClient behaviour.
     */
    public static final class MyWebChromeClient extends WebChromeClient {
    }
}
