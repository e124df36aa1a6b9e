/*
 * Callbacks for reporting a selected list with a count, or a single seek-bar value.
 */
package com.melbera.view.editprofile;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public interface SelectedCountListener {
    void OnSelectedCount(@NotNull ArrayList<String> selected, int count);

    void OnSelectedRangeSeekBar(int value);
}
