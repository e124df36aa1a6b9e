/*
 * Navigation drawer layout that ignores an index error during touch interception, takes over the
 * back key, and always measures at exactly its given size.
 */
package com.melbera.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Custom class for the navigation drawer layout.
 */
public class CustomDrawerLayout extends DrawerLayout
{
    public CustomDrawerLayout(Context context) {
        super(context);
    }

    public CustomDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomDrawerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // An ArrayIndexOutOfBoundsException from DrawerLayout's touch handling is caught and
        // treated as not intercepting, so the event goes on to the children instead of crashing.
        try {
            return super.onInterceptTouchEvent(event);
        } catch (ArrayIndexOutOfBoundsException e) {
            return false;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is not handled on key down
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The back key is consumed on key up
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true without calling super means DrawerLayout's own back handling on key
            // up, which would close an open drawer, never runs.
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Always measure with EXACTLY specs of the given sizes
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec),
                MeasureSpec.EXACTLY);
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec),
                MeasureSpec.EXACTLY);

        // DrawerLayout's own onMeasure rejects specs that are not EXACTLY, so this lets it sit
        // inside a wrap_content parent and take the offered size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
