/*
 * Base fragment that configures the hosting activity's support action bar from its own arguments.
 * On each resume it shows or hides the bar, toggles the up button and writes the subclass title
 * into a separate toolbar TextView. When back is not enabled, it also fills a left ActionMenuView
 * with a settings item that opens the settings screen. The toolbar view model is looked up from
 * the activity in onCreate, before any options menu is built, and supplies the settings icon.
 */
package com.callador.momentum.generic.custom_views.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuInflater
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.ActionMenuView
import com.callador.momentum.R
import com.callador.momentum.analytics.AnalyticsBaseFragment
import com.callador.momentum.legacy.activity.main.toolbar.view_model.MainToolbarViewModel
import com.callador.momentum.settings.SettingsActivityContainer

abstract class FragmentHandleToolbar : AnalyticsBaseFragment() {

    private var mainToolbarViewModel: MainToolbarViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this flag, onCreateOptionsMenu is never called for this fragment and the left
        // menu stays unconfigured.
        setHasOptionsMenu(true)

        initToolbarViewModel()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {

        getActionBarLeftMenu()?.let { actionBarLeftMenu ->
            val leftMenu = actionBarLeftMenu.menu

            // The left menu belongs to the activity and is shared across fragments, so it is
            // cleared first to avoid duplicate or stale items.
            leftMenu.clear()

            if(!isBackEnabled()){
                configureUserSettingsMenu(inflater, leftMenu)
                // The listener ignores which item was tapped, so any tap in the left menu opens
                // settings.
                actionBarLeftMenu.setOnMenuItemClickListener {
                    SettingsActivityContainer.start(requireContext())
                    return@setOnMenuItemClickListener true
                }
            }

        }

    }

    private fun configureUserSettingsMenu(inflater: MenuInflater, leftMenu: Menu) {
        inflater.inflate(R.menu.menu_user_settings, leftMenu)
        // If no view model was found, the item stays in the menu but hidden.
        mainToolbarViewModel?.let {
            leftMenu.findItem(R.id.item_settings).setIcon(it.getSettingsIcon())
            leftMenu.findItem(R.id.item_settings).isVisible = true
        } ?: run {
            leftMenu.findItem(R.id.item_settings).isVisible = false
        }
    }

    override fun onResume() {
        super.onResume()

        configureActionBar()
    }

    private fun initToolbarViewModel() {
        requireActivity().let { activity ->
            mainToolbarViewModel = MainToolbarViewModel.getFrom(activity)
        }
    }

    private fun configureActionBar() {
        setActionBarVisibility()
        setBackButtonVisibility()
        setTitle()
    }

    private fun setActionBarVisibility() {
        if(isToolbarHidden()){
            getActionBar()?.hide()
        } else {
            getActionBar()?.show()
        }
    }

    private fun setBackButtonVisibility() {
        getActionBar()?.setHomeButtonEnabled(isBackEnabled())
        getActionBar()?.setDisplayHomeAsUpEnabled(isBackEnabled())
    }

    private fun setTitle() {
        // The bar's own title is blanked so the title shows only in the custom TextView, which is
        // aligned to the start when the up button shows and centred otherwise.
        getActionBar()?.title = ""
        //set title on textView
        getActionBarTextView()?.text = getToolbarTitle()
        if(isBackEnabled()){
            getActionBarTextView()?.gravity = Gravity.START
        } else {
            getActionBarTextView()?.gravity = Gravity.CENTER
        }

    }


    abstract fun getToolbarTitle(): String

    private fun getActionBar(): ActionBar? {
        // The cast throws if the host is not an AppCompatActivity.
        val activity = requireActivity() as AppCompatActivity
        return activity.supportActionBar
    }

    private fun getActionBarTextView(): TextView? {
        return requireActivity().findViewById(R.id.toolbarTextView)
    }

    private fun getActionBarLeftMenu(): ActionMenuView? {
        return requireActivity().findViewById(R.id.leftMenu)
    }

    /**
     * isBackEnabled
     * check if arguments isBackEnabled is true
     *
     * @return Boolean
     */
    protected fun isBackEnabled(): Boolean {
        // The null check comes first because requireArguments throws when no arguments were set.
        // In that case the result is false.
        return arguments != null && requireArguments().getBoolean(IS_BACK_ENABLED_KEY, false)
    }

    /**
     * isToolbarHidden
     * check if arguments isToolbarHidden is true
     *
     * @return Boolean
     */
    private fun isToolbarHidden(): Boolean {
        return arguments != null && requireArguments().getBoolean(IS_TOOLBAR_HIDDEN_KEY, false)
    }

    companion object {
        /**
         * A protected constant in the companion lets subclasses put this flag into their own
         * arguments.
         */
        protected const val IS_BACK_ENABLED_KEY = "isBackEnabled"
        private const val IS_TOOLBAR_HIDDEN_KEY = "isToolbarHidden"
    }
}
