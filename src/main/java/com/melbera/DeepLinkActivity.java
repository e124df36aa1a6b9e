/*
 * Entry activity for links opened from outside the app. It shows the splash layout, reads optional
 * MATRIID and MAILERTYPE query parameters from the link, and passes them as extras to
 * SplashScreen, then finishes. With no link data it simply starts SplashScreen.
 */
package com.melbera;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.melbera.util.Config;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import checks.NullCheckHelper;

import org.jetbrains.annotations.Nullable;

public final class DeepLinkActivity extends AppCompatActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The splash layout stays on screen whenever neither branch below calls finish.
        setContentView (R.layout.activity_splash_screen);

        Uri deepLinkData = getIntent().getData();
        if (deepLinkData != null) {
            // These defaults are what SplashScreen receives when a parameter is absent: an empty
            // token and mailer type 0.
            String strMMToken = "";
            int strMailerType = 0;
            if (deepLinkData.getQueryParameter("MATRIID") != null) {
                // The parameter is first passed through Config.DecryptCredentials, and the result
                // is then URL-decoded as UTF-8.
                strMMToken = Config.getInstance().DecryptCredentials(deepLinkData.getQueryParameter("MATRIID"));
                try {
                    strMMToken = URLDecoder.decode(strMMToken, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    // UTF-8 is always supported
                    throw new RuntimeException(e);
                }
            }

            if (deepLinkData.getQueryParameter("MAILERTYPE") != null) {
                String type = deepLinkData.getQueryParameter("MAILERTYPE");
                NullCheckHelper.checkNotNull (type);
                // A value that is not an integer leaves the default mailer type 0.
                try {
                    strMailerType = Integer.parseInt(type);
                } catch (NumberFormatException e) {
                    strMailerType = 0;
                }
            }

            String action = getIntent().getAction();
            String data = getIntent().getDataString();
            // Forwards only for an ACTION_VIEW intent that carries a data string. Otherwise the
            // parsed values are dropped and this activity stays open.
            if (Intent.ACTION_VIEW.equals(action) && data != null) {
                Intent activity = new Intent(this,SplashScreen.class);
                activity.putExtra("MATRIID", strMMToken);
                activity.putExtra("MAILERTYPE", strMailerType);
                startActivity(activity);
                finish();
            }
        } else {
            // No link data: SplashScreen is started with no extras, and this activity is not
            // finished.
            Intent intent = new Intent (getApplicationContext(), SplashScreen.class);
            startActivity(intent);
        }
    }
}
