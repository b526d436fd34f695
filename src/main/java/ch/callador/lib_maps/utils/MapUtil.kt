/*
 * Builds the bitmaps used as map markers. The two pins are drawn from drawables at fixed pixel
 * sizes. The two resolver markers are decoded from resources and, when a status color is given,
 * recolored through replacePixels, which copies the image and swaps one exact pixel value for that
 * color. Nothing is cached, so each call produces a new bitmap.
 */
package ch.callador.lib_maps.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import ch.callador.lib_maps.R

object MapUtil {

    fun getUserIcon(context: Context): Bitmap {
        return ContextCompat.getDrawable(context, R.drawable.user_maps_pin)!!.toBitmap(50,50)
    }

    fun getInterventionIcon(context: Context): Bitmap {
        return ContextCompat.getDrawable(context, R.drawable.intervention_maps_pin)!!.toBitmap(100,145)
    }

    fun getResolverIcon(context: Context, statusColor: String?): Bitmap {
        val stdBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.map_marker_resolver)
        return if(statusColor != null) {
            // statusColor is a hex string without the leading '#', so "FF0000" becomes "#FF0000";
            // a malformed value makes parseColor throw IllegalArgumentException.
            replacePixels(stdBitmap, Color.parseColor("#$statusColor"))
        } else {
            stdBitmap
        }
    }

    fun getSelectedResolverIcon(context: Context, statusColor: String?): Bitmap {
        val stdBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.map_marker_selected_resolver)
        return if(statusColor != null) {
            replacePixels(stdBitmap, Color.parseColor("#$statusColor"))
        } else {
            stdBitmap
        }
    }

    // Replaces every opaque black pixel with the given color
    private fun replacePixels(bitmap: Bitmap, color: Int): Bitmap {
        val imgPixels = IntArray(bitmap.height * bitmap.width)
        bitmap.getPixels(imgPixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        for (i in imgPixels.indices) {
            if(imgPixels[i] == -16777216) {
                imgPixels[i] = color
            }
        }

        // Only pixels equal to that exact value change, so blended edge pixels keep their color. A
        // bitmap from decodeResource is immutable by default, so setPixels is done on a mutable
        // ARGB_8888 copy and the input bitmap keeps its pixels.
        val finalBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)
        finalBitmap.setPixels(imgPixels, 0, finalBitmap.width, 0, 0, finalBitmap.width, finalBitmap.height)

        return finalBitmap
    }

}
