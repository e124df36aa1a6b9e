/*
 * Stand-in for the Facebook SDK's Graph API request (com.facebook.android:facebook-core, not served).
 * Only the /me request is made by the app. There is no Facebook server here: /me is answered, off
 * the main thread, from the phone's account (DeviceAccount) that the access token was issued for,
 * with the fields asked for in the "fields" parameter (id, name, email; email only if the account
 * shares one). A token this stand-in never issued gets no object, as an invalid token would.
 */
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.facebook.internal.DeviceAccount;

import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {
    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public Bundle getParameters() {
        return parameters;
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void executeAsync() {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final JSONObject me = me();
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onCompleted(me, new GraphResponse(me));
                    }
                });
            }
        }, "GraphRequest").start();
    }

    private JSONObject me() {
        DeviceAccount account = accessToken == null ? null : DeviceAccount.forToken(accessToken.getToken());
        if (account == null) {
            return null;
        }
        String fields = parameters.getString("fields", "id,name");
        JSONObject me = new JSONObject();
        try {
            for (String field : fields.split(",")) {
                field = field.trim();
                if (field.equals("id")) {
                    me.put("id", account.id);
                } else if (field.equals("name")) {
                    me.put("name", account.name);
                } else if (field.equals("email") && account.email != null) {
                    me.put("email", account.email);
                }
            }
        } catch (JSONException e) {
            return null;
        }
        return me;
    }
}
