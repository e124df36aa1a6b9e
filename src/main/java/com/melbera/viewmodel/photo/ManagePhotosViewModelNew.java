package com.melbera.viewmodel.photo;

import android.view.View;

import com.melbera.view.photo.load.ManagePhotosNew;

import java.util.Observable;

import o6.e_2;

import org.jetbrains.annotations.NotNull;

public final class ManagePhotosViewModelNew extends Observable {
    @NotNull
    private ManagePhotosNew context;

    public ManagePhotosViewModelNew(@NotNull ManagePhotosNew managePhotosNew) {
        e_2.l(managePhotosNew, "context");
        this.context = managePhotosNew;
    }

    public final void clickAction(@NotNull View v) {
        e_2.l(v, "v");
        setChanged();
        notifyObservers(v);
    }

    @NotNull
    public final ManagePhotosNew getContext() {
        return this.context;
    }

    public final void setContext(@NotNull ManagePhotosNew managePhotosNew) {
        e_2.l(managePhotosNew, "<set-?>");
        this.context = managePhotosNew;
    }
}
