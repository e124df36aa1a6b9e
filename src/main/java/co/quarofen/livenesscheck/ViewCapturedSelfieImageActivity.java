/*
 * Shows a just-captured selfie from its file path and lets the user either return to the matching
 * capture screen or upload the photo. The upload runs through LivenessViewModel: the continue
 * button posts STARTED to its status LiveData and builds metadata from the last known location
 * when location permission is held, or from a default location otherwise. The observer set up in
 * onCreate turns later status values into a loading dialog, a snackbar or, on success, a parsed
 * response returned with RESULT_OK. Both capture screens start this one with result forwarding, so
 * that result reaches the activity that opened the capture flow.
 */
package co.quarofen.livenesscheck;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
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

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import co.quarofen.livenesscheck.metadata.model.MetaData;

import com.google.android.material.snackbar.Snackbar;

import java.io.File;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import camera.callbacks.CheckStatus;

public final class ViewCapturedSelfieImageActivity extends AppCompatActivity {

   /**
    * These mirror the capture screen's extras; they are sent back to the capture screen on cancel,
    * and recapturePhoto is also placed in the success result.
    */
   public boolean recapturePhoto;

   public Parcelable authenticator;
   public String authKey;
   /**
    * True when the photo came from SelfieActivityOld (old_c extra); it decides which capture
    * screen cancel reopens.
    */
   public boolean oldCapture;

   /**
    * Created on the first STARTED status and reused for later uploads; dismissed on every other
    * status and in onDestroy.
    */
   public AlertDialog loadingDialog;

   /**
    * Applies the saved locale, as the capture screens do.
    */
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

      // The photo path is stored here under selfie_photo_key when the user continues.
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

                    // Cancel reopens the capture screen that produced the photo with the same
                    // extras and result forwarding, then finishes so only the new capture screen
                    // remains.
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

      // The view model comes from this activity's ViewModelStore, so it survives configuration
      // changes and keeps the status LiveData and the cached location client.
      final LivenessViewModel livenessViewModel = new ViewModelProvider(
              getViewModelStore(),
              new ViewModelProvider.AndroidViewModelFactory(getApplication())
      ).get(LivenessViewModel.class);

      // Observed with this activity as lifecycle owner, so values arrive only while it is at least
      // started; a null status is ignored.
      livenessViewModel.status.observe(this,
              new Observer() {
                 @Override
                 public final void onChanged(Object value) {
                    CheckStatus loadingStatus = (CheckStatus) value;
                    if (loadingStatus != null) {
                       switch (loadingStatus) {
                          case STARTED:
                             if (loadingDialog == null) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(ViewCapturedSelfieImageActivity.this);
                                // The dialog cannot be cancelled by the user and gets a
                                // transparent window background, so only the custom layout shows.
                                builder.setCancelable(false);
                                builder.setView(R.layout.invoid_loading_dialog);
                                loadingDialog = builder.create();
                                loadingDialog.show();

                                if (loadingDialog != null) {
                                   Window window = loadingDialog.getWindow();
                                   if (window != null) {
                                      window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                   }
                                }
                             } else if (!loadingDialog.isShowing()) {
                                if (loadingDialog != null) {
                                   loadingDialog.show();
                                }
                             }
                             break;
                          case SUCCESSFUL:
                             if (loadingDialog != null) {
                                loadingDialog.dismiss();
                             }

                             GsonBuilder gsonBuilder = new GsonBuilder();
                             // LivenessApiResponse's Double values are read through
                             // LenientDoubleAdapter, registered for Double.class.
                             gsonBuilder.registerTypeAdapter(Double.class, new LenientDoubleAdapter());
                             Gson gson = gsonBuilder.create();
                             String responseString = livenessViewModel.livenessApiResponseString;
                             // A null response string on SUCCESSFUL throws, the same way reading
                             // an uninitialised property would.
                             if (responseString == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("livenessApiResponseString");
                                throw null;
                             }

                             LivenessApiResponse livenessResponse = gson.fromJson(responseString, LivenessApiResponse.class);
                             // The result carries the recapture flag, processingMode and the
                             // parsed response; finishing delivers it to the forwarded result
                             // target.
                             Intent resultIntent = new Intent();
                             resultIntent.putExtra("recapture_photo", recapturePhoto);
                             resultIntent.putExtra("selfie_processing", processingMode);
                             resultIntent.putExtra("liveness_result", livenessResponse);
                             setResult(RESULT_OK, resultIntent);
                             finish();
                             break;
                          // Timeout, no-connection and other failures only dismiss the dialog and
                          // show a short snackbar, leaving the screen open so continue can be
                          // tapped again.
                          case TIMEOUT:
                             if (loadingDialog != null) {
                                loadingDialog.dismiss();
                             }

                             Snackbar.make(continueButton, getString(R.string.invoid_timeout_try_again), Snackbar.LENGTH_SHORT).show();
                             break;
                          case NO_INTERNET:
                             if (loadingDialog != null) {
                                loadingDialog.dismiss();
                             }

                             Snackbar.make(continueButton, getString(R.string.invoid_check_internet_connection), Snackbar.LENGTH_SHORT).show();
                             break;
                          case OTHER_ERROR:
                             if (loadingDialog != null) {
                                loadingDialog.dismiss();
                             }

                             Snackbar.make(continueButton, getString(R.string.invoid_error_try_again), Snackbar.LENGTH_SHORT).show();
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

                    // The path is saved before the upload starts, whatever the upload's outcome.
                    sharedPreferences.edit().putString("selfie_photo_key", photoPath).apply();
                    File image = new File(photoPath);

                    // The whole file is sent as an octet-stream form part named image, keeping its
                    // file name.
                    MultipartBody.Part part = MultipartBody.Part.createFormData(
                            "image",
                            image.getName(),
                            RequestBody.create(
                                    MediaType.parse("application/octet-stream"),
                                    image
                            )
                    );

                    // A null auth key throws NullPointerException instead of uploading; otherwise
                    // STARTED is posted before any location work.
                    if (authKey != null) {
                       livenessViewModel.status.postValue(CheckStatus.STARTED);

                       // The default-location path is taken only when neither coarse nor fine
                       // location is granted; either permission alone leads to the
                       // last-known-location path.
                       if (ContextCompat.checkSelfPermission(livenessViewModel.application.getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                               && ContextCompat.checkSelfPermission(livenessViewModel.application.getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                          // Without location permission the metadata carries the default location
                          MetaData.Location location = new MetaData.Location();
                          // Device metadata is the Android ID, the OS release string, and the
                          // manufacturer, device and model strings joined by single spaces.
                          String androidId = Settings.Secure.getString(livenessViewModel.application.getContentResolver(), Settings.Secure.ANDROID_ID);
                          String release = Build.VERSION.RELEASE;
                          livenessViewModel.uploadSelfie(authKey, part, location, androidId, release,
                                  Build.MANUFACTURER + " " + Build.DEVICE + " " + Build.MODEL);
                       } else {
                          // The fused location client is created once and cached on the view model
                          // for later taps.
                          if (livenessViewModel.fusedLocationClient == null) {
                             Context applicationContext = livenessViewModel.application.getApplicationContext();
                             livenessViewModel.fusedLocationClient = LocationServices.getFusedLocationProviderClient(applicationContext);
                          }
                          FusedLocationProviderClient locationClient = livenessViewModel.fusedLocationClient;
                          if (locationClient == null) {
                             Intrinsics.throwUninitializedPropertyAccessException("fusedLocationClient");
                             throw null;
                          }
                          // Request the last known location, then upload from the success or failure listener
                          Task locationTask = locationClient.getLastLocation();
                          LocationUploadSuccessListener successListener = new LocationUploadSuccessListener(livenessViewModel, authKey, part);
                          // Both listener callbacks are delivered on the main thread.
                          Executor executor = TaskExecutors.MAIN_THREAD;
                          locationTask.addOnSuccessListener(executor, successListener);
                          locationTask.addOnFailureListener(executor, new LocationUploadFailureListener(livenessViewModel, authKey, part));
                       }
                    } else {
                       Intrinsics.throwNpe();
                       throw null;
                    }
                 }
              }
      );

      // The photo is decoded at full size straight from the saved file for display.
      photoView.setImageBitmap(
              BitmapFactory.decodeFile(photoPath)
      );

      // The screen finishes when the authenticator extra is missing or its runtime class name
      // differs from the expected name.
      if (authenticator == null
              || !Intrinsics.areEqual(authenticator.getClass().getName(), "co.quarofen.livenesscheck.Authenticator")
      ) {
         Log.e("ViewCapturedSelfieImageActivity", "onCreate: not allowed!");
         finish();
      }
   }

   /**
    * Back always asks for confirmation on this screen.
    */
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

   /**
    * Calls the inherited back handling directly, skipping the override above, so a confirmed exit
    * closes the screen.
    */
   void callBackPressed() {
      super.onBackPressed();
   }

   /**
    * A showing loading dialog is dismissed before destruction so it does not outlive the
    * activity's window.
    */
   @Override
   protected void onDestroy() {
      if (loadingDialog != null && loadingDialog.isShowing()) {
         loadingDialog.dismiss();
      }
      super.onDestroy();
   }

   /**
    * Sent as selfie_processing in the success result; nothing in this class changes it from 1.
    */
   public int processingMode = 1;
}
