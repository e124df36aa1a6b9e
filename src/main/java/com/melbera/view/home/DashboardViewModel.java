/*
 * Holds a fixed text value for a dashboard screen, kept in a private MutableLiveData and exposed
 * as read-only LiveData.
 */
package com.melbera.view.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import org.jetbrains.annotations.NotNull;

public final class DashboardViewModel extends ViewModel {

    @NotNull
    private final MutableLiveData<String> _text;
    @NotNull
    private final LiveData<String> text;

    public DashboardViewModel() {
        MutableLiveData<String> liveData = new MutableLiveData<String>();
        // setValue must run on the main thread, so this model has to be constructed there;
        // observers get this text as soon as they become active.
        liveData.setValue("This is dashboard Fragment");
        this._text = liveData;
        this.text = this._text;
    }

    @NotNull
    public final LiveData<String> getText() {
        return this.text;
    }
}
