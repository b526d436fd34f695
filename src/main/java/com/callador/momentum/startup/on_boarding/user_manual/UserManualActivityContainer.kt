package com.callador.momentum.startup.on_boarding.user_manual

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.callador.momentum.R
import com.callador.momentum.generic.extensions.attachFragment

/**
 * The activity in charge of containing the [UserManualFragment], opened from the home and login
 * screens.
 */
class UserManualActivityContainer : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // activity_container must hold a view with the id container for the fragment.
        setContentView(R.layout.activity_container)

        attachFragment(R.id.container, UserManualFragment())
    }
}
