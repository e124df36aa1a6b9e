/*
 * Supplies the four pages of the interest screen's tab pager. The page fragments are built once in
 * the constructor, in a fixed order, and served by index. Page titles come from string resources
 * read through the host InterestFragment's activity, so titles are null while that fragment is not
 * attached.
 */
package com.melbera.view.interest;

import android.content.Context;
import android.content.res.Resources;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.melbera.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InterestAdapter extends FragmentPagerAdapter {
   @NotNull
   private final InterestFragment interestFragment;
   @NotNull
   private final ArrayList<Fragment> interestTabFragmentList;

   public InterestAdapter(@NotNull FragmentManager fm, @NotNull InterestFragment interestFragment) {
      // With this behaviour only the page on screen is resumed. Off-screen pages stop at the
      // started state, so their onResume runs only when they become current.
      super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
      Intrinsics.checkNotNullParameter(fm, "fm");
      Intrinsics.checkNotNullParameter(interestFragment, "interestFragment");
      this.interestFragment = interestFragment;
      this.interestTabFragmentList = new ArrayList<>();
      this.interestTabFragmentList.add(new ViewedYouFragment());
      this.interestTabFragmentList.add(new LikedFragment());
      this.interestTabFragmentList.add(new LikedMeFragment());
      this.interestTabFragmentList.add(new SkippedFragment());
   }

   public int getCount() {
      return this.interestTabFragmentList.size();
   }

   @NotNull
   public final InterestFragment getInterestFragment() {
      return this.interestFragment;
   }

   /**
    * The same instance is returned for a position every time; the pager calls this only when its
    * FragmentManager holds no fragment for that page yet. A position outside 0..3 throws
    * IndexOutOfBoundsException.
    */
   @NotNull
   public Fragment getItem(int position) {
      Fragment fragment = this.interestTabFragmentList.get(position);
      Intrinsics.checkNotNullExpressionValue(fragment, "interestTabFragmentList.run { get(position) }");
      return fragment;
   }

   /**
    * Each case reads a string resource through the host fragment's activity. A detached host, or a
    * position outside 0..3, yields null.
    */
   @Nullable
   public CharSequence getPageTitle(int position) {
      CharSequence title = null;
      Resources resources;
      Context context;
      switch(position) {
      case 0:
         context = this.interestFragment.getActivity();
         if (context != null) {
            resources = context.getResources();
            if (resources != null) {
               title = resources.getString(R.string.viewed_title);
            }
         }
         break;
      case 1:
         context = this.interestFragment.getActivity();
         if (context != null) {
            resources = context.getResources();
            if (resources != null) {
               title = resources.getString(R.string.liked_me_title);
            }
         }
         break;
      case 2:
         context = this.interestFragment.getActivity();
         if (context != null) {
            resources = context.getResources();
            if (resources != null) {
               title = resources.getString(R.string.liked_title);
            }
         }
         break;
      case 3:
         context = this.interestFragment.getActivity();
         if (context != null) {
            resources = context.getResources();
            if (resources != null) {
               title = resources.getString(R.string.skipped_title);
            }
         }
      }

      return title;
   }
}
