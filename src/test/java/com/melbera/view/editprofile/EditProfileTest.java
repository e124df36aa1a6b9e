/*
 * Checks profile editing after a saved member is launched. The name field is submitted with the
 * keyboard's done action and refused when blank; a basic-detail row hands off to
 * UsableProfileRegActivity, whose choice leads back to a fresh EditProfileActivity; and a photo is
 * deleted. The open helper waits for the detail list to lay out before value reads a row's
 * fieldValue text by index.
 */
package com.melbera.view.editprofile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.melbera.R;
import com.melbera.model.api.preference.StoreSharedPrefData;
import com.melbera.view.usableprofilereg.UsableProfileRegActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import standin.phone.Phone;

/** Edit profile: EditProfileActivity shows the saved profile; a row opens its editor, the name is sent on done; both are saved. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {
  @Before
  public void setUp() throws Exception {
    Phone.start();
    Phone.savedMember("100001", "welcome123");
    Phone.launch(); // the start loads the lists and logs in
  }

  @Test
  public void aFieldIsChangedInItsEditorAndTheNameOnDoneBothShowOnTheFreshPage() throws Exception {
    EditProfileActivity page = open(new Intent(RuntimeEnvironment.getApplication(), EditProfileActivity.class));
    // Row 1 of the basic details shows the member's marital status as loaded.
    assertEquals("Never married", value(page, 1));
    EditText name = page.findViewById(R.id.etNameEt);
    name.setText(" ");
    name.onEditorAction(EditorInfo.IME_ACTION_DONE); // an empty name is refused by the page
    // The refusal shows as the errorNote toast, checked at once with no wait.
    assertEquals(page.getString(R.string.errorNote), ShadowToast.getTextOfLatestToast());
    name.setText("Aisha Rahman");
    name.onEditorAction(EditorInfo.IME_ACTION_DONE);
    // The name counts as saved once the MMNAME shared preference holds it.
    Phone.waitFor(() -> "Aisha Rahman".equals(StoreSharedPrefData.INSTANCE.getPref("MMNAME", "", page)));

    ((RecyclerView) page.findViewById(R.id.basicDetailRecycler)).getChildAt(1).findViewById(R.id.epFieldLayout).performClick();
    // Tapping the row starts the option editor as a separate activity; its intent is taken from
    // the application's queue of started activities.
    Intent editor = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals("1", editor.getStringExtra("EditLand"));
    // Built from that exact intent, so the editor gets the same extras.
    UsableProfileRegActivity ed = Robolectric.buildActivity(UsableProfileRegActivity.class, editor).setup().get();
    RecyclerView options = ed.findViewById(R.id.usableRegListView);
    // At least three options must be laid out before child 2 can be tapped.
    Phone.waitFor(() -> options.getChildCount() > 2);
    options.getChildAt(2).findViewById(R.id.regOptiontv).performClick(); // Widowed
    // Picking an option starts another activity; peek leaves its intent in the queue for the next
    // line to take.
    Phone.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);

    // A fresh page built from that intent loads both changes again.
    EditProfileActivity fresh = open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    assertEquals("Widowed", value(fresh, 1));
    // The name saved earlier still shows after the marital status edit.
    assertEquals("Aisha Rahman", ((TextView) fresh.findViewById(R.id.etNameEt)).getText().toString());
  }

  @Test
  public void aPhotoIsDeletedFromThePage() throws Exception {
    EditProfileActivity page = open(new Intent(RuntimeEnvironment.getApplication(), EditProfileActivity.class));
    // photoApiPhotoCount is a static counter filled when the page loads its photos; two are on
    // file at the start.
    assertEquals(2, EditProfileActivity.photoApiPhotoCount);
    RecyclerView photos = page.findViewById(R.id.photoDragDropRecyclerView);
    photos.getChildAt(1).findViewById(R.id.deletePhoto).performClick();
    // Deleting the second photo brings the counter down to one.
    Phone.waitFor(() -> EditProfileActivity.photoApiPhotoCount == 1);
    // Reset to zero so the next assertion passes only if reopening the page loads the photos
    // again.
    EditProfileActivity.photoApiPhotoCount = 0;
    open(new Intent(RuntimeEnvironment.getApplication(), EditProfileActivity.class)); // read again from the back end
    assertEquals(1, EditProfileActivity.photoApiPhotoCount);
  }

  private static EditProfileActivity open(Intent intent) throws Exception {
    EditProfileActivity page = Robolectric.buildActivity(EditProfileActivity.class, intent).setup().get();
    RecyclerView rows = page.findViewById(R.id.basicDetailRecycler);
    // More than one row must be laid out, since value reads row 1 by index.
    Phone.waitFor(() -> rows.getAdapter() != null && rows.getChildCount() > 1);
    return page;
  }

  private static String value(EditProfileActivity page, int row) {
    RecyclerView rows = page.findViewById(R.id.basicDetailRecycler);
    // Returns the fieldValue text inside the given row; a row that is not laid out gives null and
    // fails the test.
    return ((TextView) rows.getChildAt(row).findViewById(R.id.fieldValue)).getText().toString();
  }
}
