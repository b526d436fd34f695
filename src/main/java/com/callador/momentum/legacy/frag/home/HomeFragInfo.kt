/*
 * Builds the info home screen. It inflates the data-bound layout and wires the news, FAQ,
 * documents and Yammer buttons to an InfoRouter built over this fragment's NavController. A share
 * button sends a store link as plain text, and a toolbar menu item opens the company site. The
 * do-not-disturb button is set up in onResume rather than at creation, so its label follows access
 * the user grants or revokes in system settings and then comes back from.
 */
package com.callador.momentum.legacy.frag.home

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController

import com.callador.momentum.R
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.databinding.FragHomeInfoBinding
import com.callador.momentum.generic.custom_views.fragment.FragmentHandleToolbar
import com.callador.momentum.legacy.frag.home.router.InfoRouter
import com.callador.momentum.legacy.type.TypeLoginData
import com.callador.momentum.legacy.utils.PolUtils
import com.google.android.material.button.MaterialButton

class HomeFragInfo : FragmentHandleToolbar() {

    /** Binding  */
    private lateinit var binding: FragHomeInfoBinding

    /** Other  */
    private lateinit var loginData: TypeLoginData
    /**
     * Set in onCreateView from findNavController(), so the button listeners that use it only work
     * once the view has been created.
     */
    private lateinit var infoRouter: InfoRouter

    override fun getToolbarTitle(): String {
        return getString(R.string.uiHomeInfo_text_title)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_home_info, container, false)
        infoRouter = InfoRouter(findNavController())

        // Read again each time the view is recreated, not once per fragment instance.
        loginData = PolUtils.getLoginData(activity)

        // Only the share and navigation buttons are wired here. The do-not-disturb button waits
        // for onResume, which runs after this.
        configureButtons()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the notification policy settings screen
        // refreshes the label.
        configureDndButton()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_info_fragment, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the website item is consumed here, and true stops further handling. Any other id
        // goes to the superclass.
        if (item.itemId == R.id.item_website) {
            openWebSite()
            return true;
        }
        return super.onOptionsItemSelected(item)
    }

    private fun configureButtons() {
        configureShareButton()

        configureButton(binding.btnNews)
        configureButton(binding.btnFaq)
        configureButton(binding.btnDocuments)
        configureButton(binding.btnYammer)
    }

    private fun openWebSite() {
        val companyUrl = resources.getString(R.string.COMPANY_SITE_URL)
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(companyUrl)))
    }

    /**
     * One listener body serves all four buttons. On a click it looks each id up in the current
     * view and compares the result with the bound button, and the first branch that matches
     * navigates. findViewById returns the same view object the binding holds, so each button
     * matches its own branch. A button that matches none does nothing.
     */
    private fun configureButton(button: Button) {
        button.setOnClickListener {
            when (button) {
                requireView().findViewById<MaterialButton>(R.id.btnNews) -> infoRouter.navigateToNews()
                requireView().findViewById<MaterialButton>(R.id.btnFaq) -> infoRouter.navigateToFaq()
                requireView().findViewById<MaterialButton>(R.id.btnDocuments) -> infoRouter.navigateToDocuments()
                requireView().findViewById<MaterialButton>(R.id.btnYammer) -> infoRouter.navigateToYammer()
            }
        }
    }

    private fun configureShareButton() {
        binding.btnShare.setOnClickListener { shareApp() }
    }

    private fun shareApp() {
        context?.let {
            val appPackageName = it.packageName // get the package name from the context from which the share was pressed
            // For example, a package name of com.example.app gives a link ending in
            // details?id=com.example.app.
            val shareMessage = "https://play.google.com/store/apps/details?id=$appPackageName"

            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.type = "text/plain"
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
            // Wrapping the intent in a chooser shows the picker with the localized title each
            // time, instead of a remembered default app.
            startActivity(Intent.createChooser(sendIntent, resources.getString(R.string.dialogHomeInfo_shareTitle)))
        }
    }

    private fun configureDndButton() {
        // The settings action and isNotificationPolicyAccessGranted need API 23 (M). Below that,
        // the button's visibility and text are left as the layout defines them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.btnDnd.visibility = View.VISIBLE
            binding.btnDnd.setOnClickListener { startActivity(Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS)) }

            val n = requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // The label reports only whether this app holds do-not-disturb policy access. Tapping
            // the button opens the system screen where that access is changed.
            if (n.isNotificationPolicyAccessGranted) {
                binding.btnDnd.setText(R.string.uiHomeInfo_button_dnd_active)
            } else {
                binding.btnDnd.setText(R.string.uiHomeInfo_button_dnd_not_active)
            }
        }
    }

    override fun getAnalyticsViewType(): ScreenViewType {
        return ScreenViewType.HOME_INFO
    }
}
