/*
 * Single hook run after a successful login; lambdas can implement it.
 */
package ch.callador.core.authentication.use_case.after_authentication

fun interface AfterAuthenticationTasks {

    fun executeTasks()
}
