package com.notifications.firebase

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Loads the image at url and hands it to callback on the main thread; a failed load hands it
 * null.
 */
fun getDrawable(context: Context, url: String, callback: (Drawable?) -> Unit) {
    Handler(Looper.getMainLooper()).post {
        Glide.with(context.applicationContext).load(url).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                callback(resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {}

            override fun onLoadFailed(errorDrawable: Drawable?) {
                callback(null)
            }
        })
    }
}
