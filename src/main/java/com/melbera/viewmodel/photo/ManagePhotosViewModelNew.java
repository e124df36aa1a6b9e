/*
 * Broadcasts each click to java.util.Observable observers with the clicked View as the argument,
 * marking the object changed first so the notification is delivered. It also stores a non-null
 * ManagePhotosNew reference with a getter and setter, which the click path does not use.
 */
package com.melbera.viewmodel.photo;

import android.view.View;

import com.melbera.view.photo.load.ManagePhotosNew;

import java.util.Observable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ManagePhotosViewModelNew extends Observable {
    @NotNull
    private ManagePhotosNew context;

    public ManagePhotosViewModelNew(@NotNull ManagePhotosNew managePhotosNew) {
        Intrinsics.checkNotNullParameter(managePhotosNew, "context");
        this.context = managePhotosNew;
    }

    public final void clickAction(@NotNull View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        setChanged();
        notifyObservers(v);
    }

    @NotNull
    public final ManagePhotosNew getContext() {
        return this.context;
    }

    public final void setContext(@NotNull ManagePhotosNew managePhotosNew) {
        Intrinsics.checkNotNullParameter(managePhotosNew, "<set-?>");
        this.context = managePhotosNew;
    }
}
