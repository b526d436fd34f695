/*
 * Data-binding adapters for image views. They load a picture from a URL, pick an accept or refuse
 * icon from an attendee action's next status, tint inactive images, and overlay a hex color. The
 * adapters that take two attributes run only when both attributes are set in the layout.
 */
package com.callador.momentum.generic.binding

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.databinding.BindingAdapter
import ch.callador.core.intervention.attendees.display_model.AttendeesActionDisplayModel
import ch.callador.core.intervention.status.enums.ResolverStatusTypeEnum
import com.callador.momentum.R
import com.callador.momentum.generic.extensions.drawableFromResourceId
import com.callador.momentum.generic.extensions.loadFromUrl

object ImageViewBinding {

    // Parameters order: src= ("android:src"), activeWhen=("app:srcActiveWhen")

    @JvmStatic
    @BindingAdapter(value= ["imageUrl"])
    fun loadImageUrl(imageView: ImageView, url: String?) {
        // A null URL skips loading, so the view keeps whatever image it already shows.
        url?.run {
            imageView.loadFromUrl(url)
        }
    }

    /**
     * Shows the icon for the action's first next status and hides the button when that status has
     * no icon.
     */
    @JvmStatic
    @BindingAdapter(value= ["ImageByAttendeesActionsDisplayModel", "android:clickable"], requireAll = true)
    fun loadImageByAttendeesActionsDisplayModel(imageButton: ImageButton, attendeesAction: AttendeesActionDisplayModel, clickable: Boolean){
        val nextStatusCollection = attendeesAction.nextStatus
        // With no next statuses the method returns early and leaves the button's previous image
        // and visibility untouched.
        if(nextStatusCollection.isNullOrEmpty()){
            return
        }

        val nextStatus = nextStatusCollection.first()
        // The status type is asserted non-null, so a null type throws NullPointerException.
        // REFUSED_RESOLVER gets the refuse icon, MISSION_CREATED and ACCEPTED share the accept
        // icon, and every other type hides the button.
        when(nextStatus.type!!.id){
            ResolverStatusTypeEnum.REFUSED_RESOLVER.id -> {
                imageButton.setImageDrawable(drawableFromResourceId(imageButton.context, R.drawable.ic_refuse, clickable))
                imageButton.visibility = View.VISIBLE
            }
            ResolverStatusTypeEnum.MISSION_CREATED.id,
            ResolverStatusTypeEnum.ACCEPTED.id -> {
                imageButton.setImageDrawable(drawableFromResourceId(imageButton.context, R.drawable.ic_accept, clickable))
                imageButton.visibility = View.VISIBLE
            }
            else -> {
                // GONE rather than INVISIBLE, so the hidden button takes no space in the layout.
                imageButton.visibility = View.GONE
            }
        }
    }

    /**
     * Both attributes must be set for this adapter to apply. Inactive images get the not_active
     * tint; an active image has its tint cleared.
     */
    @JvmStatic
    @BindingAdapter(value= ["android:src", "app:srcActiveWhen"], requireAll = true)
    fun setImageDrawable(imageView: ImageView, drawable: Drawable, active: Boolean) {
        imageView.setImageDrawable(drawable)
        // The tint is cleared explicitly in the active case because a rebound image that was once
        // inactive would otherwise keep the not_active tint.
        if(!active){
            ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(ContextCompat.getColor(imageView.context, R.color.not_active)))
        } else {
            ImageViewCompat.setImageTintList(imageView, null)
        }
    }

    /**
     * The attribute is optional; a null or blank color leaves any existing color filter in place
     * rather than clearing it.
     */
    @JvmStatic
    @BindingAdapter(value= ["app:tintOverlay"], requireAll = false)
    fun setImageDrawableWithColor(imageView: ImageView, color: String?) {
        if(!color.isNullOrBlank()){
            if (color.startsWith("#")) {
                // SRC_ATOP paints the color only over the image's non-transparent pixels, so the
                // image keeps its shape. A missing # is added as in the background adapters, and
                // an invalid string throws IllegalArgumentException.
                imageView.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_ATOP)
            } else {
                imageView.setColorFilter(Color.parseColor("#$color"), PorterDuff.Mode.SRC_ATOP)
            }
        }
    }
}
