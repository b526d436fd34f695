/*
 * Single hook to run after logout; lambdas can implement it.
 */
package ch.callador.core.authentication.use_case.after_logout

fun interface AfterLogoutTasks {

    fun executeTasks()
}
