/*
 * Shows the screen for an emergency the user can't accept: it inflates the layout, builds a router
 * on the fragment's NavController, fills the info text from the current intervention's user
 * messages and wires the done button back to the list. The toolbar menu offers the attendees list
 * only when the SHOW_COLLABORATORS argument is true, and that item navigates with the
 * INTERVENTION_ID argument. The router is created in onCreateView, so the click and menu handlers
 * rely on it having run first.
 */
package com.callador.momentum.legacy.frag.emergency

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.navigation.fragment.NavHostFragment

import com.callador.momentum.R
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.generic.custom_views.fragment.FragmentHandleToolbar
import com.callador.momentum.generic.enums.ArgumentsKeys
import com.callador.momentum.generic.extensions.getBooleanFromArguments
import com.callador.momentum.generic.extensions.getIntFromArguments
import com.callador.momentum.legacy.frag.emergency.router.EmergencyRouter
import com.callador.momentum.legacy.globals.Globals
import com.callador.momentum.legacy.model.DataIntervention

class EmergencyFragCantAccept : FragmentHandleToolbar() {
  override fun getToolbarTitle(): String = getString(R.string.uiEmergencyDetail_text_title)

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?): View {
    val view: View = inflater.inflate(R.layout.frag_emergency_cant_accept, null)

    emergencyRouter = EmergencyRouter(NavHostFragment.findNavController(this))

    view.findViewById<TextView>(R.id.emergencyFragCantAccept_textViewDone)
        .setOnClickListener { emergencyRouter!!.navigateBackFromCantAcceptToList()}

    showCMSMessage(view)

    return view
  }

  private fun showCMSMessage(v: View) {
    // The cast throws if the global current intervention's data is not a DataIntervention.
    val userMessages: List<String> = (Globals.getInstance().arCurrentIntervention.data as DataIntervention).userMessages
    val len = userMessages.size

    // Messages are joined with a blank line between them, e.g. ["A", "B"] gives "A\n\nB"; with no
    // messages the TextView keeps its layout text.
    if (len > 0) {
      val builder = StringBuilder(userMessages[0])
      var i = 1

      while (i < len) {
        builder.append("\n\n")
        builder.append(userMessages[i])
        i++
      }

      v.findViewById<TextView>(R.id.emergencyFragCantAccept_textViewInfo).text = builder.toString()
    }
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    super.onCreateOptionsMenu(menu, inflater)

    if (showCollaborators) {
      inflater.inflate(R.menu.menu_emergency_attendees, menu)
    } else {
      inflater.inflate(R.menu.menu_empty, menu)
    }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == R.id.item_attendees) {
      emergencyRouter!!.navigateFromRefusedToAttendees(interventionId)

      return true
    }

    return super.onOptionsItemSelected(item)
  }

  override fun getAnalyticsViewType(): ScreenViewType = ScreenViewType.EMERGENCY_CANT_ACCEPT

  /**
   * Both argument values are read from the arguments on each access rather than cached.
   */
  private val interventionId get() = getIntFromArguments(ArgumentsKeys.INTERVENTION_ID)
  private val showCollaborators get() = getBooleanFromArguments(ArgumentsKeys.SHOW_COLLABORATORS)

  private var emergencyRouter: EmergencyRouter? = null
}
