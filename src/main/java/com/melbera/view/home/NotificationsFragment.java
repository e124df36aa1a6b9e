/*
 * Inflates a notifications layout and keeps its text view in step with the text LiveData of a
 * fragment-scoped NotificationsViewModel.
 */
package com.melbera.view.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.melbera.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NotificationsFragment extends Fragment {

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ViewModelProvider(this) scopes the model to this fragment, so the same instance survives
        // configuration changes.
        this.notificationsViewModel = new ViewModelProvider(this).get(NotificationsViewModel.class);
        View root = inflater.inflate(R.layout.fragment_notifications, container, false);
        final TextView textView = (TextView) root.findViewById(R.id.text_notifications);

        // Observing with the view lifecycle owner stops updates once the view is destroyed, so a
        // stale textView is not written; the current value arrives when the view is started.
        this.notificationsViewModel.getText().observe(getViewLifecycleOwner(), text -> setNotificationText(textView, text));
        return root;
    }

    private NotificationsViewModel notificationsViewModel;

    private static final void updateNotificationText(TextView textView, String it) {
        textView.setText(it);
    }

    public static void setNotificationText(TextView textView, String text) {
        updateNotificationText(textView, text);
    }
}
