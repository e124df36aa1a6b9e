/*
 * Listens to a Glide image request. On failure it passes the application context, both image views
 * and the URL to ConstantsNew.handleRetryImageLoad, and records the error under the tag
 * PROFILEIMAGEFAILED. On success it hides the reload view. Both callbacks return false, so Glide
 * still updates the target as usual.
 */
package com.melbera.model.api

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class ConstantsNewCompanionLoadGlideImageClosure(
    private val context: Context,
    private val ivPreview: ImageView,
    private val reloadImage: ImageView,
    private val url: String
) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        val appContext = context.applicationContext
        ConstantsNew.handleRetryImageLoad(appContext, ivPreview, reloadImage, url)
        ConstantsNew.exceptiontrack.TrackImageFailure(e, "PROFILEIMAGEFAILED", url)
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        reloadImage.visibility = View.GONE
        return false
    }

}
