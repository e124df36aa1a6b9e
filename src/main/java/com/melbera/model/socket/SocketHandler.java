/*
 * Keeps one socket.io connection for chat. connect() builds the socket with the stored token and
 * user id and registers connection lifecycle listeners. Each connect event then adds the response
 * listeners and emits Login on the first connection, or Receiver after that. Every response is
 * logged and forwarded to the registered SocketCallback. A login response records the server time
 * offset and asks for messages. Receiver responses send delivered statuses and raise
 * notifications, and BasicView responses cache partner details and release notifications held in
 * pendingMsgs.
 */
package com.melbera.model.socket;

import android.content.Context;
import android.util.Log;

import com.melbera.BuildConfig;
import com.melbera.fcm.Push_notification;
import com.melbera.model.api.RetroConnect;
import com.melbera.model.preferences.SharedDataFile;
import com.melbera.model.socket.entity.BasicViewParser;
import com.melbera.model.socket.entity.LoginSocketParser;
import com.melbera.model.socket.entity.SingleMessageParser;
import com.melbera.util.Config;
import com.melbera.util.Constants;
import com.melbera.util.MmatchApplication;
import com.melbera.view.chat.ChatWindowActivity;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import io.socket.client.Ack;
import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

public class SocketHandler {

    private Context context;
    /**
     * Replaced by connect() whenever it is null or not connected; it stays null if the server URL
     * cannot be parsed.
     */
    private Socket mSocket;
    private SocketCallback mCallback;

    /**
     * Set to false when the login response arrives and set back to true by
     * resetSocketConnectState. The connect listener reads it to choose between Login and Receiver.
     */
    private boolean isFirstConnect = true;  // to detect the login connection initially
    /**
     * Static, so it reflects the last connect or disconnect event seen by any handler instance.
     */
    public static boolean isConnected = false;
    /**
     * loginUserId is refreshed at the start of each connect() and is compared with each message's
     * pId to find messages sent to this user.
     */
    private String loginUserId, TAG;
    /**
     * Messages waiting for their sender's details, keyed by sender uId. sendReceivedStatus adds to
     * it, and showChatNotification removes the whole list once that sender's BasicView response
     * arrives.
     */
    private final Map<String, List<SingleMessageParser.SingleMessage>> pendingMsgs = new HashMap<>();

    // Response listeners
    private Emitter.Listener errorListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            postResult(SocketEvents.EVENT_ERROR, args);
        }
    };

    private Emitter.Listener unAuthListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            postResult(SocketEvents.EVENT_UNAUTHORIZED, args);
        }
    };

    /**
     * The flag is cleared first, so any later connect event emits Receiver instead of Login. The
     * server time offset is stored before the callback sees the response, and then Receiver is
     * emitted to fetch messages.
     */
    private Emitter.Listener loginRespListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            isFirstConnect = false;
            onLoginSuccess(args);
            postResult(SocketEvents.EVENT_RESP_LOGIN, args);

            JSONObject data = SocketEmitter.getReceiverObject();
            emitSocket(SocketEvents.EVENT_RECEIVER, data);
        }
    };

    private Emitter.Listener logoutRespListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            postResult(SocketEvents.EVENT_RESP_LOGOUT, args);
        }
    };

    private Emitter.Listener myChatListRespListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            postResult(SocketEvents.EVENT_RESP_MY_CHAT_LIST, args);
        }
    };

    private Emitter.Listener onlineListRespListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            postResult(SocketEvents.EVENT_RESP_ONLINE_LIST, args);
        }
    };

    private Emitter.Listener sendRespListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            postResult(SocketEvents.EVENT_RESP_SEND, args);
        }
    };

    /**
     * The callback gets the raw response before the delivered statuses are sent.
     */
    private Emitter.Listener receiverRespListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            postResult(SocketEvents.EVENT_RESP_RECEIVER, args);

            // report the status of the received messages back to the server
            sendReceivedStatus(args);
        }
    };


    /**
     * The four reconnect listeners only log; reconnecting is left to the socket's reconnection
     * option.
     */
    private Emitter.Listener onReconnectListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            printLog("socket_reconnect");
        }
    };

    private Emitter.Listener onReconnectErrorListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            printLog("socket_reconnect_error");
        }
    };

    private Emitter.Listener onReconnectAttemptListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            printLog("socket_reconnect_attempt");
        }
    };

    private Emitter.Listener onReconnectFailedListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            printLog("socket_reconnect_failed");
        }
    };

    private Emitter.Listener messageRespListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            postResult(SocketEvents.EVENT_RESP_MESSAGE, args);
        }
    };

    private Emitter.Listener msgStatusRespListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            postResult(SocketEvents.EVENT_RESP_MSG_STATUS, args);
        }
    };

    private Emitter.Listener msgDeleteRespListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            postResult(SocketEvents.EVENT_RESP_MSG_DELETE, args);
        }
    };

    /**
     * The sender cache is filled and queued notifications are issued before the callback sees the
     * response.
     */
    private Emitter.Listener basicViewRespListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            showChatNotification(args);
            postResult(SocketEvents.EVENT_RESP_BASIC_VIEW, args);
        }
    };

    private Emitter.Listener notificationRespListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            postResult(SocketEvents.EVENT_RESP_NOTIFICATION, args);
        }
    };

    private Emitter.Listener mutualMatchRespListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            postResult(SocketEvents.EVENT_GET_MUTUAL_MATCH, args);
        }
    };

    /**
     * Runs on every successful connection, including reconnects. addEventListeners skips
     * registration if it was already done on this socket, so listeners are not added twice.
     */
    private Emitter.Listener onConnectedListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            printLog("socket_connected");

            addEventListeners();
            isConnected = true;

            JSONObject dataEmitter;
            String event;

            // For example, the first connection emits Login, and the login response clears the
            // flag. After a dropped connection reconnects, only Receiver is emitted.
            if(isFirstConnect) {
                dataEmitter = SocketEmitter.getLoginObject();
                event = SocketEvents.EVENT_LOGIN;
            }
            else {
                dataEmitter = SocketEmitter.getReceiverObject();
                event = SocketEvents.EVENT_RECEIVER;
            }

            emitSocket(event, dataEmitter);
        }
    };

    /**
     * Response listeners are removed here and added again by the next connect event. The lifecycle
     * listeners stay, so reconnection keeps working.
     */
    private Emitter.Listener onDisconnectedListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            printLog("socket_disconnected");
            isConnected = false;
            removeEventListeners();
        }
    };

    /**
     * This callback is used to communicate with the Activities
     */
    public interface SocketCallback {
        /**
         * Every response event, including error and unauthorized, arrives here with its event name
         * and the raw socket arguments.
         */
        void onSocketSuccess(String event, Object... response);
        void onSocketFailure(String reason);
    }

    /**
     * This method is used to set the CallBack from Activity
     * @param mCallback
     */
    public void setCallback(SocketCallback mCallback) {
        // Only one callback is held. Setting a new one replaces the old one, and null stops
        // forwarding while responses are still logged.
        this.mCallback = mCallback;
    }

    /**
     * Constructor for Socket
     * @param context
     */
    public SocketHandler(Context context) {
        TAG = getClass().getSimpleName();
        this.context = context;
    }

    /**
     * This method is used to init socket and connect with server
     */
    public void connect() {

        loginUserId = (String) SharedDataFile.sharedDataContext()
                .getPref("MMMATRI", "");

        // connect only when a user is signed in
        if(!Config.getInstance().isNullOrEmpty(loginUserId)) {

            // A socket that is already connected is reused, so calling connect twice does nothing
            // the second time. A socket that exists but is not connected loses all its listeners,
            // is disconnected and is rebuilt from scratch.
            if ( mSocket==null || !(mSocket.connected()) ) {
                if (mSocket != null) {
                    mSocket.off();
                    mSocket.disconnect();
                }
                mSocket = null;

                IO.Options opts = new IO.Options();
                // forceNew gives this socket its own connection. Reconnection retries start after
                // 1000 ms, and only the websocket transport is used.
                opts.forceNew = true;
                opts.reconnectionDelay = 1000;
                opts.transports = new String[] { "websocket" };
                opts.reconnection = true;

                Object jwtToken = SharedDataFile.sharedDataContext()
                        .getPref("MMTOKEN", "");
                // The token is read as an Object and joined by its string form; when it is absent,
                // the default leaves the token parameter empty.
                opts.query = "token=" + jwtToken + "&gmId=" + loginUserId;


                try {
                    // An unparsable URL returns with mSocket null, so later emitSocket calls only
                    // log.
                    mSocket = IO.socket(BuildConfig.SocketURL, opts);
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                    return;
                }

                // Only lifecycle listeners are attached here; response listeners wait for the
                // connect event.
                mSocket.on("connect", onConnectedListener);
                mSocket.on("disconnect", onDisconnectedListener);
                mSocket.on("reconnect", onReconnectListener);
                mSocket.on("reconnect_error", onReconnectErrorListener);
                mSocket.on("reconnect_attempt", onReconnectAttemptListener);
                mSocket.on("reconnect_failed", onReconnectFailedListener);

                // start connecting
                mSocket.connect();
            }
        }


    }

    /**
     * The socket object is kept, so a later connect() finds it not connected and rebuilds it.
     */
    public void disconnect() {

        if (mSocket != null) {
            mSocket.disconnect();
        }
    }

    /**
     * Logs every emit, including those dropped when mSocket is null. The acknowledgement callback
     * ignores its arguments.
     */
    public void emitSocket(String event, JSONObject data) {
        printLog(event + "----" + data.toString());
        Ack ack = new Ack() {
            @Override
            public void call(Object... objects) {
            }
        };
        if(mSocket != null)
            mSocket.emit(event, data, ack);
    }

    /**
     * All fourteen listeners are added together, so the login response listener stands as the
     * marker for the whole set.
     */
    private void addEventListeners() {
        // register only once per socket
        if (!mSocket.hasListeners(SocketEvents.EVENT_RESP_LOGIN)) {

            mSocket.on(SocketEvents.EVENT_ERROR, errorListener);
            mSocket.on(SocketEvents.EVENT_UNAUTHORIZED, unAuthListener);

            mSocket.on(SocketEvents.EVENT_RESP_LOGIN, loginRespListener);
            mSocket.on(SocketEvents.EVENT_RESP_LOGOUT, logoutRespListener);
            mSocket.on(SocketEvents.EVENT_RESP_MY_CHAT_LIST, myChatListRespListener);
            mSocket.on(SocketEvents.EVENT_RESP_ONLINE_LIST, onlineListRespListener);
            mSocket.on(SocketEvents.EVENT_RESP_SEND, sendRespListener);
            mSocket.on(SocketEvents.EVENT_RESP_RECEIVER, receiverRespListener);

            mSocket.on(SocketEvents.EVENT_RESP_MESSAGE, messageRespListener);
            mSocket.on(SocketEvents.EVENT_RESP_MSG_STATUS, msgStatusRespListener);
            mSocket.on(SocketEvents.EVENT_RESP_MSG_DELETE, msgDeleteRespListener);
            mSocket.on(SocketEvents.EVENT_RESP_BASIC_VIEW, basicViewRespListener);
            mSocket.on(SocketEvents.EVENT_RESP_NOTIFICATION, notificationRespListener);
            mSocket.on(SocketEvents.EVENT_GET_MUTUAL_MATCH, mutualMatchRespListener);
        }
    }

    /**
     * Called only from the disconnect listener of the current socket, so mSocket is set here. Each
     * listener instance is removed from the event it was added to.
     */
    private void removeEventListeners() {
        mSocket.off(SocketEvents.EVENT_ERROR, errorListener);
        mSocket.off(SocketEvents.EVENT_UNAUTHORIZED, unAuthListener);

        mSocket.off(SocketEvents.EVENT_RESP_LOGIN, loginRespListener);
        mSocket.off(SocketEvents.EVENT_RESP_LOGOUT, logoutRespListener);
        mSocket.off(SocketEvents.EVENT_RESP_MY_CHAT_LIST, myChatListRespListener);
        mSocket.off(SocketEvents.EVENT_RESP_ONLINE_LIST, onlineListRespListener);
        mSocket.off(SocketEvents.EVENT_RESP_SEND, sendRespListener);
        mSocket.off(SocketEvents.EVENT_RESP_RECEIVER, receiverRespListener);

        mSocket.off(SocketEvents.EVENT_RESP_MESSAGE, messageRespListener);
        mSocket.off(SocketEvents.EVENT_RESP_MSG_STATUS, msgStatusRespListener);
        mSocket.off(SocketEvents.EVENT_RESP_MSG_DELETE, msgDeleteRespListener);
        mSocket.off(SocketEvents.EVENT_RESP_BASIC_VIEW, basicViewRespListener);
        mSocket.off(SocketEvents.EVENT_RESP_NOTIFICATION, notificationRespListener);
        mSocket.off(SocketEvents.EVENT_GET_MUTUAL_MATCH, mutualMatchRespListener);
    }

    /**
     * send the receiver status to the server
     * @param args value
     */
    private void sendReceivedStatus(Object... args) {
        // Parses the first argument as a message list. Missing arguments or malformed JSON are
        // caught and printed. Only messages addressed to this user that still have sent status are
        // handled. Each such message is answered with a delivered status, using the sender's uId
        // as pId, and raises a notification unless its chat window is open. For example, two
        // messages from sender A with no cached details are both queued under A and trigger two
        // BasicView requests. The first response issues both notifications, and the second only
        // refreshes the cache.
        try {
            SingleMessageParser parser = RetroConnect.getInstance()
                    .gsonMapper().fromJson(args[0].toString(), SingleMessageParser.class);

            if(parser.RESPONSECODE == 1 && parser.ERRCODE == 0) {
                for(SingleMessageParser.SingleMessage singleMessage : parser.MSG) {

                    if(loginUserId.equals(singleMessage.pId)) {

                        if(singleMessage.rStatus == Constants.MSG_STATUS_SENT) {
                            // answer that this message was delivered
                            emitSocket(SocketEvents.EVENT_MSG_STATUS, SocketEmitter.getMessageStatusObject
                                    (singleMessage.uId, singleMessage.msgTime, Constants.MSG_STATUS_DELIVERED));

                            // No notification is raised when the open chat window belongs to this
                            // sender.
                            if(!(ChatWindowActivity.isOpened && singleMessage.uId
                                    .equals(ChatWindowActivity.receiverId))) {
                                // Details already cached from an earlier BasicView response let
                                // the notification go out at once.
                                if(Push_notification.chatMemNameMap.containsKey(singleMessage.uId))
                                    new Push_notification(context).issueChatNotification(singleMessage);
                                else {
                                    List<SingleMessageParser.SingleMessage> pending = pendingMsgs.get(singleMessage.uId);
                                    if (pending == null) {
                                        pending = new ArrayList<>();
                                        pendingMsgs.put(singleMessage.uId, pending);
                                    }
                                    pending.add(singleMessage);
                                    // send basicViewEmitter to get the unavailable user's details
                                    emitSocket(SocketEvents.EVENT_BASIC_VIEW, SocketEmitter
                                            .getBasicViewObject(loginUserId, singleMessage.uId));
                                }
                            }
                        }
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** show the chat notifications after receiving the last basic view
     * @param args  response data of last sent basic view emitter data
     */
    private void showChatNotification(Object... args) {
        // Parses the BasicView response. On success it caches the sender under parser.ID and
        // issues every notification queued for that id; any parse failure is printed and ignored.
        try {
            BasicViewParser parser = RetroConnect.getInstance().gsonMapper()
                    .fromJson(args[0].toString(), BasicViewParser.class);

            if(parser.RESPONSECODE == 1 && parser.ERRCODE == 0) {
                Push_notification.chatMemNameMap.put(parser.ID, parser);
                List<SingleMessageParser.SingleMessage> pending = pendingMsgs.remove(parser.ID);
                if(pending != null) {
                    for (SingleMessageParser.SingleMessage msg : pending)
                        new Push_notification(context).issueChatNotification(msg);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the server time and the local-minus-server difference. For example, a local clock of
     * 1000500 and an STIME of 1000000 store 500. A failed parse or an error code leaves both
     * values unchanged.
     */
    private void onLoginSuccess(Object... args) {
        try {
            LoginSocketParser parser = RetroConnect.getInstance()
                    .gsonMapper().fromJson(args[0].toString(), LoginSocketParser.class);

            if(parser.RESPONSECODE == 1 && parser.ERRCODE == 0) {
                MmatchApplication application = (MmatchApplication) context.getApplicationContext();
                application.chatServerTS = parser.STIME;
                application.chatServerTSDiff = System.currentTimeMillis() - parser.STIME;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** make the socket back to the first connected state
     * to make socket state connect the Login emitter again
     */
    public void resetSocketConnectState() {
        // Makes the next connect event emit Login again; it does not reconnect by itself.
        isFirstConnect = true;
    }

    /**
     * Logs the event with its first argument, then forwards all arguments. With no callback set,
     * the response is only logged.
     */
    private void postResult(String event, Object... response) {
        printLog(event + "----" + (response.length>0 ? response[0].toString() : ""));
        if (mCallback != null)
            mCallback.onSocketSuccess(event, response);
    }

    private void printLog(String message) {
        Log.d(TAG, message);
    }
}
