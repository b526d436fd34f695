/*
 * Turns the callback-based PTaskLogout into a suspend function: logout parks its coroutine in
 * coroutineContinuation, and resultCallback resumes it when the task reports back.
 */
package com.callador.momentum.logout.use_case

import android.content.Context
import ch.callador.core.authentication.repository.IsAuthenticatedRepository
import ch.callador.core.authentication.use_case.LogoutUseCase
import ch.callador.core.authentication.use_case.after_logout.AfterLogoutTasks
import com.callador.momentum.legacy.networking.PTaskLogout
import com.callador.momentum.legacy.utils.PolUtils
import com.callador.networking.task.DosCompleteListener
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

class LegacyLogoutUseCase(
    private val context: Context,
    private val isAuthenticatedRepository: IsAuthenticatedRepository,
    private val afterLogoutTasks: AfterLogoutTasks,
) : LogoutUseCase, DosCompleteListener {
    /**
     * Set only while a CMS request is pending, null otherwise.
     */
    private var coroutineContinuation: CancellableContinuation<Unit>? = null

    /**
     * The CMS is told of the logout while the stored credentials still exist; the local data is
     * cleared afterwards on the main thread, whatever the CMS answered.
     */
    override suspend fun logout() {
        // When not authenticated, no request is made and only the local tasks run.
        if (isAuthenticatedRepository.isAuthenticated()) {
            suspendCancellableCoroutine<Unit> { continuation ->
                coroutineContinuation = continuation
                val logoutUrl = PolUtils.getLogoutUrl(context, PolUtils.getLoginData(context))
                // The task gets this object as its listener, so its answer comes back through
                // resultCallback.
                PTaskLogout(context, this, PTaskLogout.TASK_CODE).execute(logoutUrl)
            }
        }
        withContext(Dispatchers.Main) {
            afterLogoutTasks.executeTasks()
        }
    }

    override fun resultCallback(success: Boolean, code: Int, response: String?) {
        // Success and code are ignored, so logout continues after a failure as well as a success;
        // clearing the field makes any later callback do nothing.
        coroutineContinuation?.resume(Unit)
        coroutineContinuation = null
    }
}
