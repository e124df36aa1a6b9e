/*
 * Inflates the notification settings layout through data binding and hands its root back as this
 * fragment's view, with no further setup.
 */
package com.melbera.view.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.melbera.R;
import com.melbera.databinding.FragmentNotificationBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Fragment for notification settings page
public final class NotificationFragment extends Fragment {

    private FragmentNotificationBinding notificationBinding;

    @Override
    public @Nullable View onCreateView(@NotNull LayoutInflater inflater,
                                       @Nullable ViewGroup container,
                                       @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself; the binding is kept in a field so it outlives this call.
        notificationBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_notification, container, false, null);
        return notificationBinding.getRoot();
    }

}
