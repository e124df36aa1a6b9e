/*
 * Robolectric tests for buying a package: the package list, card payment (refused, failed,
 * succeeded), PayPal through WebViewActivity, and then the paid member's plan and auto-renewal in
 * settings. BackendServer.setPaid decides whether a payment goes through; tearDown turns it off
 * again. Card payments run through payWith, which fills in and submits the form. resultOf and
 * nextScreen then wait for the result fragment or the next started screen. idle here pumps the
 * looper just once, so callers loop or use Phone.waitFor.
 */
package com.melbera.view.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import com.melbera.R;
import com.melbera.SplashScreen;
import com.melbera.model.api.preference.StoreSharedPrefData;
import com.melbera.view.settings.SettingsActivity;
import com.melbera.view.settings.WebViewActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import standin.backend.BackendServer;
import standin.phone.Phone;

/** Packages, card and PayPal payment, membership and auto-renewal; the stand-in pays nobody unless a test says so. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {
  private final Context app = RuntimeEnvironment.getApplication();

  @Before
  public void setUp() throws Exception {
    Phone.start();
    // Only the member id is stored here. The renewal test also calls savedMember, because it logs
    // in again through SplashScreen.
    StoreSharedPrefData.INSTANCE.savePrefValue("MMMATRI", "100001", app);
  }

  @After
  public void tearDown() {
    // Runs after every test, failed ones included, so a paid setting cannot carry into the next
    // test.
    BackendServer.setPaid(false);
  }

  @Test
  public void choosingAPackageOpensThePaymentPage() throws Exception {
    PackagedetailsActivity page = Robolectric.buildActivity(PackagedetailsActivity.class).setup().get();
    TextView second = page.findViewById(R.id.pkg_two);
    // Polls up to 200 rounds (about 5 s at 25 ms each) until the second package's price has
    // arrived. The next assertion prints the text if it lacks "3 months".
    for (int i = 0; i < 200 && !second.getText().toString().contains("39.99"); i++) idle();
    assertTrue(second.getText().toString(), second.getText().toString().contains("3 months"));
    second.performClick();
    Intent next = Phone.nextScreen();
    assertEquals(UpgradePayment.class.getName(), next.getComponent().getClassName());
    // The second package passes its id "2" on to the payment page.
    assertEquals("2", next.getStringExtra("pkgId"));
  }

  @Test
  public void invalidCardIsRefusedBeforeAnyCall() throws Exception {
    UpgradePayment pay = payWith("1234567890123456");
    // The error text is shown and no result fragment exists, so the refused number never produced
    // a payment result.
    assertEquals(View.VISIBLE, pay.findViewById(R.id.err_txt).getVisibility());
    assertNull(pay.getSupportFragmentManager().findFragmentById(R.id.ll_paymentsuccess_frame));
  }

  @Test
  public void validCardGetsTheFailurePageWhoseRetryReturnsToPayment() throws Exception {
    UpgradePayment pay = payWith("4111111111111111");
    assertTrue(resultOf(pay) instanceof Paymentfailure);
    pay.findViewById(R.id.btnTryAgain).performClick();
    idle();
    // Try again starts a new UpgradePayment.
    assertEquals(UpgradePayment.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void validCardGetsTheSuccessPageOnlyWhenTheStandInPays() throws Exception {
    BackendServer.setPaid(true);
    assertTrue(resultOf(payWith("4111111111111111")) instanceof Paymentsuccess);
  }

  @Test
  public void payPalOpensItsPayPageOnlyWhenTheStandInPaysAndItsSuccessRestartsTheApp() throws Exception {
    // The paypalflag extra of 1 is set before the PayPal button is used.
    UpgradePayment pay = Robolectric.buildActivity(UpgradePayment.class, payIntent().putExtra("paypalflag", 1)).setup().get();
    pay.findViewById(R.id.payPal).performClick();
    // While BackendServer is not paying, the PayPal click only toasts the failure and starts
    // nothing.
    Phone.waitFor(() -> "The payment could not be completed".equals(ShadowToast.getTextOfLatestToast()));
    BackendServer.setPaid(true);
    pay.findViewById(R.id.payPal).performClick();
    Intent page = nextScreen(pay);
    // from 4 tells WebViewActivity to load the PayPal page given in PAYTERMSURL.
    assertEquals(4, page.getIntExtra("from", 0));
    WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
    WebView view = web.findViewById(R.id.webView);
    assertEquals(page.getStringExtra("PAYTERMSURL"), shadowOf(view).getLastLoadedUrl());
    ((WebViewActivity.JsPayPalInterface) shadowOf(view).getJavascriptInterface("PapalResponse")).pgResponse("{\"TxStatus\":\"Success\"}");
    Intent next = shadowOf(web).getNextStartedActivity();
    assertEquals(SplashScreen.class.getName(), next.getComponent().getClassName());
    assertEquals("PAYSUCCESS", next.getStringExtra("FROMPAGE"));
  }

  @Test
  public void paidMemberSeesThePlanTurnsAutoRenewalOffWithAReasonAndOnAgain() throws Exception {
    BackendServer.setPaid(true);
    Phone.savedMember("100001", "welcome123");
    UpgradePayment pay = payWith("4111111111111111");
    assertTrue(resultOf(pay) instanceof Paymentsuccess);
    pay.findViewById(R.id.btnReturnHome).performClick();
    Robolectric.buildActivity(SplashScreen.class, nextScreen(pay)).setup(); // logs in again: now a premium member
    // The restart logs in again, and the stored member type becomes "P" only once that login
    // completes.
    Phone.waitFor(() -> "P".equals(StoreSharedPrefData.INSTANCE.getPref("MMMEMTYPE", "", app)));
    SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    TextView amount = openMembership(settings);
    // The membership shows 39.99, the price of package 2 bought above.
    assertTrue(amount.getText().toString(), amount.getText().toString().contains("39.99"));
    SwitchCompat renew = settings.findViewById(R.id.auto_renewal_switch);
    assertTrue(renew.isChecked());
    // Turning a running renewal off does not flip it here; it starts RecurringActivity to collect
    // a reason.
    renew.performClick();
    RecurringActivity cancel = Robolectric.buildActivity(RecurringActivity.class, nextScreen(settings)).setup().get();
    Phone.waitFor(() -> cancel.findViewById(R.id.txt_cancelmembership).getVisibility() == View.VISIBLE);
    cancel.findViewById(R.id.txt_cancelmembership).performClick();
    Dialog sure = ShadowDialog.getLatestDialog();
    sure.findViewById(R.id.txt_renewal_membership_confirm).performClick();
    cancel.findViewById(R.id.btnSubmit).performClick();
    // Submitting with no reason chosen must only show the report_error toast.
    assertEquals(cancel.getString(R.string.report_error), ShadowToast.getTextOfLatestToast());
    RadioButton reason = cancel.findViewById(R.id.rb_taking);
    // The reason is pressed and then clicked, as a touch would do.
    reason.setPressed(true);
    reason.performClick();
    cancel.findViewById(R.id.btnSubmit).performClick();
    Phone.waitFor(() -> cancel.findViewById(R.id.rl_autorenewal).getVisibility() == View.VISIBLE);
    // Back and a fresh membership page, so the switch label is read from the updated plan.
    settings.onBackPressed();
    openMembership(settings);
    assertEquals(settings.getString(R.string.off), ((TextView) settings.findViewById(R.id.renewal_off_txt)).getText().toString());
    settings.findViewById(R.id.auto_renewal_switch).performClick();
    // Turning renewal back on is done in place, so the label is polled until it reads on.
    Phone.waitFor(() -> settings.getString(R.string.on).equals(((TextView) settings.findViewById(R.id.renewal_off_txt)).getText().toString()));
  }

  /**
   * Opens the membership page and waits until tv_amount has text, meaning the plan has been
   * loaded.
   */
  private static TextView openMembership(SettingsActivity settings) throws Exception {
    settings.findViewById(R.id.tv_membership_settings).performClick();
    idle();
    TextView amount = settings.findViewById(R.id.tv_amount);
    Phone.waitFor(() -> amount.getText().length() > 0);
    return amount;
  }

  /**
   * peekNextStartedActivity leaves the intent in place while polling; getNextStartedActivity then
   * consumes it.
   */
  private static Intent nextScreen(android.app.Activity from) throws Exception {
    Phone.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
    return shadowOf(from).getNextStartedActivity();
  }

  /**
   * Payment for package 2 ("Premium"), the package the renewal test later expects to see priced at
   * 39.99.
   */
  private Intent payIntent() {
    return new Intent(app, UpgradePayment.class).putExtra("pkgId", "2").putExtra("pkgName", "Premium");
  }

  private UpgradePayment payWith(String number) throws Exception {
    UpgradePayment pay = Robolectric.buildActivity(UpgradePayment.class, payIntent()).setup().get();
    // The card button is clicked before the card fields are filled in, and the fields are then set
    // directly.
    pay.findViewById(R.id.creditDebitCardBtn).performClick();
    ((EditText) pay.findViewById(R.id.credit_debit_number)).setText(number);
    ((EditText) pay.findViewById(R.id.credit_debit_name)).setText("Ann Lee");
    ((EditText) pay.findViewById(R.id.valid_thru)).setText("12/30");
    ((EditText) pay.findViewById(R.id.crd_dbt_cvv)).setText("123");
    pay.findViewById(R.id.btnPay).performClick();
    idle();
    return pay;
  }

  /**
   * Waits for either result fragment, Paymentsuccess or Paymentfailure, in the same frame; the
   * callers then check which one it is.
   */
  private static Fragment resultOf(UpgradePayment pay) throws Exception {
    Phone.waitFor(() -> pay.getSupportFragmentManager().findFragmentById(R.id.ll_paymentsuccess_frame) != null);
    return pay.getSupportFragmentManager().findFragmentById(R.id.ll_paymentsuccess_frame);
  }


  /**
   * A single idle round plus 25 ms, unlike the twenty rounds of SettingsTest.idle.
   */
  private static void idle() throws Exception {
    shadowOf(Looper.getMainLooper()).idle();
    Thread.sleep(25);
  }
}
