package com.melbera.util;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.melbera.contextwrapper;

/** Activity base that shows its screen in the language the member chose. */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(contextwrapper.wrap(newBase, Constants.getCurrentLanguage()));
    }
}
