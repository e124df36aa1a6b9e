/*
 * Offers two e logging entry points through the static Companion instance; each one only checks
 * its arguments for null and does nothing else with them.
 */
package com.melbera.model.crop;

import kotlin.jvm.internal.DefaultConstructorMarker;

import checks.NullCheckHelper;

import org.jetbrains.annotations.NotNull;

public final class CropLogNew {

    @NotNull
    private static final String TAG = "android-crop";

    @NotNull
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }
        /**
         * This public constructor ignores its marker argument and delegates to the private one;
         * the Companion field is created through it with null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void e(@NotNull String msg) {
            NullCheckHelper.checkParameterNotNull(msg, "msg");
        }

        public final void e(@NotNull String msg, @NotNull Throwable throwable) {
            NullCheckHelper.checkParameterNotNull(msg, "msg");
            NullCheckHelper.checkParameterNotNull(throwable, "e");
        }
    }
}
