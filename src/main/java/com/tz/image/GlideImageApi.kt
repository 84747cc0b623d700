/*
 * Loads an image URL into an ImageView with Glide, adding a placeholder, an error image or rounded
 * corners only when their arguments ask for them. If an implementer supplies a non-null ctx, Glide
 * uses it; otherwise it uses the view's own context.
 */
package com.tz.image

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

/**
 * Image loading through Glide; -1 leaves out the placeholder, the error image or the corner radius.
 */
interface GlideImageApi {
    val ctx: Context?
        get() = null

    fun loadImage(view: ImageView, url: String?, placeholder: Int = -1, error: Int = -1, radius: Int = -1) {
        var request = Glide.with(ctx ?: view.context).load(url)
        if (placeholder != -1) request = request.placeholder(placeholder)
        if (error != -1) request = request.error(error)
        // The radius must be positive to round the corners, so 0 leaves them square as well.
        if (radius > 0) request = request.apply(RequestOptions.bitmapTransform(RoundedCorners(radius)))
        request.into(view)
    }

    fun ImageView.loadImage(url: String?) {
        loadImage(this, url)
    }
}
