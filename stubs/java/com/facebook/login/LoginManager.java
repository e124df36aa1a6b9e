/*
 * Stand-in for the Facebook SDK's login manager (com.facebook.android:facebook-login, not served).
 * The real SDK logs in through the Facebook app or a browser and hands the outcome back as an
 * activity result for the registered CallbackManager. Here the "phone" answers at once with its
 * signed-in account (DeviceAccount): the outcome is posted to the main thread through the
 * CallbackManager under the login request code. With an account on the phone the login succeeds
 * with a fresh access token; with none the user has nothing to log in with and it is cancelled.
 */
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.internal.DeviceAccount;

import java.util.Collection;

public class LoginManager {
    private static LoginManager instance;
    private CallbackManager callbackManager;

    private LoginManager() {
    }

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<LoginResult> callback) {
        this.callbackManager = callbackManager;
        ((CallbackManagerImpl) callbackManager).registerCallback(CallbackManagerImpl.LOGIN_REQUEST_CODE,
                new CallbackManagerImpl.Callback() {
                    @Override
                    public boolean onActivityResult(int resultCode, Intent data) {
                        if (resultCode == Activity.RESULT_OK && data != null) {
                            AccessToken token = new AccessToken(data.getStringExtra("access_token"), data.getStringExtra("user_id"));
                            AccessToken.setCurrentAccessToken(token);
                            callback.onSuccess(new LoginResult(token));
                        } else {
                            callback.onCancel();
                        }
                        return true;
                    }
                });
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        final CallbackManager manager = callbackManager;
        DeviceAccount account = DeviceAccount.get();
        final Intent data;
        if (account != null) {
            data = new Intent();
            data.putExtra("user_id", account.id);
            data.putExtra("access_token", account.issueToken());
        } else {
            data = null;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (manager != null) {
                    manager.onActivityResult(CallbackManagerImpl.LOGIN_REQUEST_CODE,
                            data != null ? Activity.RESULT_OK : Activity.RESULT_CANCELED, data);
                }
            }
        });
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }
}
