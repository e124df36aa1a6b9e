/*
 * Builds the JSON payloads that the socket client emits. Each static builder combines its
 * arguments with values read from the default preferences file: the user id under "MMMATRI", the
 * gender under "MMGENDER" and, for new messages, "MMMEMTYPE". Every builder also appends the same
 * appType and appVersion constants. Each preference read opens a fresh wrapper and casts the
 * result to String, so these keys must hold strings or be absent. A JSONException is only printed,
 * and the caller still gets whatever fields were added before it.
 */
package com.melbera.model.socket;

import com.melbera.model.preferences.SharedDataFile;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class is used to get the JSONObjects of emitted data
 */
public class SocketEmitter {

    /**
     * Sent as a string, not as a number.
     */
    private static final String APP_TYPE = String.valueOf(117);
    private static final String APP_VERSION = "4.4";

    /**
     * This method returns JSONObject for Basic View
     * @param uId   own user id
     * @param pId   partner id
     */
    public static JSONObject getBasicViewObject(String uId, String pId) {
        // Sends the opposite of the stored gender. A stored "f" or "F" gives "M". Anything else,
        // including the empty default when the key is missing, gives "F".
        String gender, myGender = (String) SharedDataFile.sharedDataContext()
                .getPref("MMGENDER", "");
        if (myGender.equalsIgnoreCase("F"))
            gender = "M";
        else
            gender = "F";

        JSONObject basicViewJson = new JSONObject();
        try {
            // Here uId comes from the caller, while the other builders read it from preferences.
            basicViewJson.put("uId", uId);
            basicViewJson.put("pId", pId);
            basicViewJson.put("gender", gender);
            basicViewJson.put("appType", APP_TYPE);
            basicViewJson.put("appVersion", APP_VERSION);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return basicViewJson;
    }

    /**
     * This method returns JSONObject for Delete message
     */
    public static JSONObject getDeleteMessageObject(String pId, long msgTime, String msg, int flag) {
        JSONObject deleteJson = new JSONObject();
        try {
            // The user's own id goes in uId, and pId names the other party.
            deleteJson.put("uId", (String) SharedDataFile.sharedDataContext()
                    .getPref("MMMATRI", ""));
            // org.json drops a key whose value is null, so a null pId leaves the field out of the
            // payload.
            deleteJson.put("pId", pId);
            deleteJson.put("msgTime", msgTime);
            deleteJson.put("msg", msg);
            deleteJson.put("flag", flag);
            // uTime is the device clock when the payload is built; msgTime identifies the message
            // being acted on.
            deleteJson.put("uTime", System.currentTimeMillis());
            deleteJson.put("appType", APP_TYPE);
            deleteJson.put("appVersion", APP_VERSION);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return deleteJson;
    }

    /**
     * This method returns JSONObject for Login
     */
    public static JSONObject getLoginObject() {
        JSONObject loginJson = new JSONObject();
        try {
            // Login, logout, my-chat-list and receiver payloads carry the same four fields: uId,
            // gender, appType and appVersion.
            String myMemno = (String) SharedDataFile.sharedDataContext()
                    .getPref("MMMATRI", "");
            String memGender = (String) SharedDataFile.sharedDataContext()
                    .getPref("MMGENDER", "");
            loginJson.put("uId", myMemno);
            loginJson.put("gender", memGender);
            loginJson.put("appType", APP_TYPE);
            loginJson.put("appVersion", APP_VERSION);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return loginJson;
    }

    /**
     * This method returns JSONObject for Logout
     */
    public static JSONObject getLogoutObject() {
        // The fields match the login payload exactly; only the event it is emitted under tells the
        // two apart.
        JSONObject logoutJson = new JSONObject();

        try {
            String myMemno = (String) SharedDataFile.sharedDataContext()
                    .getPref("MMMATRI", "");
            String memGender = (String) SharedDataFile.sharedDataContext()
                    .getPref("MMGENDER", "");
            logoutJson.put("uId", myMemno);
            logoutJson.put("gender", memGender);
            logoutJson.put("appType", APP_TYPE);
            logoutJson.put("appVersion", APP_VERSION);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return logoutJson;
    }

    /**
     * This method returns JSONObject for Message List
     */
    public static JSONObject getMessageListObject(String pid) {
        // The same four login fields plus pId, the partner whose conversation is requested.
        JSONObject messageListJson = new JSONObject();

        try {
            String myMemno = (String) SharedDataFile.sharedDataContext()
                    .getPref("MMMATRI", "");
            String memGender = (String) SharedDataFile.sharedDataContext()
                    .getPref("MMGENDER", "");
            messageListJson.put("uId", myMemno);
            messageListJson.put("pId", pid);
            messageListJson.put("gender", memGender);
            messageListJson.put("appType", APP_TYPE);
            messageListJson.put("appVersion", APP_VERSION);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return messageListJson;
    }

    /**
     * This method returns JSONObject for Message Status
     */
    public static JSONObject getMessageStatusObject(String pId, long msgTime,
                                                    int rStatus) {
        // rStatus is the new status being reported for the message identified by pId and msgTime;
        // the socket handler passes the delivered status here.
        JSONObject messageStatusJson = new JSONObject();
        try {
            messageStatusJson.put("uId", (String) SharedDataFile.sharedDataContext()
                    .getPref("MMMATRI", ""));
            messageStatusJson.put("pId", pId);
            messageStatusJson.put("msgTime", msgTime);
            messageStatusJson.put("uTime", System.currentTimeMillis());
            messageStatusJson.put("rStatus", rStatus);
            messageStatusJson.put("appType", APP_TYPE);
            messageStatusJson.put("appVersion", APP_VERSION);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return messageStatusJson;
    }

    /**
     * This method returns JSONObject for My Chat List
     */
    public static JSONObject getMyChatListObject() {
        JSONObject myChatListJson = new JSONObject();
        try {
            String myMemno = (String) SharedDataFile.sharedDataContext()
                    .getPref("MMMATRI", "");
            String memGender = (String) SharedDataFile.sharedDataContext()
                    .getPref("MMGENDER", "");
            myChatListJson.put("uId", myMemno);
            myChatListJson.put("gender", memGender);
            myChatListJson.put("appType", APP_TYPE);
            myChatListJson.put("appVersion", APP_VERSION);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return myChatListJson;
    }

    /**
     * This method returns JSONObject for Sending new Message
     */
    public static JSONObject getNewMessageObject(String pId, String message,
                                                 long mseconds, int nvgfrm) {
        // The caller's timestamp is reused, so mseconds = 1000 puts 1000 in both rno and time.
        JSONObject newMsgJson = new JSONObject();
        try {
            String myMemno = (String) SharedDataFile.sharedDataContext()
                    .getPref("MMMATRI", "");
            String memGender = (String) SharedDataFile.sharedDataContext()
                    .getPref("MMGENDER", "");
            String memType = (String) SharedDataFile.sharedDataContext()
                    .getPref("MMMEMTYPE", "");
            newMsgJson.put("uId", myMemno);
            newMsgJson.put("pId", pId);
            newMsgJson.put("gender", memGender);
            // rno and time always hold the same value.
            newMsgJson.put("rno", mseconds);
            newMsgJson.put("msg", message);
            newMsgJson.put("nvgfrm", nvgfrm);
            newMsgJson.put("time", mseconds);
            // eType is read from "MMMEMTYPE", with an empty string when the key is missing.
            newMsgJson.put("eType", memType);
            newMsgJson.put("appType", APP_TYPE);
            newMsgJson.put("appVersion", APP_VERSION);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return newMsgJson;
    }

    /**
     * This method returns JSONObject for Receiver Message
     */
    public static JSONObject getReceiverObject() {
        // The socket handler emits this payload right after a successful login response and on
        // every reconnect.
        JSONObject receiverJson = new JSONObject();
        try {
            String myMemno = (String) SharedDataFile.sharedDataContext()
                    .getPref("MMMATRI", "");
            String memGender = (String) SharedDataFile.sharedDataContext()
                    .getPref("MMGENDER", "");
            receiverJson.put("uId", myMemno);
            receiverJson.put("gender", memGender);
            receiverJson.put("appType", APP_TYPE);
            receiverJson.put("appVersion", APP_VERSION);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return receiverJson;
    }
}
