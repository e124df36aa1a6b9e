/*
 * Routes a view click to one of three static adapter handlers, picked by an integer mode fixed at
 * construction. The target and holder are stored as Object and cast only inside onClick, so each
 * mode needs a matching pair: 0 a FilterTypeAdapter with its ViewHolder, 1 a CustomPagerAdapter
 * with its CustomPagerViewHolder, and any other value a HomeInfoAdapter with an ItemCardBinding.
 */
package com.melbera.view.editprofile;

import android.view.View;

import com.melbera.databinding.ItemCardBinding;
import com.melbera.view.home.CustomPagerAdapter;
import com.melbera.view.home.HomeInfoAdapter;

public final class EditProfileAdapterClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;
    /**
     * Adapter position captured when the listener is built; it is forwarded as is, not reread at
     * click time.
     */
    public final int position;
    public final Object holder;

    public EditProfileAdapterClickListener(int position, int mode, Object target, Object holder) {
        this.mode = mode;
        this.target = target;
        this.position = position;
        this.holder = holder;
    }

    public EditProfileAdapterClickListener(FilterTypeAdapter target, FilterTypeAdapter.ViewHolder holder, int position) {
        this.mode = 0;
        this.target = target;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                FilterTypeAdapter.onFilterItemClick((FilterTypeAdapter) this.target, (FilterTypeAdapter.ViewHolder) this.holder, this.position, v);
                break;
            case 1:
                CustomPagerAdapter.forwardSlideRightClick((CustomPagerAdapter) this.target, this.position, (CustomPagerAdapter.CustomPagerViewHolder) this.holder, v);
                break;
            default:
                HomeInfoAdapter.openChatWindow((HomeInfoAdapter) this.target, this.position, (ItemCardBinding) this.holder, v);
                break;
        }
    }
}
