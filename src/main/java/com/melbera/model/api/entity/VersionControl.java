/*
 * Caches lookup lists from a parsed response in the app's private preferences. Each non-null list
 * under dpObj.RES is turned into a JSON string with Gson and staged under a fixed key on one
 * SharedPreferences editor. All staged values are then applied together. Null lists are skipped,
 * so their keys keep whatever an earlier call stored. The method returns 1 when every step ran,
 * and 0 after logging any exception, in which case nothing staged by that call is saved.
 */
package com.melbera.model.api.entity;

import android.content.Context;
import android.content.SharedPreferences;

import com.melbera.util.ExceptionTrack;

import com.google.gson.Gson;

/**
 * Holds no state; its single static method is called without an instance.
 */
public class VersionControl 
{

	
	/**
	 * Requires c, dpObj and dpObj.RES to be non-null. If any of them is null, a
	 * NullPointerException is thrown inside the try, logged, and turned into a return of 0 with no
	 * preference changed. Example: a RES whose only non-null list is HEIGHT stages just
	 * "HEIGHT_array" and returns 1.
	 */
	public static int storeDynamicArrayValues(Context c, DynamicPopulateParser dpObj) 
	{

		try {
			// One Gson instance serves every block below. toJson uses the runtime class of each
			// list, so readers must parse the stored string back into a matching type.
			Gson gson = new Gson();

			// The preferences file is named after the app package and opened in private mode. The
			// editor only stages changes until apply runs at the end.
			SharedPreferences.Editor editor = c.getSharedPreferences(
					c.getPackageName(), Context.MODE_PRIVATE).edit();

			// Every block follows the same pattern: skip on null, otherwise store the JSON under
			// its key. Readers find entries by exact key string, so changing a key here leaves the
			// old entry in place and the new one unread.
			if (dpObj.RES.OCCUPATION != null) {
				String occuArrayJSONString = gson
						.toJson(dpObj.RES.OCCUPATION);
				editor.putString("OCCUPATION_array", occuArrayJSONString);
			}

			if (dpObj.RES.ETHNICITY != null) {
				String ethinityArrayJSONString = gson
						.toJson(dpObj.RES.ETHNICITY);
				editor.putString("ETHNICITY_array",
						ethinityArrayJSONString);
			}

			if (dpObj.RES.RELIGIONSECT != null) {
				String religionArrayJSONString = gson
						.toJson(dpObj.RES.RELIGIONSECT);
				editor.putString("RELIGION_array",
						religionArrayJSONString);
			}

			if (dpObj.RES.HEIGHT != null) {
				String heightArrayJSONString = gson
						.toJson(dpObj.RES.HEIGHT);
				editor.putString("HEIGHT_array", heightArrayJSONString);
			}
			if (dpObj.RES.MARITALSTATUS != null) {
				String maritalstatusArrayJSONString = gson
						.toJson(dpObj.RES.MARITALSTATUS);
				editor.putString("MARITALSTATUS_array", maritalstatusArrayJSONString);
			}
			if (dpObj.RES.WEIGHT != null) {
				String weightArrayJSONString = gson
						.toJson(dpObj.RES.WEIGHT);
				editor.putString("WEIGHT_array",
						weightArrayJSONString);
			}

			if (dpObj.RES.PHYSICALSTATUS != null) {
				String physicalArrayJSONString = gson
						.toJson(dpObj.RES.PHYSICALSTATUS);
				editor.putString("PHYSICALSTATUS_array", physicalArrayJSONString);
			}

			if (dpObj.RES.FACIALHAIR != null) {
				String facialhairArrayJSONString = gson
						.toJson(dpObj.RES.FACIALHAIR);
				editor.putString("FACIALHAIR_array",
						facialhairArrayJSONString);
			}

			if (dpObj.RES.FAMILYVALUES != null) {
				String familyvalueArrayJSONString = gson
						.toJson(dpObj.RES.FAMILYVALUES);
				// The key is stored exactly as written here, and any lookup of this list has to
				// use this same string.
				editor.putString("AMILYVALUES_array",
						familyvalueArrayJSONString);
			}

			if (dpObj.RES.EDUCATION != null) {
				String educationArrayJSONString = gson
						.toJson(dpObj.RES.EDUCATION);
				editor.putString("EDUCATION_array",
						educationArrayJSONString);
			}

			if (dpObj.RES.NOOFCHILDREN != null) {
				String noofchildrenArrayJSONString = gson
						.toJson(dpObj.RES.NOOFCHILDREN);
				editor.putString("NOOFCHILDREN_array", noofchildrenArrayJSONString);
			}

			if (dpObj.RES.SPOKENLANGUAGES != null) {
				String spokenlanguageArrayJSONString = gson
						.toJson(dpObj.RES.SPOKENLANGUAGES);
				editor.putString("SPOKENLANGUAGE_array", spokenlanguageArrayJSONString);
			}

			if (dpObj.RES.READQURAN != null) {
				String readQuranArrayJSONString = gson
						.toJson(dpObj.RES.READQURAN);
				editor.putString("READQURAN_array", readQuranArrayJSONString);
			}

			if (dpObj.RES.BODYTYPE != null) {
				String bodyTypeArrayJSONString = gson
						.toJson(dpObj.RES.BODYTYPE);
				editor.putString("BODYTYPE_array", bodyTypeArrayJSONString);
			}

			if (dpObj.RES.DOMAININFO != null) {
				String domainInfoArrayJSONString = gson
						.toJson(dpObj.RES.DOMAININFO);
				editor.putString("DOMAININFO_array",
						domainInfoArrayJSONString);
			}

					if (dpObj.RES.WILLINGTORELOCATE != null) {
						String ww = gson.toJson(dpObj.RES.WILLINGTORELOCATE);
						editor.putString("WILLINGTORELOCATE_array",ww);
					}

					if (dpObj.RES.LIVINGSITUATION != null) {
						String willingtorelocateJSONString = gson
						.toJson(dpObj.RES.LIVINGSITUATION);
						editor.putString("LIVINGSITUATION_array",
								willingtorelocateJSONString);
					}

					if (dpObj.RES.RESIDENCYSTATUS != null) {
						String willingtoresidencystatusJSONString = gson
						.toJson(dpObj.RES.RESIDENCYSTATUS);
						// Several keys from here on drop the "_array" suffix, for example
						// "ResidencyStatusArray", so each lookup must match its own key's style
						// exactly.
						editor.putString("ResidencyStatusArray", willingtoresidencystatusJSONString);
					}

					if (dpObj.RES.HOBBIES != null) {
						String hobbiesArrayJSONString = gson
								.toJson(dpObj.RES.HOBBIES);
						editor.putString("HOBBIES_array", hobbiesArrayJSONString);
					}

					if (dpObj.RES.NATIONALITY != null) {
						String nationalityJSONString = gson
						.toJson(dpObj.RES.NATIONALITY);
						editor.putString("NATIONALITY_array",
								nationalityJSONString);
					}

					if (dpObj.RES.SMOKINGHABITS != null) {
						String smokeArrayJSONString = gson
						.toJson(dpObj.RES.SMOKINGHABITS);
						editor.putString("SmokeHabitsArray", smokeArrayJSONString);
						}

					if (dpObj.RES.DRINKINGHABITS != null) {
						String drinkArrayJSONString = gson
						.toJson(dpObj.RES.DRINKINGHABITS);
						editor.putString("DrinkHabitsArray", drinkArrayJSONString);
					}

					if (dpObj.RES.EATINGHABITS != null) {
						String eatingArrayJSONString = gson
						.toJson(dpObj.RES.EATINGHABITS);
						editor.putString("EatingHabitsArray", eatingArrayJSONString);
					}

					if (dpObj.RES.SECT != null) {
						String sectArrayJSONString = gson
								.toJson(dpObj.RES.SECT);
						editor.putString("SectArray", sectArrayJSONString);
					}

					if (dpObj.RES.BORNREVERTED != null) {
						String bornArrayJSONString = gson
								.toJson(dpObj.RES.BORNREVERTED);
						editor.putString("BornRevertArray", bornArrayJSONString);
					}

					if (dpObj.RES.ANNUALINCOME != null) {
						String incomeArrayJSONString = gson
								.toJson(dpObj.RES.ANNUALINCOME);
						editor.putString("AnnualIncomeArray",
								incomeArrayJSONString);
					}
					
					if (dpObj.RES.COUNTRY != null) {
						String countryArrayJSONString = gson.toJson(dpObj.RES.COUNTRY);
						editor.putString("CountryArray", countryArrayJSONString);
					}
					
					if (dpObj.RES.NIQAB != null) {
						String countryArrayJSONString = gson.toJson(dpObj.RES.NIQAB);
						editor.putString("NIQABArray", countryArrayJSONString);
					}
					
					if (dpObj.RES.HIJAB != null) {
						String countryArrayJSONString = gson.toJson(dpObj.RES.HIJAB);
						editor.putString("HIJABArray", countryArrayJSONString);
					}
					
					if (dpObj.RES.CURRENCY != null) {
						String countryArrayJSONString = gson.toJson(dpObj.RES.CURRENCY);
						editor.putString("CurrencyArray", countryArrayJSONString);
					}
					
					if (dpObj.RES.PHONEPINCODE != null) {
						String countryArrayJSONString = gson.toJson(dpObj.RES.PHONEPINCODE);
						editor.putString("PhoneCodeArray", countryArrayJSONString);
					}
					
					if (dpObj.RES.DEFAULTCITYLIST != null) {
						String countryArrayJSONString = gson.toJson(dpObj.RES.DEFAULTCITYLIST);
						editor.putString("DefaultCityListArray", countryArrayJSONString);
					}
			// apply updates the in-memory preferences at once and writes to disk in the background
			// without reporting failure. A return of 1 therefore means the values were applied,
			// not that the disk write finished.
			editor.apply();

			return 1;

		} catch (Exception e) {
			// Any exception reaching here was thrown before apply, so the editor is dropped and
			// none of the values staged in this call are saved. The exception goes to the app's
			// tracker and the caller gets 0.
			ExceptionTrack.getInstance().TrackLog(e);
			return 0;
		}

	}

}
