/*
 * Exercises the photo flows with NATIVE graphics, so the picture files decode as real bitmaps. It
 * covers camera and gallery adds with the face check, upload through ImageUploadServiceNew, and
 * the manage screen's delete, crop and make-main actions. setUp logs in member 100001, grants
 * camera and storage permissions and turns FACEDETECTIONFLAG on before any page opens. No camera
 * app runs: handBackPicture writes a picture file into the output the page asked for and returns
 * RESULT_OK. runUpload builds the service from the recorded intent, and results are read from the
 * page or from the photo display answer's PHOTOID and TOTALPHOTOS fields.
 */
package com.melbera.view.photo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import com.melbera.R;
import com.melbera.model.api.ConstantsNew;
import com.melbera.model.preferences.SharedDataFile;
import com.melbera.view.cropnew.CropImageViewNew;
import com.melbera.view.cropnew.CropNew;
import com.melbera.view.photo.load.ChooseProfilePictureNew;
import com.melbera.view.photo.load.ManagePhotosNew;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import standin.backend.BackendServer;
import standin.phone.Gallery;
import standin.phone.Phone;

/** Photos: add one by camera or gallery (with the face check), upload it, manage, crop and make main. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotosTest {
  /**
   * Picture files read from the working directory. FACE is accepted by the face check; BLANK is
   * refused with notHumanError.
   */
  private static final String FACE = "stubs/scripts/face.png", BLANK = "stubs/scripts/blank.png";
  private Application app;

  @Before
  public void setUp() throws Exception {
    Phone.start();
    Phone.savedMember("100001", "welcome123");
    app = RuntimeEnvironment.getApplication();
    // Granted before any page opens, so the camera and storage checks pass.
    shadowOf(app).grantPermissions("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE");
    SharedDataFile.sharedDataContext().savePref("FACEDETECTIONFLAG", 1);
  }

  @Test
  public void cameraPhotoWithFaceIsUploaded() throws Exception {
    PhotoActivity page = takePhoto(true);
    // deletePhoto shows once the taken picture is accepted into the main slot.
    Phone.waitFor(() -> page.findViewById(R.id.deletePhoto).getVisibility() == View.VISIBLE);
    page.findViewById(R.id.regPhotoSubmit).performClick();
    runUpload();
    Phone.waitFor(() -> page.isFinishing()); // the upload's broadcast took the member on
    // The member starts with two photos (openManagePhotos counts them), so a successful upload
    // gives a total of three.
    assertTrue(Phone.post("https://image.appservice.example/photo/enlargephotodisplay.php", "ID", "100001").contains("\"TOTALPHOTOS\":3"));
  }

  @Test
  public void uploadWithoutServerSaysSo() throws Exception {
    PhotoActivity page = takePhoto(true);
    Phone.waitFor(() -> page.findViewById(R.id.deletePhoto).getVisibility() == View.VISIBLE);
    page.findViewById(R.id.regPhotoSubmit).performClick();
    // The server is stopped after the submit click but before the service runs, so the upload
    // itself fails. finally restarts it for later tests.
    BackendServer.stopShared();
    try {
      runUpload();
      Phone.waitFor(() -> app.getString(R.string.try_again).equals(ShadowToast.getTextOfLatestToast()));
      assertFalse(page.isFinishing());
    } finally {
      BackendServer.startShared();
    }
  }

  @Test
  public void selfieWithFaceShowsRewardDialog() throws Exception {
    Intent intent = new Intent(app, PhotoActivity.class).putExtra("PhotoLandFrom", "Matches"); // the selfie page
    PhotoActivity page = Robolectric.buildActivity(PhotoActivity.class, intent).setup().get();
    // On the selfie page the submit button leads straight to the camera, with no camera or gallery
    // choice.
    page.findViewById(R.id.regPhotoSubmit).performClick();
    handBackPicture(page, FACE);
    runUpload(); // photoSelectFromCamera sent the selfie once the face check passed
    Phone.waitFor(() -> page.isRewardPageOpen());
    assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.rewardSubmit));
  }

  @Test
  public void backOnAddPhotoPageAsksBeforeExit() throws Exception {
    PhotoActivity page = openPage();
    page.onBackPressed();
    // This is the framework AlertDialog, not the AppCompat one, so its message is found under
    // android.R.id.message.
    android.app.AlertDialog exit = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
    assertEquals(app.getString(R.string.Do_you_want_exit_from_app), ((TextView) exit.findViewById(android.R.id.message)).getText().toString());
    exit.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    Phone.waitFor(page::isFinishing);
  }

  @Test
  public void blankCameraPhotoIsRefused() throws Exception {
    PhotoActivity page = takePhoto(false);
    Phone.waitFor(() -> app.getString(R.string.notHumanError).equals(ShadowToast.getTextOfLatestToast()));
    // The refused picture leaves the main slot empty, so delete stays hidden.
    assertEquals(View.GONE, page.findViewById(R.id.deletePhoto).getVisibility());
  }

  @Test
  public void galleryAlbumPhotoIsPicked() throws Exception {
    // Three pictures in two albums. In Downloads the blank is added before the face, so the face
    // is the newer of the two.
    Gallery.add("Camera", FACE);
    Gallery.add("Downloads", BLANK);
    Gallery.add("Downloads", FACE);
    PhotoActivity page = openPage();
    ShadowDialog.getLatestDialog().findViewById(R.id.fromGallery).performClick();
    ShadowActivity.IntentForResult gallery = shadowOf(page).getNextStartedActivityForResult();
    AddPhotoActivity albums = Robolectric.buildActivity(AddPhotoActivity.class, gallery.intent).setup().get();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the albums are read after a second
    RecyclerView list = albums.findViewById(R.id.gallery_album_list);
    // Measuring with unspecified specs and laying out at 1080x1920 creates the rows, so getChildAt
    // can reach them.
    list.measure(0, 0);
    list.layout(0, 0, 1080, 1920);
    assertEquals(3, list.getAdapter().getItemCount()); // All Pictures, Camera, Downloads
    // Child 2 is Downloads, after All Pictures and Camera.
    View downloads = list.getChildAt(2);
    assertEquals("Downloads", ((TextView) downloads.findViewById(R.id.list_gallery_album_tv_albumname)).getText().toString());
    assertEquals("2", ((TextView) downloads.findViewById(R.id.list_gallery_album_tv_count)).getText().toString());
    downloads.performClick();
    ShadowActivity.IntentForResult album = shadowOf(albums).getNextStartedActivityForResult();
    ChooseProfilePictureNew photos = Robolectric.buildActivity(ChooseProfilePictureNew.class, album.intent).setup().get();
    GridView grid = photos.findViewById(R.id.gridGallery);
    assertEquals(2, grid.getAdapter().getCount());
    grid.getAdapter().getView(0, null, grid).findViewById(R.id.imgQueue).performClick(); // the newest: the face
    // The upload item sets the chooser's result. That result is handed to the album screen by
    // hand, and the album screen's result to the page.
    shadowOf(photos).clickMenuItem(R.id.gallery_upload);
    shadowOf(albums).receiveResult(album.intent, Activity.RESULT_OK, shadowOf(photos).getResultIntent());
    assertTrue(albums.isFinishing());
    shadowOf(page).receiveResult(gallery.intent, Activity.RESULT_OK, shadowOf(albums).getResultIntent());
    Phone.waitFor(() -> page.findViewById(R.id.deletePhoto).getVisibility() == View.VISIBLE);
  }

  @Test
  public void enlargedPhotoIsDeleted() throws Exception {
    ManagePhotosNew manage = openManagePhotos();
    // Index 1 is the photo after the main one.
    String second = photoIds()[1];
    // Grid position 0 is the add tile, so position 2 is the second photo, the one saved in second.
    manage.mBinding.managePhotoGrid.getAdapter().getView(2, null, manage.mBinding.managePhotoGrid).findViewById(R.id.imgQueue).performClick();
    // ViewFlipper child 1 is the enlarged view.
    assertEquals(1, manage.mBinding.managePhotoViewflipper.getDisplayedChild()); // enlarged
    shadowOf(manage).clickMenuItem(R.id.delete_photo);
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    // idle runs the confirmed delete; the five seconds that follow let its delayed call go out.
    shadowOf(Looper.getMainLooper()).idle();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)); // the call goes after 5 seconds
    Phone.waitFor(() -> photoIds().length == 1);
    // The one photo left must not be the deleted one.
    assertNotEquals(second, photoIds()[0]);
  }

  @Test
  public void enlargedPhotoIsCroppedAndMadeMain() throws Exception {
    ManagePhotosNew manage = openManagePhotos();
    String second = photoIds()[1];
    manage.mBinding.managePhotoGrid.getAdapter().getView(2, null, manage.mBinding.managePhotoGrid).findViewById(R.id.imgQueue).performClick();
    // Waits for the enlarged picture to load before asking for the crop.
    Phone.waitFor(() -> manage.mBinding.enlargepic.getDrawable() != null);
    shadowOf(manage).clickMenuItem(R.id.make_us_main);
    ShadowActivity.IntentForResult crop = shadowOf(manage).getNextStartedActivityForResult();
    CropNew cropper = Robolectric.buildActivity(CropNew.class, crop.intent).setup().get();
    cropper.findViewById(R.id.btn_done).performClick(); // the square frame as offered
    Intent cropped = shadowOf(cropper).getResultIntent();
    // The width and height must agree to within 1. The different defaults, 0 and -9, make missing
    // extras fail.
    assertEquals(cropped.getIntExtra("ImgWidth", 0), cropped.getIntExtra("ImgHeight", -9), 1); // square, to a pixel
    shadowOf(manage).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), cropped);
    // Once the crop result is delivered, the second photo should come back first, as the main
    // photo.
    Phone.waitFor(() -> photoIds()[0].equals(second));
  }

  @Test
  public void aMovedCropFrameStaysWhenTheScreenIsLaidOutAgain() throws Exception {
    // ImgPath points CropNew directly at the FACE file.
    CropNew cropper = Robolectric.buildActivity(CropNew.class, new Intent().putExtra("ImgPath", FACE)).setup().get();
    CropImageViewNew frame = cropper.findViewById(R.id.crop_image);
    Rect offered = frame.getCropRect();
    // The drag starts at the view's centre, inside the offered frame, and moves 20 px on each
    // axis.
    float x = frame.getWidth() / 2f, y = frame.getHeight() / 2f;
    frame.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
    frame.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x + 20, y + 20, 0));
    Rect moved = frame.getCropRect();
    assertNotEquals(offered, moved);
    // A fresh layout pass must keep the moved frame rather than return to the offered one.
    frame.requestLayout();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(moved, frame.getCropRect());
  }

  private ManagePhotosNew openManagePhotos() throws Exception {
    ManagePhotosNew manage = Robolectric.buildActivity(ManagePhotosNew.class).setup().get();
    // The grid's adapter is set only once the member's photos have loaded.
    Phone.waitFor(() -> manage.mBinding.managePhotoGrid.getAdapter() != null);
    assertEquals(3, manage.mBinding.managePhotoGrid.getAdapter().getCount()); // the add tile and both photos
    return manage;
  }

  /** The member's photo ids on the back end, main photo first. */
  private static String[] photoIds() {
    try {
      // Splits the answer on the PHOTOID key, so each part after the first begins with an id that
      // runs to the next quote. For example, an answer holding ids a1 and b2 gives three parts and
      // the array {a1, b2}; an answer with no photos gives one part and an empty array.
      String[] parts = Phone.post("https://image.appservice.example/photo/enlargephotodisplay.php", "ID", "100001").split("\"PHOTOID\":\"");
      String[] ids = new String[parts.length - 1];
      for (int i = 1; i < parts.length; i++) ids[i - 1] = parts[i].substring(0, parts[i].indexOf('"'));
      return ids;
    } catch (Exception e) {
      // Wraps the checked exception so photoIds can be used inside waitFor lambdas.
      throw new AssertionError(e);
    }
  }

  /** Opens the add-photo page as after a log in and taps the empty main photo: the camera or gallery choice shows. */
  private PhotoActivity openPage() {
    // PhotoLandFrom Login and PhotoLand set to the add-photo field open the page as it is reached
    // after a log in.
    Intent intent = new Intent(app, PhotoActivity.class).putExtra("PhotoLandFrom", "Login").putExtra("PhotoLand", ConstantsNew.Companion.getAddPhotoField());
    PhotoActivity page = Robolectric.buildActivity(PhotoActivity.class, intent).setup().get();
    page.findViewById(R.id.mainPhotoSingle).performClick();
    return page;
  }

  /** Opens the add-photo page as after a log in, chooses the camera and hands back a picture as the camera app does. */
  private PhotoActivity takePhoto(boolean face) throws Exception {
    PhotoActivity page = openPage();
    ShadowDialog.getLatestDialog().findViewById(R.id.fromCamera).performClick();
    handBackPicture(page, face ? FACE : BLANK);
    return page;
  }

  private void handBackPicture(Activity page, String picture) throws Exception {
    // The page's last started-for-result intent must be image capture; its EXTRA_OUTPUT uri is
    // where the picture is written.
    ShadowActivity.IntentForResult camera = shadowOf(page).getNextStartedActivityForResult();
    assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
    ParcelFileDescriptor file = app.getContentResolver().openFileDescriptor(camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT), "w");
    try (OutputStream out = new FileOutputStream(file.getFileDescriptor())) {
      out.write(Files.readAllBytes(Paths.get(picture)));
    }
    // The data intent is null because the picture has already been written to the output uri.
    shadowOf(page).receiveResult(camera.intent, Activity.RESULT_OK, null);
  }

  /** Runs the upload service the page started, as the phone does. */
  private void runUpload() throws Exception {
    // Polls until the page has started a service, since the start may come after the page's own
    // checks.
    Phone.waitFor(() -> shadowOf(app).peekNextStartedService() != null);
    // Creates the service with the recorded intent and delivers it once, with flags 0 and start id
    // 1.
    Robolectric.buildService(ImageUploadServiceNew.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
  }
}
