/*
 * Feeds a ViewPager two tabs, ChatOnlineTempFragment at position 0 and ChatTabFragment at position
 * 1, with titles from string resources. Both fragments are made once in the constructor, and
 * getItem hands back those same instances.
 */
package com.melbera.util;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.melbera.R;
import com.melbera.view.chat.ChatOnlineTempFragment;
import com.melbera.view.chat.ChatTabFragment;

/** Tabs of a tabbed screen; type 4 is the chat screen: members online, then the member's chats. */
public class CommonTabPagerAdapter extends FragmentPagerAdapter {

    private final Fragment[] fragments;
    private final String[] titles;

    public CommonTabPagerAdapter(FragmentManager fm, int type, Activity activity) {
        // This behavior lets only the visible tab reach the resumed state; the other tab stops at
        // started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        fragments = new Fragment[]{new ChatOnlineTempFragment(), new ChatTabFragment()};
        titles = new String[]{activity.getString(R.string.chat_tab_online), activity.getString(R.string.chat_tab_mychats)};
    }

    @Override
    public Fragment getItem(int position) {
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
