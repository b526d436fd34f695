/*
 * Enumerates actions passed to login under the LOGIN_SUCCESS_ACTION navigation argument.
 */
package com.callador.momentum.login.actions

enum class LoginSuccessActionsEnum {
    FINISH_ACTIVITY_OPEN_MAIN_ACTIVITY,
    POP_FRAGMENT,
}
