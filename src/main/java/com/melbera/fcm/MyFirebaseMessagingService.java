/*
 * Handles Firebase Cloud Messaging callbacks: incoming messages become local notifications, and
 * refreshed registration tokens are stored. A non-empty "payload" data value is passed on as one
 * string, and any other data map is copied entry by entry into Intent extras for a topic
 * notification. A notification body also takes the single-string path, and each route builds a
 * Push_notification from the application context. A new token is written under
 * "fcmregistration_id" in SharedDataFile only when it differs from the stored value.
 */
package com.melbera.fcm;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.melbera.model.preferences.SharedDataFile;

import java.util.Map;

import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    public String FcmRegid= "";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        Log.d("Message", "From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d("Message", "Message data payload: " + remoteMessage.getData());

            // A missing or empty "payload" value sends the whole data map down the topic path
            // instead.
            if (remoteMessage.getData().get("payload") != null && !remoteMessage.getData().get("payload").equals("")) {
                sendNotification(remoteMessage.getData().get("payload"));
            } else {
                sendTopicNotification(remoteMessage.getData());
            }
        }



        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            // This is checked independently of the data branch, so a message with both parts
            // produces two notifications.
            sendNotification(remoteMessage.getNotification().getBody());
            Log.d("Message", "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }
    }

    private void sendNotification(String payload) {
        Intent intent = new Intent();
        intent.putExtra("NOTIFICATION_DETAILS", payload);
        Push_notification push_notification = new Push_notification(this.getApplicationContext());
        push_notification.issueNotification(null, payload, intent);
    }

    private void sendTopicNotification(Map<String,String> payload) {
        Bundle extras = new Bundle();
        for (Map.Entry<String, String> entry : payload.entrySet())
            extras.putString(entry.getKey(), entry.getValue());

        Intent intent = new Intent();
        intent.putExtras(extras);
        Push_notification push_notification = new Push_notification(this.getApplicationContext());
        push_notification.issueTopicNotification(intent);
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        try {
            SharedDataFile sharedData = SharedDataFile.sharedDataContext();

            // The default "" means the first non-null token always differs from it and is saved.
            FcmRegid = (String) sharedData.getPref("fcmregistration_id", "");

            if (FcmRegid == null || !FcmRegid.equals(s)){
                if(s != null){
                    sharedData.savePref("fcmregistration_id", s);
                }
            }
        }catch (Exception e){}
    }
}
