/*
 * Hosts the chat screen: a toolbar, a four-page ViewPager linked to a TabLayout, and analytics
 * that log a screen view for each tab. onCreateView builds the binding and the pager.
 * onActivityCreated runs after it and relies on vbinding already being set; it opens the second
 * page when the unread count passed to newInstance is positive. Activity results are passed on to
 * every child fragment. Leaving a tab ends that page's action mode when the page is a
 * ChatTabFragment. Members whose stored type is "P" get a different toolbar logo and title color.
 */
package com.melbera.view.chat;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.melbera.R;
import com.melbera.databinding.ChatFragmentBinding;
import com.melbera.model.preferences.SharedDataFile;
import com.melbera.util.AnalyticsManager;
import com.melbera.util.CommonTabPagerAdapter;

import java.util.List;

public class ChatFragment extends Fragment {

    private ChatFragmentBinding vbinding;
    private CommonTabPagerAdapter mAdapter;
    /**
     * Argument key under which newInstance stores the unread count and onActivityCreated reads it
     * back.
     */
    public static final String KEY_UNREAD_COUNT = "ChatUnread";


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each result is passed on to every fragment currently held by the child manager, and each
        // one checks requestCode for itself.
        List<Fragment> fragment = getChildFragmentManager().getFragments();

        for (Fragment aFragment : fragment) {
            aFragment.onActivityResult(requestCode, resultCode, data);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        ((AppCompatActivity) getActivity()).getSupportActionBar();
        vbinding = DataBindingUtil.inflate(inflater, R.layout.chat_fragment, container, false);
        RecyclerView.LayoutManager mLayoutManager;
        mLayoutManager = new LinearLayoutManager(getActivity());
        ((LinearLayoutManager) mLayoutManager).setOrientation(LinearLayoutManager.VERTICAL);
        vbinding.toolbar.toolbarTitle.setText(getActivity().getResources().getString(R.string.notification_chat));

        // The adapter is built for 4 pages; changeFragment and onActivityCreated choose pages by
        // index within this range.
        mAdapter = new CommonTabPagerAdapter(getChildFragmentManager(), 4,getActivity());
        vbinding.viewpager.setAdapter(mAdapter);
        // Swiping pages updates the selected tab, and setupWithViewPager links tab taps back to
        // the pages.
        vbinding.viewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(vbinding.tabs));
        vbinding.tabs.setupWithViewPager(vbinding.viewpager);
        vbinding.tabs.setTabMode(TabLayout.MODE_FIXED);
        // Logs the screen view for the first page as it opens, using the same name that tab 0
        // reports when it is selected later.
        AnalyticsManager.sendScreenView(getActivity(),"chatonlinemembers");
        vbinding.tabs.setSmoothScrollingEnabled(true);
        vbinding.tabs.addOnTabSelectedListener(new ChatTabChangeListener());


        // The default "" means a missing preference compares unequal to "P" instead of being null.
        String ProfileType = (String) SharedDataFile.sharedDataContext().getPref("MMMEMTYPE","");

        if(ProfileType.equals("P")) {

            vbinding.toolbar.logoToolbar.setImageResource(R.drawable.ic_chat_mutual_match_paid);
            vbinding.toolbar.toolbarTitle.setTextColor(ContextCompat.getColor(getActivity(),R.color.paid_sep));
        }

        return vbinding.getRoot();
    }

    public class ChatTabChangeListener implements TabLayout.OnTabSelectedListener {
        private ChatTabChangeListener() {
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Position 0 is the online members page; every other position is logged under
            // "mychats".
            if (tab.getPosition() == 0) {
                AnalyticsManager.sendScreenView(getActivity(),"chatonlinemembers");
            } else {
                AnalyticsManager.sendScreenView(getActivity(),"mychats");
            }


        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

            if (mAdapter.getItem(tab.getPosition()) != null) {
                Fragment fragment = mAdapter.getItem(tab.getPosition());
                // Only a ChatTabFragment has an action mode to end; other page types are left as
                // they are.
                if (fragment instanceof ChatTabFragment) {
                    ((ChatTabFragment) fragment).finishActionMode();
                }
            }

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    }

    /**
     * Stores the count in the fragment arguments, so it is still available after the fragment is
     * recreated and is read in onActivityCreated.
     */
    public static ChatFragment newInstance(int unread_count) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_UNREAD_COUNT, unread_count);
        ChatFragment fragment = new ChatFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    public void changeFragment(int fragmentID) {

        // Out-of-range ids are ignored. For example, with 4 pages, id 4 does nothing.
        if (mAdapter.getCount() > fragmentID) {
            vbinding.viewpager.setCurrentItem(fragmentID);
        }
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            int unread_count = bundle.getInt(KEY_UNREAD_COUNT, 0);
            // Any unread chats open page index 1, the second tab, instead of the first.
            if (unread_count > 0) {
                vbinding.viewpager.setCurrentItem(1);
            }
        }
    }
}
