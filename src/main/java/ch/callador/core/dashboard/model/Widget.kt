/*
 * Kinds of dashboard widget, each carrying a string key equal to its name.
 */
package ch.callador.core.dashboard.model

enum class Widget(val key: String) {
    APP_LOGO("APP_LOGO"),
    PROFILE("PROFILE"),
    LOGIN("LOGIN"),
    LOGOUT("LOGOUT")
}
