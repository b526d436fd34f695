/*
 * Data-binding adapters let layouts set text and colour on TextView and MaterialButton from raw
 * values: resource names, tone names, date strings reformatted from one pattern to another, hex
 * colour strings, resolver status, and old/new value pairs. The binding library calls each static
 * adapter whenever its bound attribute changes. The adapters share no state and need no call
 * order.
 */
package com.callador.momentum.generic.binding

import android.graphics.Color
import android.text.format.DateFormat
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import ch.callador.core.generic.data_class.StringPair
import ch.callador.core.intervention.status.enums.ResolverStatusTypeEnum

import com.callador.momentum.R
import com.callador.momentum.generic.extensions.byResourceName
import com.callador.momentum.generic.extensions.showRedPoint
import com.google.android.material.button.MaterialButton

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlin.jvm.JvmStatic

import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

object TextViewBinding {


    /**
     * Looks the string up through byResourceName on the view's context. A null name clears the
     * text.
     */
    @JvmStatic
    @BindingAdapter("app:textByResourceName")
    fun setText(textView: TextView, resourceName: String?) {
        if (resourceName == null) textView.text = ""
        else textView.text = resourceName.byResourceName(textView.context)
    }

    /**
     * Same lookup as the TextView overload, for MaterialButton targets.
     */
    @JvmStatic
    @BindingAdapter("app:textByResourceName")
    fun setText(textView: MaterialButton, resourceName: String?) {
        if (resourceName == null) textView.text = ""
        else textView.text = resourceName.byResourceName(textView.context)
    }

    /**
     * Blank names, including empty ones, show the literal "Default". Otherwise only the first
     * character is upper-cased with the device locale, so "bell" becomes "Bell".
     */
    @JvmStatic
    @BindingAdapter("app:toneName")
    fun setToneName(textView: TextView, toneName: String) {
        if (toneName.isBlank()) {
            textView.text = "Default"
        } else {
            textView.text = toneName.capitalize(Locale.getDefault())
        }
    }

    /**
     * Runs only when a layout sets all three attributes. A null or blank text leaves the view's
     * current text unchanged.
     */
    @JvmStatic
    @BindingAdapter(
        "android:text",
        "fromDateFormat",
        "toDateFormat",
        requireAll = true
    )
    fun setDateString(textView: TextView, textDate: String?, fromDateFormat: String, toDateFormat: String) {
        if (textDate == null || textDate.isBlank()) return

        // Joda parses the text with fromDateFormat in the device time zone. Its epoch millis then
        // go into a Calendar so Android's DateFormat can render it with toDateFormat.
        val date = DateTimeFormat
            .forPattern(fromDateFormat)
            .withZone(DateTimeZone.getDefault())
            .parseDateTime(textDate)

        val calendar = Calendar.getInstance()
        calendar.timeInMillis = date.millis

        val localTime = DateFormat.format(toDateFormat, calendar).toString()

        textView.text = localTime
    }

    /**
     * Null or blank falls back to black. A missing leading hash is added, so "FF0000" and
     * "#FF0000" both give red.
     */
    @JvmStatic
    @BindingAdapter("android:textColor")
    fun setTextColor(textView: TextView, s: String?) {
        if (s == null || s.isBlank()) {
            textView.setTextColor(Color.BLACK)
        } else {
            if (s.startsWith("#"))
                textView.setTextColor(Color.parseColor(s))
            else
                textView.setTextColor(Color.parseColor("#$s"))
        }
    }

    /**
     * Only IN_CHARGE gets the dedicated colour; every other status, and null, gets grey.
     */
    @JvmStatic
    @BindingAdapter("app:textColorByUserStatusType")
    fun setTextColorByUserStatusType(textView: TextView, type: ResolverStatusTypeEnum?) {
        if (type == ResolverStatusTypeEnum.IN_CHARGE) {
            textView.setTextColor(ContextCompat.getColor(textView.context, R.color.current_user_status_elup_in_charge))
        } else {
            textView.setTextColor(ContextCompat.getColor(textView.context, R.color.current_user_status_grey))
        }
    }

    /**
     * Compares value with oldValue as nullable strings. Any difference, including null against
     * non-null, shows the red point, while equal values remove all compound drawables. A null pair
     * counts as unchanged and sets the text to null.
     */
    @JvmStatic
    @BindingAdapter("app:textWithRedPoint")
    fun setTextAndShowARedPointIfIsChanged(textView: TextView, pairText: StringPair?) {
        if (!pairText?.value.equals(pairText?.oldValue)) textView.showRedPoint()
        else textView.setCompoundDrawables(null, null, null, null)

        textView.text = pairText?.value
    }

    /**
     * Unlike the adapter above, this one only adds the red point on a change and never clears
     * drawables or sets text.
     */
    @JvmStatic
    @BindingAdapter("app:textForRedPointVisibility")
    fun setTextForShowARedPointIfIsChanged(textView: TextView, pairText: StringPair?) {
        if (!pairText?.value.equals(pairText?.oldValue)) textView.showRedPoint()
    }

    /**
     * Reformats a yyyy-MM-dd date as dd-MM-yyyy inside the uiHome_text_expiration resource. The
     * view is visible only when this succeeds.
     */
    @JvmStatic
    @BindingAdapter("app:textForCertificateExpiration")
    fun setTextForCertificateExpiration(textView: TextView, certificateExpiration: String?) {
        // A null date empties and hides the view.
        if (certificateExpiration == null) {
            textView.text = ""
            textView.visibility = View.GONE
            return
        }

        try {
            val originalFormat = SimpleDateFormat(
                "yyyy-MM-dd",
                Locale.ENGLISH
            )
            val targetFormat = SimpleDateFormat(
                "dd-MM-yyyy",
                Locale.ITALIAN
            )
            // Text that does not match yyyy-MM-dd throws ParseException, caught below to hide the
            // view the same way as null.
            val resultDate: Date = originalFormat.parse(certificateExpiration)!!
            val formattedDate = targetFormat.format(resultDate)

            val string = textView.context.getResources().getString(R.string.uiHome_text_expiration)
            // The resource string acts as a format pattern whose placeholder receives the
            // formatted date.
            textView.text = String.format(string, formattedDate)
            textView.visibility = View.VISIBLE
        } catch (e: ParseException) {
            textView.text = ""
            textView.visibility = View.GONE
        }
    }

}
