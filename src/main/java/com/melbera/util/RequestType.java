/*
 * Plain int constants naming request kinds; each of the eighteen values is distinct, so they can
 * serve as switch labels or map keys, but their numbering is not contiguous and does not follow
 * declaration order.
 */
package com.melbera.util;

/**
 * This class defines all the call types.
 */
public class RequestType {

    /**
     * A new constant must avoid numbers already taken here, since two equal values could not be
     * told apart.
     */
    public static final int COMMON_LOGIN_DAILY = 17;
    public static final int COMMON_LOGIN = 8;
    public static final int COMMON_LOGOUT = 18;
    public static final int MATCHES_RESULT = 9;
    public static final int GET_DYNAMIC_ARRAY_VALUES = 1;
    public static final int FORGOT_PASSWORD_REQUEST = 19;
    public static final int FORGOT_PASSWORD_PIN = 20;
    public static final int FORGOT_PASSWORD = 21;
    public static final int REPORT_CALL = 34;
    public static final int BLOCK_CALL = 35;
    public static final int BLOCKLIST_RESULT = 46;
    public static final int SHORTLIST_RESULT = 45;
    public static final int WSMP_RESULT = 29;
    public static final int WVMP_RESULT = 28;
    public static final int FB_LOGIN=26;
    public static final int GOOGLE_PLUS_LOGIN=27;
    public static final int CHAT_ONLINE_MEMBERS=60;
    public static final int PROFILE_COMPLETENESS=66;
}
