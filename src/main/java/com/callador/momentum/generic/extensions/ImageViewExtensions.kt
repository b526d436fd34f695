/*
 * Puts an image into an ImageView either from a URL through Glide or from a drawable resource
 * looked up by name.
 */
package com.callador.momentum.generic.extensions

import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide

fun ImageView.loadFromUrl(url: String) {
    Glide.with(this.context)
        .load(url)
        .into(this)
}

fun ImageView.setImageDrawableFromName(resourceName: String) {
    // getIdentifier returns 0 for an unknown name, and ResourcesCompat.getDrawable then throws
    // Resources.NotFoundException.
    val resourceId = this.resources.getIdentifier(resourceName, "drawable", this.context?.packageName)
    this.setImageDrawable(ResourcesCompat.getDrawable(this.resources, resourceId, null))
}
