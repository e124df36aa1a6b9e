package co.quarofen.livenesscheck;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.Settings;
import android.util.Log;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.lifecycle.x_2;

import co.quarofen.livenesscheck.metadata.model.MetaData;

import com.google.android.material.snackbar.Snackbar;

import java.io.File;

import m5.y_2;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import z3.k0_2;

import liveness.LoadingStatus;

public final class ViewCapturedSelfieImageActivity extends androidx.appcompat.app.c_2 {

   public boolean recapturePhoto;

   public Parcelable authenticator;
   public String authKey;
   public boolean oldCapture;

   public androidx.appcompat.app.b_2 loadingDialog;

   @Override
   public final void attachBaseContext(@NotNull Context newBase) {
      super.attachBaseContext(
              LocaleContextWrapper.LocaleContextFactory.wrap(newBase, LocalePreferences.getSavedLocale(newBase))
      );
   }

   @Override
   public final void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      setContentView(co.quarofen.livenesscheck.R.layout.activity_view_captured_selfie_image_new);

      Intent callerIntent = getIntent();
      final String photoPath = callerIntent.getStringExtra("image_path_key");
      callerIntent.getIntExtra("clicked_image", 0);
      recapturePhoto = callerIntent.getBooleanExtra("recapture_photo", false);

      authenticator = getIntent().getParcelableExtra("abcdddd");
      authKey = getIntent().getStringExtra("auth_key");
      oldCapture = getIntent().getBooleanExtra("old_c", false);

      final SharedPreferences sharedPreferences = getSharedPreferences("selfie_shared_pref", Context.MODE_PRIVATE);

      final ImageView photoView = findViewById(co.quarofen.livenesscheck.R.id.imageView);
      final ImageButton cancelButton =  findViewById(co.quarofen.livenesscheck.R.id.cancel_image_button);
      final ImageButton continueButton = findViewById(co.quarofen.livenesscheck.R.id.continue_image_button);

      cancelButton.setOnClickListener(
              new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {
                    v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);

                    Intent intent;

                    if (oldCapture) {
                       intent = new Intent(ViewCapturedSelfieImageActivity.this, SelfieActivityOld.class);
                       intent.putExtra("abcdddd", authenticator);
                       intent.putExtra("recapture_photo", recapturePhoto);

                    } else {
                       intent = new Intent(ViewCapturedSelfieImageActivity.this, SelfieActivity.class);
                       intent.putExtra("abcdddd", authenticator);
                       intent.putExtra("recapture_photo", recapturePhoto);
                    }

                    intent.putExtra("auth_key", authKey);

                    intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                    startActivity(intent);
                    finish();
                 }
              }
      );

      final LivenessViewModel livenessVvm = new androidx.lifecycle.x_2(
              getViewModelStore(),
              new x_2.a_2(getApplication())
      ).a(LivenessViewModel.class);

      livenessVvm.status.d(this,
              new androidx.lifecycle.p() {
                 @Override
                 public final void onChanged(Object value) {
                    LoadingStatus loadingStatus = (LoadingStatus) value;
                    if (loadingStatus != null) {
                       switch (loadingStatus) {
                          case STARTED:
                             if (loadingDialog == null) {
                                androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(ViewCapturedSelfieImageActivity.this);
                                builder.a.k = false;
                                builder.a.o = R.layout.invoid_loading_dialog;
                                loadingDialog = builder.a();
                                loadingDialog.show();
                                Dialog dialog = loadingDialog;

                                if (dialog != null) {
                                   Window window = dialog.getWindow();
                                   if (window != null) {
                                      window.setBackgroundDrawable(new ColorDrawable(0));
                                   }
                                }
                             } else if (!loadingDialog.isShowing()) {
                                Dialog dialog = loadingDialog;
                                if (dialog != null) {
                                   dialog.show();
                                }
                             }
                             break;
                          case SUCCESS:
                             Dialog dialog = loadingDialog;
                             if (dialog != null) {
                                dialog.dismiss();
                             }

                             h9.k_2 gsonBuilder = new h9.k_2();
                             gsonBuilder.b(new LenientDoubleAdapter(), Double.class);
                             h9.j_2 gson = gsonBuilder.a();
                             String responseString = livenessVvm.livenessApiResponseString;
                             if (responseString == null) {
                                o6.e_2.v("livenessApiResponseString");
                                throw null;
                             }

                             LivenessApiResponse livenessResponse = (LivenessApiResponse) gson.b(LivenessApiResponse.class, responseString);
                             Intent resultIntent = new Intent();
                             resultIntent.putExtra("recapture_photo", recapturePhoto);
                             resultIntent.putExtra("selfie_processing", processingMode);
                             resultIntent.putExtra("liveness_result", livenessResponse);
                             setResult(-1, resultIntent);
                             finish();
                             break;
                          case TIMEOUT:
                             Dialog dialog2 = loadingDialog;
                             if (dialog2 != null) {
                                dialog2.dismiss();
                             }

                             Snackbar.i(continueButton, getString(R.string.invoid_timeout_try_again), -1).k();
                             break;
                          case NO_INTERNET:
                             Dialog dialog3 = loadingDialog;
                             if (dialog3 != null) {
                                dialog3.dismiss();
                             }

                             Snackbar.i(continueButton, getString(R.string.invoid_check_internet_connection), -1).k();
                             break;
                          case ERROR:
                             Dialog dialog4 = loadingDialog;
                             if (dialog4 != null) {
                                dialog4.dismiss();
                             }

                             Snackbar.i(continueButton, getString(R.string.invoid_error_try_again), -1).k();
                        }
                     }

                 }
              }
      );

      continueButton.setOnClickListener(
              new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {
                    v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);

                    sharedPreferences.edit().putString("selfie_photo_key", photoPath).apply();
                    File image = new File(photoPath);

                    MultipartBody.Part part = MultipartBody.Part.createFormData(
                            "image",
                            image.getName(),
                            RequestBody.create(
                                    MediaType.parse("application/octet-stream"),
                                    image
                            )
                    );

                    if (authKey != null) {
                       livenessVvm.status.i(LoadingStatus.STARTED);

                       if (d0.a_2.a(livenessVvm.application.getApplicationContext(), "android.permission.ACCESS_COARSE_LOCATION") != 0
                               && d0.a_2.a(livenessVvm.application.getApplicationContext(), "android.permission.ACCESS_FINE_LOCATION") != 0) {
                          // Without location permission the metadata carries the default location
                          MetaData.Location location = new MetaData.Location();
                          String androidId = Settings.Secure.getString(livenessVvm.application.getContentResolver(), "android_id");
                          String release = Build.VERSION.RELEASE;
                          livenessVvm.submitSelfie(authKey, part, location, androidId, release,
                                  Build.MANUFACTURER + " " + Build.DEVICE + " " + Build.MODEL);
                       } else {
                          if (livenessVvm.fusedLocationClient == null) {
                             Context applicationContext = livenessVvm.application.getApplicationContext();
                             livenessVvm.fusedLocationClient = new e5.a_2(applicationContext);
                          }
                          y3.c_2 locationClient = livenessVvm.fusedLocationClient;
                          if (locationClient == null) {
                             o6.e_2.v("fusedLocationClient");
                             throw null;
                          }
                          // Request the last known location, then upload from the success or failure listener
                          z3.l_2.a_2 callBuilder = new z3.l_2.a_2();
                          callBuilder.a = new o1.q_2(locationClient);
                          y_2 locationTask = locationClient.c(0, new k0_2(callBuilder, callBuilder.c, callBuilder.b));
                          LocationSuccessListener successListener = new LocationSuccessListener(livenessVvm, authKey, part);
                          m5.x_2 executor = m5.k_2.a;
                          locationTask.d(executor, successListener);
                          locationTask.c(executor, new LocationFailureListener(livenessVvm, authKey, part));
                       }
                    } else {
                       o6.e_2.u();
                       throw null;
                    }
                 }
              }
      );

      photoView.setImageBitmap(
              BitmapFactory.decodeFile(photoPath)
      );

      if (authenticator == null
              || !o6.e_2.a(authenticator.getClass().getName(), "co.quarofen.livenesscheck.Authenticator")
      ) {
         Log.e("ViewCapturedSelfieImageActivity", "onCreate: not allowed!");
         finish();
      }
   }

   @Override
   public final void onBackPressed() {
      new ExitConfirmDialog(
              this,
              new ExitConfirmDialog.ExitListener() {
                 @Override
                 public void onExitConfirmed() {
                    callBackPressed();
                 }
              }
      ).showExitDialog();
   }

   void callBackPressed() {
      super.onBackPressed();
   }

   public int processingMode = 1;
}
