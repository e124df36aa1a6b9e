/*
 * Assembles the parameter map for calls to the partner service API, and exposes base URLs built
 * from its hosts. getParamGMM loads session values from SharedDataFile into instance fields and
 * keeps them across calls. It then combines fixed app and locale entries, session identifiers for
 * most request types, and per-call keys paired with caller values. Any exception is logged through
 * ExceptionTrack and turns into a null result.
 */
package com.melbera.model.api;

import com.melbera.model.preferences.SharedDataFile;
import com.melbera.util.Constants;
import com.melbera.util.ExceptionTrack;
import com.melbera.util.RequestType;

import java.util.TimeZone;

import androidx.collection.ArrayMap;

public class UrlParser {

	/**
	 * The node host is used only with https; the main host gets both an http and an https base
	 * path, and those two are public.
	 */
	private static final String hostNode = "ng.partnerservice.example";
    private static final String host = "api.partnerservice.example";

	private static final String httpsNodeBasePath = "https://" + hostNode;

	public static final String UrlBasePath = "http://" + host;
	public static final String httpsUrlBasePath = "https://" + host;

    public static final String CHAR_ENCODING = "UTF-8";
	/**
	 * Shared instance used to log any exception caught in getParamGMM.
	 */
	private ExceptionTrack exceptiontrack = ExceptionTrack.getInstance();

	/**
	 * Session cache that getParamGMM fills from preferences. An empty string means not loaded, so
	 * a stored preference that is itself empty triggers a reload on every call.
	 */
	private String TokenID ="";
	private String EncID = "";
	private String MatriID = "";
	private String GENDER = "";
	private String entryType = "";
	private String OPPOGENDER = "";
	private String LANGUAGE = "";

	/* *
	 * Builds the request parameters for the given API type: the common parameters plus
	 * the keys of that API type paired with the given values.
	 * Parameter1: int urltype
	 * Parameter2: String[] params
	 * Return: the parameter map, or null when no values are given or an error occurs
	 * */

	public ArrayMap<String, String> getParamGMM(int urltype, String[] params) {

		try {
			String vals[] = null;
			String keys[] = null;

			String femailgender = "F";
			String malegender = "M";

			TimeZone timeZone = TimeZone.getDefault();

			String timezoneid = timeZone.getID();

			// GENDER and LANGUAGE are not tested here, so they are refreshed only when one of the
			// four tested values is empty.
			if (TokenID.equals("") || EncID.equals("") || MatriID.equals("") || entryType.equals("")) {
				TokenID = (String) SharedDataFile.sharedDataContext().getPref("MMTOKEN", "");
				EncID = (String) SharedDataFile.sharedDataContext().getPref("MMENC", "");
				MatriID = (String) SharedDataFile.sharedDataContext().getPref("MMMATRI", "");
				GENDER = (String) SharedDataFile.sharedDataContext().getPref("MMGENDER", "");
				LANGUAGE = Constants.checkLanguage();
				// Any gender other than F, an empty one included, gives an opposite gender of F; F
				// gives M.
				OPPOGENDER = GENDER.equals(femailgender) ? malegender : femailgender;
				entryType = (String) SharedDataFile.sharedDataContext().getPref("MMMEMTYPE", "");
			}

			ArrayMap<String, String> apiParamMap = new ArrayMap<>();

			switch (urltype) {


                // Adds AUTOLOGIN directly, and because this type is not excluded below, it also
                // receives the session details.
                case RequestType.COMMON_LOGIN_DAILY: { // auto login

                    keys = new String[]{"REGISTERID" };
                    apiParamMap.put("AUTOLOGIN", "DAILYLOGIN");
                    vals = params;

					break;
				}

                case RequestType.GET_DYNAMIC_ARRAY_VALUES: {

                    // The empty key is skipped in the merge loop, so params only decide whether
                    // the map is returned, not what it holds.
                    keys = new String[]{""};
                    vals = params;

					break;
				}

                case RequestType.COMMON_LOGOUT: {

                    // Unlike the dynamic array call, logout is not in the exclusion list, so it
                    // carries ID, ENCID, TOKENID and ENTRYTYPE.
                    keys = new String[]{""};
                    vals = params;

					break;
				}

                case RequestType.COMMON_LOGIN: { // login

                    keys = new String[]{"ID", "PASSWORD", "DEVICEDET", "REGISTERID" };
                    vals = params;

					break;
				}

				case RequestType.FB_LOGIN: { // Facebook login

                    keys = new String[]{"ID", "FBLOGIN", "FBTOKEN", "DEVICEDET", "REGISTERID" };
					vals = params;

					break;
				}

				case RequestType.PROFILE_COMPLETENESS: {

					keys = new String[]{"Gender"};
					vals = params;

					break;
				}
                case RequestType.GOOGLE_PLUS_LOGIN: { // Google+ login

                    keys = new String[]{"ID", "GPLUSLOGIN", "GPLUSTOKEN", "DEVICEDET", "REGISTERID" };
                    vals = params;

                    break;
                }
                case RequestType.FORGOT_PASSWORD_REQUEST: { // forgot password

                    keys = new String[]{"ID", "RESETTYPE"};
                    vals = params;

                    break;
                }


                case RequestType.FORGOT_PASSWORD_PIN: { // PIN check

                    keys = new String[]{"ID", "PINNO", "RESETTYPE" };
                    vals = params;

                    break;
                }

                case RequestType.FORGOT_PASSWORD: { // PIN check with new password

                    keys = new String[]{"ID", "PINNO", "NEWPASSWORD", "CONFIRMPASSWORD", "RESETTYPE" };
                    vals = params;

                    break;
                }

                // Unknown types leave keys and vals null, so the method returns null after
                // building the common entries.
                default: {
                    break;
                }

			}


			// Written before the per-call merge, so a caller value under an identical key would
			// overwrite it. Keys are case-sensitive, so PROFILE_COMPLETENESS's Gender sits beside
			// GENDER.
			apiParamMap.put("OUTPUTTYPE", "2");
			apiParamMap.put("APPVERSION", "4.4");
			apiParamMap.put("APPVERSIONCODE", String.valueOf(42));
			apiParamMap.put("APPTYPE", String.valueOf(117));
			apiParamMap.put("APIVERSION", "0");
			apiParamMap.put("LANG", LANGUAGE);
			apiParamMap.put("GENDER", OPPOGENDER);
			apiParamMap.put("LOGINGENDER", GENDER);
			apiParamMap.put("TIMEZONE", timezoneid);

            // the login and password reset calls are sent without the session details
            if (urltype != RequestType.GET_DYNAMIC_ARRAY_VALUES && urltype != RequestType.COMMON_LOGIN
                    && urltype != RequestType.FORGOT_PASSWORD_REQUEST && urltype != RequestType.FORGOT_PASSWORD_PIN
                    && urltype != RequestType.FORGOT_PASSWORD && urltype != RequestType.FB_LOGIN
                    && urltype != RequestType.GOOGLE_PLUS_LOGIN) {
				apiParamMap.put("ID", MatriID);
				apiParamMap.put("ENCID", EncID);
				apiParamMap.put("TOKENID", TokenID);
				apiParamMap.put("ENTRYTYPE", entryType);
			}

			// Every case that sets vals also sets keys. The loop walks keys, so a params array
			// shorter than keys throws ArrayIndexOutOfBoundsException, which the catch turns into
			// null, and extra params are ignored. Example: COMMON_LOGIN with u1, pw, dev and an
			// empty string skips REGISTERID and adds ID, PASSWORD and DEVICEDET to the nine common
			// entries, giving twelve.
			if (vals != null && keys.length > 0 && vals.length > 0) {
				for (int i = 0; i < keys.length; i++) {

					String val = vals[i];
                    if (val != null && !val.equals("")) {
                        String key = keys[i];
                        if (key != null && !key.equals("")) {
                            apiParamMap.put(keys[i], vals[i]);
                        }
                    }
				}

                if (apiParamMap.size() > 0) {
                    return apiParamMap;
                } else {
                    return null;
                }
			} else {
				return null;
			}

		} catch (Exception e) {
			// Any failure, including a preference value that is not a String and so fails its
			// cast, is logged and reported as null.
			exceptiontrack.TrackLog(e);
			e.printStackTrace();
			return null;
		}
	}
}
