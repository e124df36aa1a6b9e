/*
 * Reads option lists that are stored as JSON objects in shared preferences and turns them into
 * Java maps. getValue looks up the text of one entry in the list stored under a preference key the
 * caller supplies, and falls back to the edit_not_specified string resource. getDynamicArray maps
 * a field name such as HEIGHT or COUNTRY to its own preference key and returns all entries of that
 * list in stored order. Both parse with Gson into a LinkedHashMap of String to String, and both
 * act only when the list number equals DYN_ARRAY_LIST_INDEX. The preferences must already have
 * been written elsewhere before these reads can return data.
 */
package com.melbera.model.api.entity;

import android.content.Context;

import com.melbera.R;
import com.melbera.model.preferences.SharedDataFile;
import com.melbera.util.ExceptionTrack;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Set;

import com.google.gson.reflect.TypeToken;

/**
 * All members are static, so the class keeps no per-instance state between calls.
 */
public class LocalData {

    /**
     * Singleton tracker, fetched once when the class loads, that receives every exception caught
     * in getDynamicArray.
     */
    private static final ExceptionTrack exceptiontrack = ExceptionTrack.getInstance();

    /**
     * List number that turns the lookups on. With any other value getValue returns the fallback
     * string and getDynamicArray returns null.
     */
    public static final int DYN_ARRAY_LIST_INDEX = 1;

    /**
     * Returns the text stored under key VALUE in the JSON object kept at preference arrKey. arrKey
     * is used as the preference key as is, unlike in getDynamicArray. For example, with
     * {"1":"Single","2":"Married"} stored at arrKey and VALUE "2", it returns "Married". VALUE
     * "9", a missing preference, or a NumberList other than 1 all return the edit_not_specified
     * text. Malformed JSON is not caught here, so the Gson exception reaches the caller.
     */
    public static String getValue(Context context, int NumberList, String arrKey, String VALUE) {
        String dataofkey = null;
        Gson gson = null;
        Type type = null;
        gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic type at run time, so Gson builds a
        // LinkedHashMap of strings that keeps the JSON keys in stored order.
        type = new TypeToken<LinkedHashMap<String, String>>() {
        }.getType();
        if (NumberList == DYN_ARRAY_LIST_INDEX) {
            // The cast expects the preference to hold a String. A null result skips parsing and
            // leads to the fallback below.
            String tempList1 = (String) SharedDataFile.sharedDataContext().getPref(arrKey, null);
            if (tempList1 != null) {
                LinkedHashMap<String, String> topicMap = gson.fromJson(tempList1, type);
                // A missing key, or one mapped to JSON null, gives null here and also ends in the
                // fallback.
                if (topicMap.get(VALUE) != null) {
                    dataofkey = topicMap.get(VALUE);
                }
            }
        }
        // Catches each miss path above, so the caller gets the resource text instead of null.
        if (dataofkey == null) {
            dataofkey = context.getResources().getString(R.string.edit_not_specified);
        }
        return dataofkey;
    }


    /**
     * Returns the entry set, as Map.Entry<String, String> items in stored JSON order, of the
     * option list for field name arrKey, or returns null. It returns null when NumberList is not 1
     * or when arrKey matches no case. It also returns null when any exception is thrown, such as a
     * NullPointerException from a null arrKey in the switch, or from calling entrySet on a null
     * map when the preference is missing.
     */
    public static Set getDynamicArray(Context context, int NumberList, String arrKey, boolean needKeys) {

        String tempList;
        Gson gson = null;
        Type type = null;
        gson = new Gson();
        // Gson and the type are built fresh on each call, so calls share no parsing state.
        type = new TypeToken<LinkedHashMap<String, String>>() {
        }.getType();
        Set setVal;
        // One try block covers every case, so a parse failure in any list ends in the catch below
        // instead of reaching the caller.
        try {
            if (NumberList == DYN_ARRAY_LIST_INDEX) {

                // A switch on a String compares with equals, so arrKey must match a label exactly,
                // case included. A null arrKey throws NullPointerException, which the catch turns
                // into null.
                switch (arrKey) {
                    case "HEIGHT":
                        // Each case reads its own preference key. The names follow no single
                        // pattern: some end in _array and others in Array. A new case must use
                        // exactly the key its writer stores.
                        tempList = (String) SharedDataFile.sharedDataContext().getPref("HEIGHT_array", null);

                        // The variable is declared as LinkedHashMap here and as HashMap in later
                        // cases. Every case still receives the LinkedHashMap built from type, so
                        // all entry sets iterate in stored order.
                        LinkedHashMap<String, String> topicMap = gson.fromJson(tempList, type);
                        // If the preference is absent, fromJson returns null for null input and
                        // this call throws NullPointerException. The method then returns null
                        // through the catch.
                        setVal = topicMap.entrySet();

                        return setVal;


                    case "ETHNICITY":

                        tempList = (String) SharedDataFile.sharedDataContext().getPref("ETHNICITY_array", null);
                        // Each case parses into its own local map and returns at once, so no case
                        // runs into the next one, and tempList and setVal carry nothing over.
                        HashMap<String, String> ethnicmap = gson.fromJson(tempList, type);
                        setVal = ethnicmap.entrySet();
                        return setVal;


                    case "DRINKINGHABITS":

                        tempList = (String) SharedDataFile.sharedDataContext().getPref("DrinkHabitsArray", null);
                        HashMap<String, String> drinkhabits = gson.fromJson(tempList, type);
                        setVal = drinkhabits.entrySet();
                        return setVal;


                    case "SMOKINGHABITS":


                        tempList = (String) SharedDataFile.sharedDataContext().getPref("SmokeHabitsArray", null);
                        HashMap<String, String> smokinghabits = gson.fromJson(tempList, type);
                        setVal = smokinghabits.entrySet();
                        return setVal;


                    case "DEFAULTCITYLIST":

                        tempList = (String) SharedDataFile.sharedDataContext().getPref("DefaultCityListArray", null);
                        HashMap<String, String> citylist = gson.fromJson(tempList, type);
                        setVal = citylist.entrySet();
                        return setVal;


                    case "EATINGHABITS":

                        tempList = (String) SharedDataFile.sharedDataContext().getPref("EatingHabitsArray", null);
                        HashMap<String, String> eatinghabits = gson.fromJson(tempList, type);
                        setVal = eatinghabits.entrySet();
                        return setVal;

                    case "MARITALSTATUS":

                        tempList = (String) SharedDataFile.sharedDataContext().getPref("MARITALSTATUS_array", null);
                        HashMap<String, String> maritalstatus = gson.fromJson(tempList, type);
                        setVal = maritalstatus.entrySet();
                        return setVal;


                    case "OCCUPATION":

                        tempList = (String) SharedDataFile.sharedDataContext().getPref("OCCUPATION_array", null);
                        HashMap<String, String> Occupation = gson.fromJson(tempList, type);
                        setVal = Occupation.entrySet();
                        return setVal;


                    case "EMPLOYMENTSTATUS":

                        tempList = (String) SharedDataFile.sharedDataContext().getPref("EMPLOYMENTSTATUS_array", null);
                        HashMap<String, String> employmtstatus = gson.fromJson(tempList, type);
                        setVal = employmtstatus.entrySet();
                        return setVal;


                    // RESIDENTSTATUS and RESIDENCYSTATUS, below, read two different preference
                    // keys, so they return separate lists.
                    case "RESIDENTSTATUS":

                        tempList = (String) SharedDataFile.sharedDataContext().getPref("RESIDENTSTATUSFILENAME_array", null);
                        HashMap<String, String> residentstatus = gson.fromJson(tempList, type);
                        setVal = residentstatus.entrySet();
                        return setVal;

                    case "EDUCATION":

                        tempList = (String) SharedDataFile.sharedDataContext().getPref("EDUCATION_array", null);
                        HashMap<String, String> Education = gson.fromJson(tempList, type);
                        setVal = Education.entrySet();
                        return setVal;

                    case "RELIGION":

                        tempList = (String) SharedDataFile.sharedDataContext().getPref("RELIGION_array", null);
                        HashMap<String, String> Religion = gson.fromJson(tempList, type);
                        setVal = Religion.entrySet();
                        return setVal;


                    case "SECT":
                        tempList = (String) SharedDataFile.sharedDataContext().getPref("SectArray", null);
                        HashMap<String, String> Sect = gson.fromJson(tempList, type);
                        setVal = Sect.entrySet();
                        return setVal;


                    case "DELETEREASONS":

                        tempList = (String) SharedDataFile.sharedDataContext().getPref("DELETEREASONS_array", null);
                        HashMap<String, String> deletereasons = gson.fromJson(tempList, type);
                        setVal = deletereasons.entrySet();
                        return setVal;

                    case "POLYGAMY":

                        tempList = (String) SharedDataFile.sharedDataContext().getPref("POLYGAMY_array", null);
                        HashMap<String, String> polygamy = gson.fromJson(tempList, type);
                        setVal = polygamy.entrySet();
                        return setVal;

                    case "CURRENCY":

                        tempList = (String) SharedDataFile.sharedDataContext().getPref("CurrencyArray", null);
                        HashMap<String, String> currency = gson.fromJson(tempList, type);
                        setVal = currency.entrySet();
                        return setVal;


                    // NATIONALITY reads its own key, which is separate from the CountryArray list
                    // used by COUNTRY.
                    case "NATIONALITY":
                        tempList = (String) SharedDataFile.sharedDataContext().getPref("NATIONALITY_array", null);
                        HashMap<String, String> Nationality = gson.fromJson(tempList, type);
                        setVal = Nationality.entrySet();
                        return setVal;


                    // PHONEPINCODE reads the phone code list. PINCODECOUNTRY below reads a
                    // different key, so the two names return different lists.
                    case "PHONEPINCODE":

                        tempList = (String) SharedDataFile.sharedDataContext().getPref("PhoneCodeArray", null);
                        HashMap<String, String> Phonecode = gson.fromJson(tempList, type);
                        setVal = Phonecode.entrySet();
                        return setVal;

                    // PPCOUNTRY has no body and falls through, so both labels return the same
                    // CountryArray list.
                    case "PPCOUNTRY":
                    case "COUNTRY":

                        tempList = (String) SharedDataFile.sharedDataContext().getPref("CountryArray", null);
                        HashMap<String, String> country = gson.fromJson(tempList, type);
                        setVal = country.entrySet();
                        return setVal;


                    case "PINCODECOUNTRY":


                        tempList = (String) SharedDataFile.sharedDataContext().getPref("PINCODECOUNTRY_array", null);
                        HashMap<String, String> Pincodecountry = gson.fromJson(tempList, type);
                        setVal = Pincodecountry.entrySet();
                        return setVal;


                    case "PRACTICEOFRELIGION":


                        tempList = (String) SharedDataFile.sharedDataContext().getPref("PRACTICEOFRELIGION_array", null);
                        HashMap<String, String> Practicesofreligion = gson.fromJson(tempList, type);
                        setVal = Practicesofreligion.entrySet();
                        return setVal;


                    case "PRAYERFREQUENCY":


                        tempList = (String) SharedDataFile.sharedDataContext().getPref("PRAYERFREQUENCY_array", null);
                        HashMap<String, String> PrayerFrequency = gson.fromJson(tempList, type);
                        setVal = PrayerFrequency.entrySet();
                        return setVal;


                    case "WILLINGTOMOVEABROAD":


                        tempList = (String) SharedDataFile.sharedDataContext().getPref("WILLINGTOMOVEABROAD_array", null);
                        HashMap<String, String> Abroadmove = gson.fromJson(tempList, type);
                        setVal = Abroadmove.entrySet();
                        return setVal;

                    case "WANTTOGETMARRIED":


                        tempList = (String) SharedDataFile.sharedDataContext().getPref("WANTTOGETMARRIED_array", null);
                        HashMap<String, String> GetMarried = gson.fromJson(tempList, type);
                        setVal = GetMarried.entrySet();
                        return setVal;


                    case "ABUSE":


                        tempList = (String) SharedDataFile.sharedDataContext().getPref("ABUSE_array", null);
                        HashMap<String, String> Abuse = gson.fromJson(tempList, type);
                        setVal = Abuse.entrySet();
                        return setVal;


                    case "RESIDENCYSTATUS":

                        tempList = (String) SharedDataFile.sharedDataContext().getPref("ResidencyStatusArray", null);
                        HashMap<String, String> residencyStatus = gson.fromJson(tempList, type);
                        setVal = residencyStatus.entrySet();
                        return setVal;


                    // INCOME maps to AnnualIncomeArray, one of the keys whose name differs from
                    // its field name, so a caller cannot derive the key from arrKey.
                    case "INCOME":
                        tempList = (String) SharedDataFile.sharedDataContext().getPref("AnnualIncomeArray", null);
                        HashMap<String, String> Income = gson.fromJson(tempList, type);
                        setVal = Income.entrySet();
                        return setVal;


                    case "WEIGHT":


                        tempList = (String) SharedDataFile.sharedDataContext().getPref("WEIGHT_array", null);
                        HashMap<String, String> weight = gson.fromJson(tempList, type);
                        setVal = weight.entrySet();
                        return setVal;


                    case "PHYSICALSTATUS":

                        tempList = (String) SharedDataFile.sharedDataContext().getPref("PHYSICALSTATUS_array", null);
                        HashMap<String, String> PhysicalStatus = gson.fromJson(tempList, type);
                        setVal = PhysicalStatus.entrySet();
                        return setVal;


                    case "FACIALHAIR":

                        tempList = (String) SharedDataFile.sharedDataContext().getPref("FACIALHAIR_array", null);
                        HashMap<String, String> FacialHair = gson.fromJson(tempList, type);
                        setVal = FacialHair.entrySet();
                        return setVal;
                    case "FAMILYVALUES":

                        tempList = (String) SharedDataFile.sharedDataContext().getPref("AMILYVALUES_array", null);
                        HashMap<String, String> familyValues = gson.fromJson(tempList, type);
                        setVal = familyValues.entrySet();
                        return setVal;

                    case "NOOFCHILDREN":


                        tempList = (String) SharedDataFile.sharedDataContext().getPref("NOOFCHILDREN_array", null);
                        HashMap<String, String> NoOfChildren = gson.fromJson(tempList, type);
                        setVal = NoOfChildren.entrySet();
                        return setVal;


                    case "SPOKENLANGUAGE":

                        tempList = (String) SharedDataFile.sharedDataContext().getPref("SPOKENLANGUAGE_array", null);
                        HashMap<String, String> spokenLanguage = gson.fromJson(tempList, type);
                        setVal = spokenLanguage.entrySet();
                        return setVal;


                    case "READQURAN":
                        tempList = (String) SharedDataFile.sharedDataContext().getPref("READQURAN_array", null);
                        HashMap<String, String> readQuran = gson.fromJson(tempList, type);
                        setVal = readQuran.entrySet();
                        return setVal;


                    case "BODYTYPE":


                        tempList = (String) SharedDataFile.sharedDataContext().getPref("BODYTYPE_array", null);
                        HashMap<String, String> bodyType = gson.fromJson(tempList, type);
                        setVal = bodyType.entrySet();
                        return setVal;

                    case "DOMAININFO":

                        tempList = (String) SharedDataFile.sharedDataContext().getPref("DOMAININFO_array", null);

                        HashMap<String, String> domainInformation = gson.fromJson(tempList, type);
                        setVal = domainInformation.entrySet();
                        return setVal;


                    case "WILLINGTORELOCATE":

                        tempList = (String) SharedDataFile.sharedDataContext().getPref("WILLINGTORELOCATE_array", null);
                        HashMap<String, String> WillingToRelocate = gson.fromJson(tempList, type);
                        setVal = WillingToRelocate.entrySet();
                        return setVal;


                    case "LIVINGSITUATION":


                        tempList = (String) SharedDataFile.sharedDataContext().getPref("LIVINGSITUATION_array", null);
                        HashMap<String, String> LivingSituationValues = gson.fromJson(tempList, type);
                        setVal = LivingSituationValues.entrySet();
                        return setVal;


                    case "HOBBIES":


                        tempList = (String) SharedDataFile.sharedDataContext().getPref("HOBBIES_array", null);
                        HashMap<String, String> HobbiesValues = gson.fromJson(tempList, type);
                        setVal = HobbiesValues.entrySet();
                        return setVal;


                    case "BORN":


                        tempList = (String) SharedDataFile.sharedDataContext().getPref("BornRevertArray", null);
                        HashMap<String, String> BornRevert = gson.fromJson(tempList, type);
                        setVal = BornRevert.entrySet();
                        return setVal;

                    case "LANGUAGELIST":


                        tempList = (String) SharedDataFile.sharedDataContext().getPref("LANGUAGELISTArray", null);
                        HashMap<String, String> language = gson.fromJson(tempList, type);
                        setVal = language.entrySet();
                        return setVal;


                    // An unknown field name returns null without being logged. The result alone
                    // cannot tell it apart from a caught parse failure.
                    default:
                        return null;
                }


            }
        } catch (Exception e) {
            // Also prints the stack trace. The nested try means that a failure inside the first
            // logging call still ends in a null return instead of escaping from here.
            try {
                exceptiontrack.TrackLog(e);
                e.printStackTrace();
                return null;

            } catch (Exception e1) {
                exceptiontrack.TrackLog(e1);
                return null;
            }
        }
        // Reached only when NumberList is not DYN_ARRAY_LIST_INDEX, because every case in the
        // switch returns.
        return null;
    }

}
