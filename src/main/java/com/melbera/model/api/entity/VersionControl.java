package com.melbera.model.api.entity;

import android.content.Context;
import android.content.SharedPreferences;

import com.melbera.util.ExceptionTrack;

import h9.j_2;

public class VersionControl 
{

	
	public static int storeDynamicArrayValues(Context c, DynamicPopulateParser dpObj) 
	{

		try {
			j_2 gson = new j_2();

			SharedPreferences.Editor editor = c.getSharedPreferences(
					c.getPackageName(), 0).edit();

			if (dpObj.RES.OCCUPATION != null) {
				String occuArrayJSONString = gson
						.g(dpObj.RES.OCCUPATION);
				editor.putString("OCCUPATION_array", occuArrayJSONString);
			}

			if (dpObj.RES.ETHNICITY != null) {
				String ethinityArrayJSONString = gson
						.g(dpObj.RES.ETHNICITY);
				editor.putString("ETHNICITY_array",
						ethinityArrayJSONString);
			}

			if (dpObj.RES.RELIGIONSECT != null) {
				String religionArrayJSONString = gson
						.g(dpObj.RES.RELIGIONSECT);
				editor.putString("RELIGION_array",
						religionArrayJSONString);
			}

			if (dpObj.RES.HEIGHT != null) {
				String heightArrayJSONString = gson
						.g(dpObj.RES.HEIGHT);
				editor.putString("HEIGHT_array", heightArrayJSONString);
			}
			if (dpObj.RES.MARITALSTATUS != null) {
				String maritalstatusArrayJSONString = gson
						.g(dpObj.RES.MARITALSTATUS);
				editor.putString("MARITALSTATUS_array", maritalstatusArrayJSONString);
			}
			if (dpObj.RES.WEIGHT != null) {
				String weightArrayJSONString = gson
						.g(dpObj.RES.WEIGHT);
				editor.putString("WEIGHT_array",
						weightArrayJSONString);
			}

			if (dpObj.RES.PHYSICALSTATUS != null) {
				String physicalArrayJSONString = gson
						.g(dpObj.RES.PHYSICALSTATUS);
				editor.putString("PHYSICALSTATUS_array", physicalArrayJSONString);
			}

			if (dpObj.RES.FACIALHAIR != null) {
				String facialhairArrayJSONString = gson
						.g(dpObj.RES.FACIALHAIR);
				editor.putString("FACIALHAIR_array",
						facialhairArrayJSONString);
			}

			if (dpObj.RES.FAMILYVALUES != null) {
				String familyvalueArrayJSONString = gson
						.g(dpObj.RES.FAMILYVALUES);
				editor.putString("AMILYVALUES_array",
						familyvalueArrayJSONString);
			}

			if (dpObj.RES.EDUCATION != null) {
				String educationArrayJSONString = gson
						.g(dpObj.RES.EDUCATION);
				editor.putString("EDUCATION_array",
						educationArrayJSONString);
			}

			if (dpObj.RES.NOOFCHILDREN != null) {
				String noofchildrenArrayJSONString = gson
						.g(dpObj.RES.NOOFCHILDREN);
				editor.putString("NOOFCHILDREN_array", noofchildrenArrayJSONString);
			}

			if (dpObj.RES.SPOKENLANGUAGES != null) {
				String spokenlanguageArrayJSONString = gson
						.g(dpObj.RES.SPOKENLANGUAGES);
				editor.putString("SPOKENLANGUAGE_array", spokenlanguageArrayJSONString);
			}

			if (dpObj.RES.READQURAN != null) {
				String readQuranArrayJSONString = gson
						.g(dpObj.RES.READQURAN);
				editor.putString("READQURAN_array", readQuranArrayJSONString);
			}

			if (dpObj.RES.BODYTYPE != null) {
				String bodyTypeArrayJSONString = gson
						.g(dpObj.RES.BODYTYPE);
				editor.putString("BODYTYPE_array", bodyTypeArrayJSONString);
			}

			if (dpObj.RES.DOMAININFO != null) {
				String domainInfoArrayJSONString = gson
						.g(dpObj.RES.DOMAININFO);
				editor.putString("DOMAININFO_array",
						domainInfoArrayJSONString);
			}

					if (dpObj.RES.WILLINGTORELOCATE != null) {
						String ww = gson.g(dpObj.RES.WILLINGTORELOCATE);
						editor.putString("WILLINGTORELOCATE_array",ww);
					}

					if (dpObj.RES.LIVINGSITUATION != null) {
						String willingtorelocateJSONString = gson
						.g(dpObj.RES.LIVINGSITUATION);
						editor.putString("LIVINGSITUATION_array",
								willingtorelocateJSONString);
					}

					if (dpObj.RES.RESIDENCYSTATUS != null) {
						String willingtoresidencystatusJSONString = gson
						.g(dpObj.RES.RESIDENCYSTATUS);
						editor.putString("ResidencyStatusArray", willingtoresidencystatusJSONString);
					}

					if (dpObj.RES.HOBBIES != null) {
						String hobbiesArrayJSONString = gson
								.g(dpObj.RES.HOBBIES);
						editor.putString("HOBBIES_array", hobbiesArrayJSONString);
					}

					if (dpObj.RES.NATIONALITY != null) {
						String nationalityJSONString = gson
						.g(dpObj.RES.NATIONALITY);
						editor.putString("NATIONALITY_array",
								nationalityJSONString);
					}

					if (dpObj.RES.SMOKINGHABITS != null) {
						String smokeArrayJSONString = gson
						.g(dpObj.RES.SMOKINGHABITS);
						editor.putString("SmokeHabitsArray", smokeArrayJSONString);
						}

					if (dpObj.RES.DRINKINGHABITS != null) {
						String drinkArrayJSONString = gson
						.g(dpObj.RES.DRINKINGHABITS);
						editor.putString("DrinkHabitsArray", drinkArrayJSONString);
					}

					if (dpObj.RES.EATINGHABITS != null) {
						String eatingArrayJSONString = gson
						.g(dpObj.RES.EATINGHABITS);
						editor.putString("EatingHabitsArray", eatingArrayJSONString);
					}

					if (dpObj.RES.SECT != null) {
						String sectArrayJSONString = gson
								.g(dpObj.RES.SECT);
						editor.putString("SectArray", sectArrayJSONString);
					}

					if (dpObj.RES.BORNREVERTED != null) {
						String bornArrayJSONString = gson
								.g(dpObj.RES.BORNREVERTED);
						editor.putString("BornRevertArray", bornArrayJSONString);
					}

					if (dpObj.RES.ANNUALINCOME != null) {
						String incomeArrayJSONString = gson
								.g(dpObj.RES.ANNUALINCOME);
						editor.putString("AnnualIncomeArray",
								incomeArrayJSONString);
					}
					
					if (dpObj.RES.COUNTRY != null) {
						String countryArrayJSONString = gson.g(dpObj.RES.COUNTRY);
						editor.putString("CountryArray", countryArrayJSONString);
					}
					
					if (dpObj.RES.NIQAB != null) {
						String countryArrayJSONString = gson.g(dpObj.RES.NIQAB);
						editor.putString("NIQABArray", countryArrayJSONString);
					}
					
					if (dpObj.RES.HIJAB != null) {
						String countryArrayJSONString = gson.g(dpObj.RES.HIJAB);
						editor.putString("HIJABArray", countryArrayJSONString);
					}
					
					if (dpObj.RES.CURRENCY != null) {
						String countryArrayJSONString = gson.g(dpObj.RES.CURRENCY);
						editor.putString("CurrencyArray", countryArrayJSONString);
					}
					
					if (dpObj.RES.PHONEPINCODE != null) {
						String countryArrayJSONString = gson.g(dpObj.RES.PHONEPINCODE);
						editor.putString("PhoneCodeArray", countryArrayJSONString);
					}
					
					if (dpObj.RES.DEFAULTCITYLIST != null) {
						String countryArrayJSONString = gson.g(dpObj.RES.DEFAULTCITYLIST);
						editor.putString("DefaultCityListArray", countryArrayJSONString);
					}
			editor.apply();

			return 1;

		} catch (Exception e) {
			ExceptionTrack.getInstance().TrackLog(e);
			return 0;
		}

	}

}
