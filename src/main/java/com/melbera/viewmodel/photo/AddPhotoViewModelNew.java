/*
 * Publishes each click it receives to java.util.Observable observers, passing the clicked View as
 * the argument so an observer can branch on it. setChanged runs first so the notification is
 * delivered. It also keeps a non-null AddPhotoActivity reference that callers can read or replace,
 * which the click path does not use.
 */
package com.melbera.viewmodel.photo;

import android.view.View;

import com.melbera.view.photo.AddPhotoActivity;

import java.util.Observable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AddPhotoViewModelNew extends Observable {
    @NotNull
    private AddPhotoActivity context;

    public AddPhotoViewModelNew(@NotNull AddPhotoActivity context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final void clickAction(@NotNull View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        setChanged();
        notifyObservers(v);
    }

    @NotNull
    public final AddPhotoActivity getContext() {
        return this.context;
    }

    public final void setContext(@NotNull AddPhotoActivity addPhotoActivity) {
        Intrinsics.checkNotNullParameter(addPhotoActivity, "<set-?>");
        this.context = addPhotoActivity;
    }
}
