/*
 * Stores lookup lists from a DynamicValuesParser response in the app's package-named private
 * preferences. Each non-null list reached through dpObj.getRES() is serialized with Gson, staged
 * under a fixed key on one editor, and applied in a single step. Every key the VersionControl
 * method writes is also written here under the same string, so whichever method ran last decides
 * the stored value of a shared key. Keys such as EMPLOYMENTSTATUS_array, POLYGAMY_array and
 * LANGUAGELISTArray are written only here. Callers reach the method as a static member of the
 * nested Companion class.
 */
package com.melbera.model.api.entity;

import android.content.Context;
import android.content.SharedPreferences;

import com.melbera.util.ExceptionTrack;

import com.google.gson.Gson;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class VersionControlNew {

    /**
     * Single shared instance of the nested class, built through its marker-taking constructor with
     * null; it carries no state, and the static method below does not need it.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Groups the storing method and has no fields, so every instance behaves alike.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored. Passing null, as the field above does, simply runs the
         * private constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * A null c or dpObj is rejected by the checks below, which run before the try, so that
         * exception reaches the caller instead of being logged and turned into 0. A null RES is
         * not an error: every test then sees null, nothing is staged, apply still runs, and the
         * result is 1.
         */
        public static int storeDynamicArrayValues(@NotNull Context c, @NotNull DynamicValuesParser dpObj) {
            Intrinsics.checkNotNullParameter(c, "c");
            Intrinsics.checkNotNullParameter(dpObj, "dpObj");
            try {
                Gson gson = new Gson();
                // Same package-named private file the other class writes to; staged values are
                // saved only by apply at the end.
                SharedPreferences.Editor editor = c.getSharedPreferences(c.getPackageName(), Context.MODE_PRIVATE).edit();
                // This first read feeds the first test. Each later block reads getRES() into res
                // again before testing, so no block depends on another and any one can be moved or
                // removed alone.
                DynamicValuesParser.TOTALRESULT res = dpObj.getRES();
                // Pattern for every block: the null-safe test is true only when both RES and the
                // list are non-null, and the inner re-read repeats the same guard. Example: a RES
                // with HEIGHT set and DOMAININFO null skips this block, so only "HEIGHT_array" is
                // staged.
                if ((res == null ? null : res.getDOMAININFO()) != null) {
                    res = dpObj.getRES();
                    editor.putString("DOMAININFO_array", gson.toJson(res == null ? null : res.getDOMAININFO()));
                }
                res = dpObj.getRES();
                if ((res == null ? null : res.getHEIGHT()) != null) {
                    res = dpObj.getRES();
                    editor.putString("HEIGHT_array", gson.toJson(res == null ? null : res.getHEIGHT()));
                }
                res = dpObj.getRES();
                if ((res == null ? null : res.getETHNICITY()) != null) {
                    res = dpObj.getRES();
                    editor.putString("ETHNICITY_array", gson.toJson(res == null ? null : res.getETHNICITY()));
                }
                res = dpObj.getRES();
                if ((res == null ? null : res.getDRINKINGHABITS()) != null) {
                    res = dpObj.getRES();
                    // Key styles are mixed, for example "DrinkHabitsArray" beside "HEIGHT_array".
                    // Lookups elsewhere must match each string exactly, because a changed key
                    // leaves the old entry behind and the new one unread.
                    editor.putString("DrinkHabitsArray", gson.toJson(res == null ? null : res.getDRINKINGHABITS()));
                }
                res = dpObj.getRES();
                if ((res == null ? null : res.getSMOKINGHABITS()) != null) {
                    res = dpObj.getRES();
                    editor.putString("SmokeHabitsArray", gson.toJson(res == null ? null : res.getSMOKINGHABITS()));
                }
                res = dpObj.getRES();
                if ((res == null ? null : res.getDEFAULTCITYLIST()) != null) {
                    res = dpObj.getRES();
                    editor.putString("DefaultCityListArray", gson.toJson(res == null ? null : res.getDEFAULTCITYLIST()));
                }
                res = dpObj.getRES();
                if ((res == null ? null : res.getEATINGHABITS()) != null) {
                    res = dpObj.getRES();
                    editor.putString("EatingHabitsArray", gson.toJson(res == null ? null : res.getEATINGHABITS()));
                }
                res = dpObj.getRES();
                if ((res == null ? null : res.getMARITALSTATUS()) != null) {
                    res = dpObj.getRES();
                    editor.putString("MARITALSTATUS_array", gson.toJson(res == null ? null : res.getMARITALSTATUS()));
                }
                res = dpObj.getRES();
                if ((res == null ? null : res.getOCCUPATION()) != null) {
                    res = dpObj.getRES();
                    editor.putString("OCCUPATION_array", gson.toJson(res == null ? null : res.getOCCUPATION()));
                }
                res = dpObj.getRES();
                // EMPLOYMENTSTATUS and several later lists, such as DELETEREASONS, POLYGAMY and
                // PINCODECOUNTRY, are stored only by this method. Running the other class alone
                // leaves their keys as they were.
                if ((res == null ? null : res.getEMPLOYMENTSTATUS()) != null) {
                    res = dpObj.getRES();
                    editor.putString("EMPLOYMENTSTATUS_array", gson.toJson(res == null ? null : res.getEMPLOYMENTSTATUS()));
                }

                res = dpObj.getRES();
                if ((res == null ? null : res.getRESIDENTSTATUS()) != null) {
                    res = dpObj.getRES();
                    // RESIDENTSTATUS is stored under "RESIDENTSTATUSFILENAME_array", while
                    // RESIDENCYSTATUS further down goes to "ResidencyStatusArray". These are
                    // separate keys, so neither write overwrites the other.
                    editor.putString("RESIDENTSTATUSFILENAME_array", gson.toJson(res == null ? null : res.getRESIDENTSTATUS()));

                }

                res = dpObj.getRES();
                if ((res == null ? null : res.getEDUCATION()) != null) {
                    res = dpObj.getRES();
                    editor.putString("EDUCATION_array", gson.toJson(res == null ? null : res.getEDUCATION()));
                }
                res = dpObj.getRES();
                if ((res == null ? null : res.getRELIGIONSECT()) != null) {
                    res = dpObj.getRES();
                    editor.putString("RELIGION_array", gson.toJson(res == null ? null : res.getRELIGIONSECT()));
                }
                res = dpObj.getRES();
                if ((res == null ? null : res.getSECT()) != null) {
                    res = dpObj.getRES();
                    editor.putString("SectArray", gson.toJson(res == null ? null : res.getSECT()));
                }
                res = dpObj.getRES();
                if ((res == null ? null : res.getDELETEREASONS()) != null) {
                    res = dpObj.getRES();
                    editor.putString("DELETEREASONS_array", gson.toJson(res == null ? null : res.getDELETEREASONS()));
                }
                res = dpObj.getRES();
                if ((res == null ? null : res.getPOLYGAMY()) != null) {
                    res = dpObj.getRES();
                    editor.putString("POLYGAMY_array", gson.toJson(res == null ? null : res.getPOLYGAMY()));
                }
                res = dpObj.getRES();
                if ((res == null ? null : res.getCURRENCY()) != null) {
                    res = dpObj.getRES();
                    editor.putString("CurrencyArray", gson.toJson(res == null ? null : res.getCURRENCY()));
                }

                res = dpObj.getRES();
                if ((res == null ? null : res.getNATIONALITY()) != null) {
                    res = dpObj.getRES();
                    editor.putString("NATIONALITY_array", gson.toJson(res == null ? null : res.getNATIONALITY()));
                }

                res = dpObj.getRES();
                if ((res == null ? null : res.getPHONEPINCODE()) != null) {
                    res = dpObj.getRES();
                    editor.putString("PhoneCodeArray", gson.toJson(res == null ? null : res.getPHONEPINCODE()));
                }

                res = dpObj.getRES();
                if ((res == null ? null : res.getCOUNTRY()) != null) {
                    res = dpObj.getRES();
                    editor.putString("CountryArray", gson.toJson(res == null ? null : res.getCOUNTRY()));
                }

                res = dpObj.getRES();
                if ((res == null ? null : res.getPINCODECOUNTRY()) != null) {
                    res = dpObj.getRES();
                    editor.putString("PINCODECOUNTRY_array", gson.toJson(res == null ? null : res.getPINCODECOUNTRY()));
                }

                res = dpObj.getRES();
                if ((res == null ? null : res.getPRACTICEOFRELIGION()) != null) {
                    res = dpObj.getRES();
                    editor.putString("PRACTICEOFRELIGION_array", gson.toJson(res == null ? null : res.getPRACTICEOFRELIGION()));
                }

                res = dpObj.getRES();
                if ((res == null ? null : res.getPRAYERFREQUENCY()) != null) {
                    res = dpObj.getRES();
                    editor.putString("PRAYERFREQUENCY_array", gson.toJson(res == null ? null : res.getPRAYERFREQUENCY()));
                }

                res = dpObj.getRES();
                if ((res == null ? null : res.getWILLINGTOMOVEABROAD()) != null) {
                    res = dpObj.getRES();
                    editor.putString("WILLINGTOMOVEABROAD_array", gson.toJson(res == null ? null : res.getWILLINGTOMOVEABROAD()));
                }

                res = dpObj.getRES();
                if ((res == null ? null : res.getWANTTOGETMARRIED()) != null) {
                    res = dpObj.getRES();
                    editor.putString("WANTTOGETMARRIED_array", gson.toJson(res == null ? null : res.getWANTTOGETMARRIED()));
                }

                res = dpObj.getRES();
                if ((res == null ? null : res.getABUSE()) != null) {
                    res = dpObj.getRES();
                    editor.putString("ABUSE_array", gson.toJson(res == null ? null : res.getABUSE()));
                }
                res = dpObj.getRES();
                if ((res == null ? null : res.getRESIDENCYSTATUS()) != null) {
                    res = dpObj.getRES();
                    editor.putString("ResidencyStatusArray", gson.toJson(res == null ? null : res.getRESIDENCYSTATUS()));
                }
                res = dpObj.getRES();
                if ((res == null ? null : res.getWEIGHT()) != null) {
                    res = dpObj.getRES();
                    editor.putString("WEIGHT_array", gson.toJson(res == null ? null : res.getWEIGHT()));
                }
                res = dpObj.getRES();
                if ((res == null ? null : res.getPHYSICALSTATUS()) != null) {
                    res = dpObj.getRES();
                    editor.putString("PHYSICALSTATUS_array", gson.toJson(res == null ? null : res.getPHYSICALSTATUS()));
                }
                res = dpObj.getRES();
                if ((res == null ? null : res.getFACIALHAIR()) != null) {
                    res = dpObj.getRES();
                    editor.putString("FACIALHAIR_array", gson.toJson(res == null ? null : res.getFACIALHAIR()));
                }
                res = dpObj.getRES();
                if ((res == null ? null : res.getFAMILYVALUES()) != null) {
                    res = dpObj.getRES();
                    // This key string is the same one the other class uses for FAMILYVALUES, so
                    // both methods write to, and overwrite, this one entry.
                    editor.putString("AMILYVALUES_array", gson.toJson(res == null ? null : res.getFAMILYVALUES()));
                }
                res = dpObj.getRES();
                if ((res == null ? null : res.getNOOFCHILDREN()) != null) {
                    res = dpObj.getRES();
                    editor.putString("NOOFCHILDREN_array", gson.toJson(res == null ? null : res.getNOOFCHILDREN()));
                }
                res = dpObj.getRES();
                if ((res == null ? null : res.getSPOKENLANGUAGES()) != null) {
                    res = dpObj.getRES();
                    editor.putString("SPOKENLANGUAGE_array", gson.toJson(res == null ? null : res.getSPOKENLANGUAGES()));
                }
                res = dpObj.getRES();
                if ((res == null ? null : res.getREADQURAN()) != null) {
                    res = dpObj.getRES();
                    editor.putString("READQURAN_array", gson.toJson(res == null ? null : res.getREADQURAN()));
                }
                res = dpObj.getRES();
                if ((res == null ? null : res.getBODYTYPE()) != null) {
                    res = dpObj.getRES();
                    editor.putString("BODYTYPE_array", gson.toJson(res == null ? null : res.getBODYTYPE()));
                }
                res = dpObj.getRES();
                if ((res == null ? null : res.getWILLINGTORELOCATE()) != null) {
                    res = dpObj.getRES();
                    editor.putString("WILLINGTORELOCATE_array", gson.toJson(res == null ? null : res.getWILLINGTORELOCATE()));
                }

                res = dpObj.getRES();
                if ((res == null ? null : res.getLIVINGSITUATION()) != null) {
                    res = dpObj.getRES();
                    editor.putString("LIVINGSITUATION_array", gson.toJson(res == null ? null : res.getLIVINGSITUATION()));
                }
                res = dpObj.getRES();
                if ((res == null ? null : res.getHOBBIES()) != null) {
                    res = dpObj.getRES();
                    editor.putString("HOBBIES_array", gson.toJson(res == null ? null : res.getHOBBIES()));
                }
                res = dpObj.getRES();
                if ((res == null ? null : res.getBORNREVERTED()) != null) {
                    res = dpObj.getRES();
                    editor.putString("BornRevertArray", gson.toJson(res == null ? null : res.getBORNREVERTED()));
                }
                res = dpObj.getRES();
                if ((res == null ? null : res.getANNUALINCOME()) != null) {
                    res = dpObj.getRES();
                    editor.putString("AnnualIncomeArray", gson.toJson(res == null ? null : res.getANNUALINCOME()));
                }
                res = dpObj.getRES();
                if ((res == null ? null : res.getNIQAB()) != null) {
                    res = dpObj.getRES();
                    editor.putString("NIQABArray", gson.toJson(res == null ? null : res.getNIQAB()));
                }
                res = dpObj.getRES();
                if ((res == null ? null : res.getHIJAB()) != null) {
                    res = dpObj.getRES();
                    editor.putString("HIJABArray", gson.toJson(res == null ? null : res.getHIJAB()));
                }
                res = dpObj.getRES();
                if ((res == null ? null : res.getLANGUAGELIST()) != null) {
                    res = dpObj.getRES();
                    // This ternary tests res the other way round, but for a null or non-null res
                    // it yields the same value as the form used above.
                    editor.putString("LANGUAGELISTArray", gson.toJson(res != null ? res.getLANGUAGELIST() : null));
                }

                // apply replaces the in-memory values at once and writes to disk in the background
                // without reporting an error. A return of 1 means every block ran, not that the
                // disk write finished.
                editor.apply();
                return 1;
            } catch (Exception e) {
                // An exception from a getter or from toJson lands here before apply, so nothing
                // staged in this call is saved. The exception is passed to the app's tracker and 0
                // is returned.
                ExceptionTrack.getInstance().TrackLog(e);
                return 0;
            }
        }
    }
}
