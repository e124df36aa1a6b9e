/*
 * Runs the permission check and the selfie capture as one screen. On creation it requests the
 * camera permission if needed, then has the view model check the auth key and reacts to each
 * posted status. An authorized key opens SelfieActivity, whose result is wrapped with the saved
 * selfie path and returned; an unauthorized key or an error finishes at once with
 * AUTHORIZATION_RESULT_CODE. blockBackButton keeps the user on this screen until a final status
 * arrives.
 */
package co.quarofen.livenesscheck;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LivenessHelperActivity extends AppCompatActivity {
    public static final int CAMERA_PERMISSION_CODE = 11;
    public static final Companion Companion = new Companion();
    /**
     * Starts true, so back is ignored until cases 2 to 4 of the status observer clear it.
     */
    private boolean blockBackButton = true;
    private String authKey;
    private LivenessHelperViewModel photoHelperViewModel;
    private ProgressBar progressBar;
    private TextView textView;

    public static final class Companion {
        private Companion() {
        }
    }

    @Override
    public void attachBaseContext(@NotNull Context newBase) {
        // Wraps the base context with the locale LocalePreferences returns, so every resource
        // lookup here, including the toast texts, uses it.
        super.attachBaseContext(LocaleContextWrapper.LocaleContextFactory.wrap(newBase, LocalePreferences.getSavedLocale(newBase)));
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // The portrait lock is skipped only on API 26; every other level is forced to portrait.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(LayoutIds.activity_liveness_helper);
        // A missing key ends onCreate with a NullPointerException, so the activity must be started
        // the way LivenessHelper.start does it.
        String stringExtra = getIntent().getStringExtra("a_key");
        if (stringExtra == null) {
            throw new NullPointerException();
        }
        this.authKey = stringExtra;
        View progressView = findViewById(ViewIds.progress_bar);
        this.progressBar = (ProgressBar) progressView;
        View messageView = findViewById(ViewIds.textView);
        this.textView = (TextView) messageView;
        this.photoHelperViewModel = new ViewModelProvider(this).get(LivenessHelperViewModel.class);
        // The view model outlives rotation and LiveData redelivers its latest value to a new
        // observer, so a recreated activity still sees the last status.
        this.photoHelperViewModel.getAuthStatusLiveData().observe(this, new Observer<PermissionStatus>() {
            @Override
            public void onChanged(PermissionStatus status) {
                if (status == null) {
                    return;
                }
                // Cases follow the declaration order of the status values
                switch (status.ordinal()) {
                    // Ordinal 0 and anything above 4 fall to default and do nothing; case 1 only
                    // re-blocks the back key.
                    case 1:
                        LivenessHelperActivity.this.blockBackButton = true;
                        break;
                    case 2: {
                        LivenessHelperActivity.this.hideLoading();
                        LivenessHelperActivity.this.blockBackButton = false;
                        String key = LivenessHelperActivity.this.authKey;
                        // Clearing the selfie preferences before launch means the path read back
                        // in onActivityResult was written after this point, not left from an
                        // earlier run.
                        LivenessHelperActivity.this.getSharedPreferences("selfie_shared_pref", 0).edit().clear().apply();
                        Authenticator authenticator = new Authenticator(true);
                        Intent selfieIntent = new Intent(LivenessHelperActivity.this, SelfieActivity.class);
                        selfieIntent.putExtra("recapture_photo", false);
                        selfieIntent.putExtra("auth_key", key);
                        selfieIntent.putExtra("abcdddd", authenticator);
                        // Request code 51 is the value onActivityResult matches to wrap the selfie
                        // result.
                        LivenessHelperActivity.this.startActivityForResult(selfieIntent, 51);
                        break;
                    }
                    case 3: {
                        LivenessHelperActivity.this.hideLoading();
                        LivenessHelperActivity.this.blockBackButton = false;
                        Toast.makeText(LivenessHelperActivity.this, LivenessHelperActivity.this.getString(StringIds.invoid_not_authorized), 0).show();
                        Intent resultIntent = new Intent();
                        resultIntent.putExtra(LivenessHelper.AUTHORIZATION_RESULT, LivenessHelper.UNAUTHORIZED);
                        // The host gets 113 rather than RESULT_OK or RESULT_CANCELED and reads
                        // AUTHORIZATION_RESULT to tell UNAUTHORIZED (1) from ERROR (3).
                        LivenessHelperActivity.this.setResult(LivenessHelper.AUTHORIZATION_RESULT_CODE, resultIntent);
                        LivenessHelperActivity.this.finish();
                        break;
                    }
                    case 4: {
                        LivenessHelperActivity.this.hideLoading();
                        LivenessHelperActivity.this.blockBackButton = false;
                        Toast.makeText(LivenessHelperActivity.this, LivenessHelperActivity.this.getString(StringIds.invoid_error), 0).show();
                        Intent resultIntent = new Intent();
                        resultIntent.putExtra(LivenessHelper.AUTHORIZATION_RESULT, LivenessHelper.ERROR);
                        LivenessHelperActivity.this.setResult(LivenessHelper.AUTHORIZATION_RESULT_CODE, resultIntent);
                        LivenessHelperActivity.this.finish();
                        break;
                    }
                    default:
                        break;
                }
            }
        });
        if (isPermissionGranted()) {
            this.photoHelperViewModel.startVerification(this.authKey);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_CODE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 51) {
            if (resultCode == RESULT_OK) {
                // Null if nothing was stored under selfie_photo_key, in which case the
                // LivenessResponse carries a null path.
                String string = getSharedPreferences("selfie_shared_pref", MODE_PRIVATE).getString("selfie_photo_key", null);
                if (intent != null) {
                    Intent resultIntent = new Intent();
                    // The selfie screen's parcelable under liveness_result is passed on with the
                    // path under the same key, which equals LivenessHelper.RESULT.
                    resultIntent.putExtra("liveness_result", new LivenessResponse(string, (LivenessApiResponse) intent.getParcelableExtra("liveness_result")));
                    setResult(RESULT_OK, resultIntent);
                } else {
                    // A RESULT_OK that arrives without a data intent throws instead of returning
                    // an empty result.
                    throw new NullPointerException();
                }
            } else {
                // Any other result, including the user backing out of the selfie screen, is
                // reported as cancelled.
                setResult(RESULT_CANCELED);
            }
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // While blocked, back presses are swallowed entirely.
        if (!this.blockBackButton) {
            super.onBackPressed();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NotNull String[] permissions, @NotNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CAMERA_PERMISSION_CODE) {
            // An empty grantResults, which Android delivers when the request is interrupted,
            // counts as a denial.
            if (!(grantResults.length == 0) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                this.photoHelperViewModel.startVerification(this.authKey);
            } else {
                Toast.makeText(this, getString(StringIds.invoid_camera_permission_denied), Toast.LENGTH_SHORT).show();
                // Finishing without setResult hands the host RESULT_CANCELED with no data.
                finish();
            }
        }
    }

    /**
     * INVISIBLE hides the spinner and its message but keeps their layout space.
     */
    private final void hideLoading() {
        this.progressBar.setVisibility(View.INVISIBLE);
        this.textView.setVisibility(View.INVISIBLE);
    }

    private final boolean isPermissionGranted() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }
}
