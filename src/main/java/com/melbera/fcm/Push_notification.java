/*
 * Builds and posts Android system notifications from three kinds of input: chat messages from the
 * socket layer, push payloads parsed into FcmParser (as an object or a JSON string), and topic
 * pushes carried as Intent extras. Each issue method uses the logo drawable's bitmap as the large
 * icon, picks a channel, wraps a SplashScreen intent in a PendingIntent, and posts under the tag
 * "MM" so the two remove methods and get() can cancel by the same tag. The chat methods share
 * static per-sender counts, a running total and a name lookup across every instance, and these
 * grow with each chat post until removeChatNotification resets them. Instance fields hold per-call
 * working state that each issue method overwrites. A few payload values (sender photo, sender age,
 * image url) persist between calls on one instance when a later payload leaves them null.
 */
package com.melbera.fcm;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.ArrayMap;


import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.facebook.FacebookSdk;
import com.melbera.R;
import com.melbera.SplashScreen;
import com.melbera.model.api.ConstantsNew;
import com.melbera.model.api.RetroConnect;
import com.melbera.model.api.RetroConnectNew;
import com.melbera.model.api.entity.ApiInterface;
import com.melbera.model.api.entity.FcmParser;
import com.melbera.model.preferences.SharedDataFile;
import com.melbera.model.socket.entity.BasicViewParser;
import com.melbera.model.socket.entity.SingleMessageParser;
import com.melbera.util.AnalyticsManager;
import com.melbera.util.Constants;
import com.melbera.util.ExceptionTrack;
import com.melbera.util.MmatchApplication;

import androidx.core.content.ContextCompat;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Create an instance with any Context; only the application context is kept, so holding the object
 * does not keep an activity alive. Calls on one instance must not overlap, because every issue
 * method writes the same builder, intent, id and bitmap fields while it builds a post.
 */
public class Push_notification {

    /**
     * Static compat manager shared by all instances; the chat and payload issue methods reassign
     * it from the application context on each call, and get() uses it for cancelling, creating it
     * on demand when none of those methods has run yet.
     */
    private static NotificationManagerCompat mNotificationManager;
    /**
     * Fixed id for chat posts below Android N, so each new chat message replaces the previous one
     * instead of stacking; removeChatNotification cancels this same id on those versions.
     */
    private static final int CHAT_NOTIFICATION_ID = 5555;
    /**
     * Set at the start of each post from the current time in milliseconds narrowed to int, so only
     * the low 32 bits remain and the value can be negative. It serves as both the notification id
     * and the PendingIntent request code, which keeps the intents of separate posts apart under
     * FLAG_UPDATE_CURRENT unless two posts land in the same millisecond.
     */
    private int notification_id;
    /**
     * Type of the post being built, compared against the MESSAGE_TYPE_ constants and written into
     * the intent as a string extra.
     */
    private int messagetype;
    /**
     * Copied from the payload; for a like push the action buttons are added only when it is 0.
     */
    private int landing;
    private NotificationCompat.Builder notifymsgBuilder;
    /**
     * Raw message body of the current post; every path shows only the text before its first
     * newline.
     */
    private String received_message;
    /**
     * Photo url, age and image url are copied from the payload only when it has a non-null value,
     * so a later payload without them reuses what an earlier call on this instance stored.
     */
    private String opp_mem_photo;
    private String opp_mem_age;
    private String app_image;
    /**
     * Payload of the current issueNotification call; it is also what that method hands to
     * issueChatAPINotification.
     */
    private FcmParser push_parser;
    /**
     * Label for the second action button in issueNotification; an empty or null value suppresses
     * the buttons.
     */
    private String notificationCta;
    private String CHANNEL_ID = "";

    /**
     * Last notification built by the topic or reminder path, static and shared, so it is replaced
     * by the next such post from any instance.
     */
    private static Notification notifyDetails;
    private int setSmallIcon;
    private Bitmap bm;
    private Intent notificationIntent;
    private Context mcontext;
    /**
     * Output slot of getImageBitmap and downloadFile, which return nothing: callers read this
     * field right after the call. It holds the decoded download, or null when the bytes could not
     * be decoded, and keeps its earlier value when the request itself fails.
     */
    private Bitmap setimage;
    private ExceptionTrack exceptiontrack = ExceptionTrack.getInstance();
    /**
     * System manager stored by setNotificationchannel after it creates its channel.
     */
    private NotificationManager mNotificationManager1;
    private Dialog mutualbanner;
    /**
     * Retrofit service built once in the constructor and used for the synchronous image downloads.
     */
    private ApiInterface retroApiCall;
    /**
     * Channel id picked by issueNotification on Android O or later: the promotion channel for
     * premium and gold posts, the communications channel for the rest.
     */
    public String channelID = "";
    /**
     * Unread chat count per sender id, shared by every instance and by both chat paths. Its size
     * is the number of distinct senders used in the multi-sender text, and it is emptied only by
     * removeChatNotification.
     */
    public static ArrayMap<String, Integer> chatCountMap = new ArrayMap<>();
    /**
     * Total chat messages posted since the last removeChatNotification, summed over all senders;
     * e.g. two messages from one sender and one from another give 3.
     */
    public static int totalMsgCount;
    /**
     * Sender id to name and photo, read by both chat paths for the title and the partner extras;
     * when a sender has no entry the title stays the default login_head_txt string and no partner
     * extras are added.
     */
    public static ArrayMap<String, BasicViewParser> chatMemNameMap = new
            ArrayMap<>();
    /**
     * Localized fragments joined around the counts in the summary texts; they are concatenated
     * with no added spaces, so any spacing has to come from the strings themselves.
     */
    public String You_have_Txt, new_messages_from_txt, members,
            new_messages_txt;
    /**
     * Type codes carried in FcmParser.messagetype or the "messagetype" extra; issueNotification
     * picks analytics events, the big style, action buttons and the channel from them.
     */
    public static final int MESSAGE_TYPE_LIKE = 1;
    public static final int MESSAGE_TYPE_MUTUAL_LIKE = 2;
    public static final int MESSAGE_TYPE_PREMIUM = 3;
    public static final int MESSAGE_TYPE_VIEWEDYOU = 4;
    public static final int MESSAGE_TYPE_ALL_PHOTO_REJECTION = 5;
    public static final int MESSAGE_TYPE_FEW_PHOTO_REJECTION = 6;
    public static final int MESSAGE_TYPE_SELFIE_REJECTION = 7;
    public static final int MESSAGE_TYPE_PROFESSION_REJECTION = 8;
    public static final int MESSAGE_TYPE_INCOMPLETEPROFILE = 9;
    public static final int MESSAGE_TYPE_NONUSAGE = 10;
    public static final int MESSAGE_TYPE_CHAT_NOTIFICATION = 11;
    public static final int MESSAGE_TYPE_LOGIN = 12;
    public static final int MESSAGE_TYPE_GOLD_MEMBERSHIP = 13;
    public static final int MESSAGE_TYPE_SELFIE_SUCCESS = 14;
    public static final int MESSAGE_TYPE_SELFIE_REJECTION_DAY = 15;
    public static final int MESSAGE_TYPE_SELFIE_REJECTION_WEEK = 16;
    /**
     * Topic type that issueTopicNotification drops whenever a profile id is already stored.
     */
    public static final int MESSAGE_TYPE_REG_FIRST_PAGE = 103;
    /**
     * Type written into the intent for socket chat messages; chat messages that arrive as push
     * payloads use MESSAGE_TYPE_CHAT_NOTIFICATION instead.
     */
    public static final int MESSAGE_TYPE_CHAT = 1000;

    /**
     * Sender id to the list of notification ids posted for that sender by issueChatNotification on
     * Android N or later. Entries are added here and never removed by this class.
     */
    public final static HashMap<String, List<Integer>> hashMap = new HashMap<>();

    /**
     * Resolves the four summary fragments once, from the application context, so every later post
     * of this instance uses the language in effect at construction time.
     */
    public Push_notification(Context context) {
        mcontext=context.getApplicationContext();
        You_have_Txt = mcontext.getResources().getString(R.string.You_have);
        new_messages_from_txt = mcontext.getResources().getString(R.string.new_messages_from);
        members = mcontext.getResources().getString(R.string.members);
        new_messages_txt = mcontext.getResources().getString(R.string.new_messages);
        // The Retrofit service is created eagerly, so constructing an instance also builds the
        // network client even when no image is ever downloaded.
        retroApiCall = new RetroConnectNew().retrofit().create(ApiInterface.class);
    }


    /*
* To get an emoji from unicode
* */
    public String getEmojiByUnicode(String sAll) {
        // Drops the first two characters and reads the rest as a hex code point: "0x41" parses 41
        // hex = 65 and returns "A", and a code point above U+FFFF comes back as a two-char
        // surrogate pair. Input shorter than two chars, "0x" with no digits, or a value above
        // 0x10FFFF throws a RuntimeException, and the input is then returned unchanged.
        try {
            String sub = sAll.substring(2);
            int k = Integer.parseInt(sub, 16);
            return new String(Character.toChars(k));
        } catch (RuntimeException e) {
            // not a code point: the text stays as it is
            return sAll;
        }
    }

    /**
     * Returns the token that starts at start: the two prefix chars plus up to five hex digits,
     * stopping at the first non-hex char or the end of s. For "ab0x41!" with start 2 it gives
     * "0x41"; for "0xZ" it gives "0x" alone, which getEmojiByUnicode leaves as it is. start must
     * point at a match of "0x", so start + 2 never passes the end.
     */
    private String emojiCodeAt(String s, int start) {
        int end = start + 2;
        // end may reach start + 7 at most, which caps the token at seven characters and keeps the
        // parsed value within five hex digits.
        while (end < s.length() && end < start + 7 && Character.digit(s.charAt(end), 16) != -1) {
            end++;
        }
        return s.substring(start, end);
    }

    /**
     * Posts one chat message from the socket. It acts only when pId equals the stored profile id,
     * then bumps the sender's count and the total before building the text, so the current message
     * is already counted. On N or later each message gets its own post plus a shared group
     * summary; below N a single post is overwritten. Any exception is logged through
     * ExceptionTrack and the post is skipped.
     */
    public void issueChatNotification(SingleMessageParser.SingleMessage singleMessage) {
        try {
            mNotificationManager = NotificationManagerCompat.from(mcontext);
            String user_name = "", notification_msg = "";
            int current_count = 0;
            // A new id per message, so on N or later every chat message stays as its own entry
            // inside the "Chat" group.
            notification_id = (int) Calendar.getInstance().getTimeInMillis();

            // A null message posts nothing and leaves the shared counters untouched.
            if (singleMessage != null) {
                received_message = singleMessage.msg;
                messagetype = MESSAGE_TYPE_CHAT;
                SharedDataFile pref = SharedDataFile.sharedDataContext();
                // Stored profile id with an empty default; a message for another profile, or any
                // message while no id is stored, is ignored.
                String profile_id = (String) pref.getPref("MMMATRI", "");

                if (profile_id.equals(singleMessage.pId)) {

                    // Per-sender increment: a first message from sender A stores 1, a second
                    // stores 2. Counting happens before the text is chosen, so the text below
                    // already reflects this message.
                    if (chatCountMap.containsKey(singleMessage.uId)) {
                        current_count = chatCountMap.get(singleMessage.uId);
                    }
                    chatCountMap.put(singleMessage.uId, ++current_count);
                    totalMsgCount = totalMsgCount + 1;
                    // Default title, kept when the sender has no entry in chatMemNameMap or when
                    // the multi-sender text is used.
                    user_name = mcontext.getString(R.string.login_head_txt);
                    notificationIntent = new Intent(mcontext, SplashScreen.class);

                    // On N or later this branch is always taken, so the title is the sender's name
                    // when known and the text is this message. Below N it is taken only while
                    // every pending message comes from one sender; with two or more senders the
                    // else branch builds a combined count instead.
                    if (chatCountMap.size() == 1 || Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        if (chatMemNameMap.get(singleMessage.uId) != null) {
                            BasicViewParser basicViewParser = chatMemNameMap.get(singleMessage.uId);
                            user_name = basicViewParser.NAME;
                            notificationIntent.putExtra(ConstantsNew.Companion.getKEY_PARTNER_NAME(), basicViewParser.NAME);
                            notificationIntent.putExtra(ConstantsNew.Companion.getKEY_PARTNER_IMAGE(), basicViewParser.PHOTO);
                        }
                        // Below N with a single sender, the third pending message switches the
                        // text to a count, e.g. You_have_Txt + "3" + new_messages_txt. On N or
                        // later this test is always false, so the message text itself is shown.
                        if (totalMsgCount > 2 && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                            notification_msg = new StringBuilder().append(You_have_Txt).append(totalMsgCount).append(new_messages_txt).toString();
                        } else {
                            // A null or empty message leaves the text empty rather than failing.
                            if (received_message != null && !received_message.equals("")) {
                                // Only the text before the first newline is shown; for "Hi\nthere"
                                // the post reads "Hi".
                                if (received_message.contains("\n")) {
                                    notification_msg = received_message.substring(0, received_message.indexOf("\n"));
                                } else {
                                    notification_msg = received_message;
                                }
                            }
                        }
                    } else if (chatCountMap.size() > 1) {
                        // Reached only below N with two or more senders: three messages from two
                        // senders give You_have_Txt + "3" + new_messages_from_txt + "2" + members,
                        // under the default title.
                        notification_msg = new StringBuilder().append(You_have_Txt).append(totalMsgCount).append(new_messages_from_txt).append(chatCountMap.size()).append(members).toString();
                    }

                    // The decoded bitmap is replaced a few steps down by the bitmap of the
                    // drawable itself.
                    bm = BitmapFactory.decodeResource(mcontext.getResources(), R.drawable.muslim_match_logo);
                    setSmallIcon = R.drawable.muslim_match_logo;

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        setSmallIcon = R.drawable.muslim_match_logo;
                    } else {
                        setSmallIcon = R.drawable.muslim_match_logo;
                    }


                    // The cast to BitmapDrawable below needs the logo to be a plain bitmap
                    // resource; any other drawable type throws ClassCastException, which the outer
                    // catch logs, and nothing is posted.
                    Drawable myDrawable;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        myDrawable = ContextCompat.getDrawable(mcontext, R.drawable.muslim_match_logo);
                    } else {
                        myDrawable = mcontext.getResources().getDrawable(R.drawable.muslim_match_logo);
                    }
                    bm = ((BitmapDrawable) myDrawable).getBitmap();


                    // The channel_coversations string serves as the channel id; on Android O or
                    // later the channel with that id is created below before posting.
                    notifymsgBuilder = new NotificationCompat.Builder(mcontext, mcontext.getString(R.string.channel_coversations));
                    notifymsgBuilder.setSmallIcon(setSmallIcon);
                    notifymsgBuilder.setLargeIcon(bm); // Large icon set here
                    notifymsgBuilder.setAutoCancel(true);
                    notifymsgBuilder.setContentTitle(user_name);
                    notifymsgBuilder.setContentText(notification_msg);
                    notifymsgBuilder.setTicker(mcontext.getString(R.string.msg_from_bharatmatrimony));
                    NotificationCompat.BigTextStyle notify_msg = new NotificationCompat.BigTextStyle();
                    notify_msg.bigText(notification_msg);
                    notifymsgBuilder.setStyle(notify_msg);
                    // Every message post joins the "Chat" group as a child; the summary built
                    // below is the group's single parent.
                    notifymsgBuilder.setGroup("Chat");
                    notifymsgBuilder.setGroupSummary(false);

                    // CLEAR_TOP with SINGLE_TOP brings an existing SplashScreen to the front and
                    // hands it the new intent instead of stacking another copy.
                    notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_SINGLE_TOP);

                    // The splash screen receives the type as a string, the receiver and sender
                    // ids, and the number of distinct senders at the time of this post.
                    notificationIntent.putExtra("messagetype", String.valueOf(messagetype));
                    notificationIntent.putExtra("receiverid", singleMessage.pId);
                    notificationIntent.putExtra("senderid", singleMessage.uId);
                    notificationIntent.putExtra("UserCount", chatCountMap.size());

                    /************************To add Notification summary****************************/
                    NotificationCompat.Builder summaryNotification = new NotificationCompat.Builder(mcontext, mcontext.getString(R.string.channel_coversations));
                    // The summary repeats the latest title and text, so on N or later it always
                    // shows the most recent message.
                    summaryNotification.setGroup("Chat");
                    summaryNotification.setGroupSummary(true);
                    summaryNotification.setContentTitle(user_name);
                    summaryNotification.setContentText(notification_msg);
                    summaryNotification.setSmallIcon(setSmallIcon);
                    summaryNotification.setAutoCancel(true);
                    /*******************************************************************************/

                    PendingIntent contentIntent = PendingIntent.getActivity(mcontext, notification_id, notificationIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT);
                    // Only the message post opens the splash screen; the summary has no content
                    // intent of its own.
                    notifymsgBuilder.setContentIntent(contentIntent);

                    // The system manager is taken from the Facebook SDK's application context
                    // rather than mcontext; both refer to the same app process.
                    NotificationManager systemService = (NotificationManager) FacebookSdk.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
                    // Channel creation runs on every post; the platform leaves an existing
                    // channel's importance as it already is, so only the first creation fixes
                    // IMPORTANCE_DEFAULT.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        NotificationChannel notificationChannel = new NotificationChannel(mcontext.getString(R.string.channel_coversations),
                                mcontext.getString(R.string.channel_coversations), NotificationManager.IMPORTANCE_DEFAULT);
                        systemService.createNotificationChannel(notificationChannel);
                    }

                    if (systemService != null) {
                        // On N or later the message goes out under its own id and the summary
                        // under the fixed id 1, so the summary is replaced each time while the
                        // children accumulate.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            List<Integer> list = null;
                            // Creates the sender's list on first use and then appends this post's
                            // id, so the list keeps the ids of every chat post for that sender in
                            // posting order.
                            if (hashMap.get(singleMessage.uId) == null) {
                                hashMap.put(singleMessage.uId, new ArrayList<>());
                                list = hashMap.get(singleMessage.uId);
                            } else {
                                list = hashMap.get(singleMessage.uId);
                            }
                            Objects.requireNonNull(list);
                            list.add(notification_id);

                            // The child is posted before the summary, so the group already has a
                            // member when its summary is updated.
                            systemService.notify("MM", notification_id, notifymsgBuilder.build());
                            systemService.notify("MM", 1, summaryNotification.build());
                        } else {
                            // Below N a single fixed id is reused, so the newest text replaces the
                            // previous chat post.
                            systemService.notify("MM", CHAT_NOTIFICATION_ID, notifymsgBuilder.build());

                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any failure while building or posting is logged, and the counters already
            // incremented stay incremented.
            exceptiontrack.TrackLog(e);
        }
    }

    /**
     * Same flow as issueChatNotification for a chat message that arrived as a push payload: it
     * matches receiverid against the stored profile id, counts by senderid and uses
     * MESSAGE_TYPE_CHAT_NOTIFICATION as the type. It differs in adding the sender's name, age and
     * photo extras to the intent and in not recording the posted id in hashMap.
     */
    public void issueChatAPINotification(FcmParser list) {
        try {
            mNotificationManager = NotificationManagerCompat.from(mcontext);
            String user_name = "", notification_msg = "";
            int current_count = 0;
            notification_id = (int) Calendar.getInstance().getTimeInMillis();
            // A null payload posts nothing and leaves the counters unchanged.
            if (list != null) {
                received_message = list.message;
                messagetype = MESSAGE_TYPE_CHAT_NOTIFICATION;
                SharedDataFile pref = SharedDataFile.sharedDataContext();
                String profile_id = (String) pref.getPref("MMMATRI", "");

                // A payload for another profile, or any payload while no profile id is stored, is
                // ignored.
                if (profile_id.equals(list.receiverid)) {
                    if (chatCountMap.containsKey(list.senderid)) {
                        current_count = chatCountMap.get(list.senderid);
                    }
                    // Shares chatCountMap with the socket path, so a sender id seen on either path
                    // adds to the same count.
                    chatCountMap.put(list.senderid, ++current_count);
                    totalMsgCount = totalMsgCount + 1;
                    user_name = mcontext.getString(R.string.login_head_txt);
                    notificationIntent = new Intent(mcontext, SplashScreen.class);
                    // On N or later this branch is always taken; below N it applies only while a
                    // single sender has pending messages, as in the socket path.
                    if (chatCountMap.size() == 1 || Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        if (chatMemNameMap.get(list.senderid) != null) {
                            BasicViewParser basicViewParser = chatMemNameMap.get(list.senderid);
                            user_name = basicViewParser.NAME;
                            notificationIntent.putExtra(ConstantsNew.Companion.getKEY_PARTNER_NAME(), basicViewParser.NAME);
                            notificationIntent.putExtra(ConstantsNew.Companion.getKEY_PARTNER_IMAGE(), basicViewParser.PHOTO);
                        }
                        // Below N a third message from one sender switches the text to the total
                        // count.
                        if (totalMsgCount > 2 && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                            notification_msg = new StringBuilder().append(You_have_Txt).append(totalMsgCount).append(new_messages_txt).toString();
                        } else {
                            if (received_message != null && !received_message.equals("")) {
                                if (received_message.contains("\n")) {
                                    notification_msg = received_message.substring(0, received_message.indexOf("\n"));
                                } else {
                                    notification_msg = received_message;
                                }
                            }
                        }
                    } else if (chatCountMap.size() > 1) {
                        // Below N with two or more senders: e.g. four messages from three senders
                        // give You_have_Txt + "4" + new_messages_from_txt + "3" + members.
                        notification_msg = new StringBuilder().append(You_have_Txt).append(totalMsgCount).append(new_messages_from_txt).append(chatCountMap.size()).append(members).toString();
                    }

                    // The logo must be a plain bitmap drawable for the cast below; otherwise the
                    // exception is logged and nothing is posted.
                    bm = BitmapFactory.decodeResource(mcontext.getResources(), R.drawable.muslim_match_logo);
                    setSmallIcon = R.drawable.muslim_match_logo;

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        setSmallIcon = R.drawable.muslim_match_logo;
                    } else {
                        setSmallIcon = R.drawable.muslim_match_logo;
                    }

                    Drawable myDrawable;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        myDrawable = ContextCompat.getDrawable(mcontext, R.drawable.muslim_match_logo);
                    } else {
                        myDrawable = mcontext.getResources().getDrawable(R.drawable.muslim_match_logo);
                    }
                    bm = ((BitmapDrawable) myDrawable).getBitmap();


                    // Same conversations channel and "Chat" group as the socket path, so posts
                    // from both paths are gathered under one summary.
                    notifymsgBuilder = new NotificationCompat.Builder(mcontext, mcontext.getString(R.string.channel_coversations));
                    notifymsgBuilder.setSmallIcon(setSmallIcon);
                    notifymsgBuilder.setLargeIcon(bm); // Large icon set here
                    notifymsgBuilder.setAutoCancel(true);
                    notifymsgBuilder.setContentTitle(user_name);
                    notifymsgBuilder.setContentText(notification_msg);
                    notifymsgBuilder.setTicker(mcontext.getString(R.string.msg_from_bharatmatrimony));
                    NotificationCompat.BigTextStyle notify_msg = new NotificationCompat.BigTextStyle();
                    notify_msg.bigText(notification_msg);
                    notifymsgBuilder.setStyle(notify_msg);
                    notifymsgBuilder.setGroup("Chat");
                    notifymsgBuilder.setGroupSummary(false);

                    // CLEAR_TOP with SINGLE_TOP reuses a running SplashScreen instead of starting
                    // another.
                    notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    notificationIntent.putExtra("messagetype", String.valueOf(messagetype));

                    // oppmemphoto comes from the instance field, not from this payload: when
                    // reached from issueNotification it holds that payload's photo if one was
                    // sent, otherwise whatever an earlier call stored.
                    notificationIntent.putExtra("receiverid", list.receiverid);
                    notificationIntent.putExtra("senderid", list.senderid);
                    notificationIntent.putExtra("oppmemphoto", opp_mem_photo);
                    notificationIntent.putExtra("sendername", list.sendername);
                    notificationIntent.putExtra("senderage", list.senderage);

                    /************************To add Notification summary****************************/
                    NotificationCompat.Builder summaryNotification = new NotificationCompat.Builder(mcontext, mcontext.getString(R.string.channel_coversations));
                    summaryNotification.setGroup("Chat");
                    summaryNotification.setGroupSummary(true);
                    summaryNotification.setContentTitle(user_name);
                    summaryNotification.setContentText(notification_msg);
                    summaryNotification.setSmallIcon(setSmallIcon);
                    summaryNotification.setAutoCancel(true);
                    /*******************************************************************************/

                    PendingIntent contentIntent = PendingIntent.getActivity(mcontext, notification_id, notificationIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT);
                    // Only the child post opens the splash screen when tapped.
                    notifymsgBuilder.setContentIntent(contentIntent);

                    // The Facebook SDK's application context supplies the system manager here too.
                    NotificationManager systemService = (NotificationManager) FacebookSdk.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        NotificationChannel notificationChannel = new NotificationChannel(mcontext.getString(R.string.channel_coversations),
                                mcontext.getString(R.string.channel_coversations), NotificationManager.IMPORTANCE_DEFAULT);
                        systemService.createNotificationChannel(notificationChannel);
                    }

                    if (systemService != null) {
                        // On N or later the child gets the fresh id and the summary the fixed id
                        // 1, the same summary id the socket path uses.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            systemService.notify("MM", notification_id, notifymsgBuilder.build());
                            systemService.notify("MM", 1, summaryNotification.build());
                        } else {
                            // Below N the fixed chat id is reused, so only the newest chat post
                            // remains.
                            systemService.notify("MM", CHAT_NOTIFICATION_ID, notifymsgBuilder.build());
                        }
                    }
                }
            }
        } catch (Exception e) { exceptiontrack.TrackLog(e);
        }
    }

    /**
     * Posts a general push. A non-empty JSON message is parsed and wins over pParser; the
     * payload's type then drives analytics, the style, action buttons and channel. Chat payloads
     * are handed to issueChatAPINotification, and everything else is built here. Posting requires
     * the payload's receiverid to equal the stored profile id, and any exception is logged and the
     * post skipped.
     */
    public void issueNotification(FcmParser pParser, String message, Intent intent) {
        try {
            mNotificationManager = NotificationManagerCompat.from(mcontext);
            // message must be non-null because equalsIgnoreCase is called on it; an empty string
            // keeps the pParser passed in.
            if (!message.equalsIgnoreCase("")) {
                pParser = RetroConnect.getInstance().gsonMapper().fromJson(message, FcmParser.class);
            }
            push_parser = pParser;

            // Type, cta, message and landing are always taken from the payload, while the photo,
            // age and image url are taken only when present.
            if (push_parser != null) {
                messagetype = push_parser.messagetype;
                notificationCta = push_parser.cta;

                // Five types each send one "Served" analytics event before anything is posted; the
                // event is sent even if the receiver check below later drops the post.
                if (messagetype == MESSAGE_TYPE_INCOMPLETEPROFILE) {
                    AnalyticsManager.sendEvent(MmatchApplication.getContext(), "PushNotification", "Complete Profile", "Served");
                }
                if (messagetype == MESSAGE_TYPE_NONUSAGE) {
                    AnalyticsManager.sendEvent(MmatchApplication.getContext(), "PushNotification", "Non Usage", "Served");
                }
                if (messagetype == MESSAGE_TYPE_PREMIUM) {
                    AnalyticsManager.sendEvent(MmatchApplication.getContext(), "PushNotification", "Unsuccessful Payment", "Served");
                }
                if (messagetype == MESSAGE_TYPE_GOLD_MEMBERSHIP) {
                    AnalyticsManager.sendEvent(MmatchApplication.getContext(), "PushNotification", "Premium PN", "Served");
                }
                if (messagetype == MESSAGE_TYPE_LOGIN) {
                    AnalyticsManager.sendEvent(MmatchApplication.getContext(), "PushNotification", "Daily Login", "Served");
                }
                received_message = push_parser.message;
                if (push_parser.senderage != null) {
                    opp_mem_age = push_parser.senderage;
                }
                if (push_parser.photo != null) {
                    opp_mem_photo = push_parser.photo;
                }
                if (push_parser.images != null) {
                    app_image = push_parser.images;
                }
                landing = push_parser.landing;
            }
            // The id is taken after parsing, so the post and its PendingIntent share one value.
            notification_id = (int) Calendar.getInstance().getTimeInMillis();
            SharedDataFile pref = SharedDataFile.sharedDataContext();
            String profile_id = (String) pref.getPref("MMMATRI", "");
            // A payload for another profile, or any payload while no profile id is stored, posts
            // nothing.
            if (profile_id.equals(push_parser.receiverid)) {

                // The payload title is used when present; otherwise the default login_head_txt
                // string is used.
                String title = "";
                if (push_parser.title != null) {
                    title = push_parser.title;
                } else {
                    title = mcontext.getString(R.string.login_head_txt);
                }
                // Replaces the first and the last "0x" token: for "Hi 0x41 and 0x42" the first
                // pass gives "Hi A and 0x42" and the second "Hi A and B". replace swaps every copy
                // of a token, but a different token lying between the first and last stays as
                // written.
                if (title.indexOf("0x") != -1) {
                    String temp_emoji = emojiCodeAt(title, title.indexOf("0x"));
                    String replaced_title = title.replace(temp_emoji, getEmojiByUnicode(temp_emoji));

                    // The last token's position is searched in the original title, while the
                    // replacement runs on the already replaced text, so both positions refer to
                    // the same unmodified string.
                    if (title.lastIndexOf("0x") != -1 && (title.indexOf("0x")) != title.lastIndexOf("0x")) {
                        String str_temp_emoji_last = emojiCodeAt(title, title.lastIndexOf("0x")).trim();
                        title = replaced_title.replace(str_temp_emoji_last.trim(), getEmojiByUnicode(str_temp_emoji_last.trim()));
                    } else {
                        title = replaced_title;
                    }
                }
                // Only the text before the first newline is shown; a null or empty message leaves
                // the text empty.
                String notification_msg = "";
                if (received_message != null && !received_message.equals("")) {
                    if (received_message.contains("\n")) {
                        notification_msg = received_message.substring(0, received_message.indexOf("\n"));
                    } else {
                        notification_msg = received_message;
                    }
                }

                // Chat payloads are delegated as a whole; that method builds its own title and
                // text, so the ones computed here are not passed on.
                if (messagetype == MESSAGE_TYPE_CHAT_NOTIFICATION) {
                    issueChatAPINotification(push_parser);
                } else {

                    // The logo bitmap is the default large icon; a like post with a photo replaces
                    // it below.
                    bm = BitmapFactory.decodeResource(mcontext.getResources(), R.drawable.muslim_match_logo);
                    setSmallIcon = R.drawable.muslim_match_logo;

                    Drawable myDrawable;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        myDrawable = ContextCompat.getDrawable(mcontext, R.drawable.muslim_match_logo);
                    } else {
                        myDrawable = mcontext.getResources().getDrawable(R.drawable.muslim_match_logo);
                    }
                    bm = ((BitmapDrawable) myDrawable).getBitmap();

                    // Language code used only to pick the localized labels for types 102 and 104.
                    String language = Constants.getCurrentLanguage();
                    // For a like post with a photo, the photo is downloaded synchronously and
                    // becomes the large icon; if decoding fails the icon is null, and if the
                    // request fails it is whatever setimage held before.
                    if (messagetype == MESSAGE_TYPE_LIKE) {
                        if (opp_mem_photo != null && !opp_mem_photo.equals("")) {
                            getImageBitmap(opp_mem_photo);
                            bm = setimage;
                        }
                    }

                    // Built on the communications channel; on Android O or later the id is reset
                    // below to the channel chosen by type.
                    notifymsgBuilder = new NotificationCompat.Builder(mcontext, mcontext.getString(R.string.channel_communications));
                    notifymsgBuilder.setSmallIcon(setSmallIcon);
                    notifymsgBuilder.setLargeIcon(bm);
                    notifymsgBuilder.setContentTitle(title);
                    notifymsgBuilder.setContentText(notification_msg);
                    // High priority governs how the post is shown before Android O; from O on, the
                    // channel's importance takes over.
                    notifymsgBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
                    notifymsgBuilder.setTicker(mcontext.getString(R.string.msg_from_bharatmatrimony));

                    // NEW_TASK with CLEAR_TASK clears any existing task, so the splash screen
                    // always starts fresh from this post.
                    notificationIntent = new Intent(mcontext, SplashScreen.class);
                    notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    notificationIntent.putExtra("messagetype", String.valueOf(messagetype));
                    notificationIntent.putExtra("receiverid", push_parser.receiverid);
                    notificationIntent.putExtra("senderid", push_parser.senderid);
                    // The splash screen receives this post's id, which removeNotification or get()
                    // can use to cancel it.
                    notificationIntent.putExtra("NOTIFICATION_ID", notification_id);
                    notificationIntent.putExtra("topicmessage", String.valueOf(push_parser.topicmessage));

                    // Style choice: a mutual like with a photo gets big text; otherwise a
                    // non-empty image url may get a big picture; anything else gets big text. A
                    // non-empty url that is not a picture leaves the default style.
                    if (messagetype == MESSAGE_TYPE_MUTUAL_LIKE && opp_mem_photo != null && !opp_mem_photo.equals("")) {
                        notificationIntent.putExtra("oppmemphoto", opp_mem_photo);
                        notificationIntent.putExtra("sendername", push_parser.sendername);

                        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
                        bigTextStyle.bigText(notification_msg);
                        notifymsgBuilder.setStyle(bigTextStyle);
                    } else if (app_image != null && !app_image.equals("")) {
                            // The suffix check is case-sensitive, so "photo.JPG" gets no style at
                            // all.
                            if (app_image.endsWith(".jpg") || app_image.endsWith(".png") || app_image.endsWith(".jpeg")) {
                                try {
                                    getImageBitmap(app_image);
                                    // The picture style is applied only when a bitmap with at
                                    // least one byte was decoded; otherwise the post keeps its
                                    // default style.
                                    if (setimage != null && setimage.getByteCount() > 0) {
                                        NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
                                        bigPictureStyle.bigPicture(setimage);
                                        // The expanded view shows the current large icon, which is
                                        // the logo unless a like photo replaced it.
                                        bigPictureStyle.bigLargeIcon(bm);
                                        notifymsgBuilder.setStyle(bigPictureStyle);
                                    }
                                } catch (Exception e) {
                                    exceptiontrack.TrackLog(e);
                                }
                            }
                    } else {
                        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
                        bigTextStyle.bigText(notification_msg);
                        notifymsgBuilder.setStyle(bigTextStyle);
                    }

                    // One PendingIntent serves both the body tap and every action button, so each
                    // button opens the same splash screen with the same extras.
                    PendingIntent contentIntent = PendingIntent.getActivity(mcontext, notification_id, notificationIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT);

                    // Buttons are added only when the payload's image url is an empty string (not
                    // null), and only when a cta label is present. E.g. images "" and cta "View"
                    // on a like with landing 0 give a blank button followed by a "View" button.
                    if (app_image != null && app_image.equals("")) {
                        if (notificationCta != null && !notificationCta.equals("")) {
                            switch (messagetype) {
                                // A like gets buttons only when landing is 0.
                                case MESSAGE_TYPE_LIKE: {
                                    if (landing == 0) {
                                        notifymsgBuilder.addAction(0,"",contentIntent);
                                        notifymsgBuilder.addAction(R.drawable.icn_view_profile_push, notificationCta, contentIntent);
                                    }
                                }
                                break;
                                // Viewed-you posts use a fixed English label and ignore the cta
                                // text.
                                case MESSAGE_TYPE_VIEWEDYOU: {
                                    notifymsgBuilder.addAction(0,"",contentIntent);
                                    notifymsgBuilder.addAction(R.drawable.icn_view_profile_push, "Get to see who viewed you", contentIntent);
                                }
                                break;
                                // These types add the blank button followed by a button labelled
                                // with the cta text.
                                case MESSAGE_TYPE_MUTUAL_LIKE:
                                case MESSAGE_TYPE_PREMIUM:
                                case MESSAGE_TYPE_ALL_PHOTO_REJECTION:
                                case MESSAGE_TYPE_FEW_PHOTO_REJECTION:
                                case MESSAGE_TYPE_SELFIE_REJECTION:
                                case MESSAGE_TYPE_SELFIE_SUCCESS:
                                case MESSAGE_TYPE_SELFIE_REJECTION_DAY:
                                case MESSAGE_TYPE_SELFIE_REJECTION_WEEK:
                                case MESSAGE_TYPE_PROFESSION_REJECTION: {
                                    notifymsgBuilder.addAction(0,"",contentIntent);
                                    notifymsgBuilder.addAction(R.drawable.icn_view_profile_push, notificationCta, contentIntent);
                                }
                                break;
                                // Type 102 has no named constant; its label comes from a fixed
                                // string chosen by language, with "in" picking the _in variant,
                                // and the cta text is ignored.
                                case 102: {
                                    if (language.equalsIgnoreCase("in")) {
                                        notifymsgBuilder.addAction(0,"",contentIntent);
                                        notifymsgBuilder.addAction(R.drawable.icn_view_profile_push, mcontext.getString(R.string.Add_Photo_cta_in), contentIntent);
                                    } else {
                                        notifymsgBuilder.addAction(0,"",contentIntent);
                                        notifymsgBuilder.addAction(R.drawable.icn_view_profile_push, mcontext.getString(R.string.Add_Photo_cta), contentIntent);
                                    }
                                }
                                break;
                                // Login and gold membership posts show the cta text as their
                                // label.
                                case MESSAGE_TYPE_LOGIN:case MESSAGE_TYPE_GOLD_MEMBERSHIP: {
                                    notifymsgBuilder.addAction(0, "", contentIntent);
                                    notifymsgBuilder.addAction(R.drawable.icn_view_profile_push, notificationCta, contentIntent);
                                }
                                break;
                                // Type 104 also has no named constant; like 102 it uses a fixed
                                // label resource chosen by language.
                                case 104: {
                                    if (language.equalsIgnoreCase("in")) {
                                        notifymsgBuilder.addAction(0, "", contentIntent);
                                        notifymsgBuilder.addAction(R.drawable.icn_view_profile_push, mcontext.getString(R.string.reg_cmplt_cta_in), contentIntent);
                                    } else {
                                        notifymsgBuilder.addAction(0, "", contentIntent);
                                        notifymsgBuilder.addAction(R.drawable.icn_view_profile_push, mcontext.getString(R.string.reg_cmplt_cta), contentIntent);
                                    }
                                }
                                break;
                            }
                        }
                    }
                    // Auto cancel removes the post once it is tapped.
                    notifymsgBuilder.setAutoCancel(true);
                    notifymsgBuilder.setContentIntent(contentIntent);

                    // Unlike the chat paths, this manager is taken from mcontext.
                    NotificationManager systemService = (NotificationManager) mcontext.getSystemService(Context.NOTIFICATION_SERVICE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // Premium and gold posts go to the promotion channel, every other type to
                        // communications; the builder's channel is reset to match.
                        if (messagetype == MESSAGE_TYPE_PREMIUM || messagetype == MESSAGE_TYPE_GOLD_MEMBERSHIP) {
                            channelID = mcontext.getString(R.string.channel_promotion);
                        } else {
                            channelID = mcontext.getString(R.string.channel_communications);
                        }
                        notifymsgBuilder.setChannelId(channelID);
                        // Created with IMPORTANCE_HIGH and the id doubling as the name; once a
                        // channel exists, recreating it does not change its importance.
                        NotificationChannel notificationChannel = new NotificationChannel(channelID, channelID, NotificationManager.IMPORTANCE_HIGH);
                        systemService.createNotificationChannel(notificationChannel);
                    }

                    // The post goes out under tag "MM" with this call's id, so each general push
                    // stays as a separate entry.
                    if (notifymsgBuilder.build() != null) {
                        if (systemService != null) {
                            systemService.notify("MM", notification_id, notifymsgBuilder.build());
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Failures, including a payload the JSON mapper cannot read, are logged and nothing is
            // posted.
            exceptiontrack.TrackLog(e);
        }
    }

    /**
     * Posts a topic push read from Intent extras: "message" for the text, "messagetype" and an
     * optional "topicmessage". Unlike the other paths there is no receiver check and no try/catch,
     * so exceptions reach the caller.
     */
    public void issueTopicNotification(Intent intent) {
        Bundle extras = intent.getExtras();
        // Missing extras or an empty message post nothing.
        if (extras != null) {
            String messageContent = extras.getString("message");
            if (messageContent != null && !messageContent.equals("")) {
                // The title is always the default login_head_txt string; topic pushes carry no
                // title.
                String title = mcontext.getString(R.string.login_head_txt);
                bm = BitmapFactory.decodeResource(mcontext.getResources(), R.drawable.muslim_match_logo);
                setSmallIcon = R.drawable.muslim_match_logo;

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    setSmallIcon = R.drawable.muslim_match_logo;
                } else {
                    setSmallIcon = R.drawable.muslim_match_logo;
                }

                Drawable myDrawable;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    myDrawable = ContextCompat.getDrawable(mcontext, R.drawable.muslim_match_logo);

                } else {
                    myDrawable = mcontext.getResources().getDrawable(R.drawable.muslim_match_logo);
                }
                bm = ((BitmapDrawable) myDrawable).getBitmap();
                // The id is taken before the intent is built so it can be stored in the extras.
                notification_id = (int) Calendar.getInstance().getTimeInMillis();
                // Posted on the system alerts channel, which is created below on Android O or
                // later.
                notifymsgBuilder = new NotificationCompat.Builder(mcontext, mcontext.getString(R.string.channel_system_alerts));
                notifymsgBuilder.setSmallIcon(setSmallIcon);
                notifymsgBuilder.setLargeIcon(bm); // Large icon set here
                notifymsgBuilder.setContentTitle(title);
                notifymsgBuilder.setContentText(messageContent);
                notifymsgBuilder.setTicker(mcontext.getString(R.string.msg_from_bharatmatrimony));
                NotificationCompat.BigTextStyle notify_msg = new NotificationCompat.BigTextStyle();
                notify_msg.bigText(messageContent);
                notifymsgBuilder.setStyle(notify_msg); // To make message multi line
                notificationIntent = new Intent(mcontext, SplashScreen.class);
                // All posting happens inside this branch, so a push without a messagetype extra
                // shows nothing. The value is parsed with Integer.parseInt, so a non-numeric value
                // throws out of the method.
                Object value = intent.getExtras().get("messagetype");
                if (value != null) {
                    int messageType = Integer.parseInt(value.toString());
                    messagetype = messageType;

                    SharedDataFile pref = SharedDataFile.sharedDataContext();
                    String profile_id = (String) pref.getPref("MMMATRI", "");

                    // A registration first-page topic is dropped whenever a profile id is stored,
                    // that is once the user has a profile on this device.
                    if (messageType == MESSAGE_TYPE_REG_FIRST_PAGE && !profile_id.equals("")) {
                        return; // Dont show notification
                    }
                    // The type is passed on as the original string, not the parsed int.
                    notificationIntent.putExtra("messagetype", value.toString());
                    value = intent.getExtras().get("topicmessage");
                    if (value != null) {
                        notificationIntent.putExtra("topicmessage", value.toString());
                    }
                    // CLEAR_TOP with SINGLE_TOP reuses a running SplashScreen instead of starting
                    // another.
                    notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    notificationIntent.putExtra("NOTIFICATION_ID", notification_id);

                    // The request code equals the notification id, so each topic post has its own
                    // PendingIntent.
                    PendingIntent contentIntent = PendingIntent.getActivity(mcontext,
                            notification_id, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

                    // Like and mutual like topics get a blank button followed by a fixed "View
                    // Profile" button, both opening the same intent.
                    if (messagetype == MESSAGE_TYPE_LIKE || messagetype == MESSAGE_TYPE_MUTUAL_LIKE) {
                        notifymsgBuilder.addAction(0,"",contentIntent);
                        notifymsgBuilder.addAction(R.drawable.icn_view_profile_push, "View Profile", contentIntent);
                    }
                    notifymsgBuilder.setAutoCancel(true);
                    notifymsgBuilder.setContentIntent(contentIntent);

                    // Kept in the static field, so it is shared with the reminder path and
                    // overwritten by the next post of either kind.
                    notifyDetails = notifymsgBuilder.build();

                    NotificationManager systemService = (NotificationManager) mcontext.getSystemService(Context.NOTIFICATION_SERVICE);

                    // The channel is created with IMPORTANCE_DEFAULT on Android O or later; an
                    // existing channel keeps its importance.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        NotificationChannel notificationChannel = new NotificationChannel(FacebookSdk.getApplicationContext().getString(R.string.channel_system_alerts),
                                FacebookSdk.getApplicationContext().getString(R.string.channel_system_alerts), NotificationManager.IMPORTANCE_DEFAULT);
                        systemService.createNotificationChannel(notificationChannel);
                    }
                    // Posted under tag "MM" with this call's id.
                    if (notifyDetails != null) {
                        if (systemService != null) {
                            systemService.notify("MM", notification_id, notifyDetails);
                        }
                    }
                }
            }
        }
    }

    /**
     * Posts a reminder from caller-supplied title, text and action label, with no payload and no
     * receiver check. title must be non-null because indexOf is called on it, and nothing is
     * caught, so failures reach the caller.
     */
    public void issueRegisterReminderNotification(String title, String message, String cta) {
        CHANNEL_ID = mcontext.getString(R.string.channel_system_comm_id);
        // A time-based id per reminder, so repeated reminders stack instead of replacing each
        // other.
        notification_id = (int) Calendar.getInstance().getTimeInMillis();

        bm = BitmapFactory.decodeResource(mcontext.getResources(), R.drawable.muslim_match_logo);
        setSmallIcon = R.drawable.muslim_match_logo;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setSmallIcon = R.drawable.muslim_match_logo;
        } else {
            setSmallIcon = R.drawable.muslim_match_logo;
        }
        Drawable myDrawable;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            myDrawable = ContextCompat.getDrawable(mcontext, R.drawable.muslim_match_logo);
        } else {
            myDrawable = mcontext.getResources().getDrawable(R.drawable.muslim_match_logo);
        }
        bm = ((BitmapDrawable) myDrawable).getBitmap();

        // Only the first "0x" token is decoded: "0x41 then 0x42" becomes "A then 0x42", though
        // every copy of that first token is replaced.
        if (title.indexOf("0x") != -1) {
            String temp_emoji = emojiCodeAt(title, title.indexOf("0x"));
            title = title.replace(temp_emoji, getEmojiByUnicode(temp_emoji));
        }

        // The builder and the channel created below both use the system alerts string from the
        // Facebook SDK's application context.
        notifymsgBuilder = new NotificationCompat.Builder(mcontext, FacebookSdk.getApplicationContext().getString(R.string.channel_system_alerts));
        notifymsgBuilder.setSmallIcon(setSmallIcon);
        notifymsgBuilder.setLargeIcon(bm); // Large icon set here

        notifymsgBuilder.setContentTitle(title);
        notifymsgBuilder.setContentText(message);
        notifymsgBuilder.setTicker(mcontext.getString(R.string.msg_from_bharatmatrimony));
        NotificationCompat.BigTextStyle notify_msg = new NotificationCompat.BigTextStyle();
        notify_msg.bigText(message);
        notifymsgBuilder.setStyle(notify_msg); // To make message multi line
        notificationIntent = new Intent(mcontext, SplashScreen.class);
        // The intent carries only the notification id; the splash screen gets no message type from
        // a reminder.
        notificationIntent.putExtra("NOTIFICATION_ID", notification_id);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent contentIntent = PendingIntent.getActivity(mcontext, notification_id, notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        // A blank button comes first, then the labelled cta button; both open the same splash
        // intent.
        notifymsgBuilder.addAction(0,"",contentIntent);
        notifymsgBuilder.addAction(R.drawable.icn_view_profile_push, cta, contentIntent);
        notifymsgBuilder.setAutoCancel(true);

        notifymsgBuilder.setContentIntent(contentIntent);
        // Stored in the shared static field, overwriting the last topic post's reference.
        notifyDetails = notifymsgBuilder.build();
        NotificationManager systemService = (NotificationManager) FacebookSdk.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);

        // The channel must exist before posting on Android O or later, so it is created first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(FacebookSdk.getApplicationContext().getString(R.string.channel_system_alerts),
                    FacebookSdk.getApplicationContext().getString(R.string.channel_system_alerts), NotificationManager.IMPORTANCE_DEFAULT);
            systemService.createNotificationChannel(notificationChannel);
        }
        // Posted under tag "MM" so removeNotification can cancel it by id.
        systemService.notify("MM", notification_id, notifyDetails);
    }

    /**
     * Decodes the response body straight into setimage through an 8 KB buffer. If the bytes are
     * not an image, decodeStream yields null and setimage becomes null. A null body throws inside
     * the try, the exception is absorbed and setimage keeps its earlier value; finally closes a
     * non-null body in every case.
     */
    private void downloadFile(ResponseBody responseBody) {
        try {
            InputStream inputStream = null;
            inputStream = new BufferedInputStream(responseBody.byteStream(), 1024 * 8);
            setimage = BitmapFactory.decodeStream(inputStream);
        } catch (Exception e) {

        } finally {
            if (responseBody != null) {
                responseBody.close();
            }
        }
    }

    /*api call for getting image bitmap*/
    private void getImageBitmap(String url) {
        // Runs the request synchronously with execute(), so the calling thread waits for the whole
        // download; the url goes to getNotificationImage as is. An error response has a null body
        // and a thrown IOException is swallowed, so in both cases this call does not assign
        // setimage.
        Call<ResponseBody> responseBodyCall = retroApiCall.getNotificationImage(url);
        try {
            downloadFile(responseBodyCall != null ? responseBodyCall.execute().body() : null);
        } catch (Exception e) {

        }
    }

    /**
     * Resets the shared chat counters, so the next chat post counts from 1 again, and cancels the
     * chat summary (id 1) on N or later or the single chat post below N, both under tag "MM".
     * chatMemNameMap and hashMap are not cleared.
     */
    public static void removeChatNotification(Context mcontext, String id) {
        totalMsgCount = 0;
        chatCountMap.clear();

        NotificationManager mNotificationManager = (NotificationManager) mcontext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (mNotificationManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                mNotificationManager.cancel("MM", 1);
            } else {
                mNotificationManager.cancel("MM", CHAT_NOTIFICATION_ID);
            }
        }
    }


    /**
     * Cancels one post by id under tag "MM"; cancelling by id alone would not match, since every
     * post in this class is tagged.
     */
    public static void removeNotification(Context mcontext, int notification_id) {

        NotificationManager mNotificationManager = (NotificationManager) mcontext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (mNotificationManager != null) {
            mNotificationManager.cancel("MM", notification_id);
        }
    }

    /**
     * Creates a channel whose id and name both come from channel_system_comm_id and keeps the
     * system manager in mNotificationManager1. Below Android O it only sets CHANNEL_ID.
     */
    private void setNotificationchannel() {
        CHANNEL_ID = mcontext.getString(R.string.channel_system_comm_id);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = mcontext.getString(R.string.channel_system_comm_id);
            mNotificationManager1 = (NotificationManager) FacebookSdk.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT);
            mNotificationManager1.createNotificationChannel(mChannel);
        }
    }

    /**
     * Cancel the notification with the given id
     */
    public void get(int notification_id, Context context) {
        // Cancels one post under tag "MM" through the shared compat manager, creating it from this
        // instance's application context when no issue method has set it yet. If the cancel
        // throws, the catch repeats the same cancel once with whatever manager is set.
        try {
            if (mNotificationManager != null) {
                mNotificationManager.cancel("MM", notification_id);
            } else {
                mNotificationManager = NotificationManagerCompat.from(mcontext);
                mNotificationManager.cancel("MM", notification_id);
            }
        } catch (Exception e) {
            if (mNotificationManager != null) {
                mNotificationManager.cancel("MM", notification_id);
            }
        }
    }
}
