/*
 * Entry activity that sets no layout of its own. On creation it builds a StartupRouter from the
 * authentication repository and asks it for the next screen.
 */
package com.callador.momentum.startup

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.callador.momentum.service_locator.ServiceLocatorProduction
import com.callador.momentum.startup.router.StartupRouter

class StartupActivity: AppCompatActivity() {
    private lateinit var router: StartupRouter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The router is kept in a field and used once, straight after it is built.
        router = StartupRouter(this, ServiceLocatorProduction.getIsAuthenticatedRepository(this))
        router.goToNextScreen()
    }
}
