/*
 * Builds the bottom navigation menu from the generated tabs and swaps the NavController's graph
 * whenever a tab is chosen. The order in the init block matters. The listeners are installed
 * first. Then initMenu fills the menu and the tab-to-graph-resource map and assigns navController.
 * Only after that can selectFirstTab set the starting graph. Each tab's graph is built once from
 * its resource, and that NavGraph is kept and reused on later selections. Badge and visibility
 * updates act directly on the interventions menu item.
 */
package com.callador.momentum.bottom_navigation_view.manager

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.Navigation
import com.callador.momentum.R
import com.callador.momentum.bottom_navigation_view.adapter.BottomNavigationViewAdapter
import com.callador.momentum.bottom_navigation_view.menu.BottomNavigationViewTabGenerator
import com.callador.momentum.bottom_navigation_view.menu.enums.BottomNavigationViewTabEnum
import com.google.android.material.bottomnavigation.BottomNavigationView

class BottomNavigationViewManager (private val activity: AppCompatActivity, private val bottomNavigationView: BottomNavigationView){

    private lateinit var adapter: BottomNavigationViewAdapter

    private lateinit var navController : NavController

    /**
     * Maps a menu item id to the navigation graph resource id registered for it by addTab.
     */
    private val mapNavGraphs: MutableMap<Int, Int> = mutableMapOf()
    /**
     * Holds the NavGraph built the first time each tab is selected, keyed by menu item id, so
     * returning to that tab reuses the same graph instance.
     */
    private val mapInstantiatedNavGraphs: MutableMap<Int, NavGraph> = mutableMapOf()

    init {
        disableRecreatingSelectedFragment()
        handleTabSelection()
        initMenu()
        selectFirstTab()
    }

    private fun disableRecreatingSelectedFragment(){
        bottomNavigationView.setOnNavigationItemReselectedListener {
            // Reselecting the current tab does nothing
        }
    }

    private fun handleTabSelection(){
        bottomNavigationView.setOnNavigationItemSelectedListener { item ->
            mapInstantiatedNavGraphs[item.itemId]?.also { 
                navController.setGraph(
                    it
                ) 
            } ?: run { 
                // On a tab's first selection, the graph is set from its resource and the resulting
                // graph is stored; the !! throws if the item id was never registered through
                // addTab.
                navController.setGraph(mapNavGraphs[item.itemId]!!) 
                mapInstantiatedNavGraphs[item.itemId] = navController.graph
            }
            // Returning true lets the view show the item as selected.
            true
        }
    }

    private fun initMenu(){
        adapter = BottomNavigationViewAdapter(
            BottomNavigationViewTabGenerator(
                activity
            )
        )
        adapter.getTabs().forEach {
            addTab(it)
        }

        // navController is assigned only after the tabs are added, and selectFirstTab reads it
        // next.
        navController = Navigation.findNavController(activity, R.id.navHost)
    }

    private fun addTab(tabEnum: BottomNavigationViewTabEnum){
        bottomNavigationView.menu.add(0, tabEnum.navigationId(), 0, tabEnum.titleSmallResource())
        bottomNavigationView.menu.findItem(tabEnum.navigationId()).setIcon(tabEnum.iconResource())
        mapNavGraphs[tabEnum.navigationId()] = tabEnum.navigationResource()
    }

    private fun selectFirstTab(){
        // Compares the target_id string resource to a fixed value. When they match, the
        // interventions graph is set, and selecting that tab also fires the selection listener,
        // which caches the graph. Otherwise the first menu item's graph is used.
        val isApplicationPublic = activity.getString(R.string.target_id) == "ars"
        if(isApplicationPublic){
            navController.setGraph(mapNavGraphs[bottomNavigationView.menu.findItem(
                R.id.navigation_interventions).itemId]!!)
            selectTab(BottomNavigationViewTabEnum.INTERVENTIONS)
        }else{
            navController.setGraph(mapNavGraphs[bottomNavigationView.menu.getItem(0).itemId]!!)
        }
    }

    fun selectTab(tabEnum: BottomNavigationViewTabEnum){
        selectTab(tabEnum.navigationId())
    }

    private fun selectTab(itemId: Int){
        // The item may not be part of the menu
        if(bottomNavigationView.menu.findItem(itemId) != null){
            bottomNavigationView.selectedItemId = itemId
        }
    }

    fun getNavigation() = navController

    fun setInterventionBadge(interventionsCount: Int, isInterventionActive: Boolean) {
        // A positive count shows the badge with that number, and an active intervention clears the
        // number so only a dot remains. A zero or negative count removes the badge.
        if (interventionsCount > 0) {
            val badge = bottomNavigationView.getOrCreateBadge(R.id.navigation_interventions)
            badge.isVisible = true
            badge.number = interventionsCount
            if (isInterventionActive) {
                badge.clearNumber()
            }
        } else {
            bottomNavigationView.removeBadge(R.id.navigation_interventions)
        }
    }

    fun updateForUserLoginState(isLogged: Boolean) {
        // The interventions item is hidden only when this boolean resource enables it, and the ?.
        // skips the update when the menu has no such item.
        if (activity.resources.getBoolean(R.bool.tabbar_remove_intervention_if_not_logged)) {
            bottomNavigationView.menu.findItem(R.id.navigation_interventions)?.isVisible = isLogged
        }
    }

    fun contains(tabEnum: BottomNavigationViewTabEnum): Boolean {
        return adapter.contains(tabEnum)
    }

    fun containsAsTab(tabEnum: BottomNavigationViewTabEnum): Boolean{
        return adapter.containsAsTab(tabEnum)
    }
}
