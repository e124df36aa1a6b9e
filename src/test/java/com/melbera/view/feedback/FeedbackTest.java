/*
 * Exercises the feedback screen: setUp taps the app-review entry so the feedback field appears.
 * One test sends a text and expects a thank-you toast and the screen to finish; the other sends
 * only spaces and expects the feedback_error toast with the screen left open.
 */
package com.melbera.view.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;
import com.melbera.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import standin.phone.Phone;

/** Feedback: FeedbackActivityNew opens FeedbackFragment; a text is sent (SEND_FEEDBACK) and kept, an empty one is refused. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
  private FeedbackActivityNew page;

  @Before
  public void setUp() throws Exception {
    Phone.start();
    Phone.savedMember("100001", "welcome123");
    page = Robolectric.buildActivity(FeedbackActivityNew.class).setup().get();
    page.findViewById(R.id.tv_App_Review).performClick();
    // The text field exists only after the review entry is tapped, so the tests wait for it.
    Phone.waitFor(() -> page.findViewById(R.id.etfeedback) != null);
  }

  @Test
  public void feedbackIsSentAndTheScreenCloses() throws Exception {
    ((EditText) page.findViewById(R.id.etfeedback)).setText("Please add a filter for languages spoken.");
    page.findViewById(R.id.btnSubmit).performClick();
    Phone.waitFor(() -> "Thank you for your feedback".equals(ShadowToast.getTextOfLatestToast()));
    // The screen finishes only after the send, so this waits rather than asserting at once.
    Phone.waitFor(page::isFinishing);
  }

  @Test
  public void emptyFeedbackIsRefusedByTheScreen() throws Exception {
    ((EditText) page.findViewById(R.id.etfeedback)).setText("   ");
    page.findViewById(R.id.btnSubmit).performClick();
    // Three spaces count as empty: the error toast is read at once, with no wait.
    assertEquals(page.getString(R.string.feedback_error), ShadowToast.getTextOfLatestToast());
    // The screen stays open so the text can be corrected.
    assertFalse(page.isFinishing());
  }
}
