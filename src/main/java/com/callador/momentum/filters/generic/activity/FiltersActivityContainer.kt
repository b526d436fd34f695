/*
 * Hosts the interventions or attendees filter screens in one activity. Callers start it through
 * the companion functions, which put a FiltersEnum under FILTER_TYPE and, for attendees, the
 * intervention id. onCreate reads that type to pick a layout and installs the layout's toolbar as
 * action bar. The up arrow and system back both go through onBackPressed, which pops the navHost
 * graph first and leaves the activity only when nothing is left to pop.
 */
package com.callador.momentum.filters.generic.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.navigation.findNavController

import com.callador.momentum.R
import com.callador.momentum.filters.generic.enums.FiltersEnum
import com.callador.momentum.generic.enums.ArgumentsKeys
import com.callador.momentum.generic.extensions.getSerializableFromIntentExtras

class FiltersActivityContainer : AppCompatActivity() {
    companion object {
        fun startForInterventions(context: Context) {
            val intent = Intent(context, FiltersActivityContainer::class.java)
            intent.putExtra(ArgumentsKeys.FILTER_TYPE.key, FiltersEnum.INTERVENTIONS)
            context.startActivity(intent)
        }

        fun startForAttendees(context: Context, interventionId: Int) {
            val intent = Intent(context, FiltersActivityContainer::class.java)
            intent.putExtra(ArgumentsKeys.FILTER_TYPE.key, FiltersEnum.ATTENDEES)
            intent.putExtra(ArgumentsKeys.INTERVENTION_ID.key, interventionId)
            context.startActivity(intent)
        }
    }

    private val filterType: FiltersEnum
        get() = getSerializableFromIntentExtras(ArgumentsKeys.FILTER_TYPE) as FiltersEnum

    @get:LayoutRes
    private val layout: Int
        get() = when (this.filterType) {
            FiltersEnum.INTERVENTIONS -> R.layout.activity_interventions_filters_container
            FiltersEnum.ATTENDEES -> R.layout.activity_attendees_filters_container
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before configureToolbar, which looks up the toolbar in this layout.
        setContentView(layout)
        configureToolbar()
    }

    private fun configureToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // navigateUp returns false at the graph's start destination, and only then does the
        // default back run.
        if (!findNavController(R.id.navHost).navigateUp())
            super.onBackPressed()
    }
}
