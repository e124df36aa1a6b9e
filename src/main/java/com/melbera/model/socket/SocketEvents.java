/*
 * Names of socket events. Most request names pair with the name the server answers under. The
 * socket handler emits the request names and registers one listener per response name.
 */
package com.melbera.model.socket;

/**
 * This class holds all the emit Listeners name and response Listeners name
 */
public class SocketEvents {

    /**
     * Each pair holds the emitted name first and the response name second.
     */
    public final static String EVENT_BASIC_VIEW = "BasicView";
    public final static String EVENT_RESP_BASIC_VIEW = "RESPBASIC";

    // For Send/Receive new message
    public final static String EVENT_MY_MESSAGE = "MyMessage";
    public final static String EVENT_RESP_MESSAGE = "RESPMESSAGE";

    public final static String EVENT_NOTIFICATION = "Notification";
    public final static String EVENT_RESP_NOTIFICATION = "RESPNOTIFICATION";

    public final static String EVENT_MSG_DELETE = "MsgDelete";
    public final static String EVENT_RESP_MSG_DELETE = "RESPDELETE";

    public final static String EVENT_MY_CHAT_LIST = "MyChatList";
    public final static String EVENT_RESP_MY_CHAT_LIST = "RESPMYCHAT";

    public final static String EVENT_MY_ONLINE_LIST = "MyOnlineList";
    public final static String EVENT_RESP_ONLINE_LIST = "RESPMYONLINE";

    public final static String EVENT_LOGOUT = "Logout";
    public final static String EVENT_RESP_LOGOUT = "RESPLOGOUT";

    public final static String EVENT_SEND = "Send";
    public final static String EVENT_RESP_SEND = "RESPSEND";

    public final static String EVENT_LOGIN = "Login";
    public final static String EVENT_RESP_LOGIN = "RESPLOGIN";

    public final static String EVENT_MSG_STATUS = "MsgStatus";
    public final static String EVENT_RESP_MSG_STATUS = "RESPMSGSTATUS";

    public final static String EVENT_RECEIVER = "Receiver";
    public final static String EVENT_RESP_RECEIVER = "RESPRECEIVER";

    /**
     * This has no request counterpart; the handler listens for this name directly.
     */
    public final static String EVENT_GET_MUTUAL_MATCH = "MUTUALMATCH";

    // 'unauthorized access' and 'error' events
    public final static String EVENT_UNAUTHORIZED = "unauthorized";
    /**
     * The handler listens for "unauthorized" and "error" like responses and passes them to its
     * callback through onSocketSuccess.
     */
    public final static String EVENT_ERROR = "error";



}
