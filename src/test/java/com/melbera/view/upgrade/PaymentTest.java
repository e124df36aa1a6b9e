package com.melbera.view.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.melbera.R;
import com.melbera.model.api.preference.StoreSharedPrefData;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.backend.BackendServer;
import standin.phone.Phone;

/** Packages and payment for a logged-in seeded member; the stand-in pays nobody unless a test says so. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {
  private final Context app = RuntimeEnvironment.getApplication();

  @Before
  public void setUp() throws Exception {
    Phone.start();
    BackendServer.reset();
    StoreSharedPrefData.INSTANCE.savePrefValue("MMMATRI", "100001", app);
  }

  @After
  public void tearDown() {
    BackendServer.setPaid(false);
  }

  @Test
  public void choosingAPackageOpensThePaymentPage() throws Exception {
    PackagedetailsActivity page = Robolectric.buildActivity(PackagedetailsActivity.class).setup().get();
    TextView second = page.findViewById(R.id.pkg_two);
    for (int i = 0; i < 200 && !second.getText().toString().contains("39.99"); i++) idle();
    assertTrue(second.getText().toString(), second.getText().toString().contains("3 months"));
    second.performClick();
    Intent next = null;
    for (int i = 0; i < 200 && next == null; i++) {
      idle();
      next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
    assertEquals(UpgradePayment.class.getName(), next.getComponent().getClassName());
    assertEquals("2", next.getStringExtra("pkgId"));
  }

  @Test
  public void invalidCardIsRefusedBeforeAnyCall() throws Exception {
    UpgradePayment pay = payWith("1234567890123456");
    assertEquals(View.VISIBLE, pay.findViewById(R.id.err_txt).getVisibility());
    assertNull(pay.getSupportFragmentManager().findFragmentById(R.id.ll_paymentsuccess_frame));
  }

  @Test
  public void validCardGetsTheFailurePageWhoseRetryReturnsToPayment() throws Exception {
    UpgradePayment pay = payWith("4111111111111111");
    assertTrue(resultOf(pay) instanceof Paymentfailure);
    pay.findViewById(R.id.btnTryAgain).performClick();
    idle();
    assertEquals(UpgradePayment.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void validCardGetsTheSuccessPageOnlyWhenTheStandInPays() throws Exception {
    BackendServer.setPaid(true);
    assertTrue(resultOf(payWith("4111111111111111")) instanceof Paymentsuccess);
  }

  private UpgradePayment payWith(String number) throws Exception {
    Intent i = new Intent(app, UpgradePayment.class).putExtra("pkgId", "2").putExtra("pkgName", "Premium");
    UpgradePayment pay = Robolectric.buildActivity(UpgradePayment.class, i).setup().get();
    pay.findViewById(R.id.creditDebitCardBtn).performClick();
    ((EditText) pay.findViewById(R.id.credit_debit_number)).setText(number);
    ((EditText) pay.findViewById(R.id.credit_debit_name)).setText("Ann Lee");
    ((EditText) pay.findViewById(R.id.valid_thru)).setText("12/30");
    ((EditText) pay.findViewById(R.id.crd_dbt_cvv)).setText("123");
    pay.findViewById(R.id.btnPay).performClick();
    idle();
    return pay;
  }

  private static Fragment resultOf(UpgradePayment pay) throws Exception {
    Fragment f = null;
    for (int i = 0; i < 200 && f == null; i++) {
      idle();
      f = pay.getSupportFragmentManager().findFragmentById(R.id.ll_paymentsuccess_frame);
    }
    return f;
  }


  private static void idle() throws Exception {
    shadowOf(Looper.getMainLooper()).idle();
    Thread.sleep(25);
  }
}
