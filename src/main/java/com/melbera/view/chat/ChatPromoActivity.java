/*
 * Shows a promotional chat screen whose content is a dialog built from the launching intent.
 * onCreate copies the optional extras message, sendername, senderId and oppmemphoto into a map and
 * hands it to ChatPromoActivityDialog. That dialog is stored in mutualbanner and shown at once.
 * The static onCloseClicked and onDismissClicked entry points take the activity explicitly, and
 * both end by finishing it.
 */
package com.melbera.view.chat;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melbera.R;
import com.melbera.util.BaseActivity;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChatPromoActivity extends BaseActivity {
    public static void onCloseClicked(ChatPromoActivity chatPromoActivity, View view) {
        closeActivity(chatPromoActivity, view);
    }

    public static void onDismissClicked(ChatPromoActivity chatPromoActivity, View view) {
        dismissActivity(chatPromoActivity, view);
    }

    private static final void closeActivity(ChatPromoActivity activity, View it) {
        activity.finish();
    }

    /**
     * Finishes the activity whatever the dialog's showing state is.
     */
    private static final void dismissActivity(ChatPromoActivity activity, View it) {
        if (activity.getMutualbanner().isShowing()) {
            activity.getMutualbanner().dismiss();
        }

        activity.finish();
    }

    @NotNull
    public final Dialog getMutualbanner() {
        return this.mutualbanner;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_promos);

        // Only extras that are present go into the map, so the dialog sees missing keys rather
        // than null values; the intent key senderId is stored under senderid.
        HashMap<String, String> bannerData = new HashMap<>();
        if (this.getIntent().getExtras() != null) {
            String message = this.getIntent().getStringExtra("message");
            String sendername = this.getIntent().getStringExtra("sendername");
            String senderid = this.getIntent().getStringExtra("senderId");
            String oppmemphoto = this.getIntent().getStringExtra("oppmemphoto");
            if (message != null) {
                bannerData.put("message", message);
            }

            if (sendername != null) {
                bannerData.put("sendername", sendername);
            }

            if (senderid != null) {
                bannerData.put("senderid", senderid);
            }

            if (oppmemphoto != null) {
                bannerData.put("oppmemphoto", oppmemphoto);
            }
        }

        // The dialog is assigned whether or not the intent carries extras.
        this.setMutualbanner(new ChatPromoActivityDialog(this, bannerData));

        this.setTitle(null);
        // The banner is shown right after the layout is set, so it appears over the promo screen
        // as soon as the activity is created.
        this.getMutualbanner().show();
        ((ConstraintLayout) this.findViewById(R.id.promomainll)).setOnClickListener(new ActivityClickListener(this, 0));
        ((ConstraintLayout) this.findViewById(R.id.promomainll)).setOnClickListener(new DispatchClickListener(0, this));
    }

    public final void setMutualbanner(@NotNull Dialog mutualbanner) {
        this.mutualbanner = mutualbanner;
    }


    /**
     * Holds the banner dialog, exposed through getMutualbanner and setMutualbanner for the static
     * click handlers.
     */
    public Dialog mutualbanner;
}
