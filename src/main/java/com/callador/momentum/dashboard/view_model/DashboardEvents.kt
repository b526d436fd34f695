/*
 * Navigation requests that the dashboard view model emits to its observer.
 */
package com.callador.momentum.dashboard.view_model

enum class DashboardEvents {
    OPEN_PROFILE,
    OPEN_LOGIN
}
