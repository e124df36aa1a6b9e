/*
 * Drives the partner-preference screen against a member saved and launched in setUp, then checks
 * the saved preference values and how many match cards the home screen shows afterwards. Each test
 * taps a filter type row, waits for the fragment in flEditPreference to show its editor, changes
 * the choice and taps apply. The home count comes from building HomeScreenNew from the intent the
 * launch returned, so it reflects what the back end now filters.
 */
package com.melbera.view.editprofile;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.melbera.R;
import com.melbera.view.home.HomeFragment;
import com.melbera.view.home.HomeScreenNew;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import standin.phone.Phone;

/** Partner preferences: EditPreferencesActivity reads them (GETMEMBERPREF), a filter's choice is saved and the home cards follow it. */
@RunWith(RobolectricTestRunner.class)
public class EditPreferencesTest {
  /**
   * Intent returned by the launch; homeCards rebuilds HomeScreenNew from it each time, so every
   * count starts from the same logged-in state.
   */
  private Intent home;
  private EditPreferencesActivity page;

  @Before
  public void setUp() throws Exception {
    Phone.start();
    Phone.savedMember("100001", "welcome123");
    home = Phone.launch(); // the start loads the lists and logs in
    // The page is built only after the launch, so it reads the preferences of the logged-in
    // member.
    page = Robolectric.buildActivity(EditPreferencesActivity.class).setup().get();
    RecyclerView types = page.findViewById(R.id.rvFilterType);
    // More than three laid-out rows are needed because the tests reach rows 1 and 2 by child
    // index; before layout getChildAt would return null.
    Phone.waitFor(() -> types.getAdapter() != null && types.getChildCount() > 3);
  }

  @Test
  public void maritalStatusChoiceIsSavedCountedAndNarrowsTheHomeCards() throws Exception {
    // Three cards before any filter is changed; the later counts are measured against this.
    assertEquals(3, homeCards());
    RecyclerView types = page.findViewById(R.id.rvFilterType);
    // Row 2 of the type list is the marital status filter; the tap goes to its item layout, not
    // the row view.
    types.getChildAt(2).findViewById(R.id.clListItemLayout).performClick();
    Phone.waitFor(() -> filter().findViewById(R.id.rvCommonFilter).isShown());
    RecyclerView rows = filter().findViewById(R.id.rvCommonFilter);
    rows.getChildAt(1).performClick(); // Divorced
    page.findViewById(R.id.btnApply).performClick();
    // Apply stores the choice on the page's partner object as a list of codes; the wait ends once
    // that list is exactly the one code "2".
    Phone.waitFor(() -> List.of("2").equals(page.getPartner().getPPMARITALSTATUS()));
    // a fresh page reads the saved choice back and counts it
    EditPreferencesActivity again = Robolectric.buildActivity(EditPreferencesActivity.class).setup().get();
    RecyclerView types2 = again.findViewById(R.id.rvFilterType);
    Phone.waitFor(() -> types2.getAdapter() != null && types2.getChildCount() > 3);
    // The selected label reads "1 " followed by the txt_sel string, so a single chosen status
    // shows as a count of one on the fresh page.
    assertEquals("1 " + page.getString(R.string.txt_sel), ((TextView) types2.getChildAt(2).findViewById(R.id.tvSelected)).getText().toString());
    // Only one of the three baseline cards is left once the status is saved.
    assertEquals(1, homeCards());
  }

  @Test
  public void aRangeWhoseMinimumPassesItsMaximumIsSavedTheRightWayRound() throws Exception {
    ((RecyclerView) page.findViewById(R.id.rvFilterType)).getChildAt(1).findViewById(R.id.clListItemLayout).performClick();
    // Row 1 opens the age filter, whose layout_age holds the from and to spinners.
    Phone.waitFor(() -> filter().findViewById(R.id.layout_age).isShown());
    ((Spinner) filter().findViewById(R.id.layout_age).findViewById(R.id.spFrom)).setSelection(35 - 18);
    ((Spinner) filter().findViewById(R.id.layout_age).findViewById(R.id.spTo)).setSelection(30 - 18);
    // The spinner positions above count ages from 18, so positions 17 and 12 pick 35 and 30: a
    // from-age above the to-age.
    page.findViewById(R.id.btnApply).performClick();
    // The saved start age is the smaller value, 30, so the inverted range is swapped before it is
    // stored.
    Phone.waitFor(() -> "30".equals(page.getPartner().getPPSTAGE()));
    assertEquals("35", page.getPartner().getPPENDAGE());
    // Two of the three baseline cards remain under the 30 to 35 range.
    assertEquals(2, homeCards());
  }

  private android.view.View filter() {
    // Reads whatever fragment sits in flEditPreference on each call, so the tests see the one
    // placed after a tap.
    return page.getSupportFragmentManager().findFragmentById(R.id.flEditPreference).getView();
  }

  /** Opens the home screen the start went to and counts its cards. */
  private int homeCards() throws Exception {
    // A new HomeScreenNew is built on every call, so the count follows the preferences saved so
    // far.
    HomeScreenNew screen = Robolectric.buildActivity(HomeScreenNew.class, home).setup().get();
    // One-slot array so the lambda below can hand back the fragment it found; a plain local could
    // not be assigned inside it.
    HomeFragment[] f = new HomeFragment[1];
    Phone.waitFor(() -> {
      Fragment x = screen.getSupportFragmentManager().findFragmentById(R.id.frag_inflate);
      // Any other fragment in frag_inflate counts as not ready yet.
      f[0] = x instanceof HomeFragment ? (HomeFragment) x : null;
      // A zero item count keeps the wait going, so this helper never reports an empty home.
      return f[0] != null && f[0].fragmentHomeBinding.matchesViewPager.getAdapter() != null
          && f[0].fragmentHomeBinding.matchesViewPager.getAdapter().getItemCount() > 0;
    });
    return f[0].fragmentHomeBinding.matchesViewPager.getAdapter().getItemCount();
  }
}
