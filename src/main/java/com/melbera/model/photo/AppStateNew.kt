/*
 * Keeps one shared, mutable holder for a photo Uri, a camera flag and a Context, reached through
 * getInstance, which creates the holder on first access.
 */
package com.melbera.model.photo

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri

class AppStateNew  {
    var photoUri: Uri? = null

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var instance: AppStateNew ?= null
            @JvmName("instanceOrNew") get() {
                if (field == null) {
                    field = AppStateNew()
                }
                return field
            }

        @Synchronized
        fun getInstance(): AppStateNew {
            // The instance getter fills the field before returning it, so this non-null assertion
            // does not throw.
            return instance!!
        }
    }

    var mcontext: Context? = null

    fun getContext(): Context? {
        return mcontext

    }

    var fromCamera: Boolean = false
}
