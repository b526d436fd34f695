/*
 * Serves a fixed list of canton names from a string array resource. Each row's position is its id,
 * and each row's view is a centred platform text row.
 */
package com.callador.momentum.legacy.national.cantons

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.callador.momentum.R

/**
 * Fills the home screen's grid with the Swiss cantons, one cell per canton.
 */
class NationalCantonsAdapter(private val context: Context) : BaseAdapter() {

    /**
     * Read once at construction; count, items and views all index into this same array.
     */
    private val cantons: Array<String> = context.resources.getStringArray(R.array.national_cantons)

    override fun getCount(): Int = cantons.size

    override fun getItem(position: Int): String = cantons[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled view is reused only if it is a TextView; otherwise the platform one-line
        // layout, whose root is a TextView, is inflated.
        val view = convertView as? TextView
            ?: LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
        view.gravity = Gravity.CENTER
        view.text = cantons[position]
        return view
    }
}
