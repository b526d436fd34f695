/*
 * Gives routers argument bundles that carry an isBackEnabled flag set to true.
 */
package com.callador.momentum.generic.navigation

import android.os.Bundle

import androidx.core.os.bundleOf

open class BaseRouter {

    companion object {
        private const val IS_BACK_ENABLED_KEY = "isBackEnabled"
    }

    protected fun bundleWithBackEnabled(): Bundle {
        return bundleOf(IS_BACK_ENABLED_KEY to true)
    }

    /**
     * Changes and returns the caller's own bundle rather than a copy.
     */
    protected fun bundleWithBackEnabledAnd(bundle: Bundle): Bundle {
        bundle.putBoolean(IS_BACK_ENABLED_KEY, true)
        return bundle
    }
}
