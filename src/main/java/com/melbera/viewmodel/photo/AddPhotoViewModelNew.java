package com.melbera.viewmodel.photo;

import android.view.View;

import com.melbera.view.photo.AddPhotoActivity;

import java.util.Observable;

import o6.e_2;

import org.jetbrains.annotations.NotNull;

public final class AddPhotoViewModelNew extends Observable {
    @NotNull
    private AddPhotoActivity context;

    public AddPhotoViewModelNew(@NotNull AddPhotoActivity context) {
        e_2.l(context, "context");
        this.context = context;
    }

    public final void clickAction(@NotNull View v) {
        e_2.l(v, "v");
        setChanged();
        notifyObservers(v);
    }

    @NotNull
    public final AddPhotoActivity getContext() {
        return this.context;
    }

    public final void setContext(@NotNull AddPhotoActivity addPhotoActivity) {
        e_2.l(addPhotoActivity, "<set-?>");
        this.context = addPhotoActivity;
    }
}
