package com.callador.momentum.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController

import com.callador.momentum.R
import com.callador.momentum.databinding.ActivitySettingsContainerBinding

/**
 * Hosts the settings navigation graph under the app toolbar; it is opened from the toolbar's
 * settings icon.
 */
class SettingsActivityContainer : AppCompatActivity() {

    companion object {
        /**
         * The context is started without FLAG_ACTIVITY_NEW_TASK, so it is expected to be an
         * activity.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, SettingsActivityContainer::class.java))
        }
    }

    private lateinit var binding: ActivitySettingsContainerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The fragments set the up arrow and title on this action bar.
        setSupportActionBar(binding.includeToolbar.toolbar)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow acts like the back key, popping inside the nav host first.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // popBackStack returns false at the start destination; only then does back leave the
        // activity.
        if (!findNavController(R.id.navHost).popBackStack())
            super.onBackPressed()
    }
}
