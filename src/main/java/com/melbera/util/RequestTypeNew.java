/*
 * Defines integer request-type codes as public static final ints, plus a nested Companion holding
 * getters that return the same numbers. Nothing here changes at run time: apart from the Companion
 * instance, every field is a final int. Callers can read a code directly, as
 * RequestTypeNew.EMAIL_CHECK, or call RequestTypeNew.Companion.getEMAIL_CHECK(); both give 2.
 * Values are not ordered by declaration, and the numbers form several runs, so each code is fixed
 * only by its own initializer.
 */
package com.melbera.util;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public final class RequestTypeNew {

    /**
     * The single Companion instance, built once during class initialization. The ints below are
     * compile-time constants, so Java code that reads RequestTypeNew.X directly has the number
     * copied into its own class file: renumbering a constant needs those callers recompiled. Code
     * that calls a Companion getter picks up the new value without being rebuilt.
     */
    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Codes 41, 44 and 45 stand apart from the other runs; declaring them first has no effect on
     * their values.
     */
    public static final int GET_PACKAGE_DET = 41;
    public static final int UPGRADE_PAYMENT = 44;
    public static final int MEMBERSHIP_DETAILS = 45;
    /**
     * Codes 1 to 6 run in sequence across the dynamic-values, email, account and REG_* names, and
     * REG_FB_BASIC_DETAIL sits apart at 444.
     */
    public static final int GET_DYNAMIC_ARRAY_VALUES = 1;
    public static final int EMAIL_CHECK = 2;
    public static final int CREATE_ACCOUNT = 3;
    public static final int REG_BASIC_DETAIL = 4;
    public static final int REG_FB_BASIC_DETAIL = 444;
    public static final int REG_ADD_PHOTO = 5;
    public static final int REG_TAKE_SELFIE = 6;
    public static final int MISSED_CALL_VERIFY = 11;
    /**
     * The plain login and logout use 8 and 18, and FB_LOGIN uses 130.
     */
    public static final int COMMON_LOGIN = 8;
    public static final int FB_LOGIN = 130;
    public static final int MATCHES_RESULT = 9;
    /**
     * The five list codes are consecutive, 22 through 26, and no other name in this class takes a
     * value in that range.
     */
    public static final int GET_VIEWED_YOU_LIST = 22;
    public static final int GET_LIKED_YOU_LIST = 23;
    public static final int GET_LIKED_LIST = 24;
    public static final int GET_SKIPPED_LIST = 25;
    public static final int GET_MUTUAL_LIST = 26;
    public static final int COMMON_LOGOUT = 18;
    public static final int DELETE_PROFILE = 59;
    public static final int SAFE_PARTNER_SEARCH = 63;
    public static final int SEND_FEEDBACK = 69;
    public static final int CHAT_ONLINE_MEMBERS = 60;
    /**
     * REPORT_CALL through SUPER_CHAT take 34 to 38, in declaration order.
     */
    public static final int REPORT_CALL = 34;
    public static final int BLOCK_CALL = 35;
    public static final int LIKED_CALL = 36;
    public static final int SKIPPED_CALL = 37;
    public static final int SUPER_CHAT = 38;
    /**
     * The forgot-password names use 19, 20 and 21, with the LINK variant at 199 outside that run.
     */
    public static final int FORGOT_PASSWORD_REQUEST = 19;
    public static final int FORGOT_PASSWORD_LINK_REQUEST = 199;
    public static final int FORGOT_PASSWORD_PIN = 20;
    public static final int FORGOT_PASSWORD = 21;
    public static final int PHOTO_CROP = 68;
    public static final int TAKE_PICTURE = 30;
    public static final int MAKE_MAIN_PHOTO = 64;
    public static final int ENLARGE_PHOTO = 7;
    public static final int MAIN_PHOTO = 149;
    public static final int DELETE_PHOTO = 56;
    /**
     * EDIT_PROFILE is 123. The single-field EDIT_* codes below run from 100 to 117 in order, with
     * VERIFY_PHONE_NUMBER taking 114 inside that run. EDIT_NAME and EDIT_EMAIL continue at 121 and
     * 122, after the OTP codes.
     */
    public static final int EDIT_PROFILE = 123;
    public static final int EDIT_HEIGHT = 100;
    public static final int EDIT_MARITAL_STATUS = 101;
    public static final int EDIT_HALAL = 102;
    public static final int EDIT_ALCOHOL = 103;
    public static final int EDIT_SMOKE = 104;
    public static final int EDIT_SECT = 105;
    public static final int EDIT_EDUCATION = 106;
    public static final int EDIT_PROFESSION = 107;
    public static final int EDIT_CURRENT_LOCATION = 108;
    public static final int EDIT_RESIDENT_STATUS = 109;
    public static final int EDIT_ETHNICITY = 110;
    public static final int EDIT_COUNTRY_FROM = 111;
    public static final int EDIT_PRACTICE_RELIGION = 112;
    public static final int EDIT_PRAYER_FREQUENCY = 113;
    public static final int VERIFY_PHONE_NUMBER = 114;
    public static final int EDIT_MOVE_ABROARD = 115;
    public static final int EDIT_GET_MARRIAGE = 116;
    public static final int EDIT_ABOUT_ME = 117;
    public static final int EDIT_NAME = 121;
    public static final int EDIT_EMAIL = 122;
    /**
     * The three OTP codes are 118, 119 and 120.
     */
    public static final int REGISTER_OTP_REQUEST = 118;
    public static final int REGISTER_OTP_SUBMIT = 119;
    public static final int RESEND_OTP = 120;
    public static final int GETRESIDENCEDET = 127;
    public static final int VIEWPROFILE = 128;
    public static final int GETMEMBERPREF = 129;
    public static final int SETMEMBERPREF = 130;
    /**
     * PP_EDIT_* codes start at 131 and end at 148 with PP_EDIT_GET_MARRIAGE; no name in this class
     * takes 143 or 146.
     */
    public static final int PP_EDIT_HEIGHT = 131;
    public static final int PP_EDIT_AGE = 132;
    public static final int PP_EDIT_MARITAL_STATUS = 133;
    public static final int PP_EDIT_HALAL = 134;
    public static final int PP_EDIT_ALCOHOL = 135;
    public static final int PP_EDIT_SMOKE = 136;
    public static final int PP_EDIT_SECT = 137;
    public static final int PP_EDIT_EDUCATION = 138;
    public static final int PP_EDIT_PROFESSION = 139;
    public static final int PP_EDIT_CURRENT_LOCATION = 140;
    public static final int PP_EDIT_RESIDENT_STATUS = 141;
    public static final int PP_EDIT_ETHNICITY = 142;
    public static final int PP_EDIT_PRACTICE_RELIGION = 144;
    public static final int PP_EDIT_PRAYER_FREQUENCY = 145;
    public static final int PP_EDIT_MOVE_ABROARD = 147;
    public static final int PP_EDIT_GET_MARRIAGE = 148;
    public static final int PP_UPDATE = 149;
    public static final int PP_NATIONALITY = 150;
    /**
     * From AUTO_RENEWAL on, the codes rise by one per line, from 151 to 163.
     */
    public static final int AUTO_RENEWAL = 151;
    public static final int CANCEL_MEMBERSHIP_DET = 152;
    public static final int CANCEL_MEMBERSHIP_REQ = 153;
    public static final int AUTO_RENEWAL_LAND = 154;
    public static final int LANGUAGE_SETTINGS = 155;
    public static final int PAYMENT_PAGE_VISIT = 156;
    public static final int APP_RATING = 157;
    public static final int DELETE_FEEDBACK = 158;
    public static final int PAYPAL_REQUEST = 159;
    public static final int APP_RATING_DIALOG = 160;
    public static final int RATING_FEEDBACK = 161;
    public static final int VIEW_MATCHES = 162;
    public static final int PP_COUNTRY = 163;


    /**
     * Holds only getters and no state of its own; every getter reads a static field of the outer
     * class, so all callers share one set of values.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored. This constructor exists so that the static initializer
         * above can build the instance by passing null, while the no-argument constructor stays
         * private.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Each getter returns the outer constant unchanged, so a value read through a getter
         * always equals the one read from the field.
         */
        public final int getGET_DYNAMIC_ARRAY_VALUES() {
            return RequestTypeNew.GET_DYNAMIC_ARRAY_VALUES;
        }

        public final int getEMAIL_CHECK() {
            return RequestTypeNew.EMAIL_CHECK;
        }

        public final int getCREATE_ACCOUNT() {
            return RequestTypeNew.CREATE_ACCOUNT;
        }

        public final int getREG_BASIC_DETAIL() {
            return RequestTypeNew.REG_BASIC_DETAIL;
        }

        public final int getREG_FB_BASIC_DETAIL() {
            return RequestTypeNew.REG_FB_BASIC_DETAIL;
        }

        public final int getREG_ADD_PHOTO() {
            return RequestTypeNew.REG_ADD_PHOTO;
        }

        public final int getREG_TAKE_SELFIE() {
            return RequestTypeNew.REG_TAKE_SELFIE;
        }

        public final int getMISSED_CALL_VERIFY() {
            return RequestTypeNew.MISSED_CALL_VERIFY;
        }

       public final int getFB_LOGIN() {
            return RequestTypeNew.FB_LOGIN;
        }

        public final int getCOMMON_LOGIN() {
            return RequestTypeNew.COMMON_LOGIN;
        }

        public final int getMATCHES_RESULT() {
            return RequestTypeNew.MATCHES_RESULT;
        }

        public final int getGET_VIEWED_YOU_LIST() {
            return RequestTypeNew.GET_VIEWED_YOU_LIST;
        }

        public final int getGET_LIKED_YOU_LIST() {
            return RequestTypeNew.GET_LIKED_YOU_LIST;
        }

        public final int getGET_LIKED_LIST() {
            return RequestTypeNew.GET_LIKED_LIST;
        }

        public final int getGET_SKIPPED_LIST() {
            return RequestTypeNew.GET_SKIPPED_LIST;
        }

        public final int getGET_MUTUAL_LIST() {
            return RequestTypeNew.GET_MUTUAL_LIST;
        }

        public final int getCOMMON_LOGOUT() {
            return RequestTypeNew.COMMON_LOGOUT;
        }

        public final int getDELETE_PROFILE() {
            return RequestTypeNew.DELETE_PROFILE;
        }

        public final int getSAFE_PARTNER_SEARCH() {
            return RequestTypeNew.SAFE_PARTNER_SEARCH;
        }

        public final int getSEND_FEEDBACK() {
            return RequestTypeNew.SEND_FEEDBACK;
        }

        public final int getCHAT_ONLINE_MEMBERS() {
            return RequestTypeNew.CHAT_ONLINE_MEMBERS;
        }

        public final int getREPORT_CALL() {
            return RequestTypeNew.REPORT_CALL;
        }

        public final int getBLOCK_CALL() {
            return RequestTypeNew.BLOCK_CALL;
        }

        public final int getLIKED_CALL() {
            return RequestTypeNew.LIKED_CALL;
        }

        public final int getSKIPPED_CALL() {
            return RequestTypeNew.SKIPPED_CALL;
        }

        public final int getSUPER_CHAT() {
            return RequestTypeNew.SUPER_CHAT;
        }

        public final int getFORGOT_PASSWORD_REQUEST() {
            return RequestTypeNew.FORGOT_PASSWORD_REQUEST;
        }

        public final int getFORGOT_PASSWORD_LINK_REQUEST() {
            return RequestTypeNew.FORGOT_PASSWORD_LINK_REQUEST;
        }

        public final int getFORGOT_PASSWORD_PIN() {
            return RequestTypeNew.FORGOT_PASSWORD_PIN;
        }

        public final int getFORGOT_PASSWORD() {
            return RequestTypeNew.FORGOT_PASSWORD;
        }

        public final int getPHOTO_CROP() {
            return RequestTypeNew.PHOTO_CROP;
        }

        public final int getTAKE_PICTURE() {
            return RequestTypeNew.TAKE_PICTURE;
        }

        public final int getMAKE_MAIN_PHOTO() {
            return RequestTypeNew.MAKE_MAIN_PHOTO;
        }

        public final int getENLARGE_PHOTO() {
            return RequestTypeNew.ENLARGE_PHOTO;
        }

        public final int getMAIN_PHOTO() {
            return RequestTypeNew.MAIN_PHOTO;
        }

        public final int getDELETE_PHOTO() {
            return RequestTypeNew.DELETE_PHOTO;
        }

        public final int getEDIT_PROFILE() {
            return RequestTypeNew.EDIT_PROFILE;
        }

        public final int getEDIT_HEIGHT() {
            return RequestTypeNew.EDIT_HEIGHT;
        }

        public final int getEDIT_MARITAL_STATUS() {
            return RequestTypeNew.EDIT_MARITAL_STATUS;
        }

        public final int getEDIT_HALAL() {
            return RequestTypeNew.EDIT_HALAL;
        }

        public final int getEDIT_ALCOHOL() {
            return RequestTypeNew.EDIT_ALCOHOL;
        }

        public final int getEDIT_SMOKE() {
            return RequestTypeNew.EDIT_SMOKE;
        }

        public final int getEDIT_SECT() {
            return RequestTypeNew.EDIT_SECT;
        }

        public final int getEDIT_EDUCATION() {
            return RequestTypeNew.EDIT_EDUCATION;
        }

        public final int getEDIT_PROFESSION() {
            return RequestTypeNew.EDIT_PROFESSION;
        }

        public final int getEDIT_CURRENT_LOCATION() {
            return RequestTypeNew.EDIT_CURRENT_LOCATION;
        }

        public final int getEDIT_RESIDENT_STATUS() {
            return RequestTypeNew.EDIT_RESIDENT_STATUS;
        }

        public final int getEDIT_ETHNICITY() {
            return RequestTypeNew.EDIT_ETHNICITY;
        }

        public final int getEDIT_COUNTRY_FROM() {
            return RequestTypeNew.EDIT_COUNTRY_FROM;
        }

        public final int getEDIT_PRACTICE_RELIGION() {
            return RequestTypeNew.EDIT_PRACTICE_RELIGION;
        }

        public final int getEDIT_PRAYER_FREQUENCY() {
            return RequestTypeNew.EDIT_PRAYER_FREQUENCY;
        }

        public final int getVERIFY_PHONE_NUMBER() {
            return RequestTypeNew.VERIFY_PHONE_NUMBER;
        }

        public final int getEDIT_MOVE_ABROARD() {
            return RequestTypeNew.EDIT_MOVE_ABROARD;
        }

        public final int getEDIT_GET_MARRIAGE() {
            return RequestTypeNew.EDIT_GET_MARRIAGE;
        }

        public final int getEDIT_ABOUT_ME() {
            return RequestTypeNew.EDIT_ABOUT_ME;
        }

        public final int getREGISTER_OTP_REQUEST() {
            return RequestTypeNew.REGISTER_OTP_REQUEST;
        }

        public final int getREGISTER_OTP_SUBMIT() {
            return RequestTypeNew.REGISTER_OTP_SUBMIT;
        }

        public final int getRESEND_OTP() {
            return RequestTypeNew.RESEND_OTP;
        }

        public final int getEDIT_NAME() {
            return RequestTypeNew.EDIT_NAME;
        }

        public final int getEDIT_EMAIL() {
            return RequestTypeNew.EDIT_EMAIL;
        }

        /**
         * These four getters return 41, 159, 45 and 44; the getter order does not follow the
         * numbers.
         */
        public final int getGET_PACKAGE_DET() {
            return RequestTypeNew.GET_PACKAGE_DET;
        }

        public final int getPAYPAL_REQUEST() {
            return RequestTypeNew.PAYPAL_REQUEST;
        }

        public final int getMEMBERSHIP_DETAILS() {
            return RequestTypeNew.MEMBERSHIP_DETAILS;
        }

        public final int getUPGRADE_PAYMENT() {
            return RequestTypeNew.UPGRADE_PAYMENT;
        }

        public final int getGETRESIDENCEDET() {
            return RequestTypeNew.GETRESIDENCEDET;
        }

        public final int getVIEWPROFILE() {
            return RequestTypeNew.VIEWPROFILE;
        }

        public final int getGETMEMBERPREF() {
            return RequestTypeNew.GETMEMBERPREF;
        }

        public final int getSETMEMBERPREF() {
            return RequestTypeNew.SETMEMBERPREF;
        }

        /**
         * getPP_EDIT_HEIGHT through getPP_EDIT_GET_MARRIAGE return 131 up to 148, in the order the
         * fields are declared.
         */
        public final int getPP_EDIT_HEIGHT() {
            return RequestTypeNew.PP_EDIT_HEIGHT;
        }

        public final int getPP_EDIT_AGE() {
            return RequestTypeNew.PP_EDIT_AGE;
        }

        public final int getPP_EDIT_MARITAL_STATUS() {
            return RequestTypeNew.PP_EDIT_MARITAL_STATUS;
        }

        public final int getPP_EDIT_HALAL() {
            return RequestTypeNew.PP_EDIT_HALAL;
        }

        public final int getPP_EDIT_ALCOHOL() {
            return RequestTypeNew.PP_EDIT_ALCOHOL;
        }

        public final int getPP_EDIT_SMOKE() {
            return RequestTypeNew.PP_EDIT_SMOKE;
        }

        public final int getPP_EDIT_SECT() {
            return RequestTypeNew.PP_EDIT_SECT;
        }

        public final int getPP_EDIT_EDUCATION() {
            return RequestTypeNew.PP_EDIT_EDUCATION;
        }

        public final int getPP_EDIT_PROFESSION() {
            return RequestTypeNew.PP_EDIT_PROFESSION;
        }

        public final int getPP_EDIT_CURRENT_LOCATION() {
            return RequestTypeNew.PP_EDIT_CURRENT_LOCATION;
        }

        public final int getPP_EDIT_RESIDENT_STATUS() {
            return RequestTypeNew.PP_EDIT_RESIDENT_STATUS;
        }

        public final int getPP_EDIT_ETHNICITY() {
            return RequestTypeNew.PP_EDIT_ETHNICITY;
        }

        public final int getPP_EDIT_PRACTICE_RELIGION() {
            return RequestTypeNew.PP_EDIT_PRACTICE_RELIGION;
        }

        public final int getPP_EDIT_PRAYER_FREQUENCY() {
            return RequestTypeNew.PP_EDIT_PRAYER_FREQUENCY;
        }

        public final int getPP_EDIT_MOVE_ABROARD() {
            return RequestTypeNew.PP_EDIT_MOVE_ABROARD;
        }

        public final int getPP_EDIT_GET_MARRIAGE() {
            return RequestTypeNew.PP_EDIT_GET_MARRIAGE;
        }

        public final int getPP_UPDATE() {
            return RequestTypeNew.PP_UPDATE;
        }

        public final int getPP_NATIONALITY() {
            return RequestTypeNew.PP_NATIONALITY;
        }

        /**
         * The getters from here on return 151 to 158, then 160, 162 and 163.
         */
        public final int getAUTO_RENEWAL() {
            return RequestTypeNew.AUTO_RENEWAL;
        }

        public final int getCANCEL_MEMBERSHIP_DET() {
            return RequestTypeNew.CANCEL_MEMBERSHIP_DET;
        }

        public final int getCANCEL_MEMBERSHIP_REQ() {
            return RequestTypeNew.CANCEL_MEMBERSHIP_REQ;
        }

        public final int getAUTO_RENEWAL_LAND() {
            return RequestTypeNew.AUTO_RENEWAL_LAND;
        }

        public final int getLANGUAGE_SETTINGS() {
            return RequestTypeNew.LANGUAGE_SETTINGS;
        }

        public final int getPAYMENT_PAGE_VISIT() {
            return RequestTypeNew.PAYMENT_PAGE_VISIT;
        }

        public final int getAPP_RATING() {
            return RequestTypeNew.APP_RATING;
        }

        public final int getDELETE_FEEDBACK() {
            return RequestTypeNew.DELETE_FEEDBACK;
        }

        public final int getAPP_RATING_DIALOG() {
            return RequestTypeNew.APP_RATING_DIALOG;
        }

        public final int getVIEW_MATCHES() {
            return RequestTypeNew.VIEW_MATCHES;
        }

        public final int getPP_COUNTRY() {
            // The unqualified name resolves to the outer class's static field, because Companion
            // declares no member of that name; it returns 163.
            return PP_COUNTRY;
        }
    }
}
