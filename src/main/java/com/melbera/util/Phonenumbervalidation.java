/*
 * Validates a mobile number against a per-country table of allowed lengths and leading digits.
 * checkPhonenumber fills a shared static HashMap on demand. The map is keyed either by a country
 * index (getcountrycodelist) or by dialing code (getcountrykeylist), and arrayFrom records which
 * key set is loaded, so the map is cleared and reloaded when callers switch between the two. The
 * number loses one leading zero and its spaces, then must fit its entry's length range and start
 * with one of its prefixes; without an entry a looser length and repeated-digit test applies. The
 * map, flag, instance and context are static and reached through the nested Companion.
 */
package com.melbera.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Patterns;

import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.text.StringsKt;

public final class Phonenumbervalidation {

    /**
     * Returns true when number fits the rule for its key. Whichever of code or country selects the
     * key goes through Integer.parseInt, so it must hold a decimal integer. Example: country "102"
     * and number "098765 43210" give "9876543210"; its length 10 meets India's 10–10 range and the
     * prefix "98" matches, so the result is true.
     */
    public final boolean checkPhonenumber(@NotNull String code,@NotNull String number,@NotNull String country) {
        int key=0;
        // An empty map means no list is loaded yet; the country-index list is chosen because
        // arrayFrom starts as "code".
        if (Companion.getPhone().size() == 0) {
            getcountrycodelist();
        }

        // Without a country index the map is looked up by dialing code instead
        if (country.length() == 0) {

            // When country-index keys are loaded, drop them and load dialing-code keys so that key
            // below can find an entry; on a first call with an empty country this runs right after
            // the load above.
            if (Companion.getArrayFrom().equals("code")) {
                Companion.getPhone().clear();
                getcountrykeylist();
                Companion.setArrayFrom("key");
            }
            // The dialing code becomes the key, so "91" gives key 91.
            key= Integer.parseInt(code);
        } else {
            // Mirror case: country-index keys are reloaded when dialing-code keys are in place.
            if (Companion.getArrayFrom().equals("key")) {
                Companion.getPhone().clear();
                getcountrycodelist();
                Companion.setArrayFrom("code");
            }
            key= Integer.parseInt(country);
        }

                String mobno =number;
                // Only one zero is removed; the startsWith test runs on the untrimmed input, while
                // the cut is taken from the trimmed text.
                if (number.startsWith("0")) {
                    mobno = StringsKt.trim((CharSequence) number).toString().substring(1);

                }

        // Every space is removed, so "98765 43210" becomes "9876543210"; other separators such as
        // dashes stay.
        String mobNo= StringsKt.replace(mobno," ", "", false);
        // The Android phone pattern is applied to the raw input, leading zero and spaces included,
        // before any table rule.
        if (!Patterns.PHONE.matcher(number).matches()) {
            return false;
        }
        String phoneNum=mobNo;
        // A key absent from the loaded list falls through to the generic rule further down.
        if(Companion.getPhone().containsKey(key)) {

            // When both bounds are equal, the length must match exactly; intValue unboxes both
            // bounds here, so an entry needs non-null lengths.
            if(Companion.getPhone().get(key).getMinlength().intValue()==Companion.getPhone().get(key).getMaxlength().intValue()) {
                if (phoneNum.length() != Companion.getPhone().get(key).getMinlength()){
                    return false;
                }
            }

            int length = phoneNum.length();
            Integer minlength = Companion.getPhone().get(key).getMinlength();
            // A length outside the entry's minlength to maxlength range, or a null bound, leads to
            // false.
            if (minlength!=null && length >= minlength) {
                int length2 = phoneNum.length();
                Integer maxlength =Companion.getPhone().get(key).getMaxlength();
                if (maxlength!=null && length2 <= maxlength) {

                    // Prefixes are split on commas and tried in list order; the first one equal to
                    // the number's leading digits accepts it.
                    List preFixList =StringsKt.split(String.valueOf(Companion.getPhone().get(key).getPrefix()), new String[]{","}, false, 0);
                    for (int i = 0; i < preFixList.size(); i++) {
                        // The cut is as long as the prefix, so a prefix of "98" is compared with
                        // the number's first two characters.
                        String substring = phoneNum.substring(0, ((String)preFixList.get(i)).length());

                        if (substring.equals(preFixList.get(i))) {
                            return true;
                        }
                    }
                    return false;
                }
                return false;
            }
            return false;
        } else if (phoneNum.length() == 0) {
            return false;
        } else {
            // Generic rule: 5 to 13 characters and not a single repeated digit, so "12345" passes
            // and "11111" fails.
            if (phoneNum.length() >= 5 && phoneNum.length() <= 13) {
                char charAt = phoneNum.charAt(0);
                int length3 = phoneNum.length();
                // Returns true at the first character differing from the first; if all are equal,
                // the loop ends and false follows.
                for (int i = 1; i < length3; i++) {
                    if (phoneNum.charAt(i) != charAt) {
                        return true;
                    }
                }
            }
            return false;
        }
    }

    /**
     * Android Context kept in a static field; the lint annotation silences the warning about
     * holding a Context statically.
     */
    @SuppressLint("StaticFieldLeak")
    @Nullable
    private static Context context;
    // Which key set ("code" = country index, "key" = dialing code) was loaded last
    @NotNull
    private static String arrayFrom = "code";
    /**
     * Created by Companion.getInstance on its first call and reused afterwards.
     */
    private static Phonenumbervalidation instance;
    @NotNull
    public static final Companion Companion;
    /**
     * Rule table shared by all callers, keyed by country index or by dialing code depending on
     * arrayFrom.
     */
    @NotNull
    private static final HashMap<Integer, Phonenumber> phone;

    /**
     * Static entry point delegating to Companion.getInstance, so every caller gets the same
     * validator.
     */
    public static Phonenumbervalidation getInstance() {
        return Companion.getInstance();
    }

    /**
     * Accessors for the static fields; its constructor is private and its single instance is
     * created in the static block.
     */
    public static final class Companion {
        private Companion() {
        }

        @Nullable
        public final Context getContext() {
            return Phonenumbervalidation.context;
        }

        public final void setContext(@Nullable Context context) {
            Phonenumbervalidation.context = context;
        }

        @NotNull
        public final Phonenumbervalidation getInstance() {
            if (Phonenumbervalidation.instance == null) {
                Phonenumbervalidation.instance = new Phonenumbervalidation();
            }
            return Phonenumbervalidation.instance;
        }

        @NotNull
        public final HashMap<Integer, Phonenumber> getPhone() {
            return Phonenumbervalidation.phone;
        }

        @NotNull
        public final String getArrayFrom() {
            return Phonenumbervalidation.arrayFrom;
        }

        public final void setArrayFrom(@NotNull String str) {
            Phonenumbervalidation.arrayFrom = str;
        }
    }

    /**
     * Loads rules keyed by country index. put overwrites equal keys but never clears the map, so a
     * switch of key set needs a clear first, as checkPhonenumber does. Each entry holds a name, a
     * dialing code, two length bounds and a comma-separated prefix list.
     */
    public final void getcountrycodelist() {
        phone.put(102, new Phonenumber("India", "91", 10, 10, "6,7,8,90,91,92,93,94,95,96,97,98,99"));
        phone.put(103, new Phonenumber("Indonesia", "62", 8, 12, "811,812,813,814,815,816,817,818,819,838,852,853,855,856,858,859,878,896,897,898,899"));
        phone.put(18, new Phonenumber("Bangladesh", "880", 9, 10, "1"));
        phone.put(195, new Phonenumber("Singapore", "65", 8, 10, "8,9"));
        phone.put(13, new Phonenumber("Australia", "61", 9, 10, "4,5"));
        phone.put(17, new Phonenumber("Bahrain", "973", 8, 10, "31,322,33,340,341,343,344,345,353,355,36,377,383,384,388,39,663,666,669"));
        phone.put(38, new Phonenumber("Canada", "1", 10, 10, "403,587,780,825,236,250,604,672,778,204,431,506,709,782,902,226,249,289,343,365,416,437,519,548,613,647,705,807,905,367,418,438,450,514,579,581,819,873,306,639,867"));
        phone.put(59, new Phonenumber("Denmark", "45", 8, 8, "20,21,22,23,24,25,26,27,28,29,30,31,40,41,42,50,51,52,53,60,61,71,81"));
        phone.put(75, new Phonenumber("France", "33", 9, 9, "6,700,73,74,75,76,77,78"));
        phone.put(82, new Phonenumber("Germany", "49", 8, 10, "151,152,155,157,159,160,161,162,163,164,165,166,167,168,169,170,171,172,173,174,175,176,177,178,179"));
        phone.put(231, new Phonenumber("United Arab Emirates", "971", 9, 9, "50,52,54,55,56,58"));
        phone.put(115, new Phonenumber("Kenya", "254", 10, 10, "71,72,73,74,75,763,77,78"));
        phone.put(119, new Phonenumber("Kuwait", "965", 8, 10, "5,6,9"));
        phone.put(134, new Phonenumber("Malaysia", "60", 7, 10, "10,11,12,13,14,16,17,18,19"));
        phone.put(156, new Phonenumber("Netherlands", "31", 9, 10, "6"));
        phone.put(159, new Phonenumber("New Zealand", "64", 8, 10, "20,21,22,24,25,27,280,28,283,28,29"));
        phone.put(190, new Phonenumber("Saudi Arabia", "966", 8, 10, "50,51,53,54,55,56,57,58,59"));
        phone.put(162, new Phonenumber("Nigeria", "234", 8, 10, "804,805,803,802,809"));
        phone.put(167, new Phonenumber("Oman", "968", 8, 10, "91,92,93,94,95,96,97,98,99"));
        phone.put(168, new Phonenumber("Pakistan", "92", 10, 10, "3,30,31,32,33,34"));
        phone.put(180, new Phonenumber("Qatar", "974", 8, 8, "33,55,66,77"));
        phone.put(205, new Phonenumber("Sri Lanka", "94", 9, 10, "70,71,72,73,74,75,76,77,78,79"));
        phone.put(214, new Phonenumber("Switzerland", "41", 9, 9, "74,75,76,77,78,79"));
        phone.put(230, new Phonenumber("Ukraine", "380", 7, 9, "39,50,63,66,67,68,91,92,93,94,95,96,97,98,99"));
        phone.put(232, new Phonenumber("United Kingdom", "44", 9, 11, "71,72,73,74,75,76,77,78,79"));
        phone.put(233, new Phonenumber("United States", "1", 9, 11, "907,205,251,256,334,479,501,870,480,520,602,623,928,209,213,310,323,408,415,510,530,559,562,619,626,650,661,707,714,760,805,818,831,858,909,916,925,949,951,303,719,970,203,860,202,302,239,305,321,352,386,407,561,727,772,813,850,863,904,941,954,229,404,478,706,770,912,808,319,515,563,641,712,208,217,309,312,618,630,708,773,815,847,219,260,317,574,765,812,316,620,785,913,270,502,606,859,225,318,337,504,985,413,508,617,781,978,301,410,207,231,248,269,313,517,586,616,734,810,906,989,218,320,507,612,651,763,952,314,417,573,636,660,816,228,601,662,406,252,336,704,828,910,919,701,308,402,603,201,609,732,856,908,973,505,575,702,775,212,315,516,518,585,607,631,716,718,845,914,216,330,419,440,513,614,740,937,405,580,918,503,541,215,412,570,610,717,724,814,401,803,843,864,605,423,615,731,865,901,931,210,214,254,281,325,361,409,432,512,713,806,817,830,903,915,936,940,956,972,979,435,801,276,434,540,703,757,804,802,206,253,360,425,509,262,414,608,715,920,304,307"));
    }

    /**
     * Loads the same rules keyed by dialing code, the set used when checkPhonenumber gets an empty
     * country.
     */
    public final void getcountrykeylist() {
        phone.put(91, new Phonenumber("India", "91", 10, 10, "6,7,8,90,91,92,93,94,95,96,97,98,99"));
        phone.put(62, new Phonenumber("Indonesia", "62", 8, 12, "811,812,813,814,815,816,817,818,819,838,852,853,855,856,858,859,878,896,897,898,899"));
        phone.put(880, new Phonenumber("Bangladesh", "880", 9, 10, "1"));
        phone.put(65, new Phonenumber("Singapore", "65", 8, 10, "8,9"));
        phone.put(61, new Phonenumber("Australia", "61", 9, 10, "4,5"));
        phone.put(973, new Phonenumber("Bahrain", "973", 8, 10, "31,322,33,340,341,343,344,345,353,355,36,377,383,384,388,39,663,666,669"));
        // Canada and the United States share dialing code 1, so this one entry carries both prefix
        // lists with 10 as both bounds, whereas the country-index list keeps them apart under 38
        // and 233.
        phone.put(1, new Phonenumber("Canada", "1", 10, 10, "403,587,780,825,236,250,604,672,778,204,431,506,709,782,902,226,249,289,343,365,416,437,519,548,613,647,705,807,905,367,418,438,450,514,579,581,819,873,306,639,867,907,205,251,256,334,479,501,870,480,520,602,623,928,209,213,310,323,408,415,510,530,559,562,619,626,650,661,707,714,760,805,818,831,858,909,916,925,949,951,303,719,970,203,860,202,302,239,305,321,352,386,407,561,727,772,813,850,863,904,941,954,229,404,478,706,770,912,808,319,515,563,641,712,208,217,309,312,618,630,708,773,815,847,219,260,317,574,765,812,316,620,785,913,270,502,606,859,225,318,337,504,985,413,508,617,781,978,301,410,207,231,248,269,313,517,586,616,734,810,906,989,218,320,507,612,651,763,952,314,417,573,636,660,816,228,601,662,406,252,336,704,828,910,919,701,308,402,603,201,609,732,856,908,973,505,575,702,775,212,315,516,518,585,607,631,716,718,845,914,216,330,419,440,513,614,740,937,405,580,918,503,541,215,412,570,610,717,724,814,401,803,843,864,605,423,615,731,865,901,931,210,214,254,281,325,361,409,432,512,713,806,817,830,903,915,936,940,956,972,979,435,801,276,434,540,703,757,804,802,206,253,360,425,509,262,414,608,715,920,304,307"));
        phone.put(45, new Phonenumber("Denmark", "45", 8, 8, "20,21,22,23,24,25,26,27,28,29,30,31,40,41,42,50,51,52,53,60,61,71,81"));
        phone.put(33, new Phonenumber("France", "33", 9, 9, "6,700,73,74,75,76,77,78"));
        phone.put(49, new Phonenumber("Germany", "49", 8, 10, "151,152,155,157,159,160,161,162,163,164,165,166,167,168,169,170,171,172,173,174,175,176,177,178,179"));
        phone.put(971, new Phonenumber("United Arab Emirates", "971", 9, 9, "50,52,54,55,56,58"));
        phone.put(254, new Phonenumber("Kenya", "254", 10, 10, "71,72,73,74,75,763,77,78"));
        phone.put(965, new Phonenumber("Kuwait", "965", 8, 10, "5,6,9"));
        phone.put(60, new Phonenumber("Malaysia", "60", 7, 10, "10,11,12,13,14,16,17,18,19"));
        phone.put(31, new Phonenumber("Netherlands", "31", 9, 10, "6"));
        phone.put(64, new Phonenumber("New Zealand", "64", 8, 10, "20,21,22,24,25,27,280,28,283,28,29"));
        phone.put(966, new Phonenumber("Saudi Arabia", "966", 8, 10, "50,51,53,54,55,56,57,58,59"));
        phone.put(234, new Phonenumber("Nigeria", "234", 8, 10, "804,805,803,802,809"));
        phone.put(968, new Phonenumber("Oman", "968", 8, 10, "91,92,93,94,95,96,97,98,99"));
        phone.put(92, new Phonenumber("Pakistan", "92", 10, 10, "3,30,31,32,33,34"));
        phone.put(974, new Phonenumber("Qatar", "974", 8, 8, "33,55,66,77"));
        phone.put(94, new Phonenumber("Sri Lanka", "94", 9, 10, "70,71,72,73,74,75,76,77,78,79"));
        phone.put(41, new Phonenumber("Switzerland", "41", 9, 9, "74,75,76,77,78,79"));
        phone.put(380, new Phonenumber("Ukraine", "380", 7, 9, "39,50,63,66,67,68,91,92,93,94,95,96,97,98,99"));
        phone.put(44, new Phonenumber("United Kingdom", "44", 9, 11, "71,72,73,74,75,76,77,78,79"));
    }

    static {
        // Runs at class load, so getPhone returns a usable empty map before any list is loaded.
        Companion = new Companion();
        phone = new HashMap<>();
    }
}
