/*
 * Declares a final class whose constructor accepts and ignores one nullable argument.
 */
package com.melbera.viewmodel.interest;

import org.jetbrains.annotations.Nullable;

public final class InterestViewModel {
    public InterestViewModel(@Nullable Object obj) {
    }
}
