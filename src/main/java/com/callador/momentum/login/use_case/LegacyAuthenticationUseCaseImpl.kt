/*
 * Runs login and customer lookup against a legacy backend by turning callback-based network tasks
 * into suspend functions. Each suspend call stores its continuation in a shared field and starts a
 * PTaskLogin or PTaskCustomer task. resultCallback later resumes that continuation with an
 * AuthenticationEvent, chosen by the task code and the parsed JSON. On success the credentials are
 * saved, along with the OAuth token for a login, and a login also runs the after-authentication
 * tasks before resuming. Because the continuation and login data are single fields, a second call
 * before the first resumes replaces both.
 */
package com.callador.momentum.login.use_case

import android.content.Context
import ch.callador.core.authentication.events.AuthenticationEvent
import ch.callador.core.authentication.use_case.AuthenticationUseCase
import ch.callador.core.authentication.use_case.after_authentication.AfterAuthenticationTasks
import ch.callador.core.authorization.model.OauthAuthorization
import ch.callador.core.authorization.repository.AuthorizationRepository
import com.callador.momentum.legacy.globals.BaseUrl
import com.callador.momentum.legacy.model.ApiResultCustomer
import com.callador.momentum.legacy.model.ApiResultLogin
import com.callador.momentum.legacy.networking.PTaskCustomer
import com.callador.momentum.legacy.networking.PTaskLogin
import com.callador.momentum.legacy.type.TypeLoginData
import com.callador.momentum.legacy.utils.PolUtils
import com.callador.networking.task.DosCompleteListener
import com.google.gson.GsonBuilder
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class LegacyAuthenticationUseCaseImpl constructor(
    private val context: Context,
    private val authorizationRepository: AuthorizationRepository,
    private val afterAuthenticationTasks: AfterAuthenticationTasks,
) : AuthenticationUseCase, DosCompleteListener {
    /**
     * Recreated for each request and read again in resultCallback, so it must be assigned before
     * any task callback arrives.
     */
    private lateinit var typeLoginData: TypeLoginData
    /**
     * Pending caller; resumed at most once through completeAuthenticationCoroutine, which then
     * clears it so later callbacks do nothing.
     */
    private var coroutineContinuation: CancellableContinuation<AuthenticationEvent>? = null

    override suspend fun authenticate(email: String, password: String): AuthenticationEvent =
        suspendCancellableCoroutine { continuation ->
            coroutineContinuation = continuation
            // Called inside the suspend block so the continuation is stored before validation or
            // the task can try to resume it.
            authenticateWithTask(email, password)
        }

    private fun authenticateWithTask(email: String, password: String) {
        // A blank or whitespace-only email or password never reaches the network; the caller gets
        // ENTER_EMAIL_PASSWORD at once.
        if (isEmailAndPasswordFilled(email, password)) {
            typeLoginData = TypeLoginData()
            typeLoginData.user = email
            typeLoginData.password = password
            val loginUrl = PolUtils.getLoginUrl(context, typeLoginData)
            // Passing this as the listener routes the outcome to resultCallback, tagged with
            // PTaskLogin.TASK_CODE.
            PTaskLogin(context, this, PTaskLogin.TASK_CODE).execute(loginUrl)
        } else completeAuthenticationCoroutine(AuthenticationEvent.ENTER_EMAIL_PASSWORD)
    }

    private fun completeAuthenticationCoroutine(event: AuthenticationEvent) {
        coroutineContinuation?.resume(event)
        // Clearing stops a second callback from resuming the same continuation again, which would
        // throw.
        coroutineContinuation = null
    }

    /**
     * Suspends like authenticate until the customer response or a validation failure resumes it.
     */
    override suspend fun getCustomer(email: String, password: String): AuthenticationEvent =
        suspendCancellableCoroutine { continuation ->
            coroutineContinuation = continuation
            getCustomerWithTask(email, password)
        }

    private fun getCustomerWithTask(email: String, password: String) {
        if (isEmailAndPasswordFilled(email, password)) {
            typeLoginData = TypeLoginData()
            typeLoginData.user = email
            typeLoginData.password = password
            val sCustomerURL = PolUtils.getCustomerUrl(context)
            // Unlike login, the credentials go to the task as separate execute arguments instead
            // of being built into the URL.
            PTaskCustomer(context, this, PTaskCustomer.TASK_CODE)
                .execute(sCustomerURL, typeLoginData.user, typeLoginData.password)
        } else completeAuthenticationCoroutine(AuthenticationEvent.ENTER_EMAIL_PASSWORD)
    }

    /*
         * Result coming from the async task, regardless any type
         */
    override fun resultCallback(success: Boolean, code: Int, response: String?) {
        try {
            // A failed task or a null or empty body maps to GENERIC_ERROR before any parsing.
            if (isValidResult(response, success)) {
                // The task code, not the response content, picks the parser; a code matching
                // neither task resumes nothing.
                if (isLoginResult(code)) {
                    val jObjLogin =
                        GsonBuilder().create().fromJson(response, ApiResultLogin::class.java)
                    if (jObjLogin.isSuccess) {
                        // The token must be on the login data before saveOauthAuthorization reads
                        // it.
                        typeLoginData.accessToken = jObjLogin.data.user.accessToken
                        saveBasicAuthorization()
                        saveOauthAuthorization()
                        // The caller sees AUTHENTICATED_WITH_SUCCESS only after executeTasks
                        // returns on this IO coroutine.
                        CoroutineScope(Dispatchers.IO).launch {
                            afterAuthenticationTasks.executeTasks()
                            completeAuthenticationCoroutine(
                                AuthenticationEvent.AUTHENTICATED_WITH_SUCCESS
                            )
                        }
                    } else completeAuthenticationCoroutine(AuthenticationEvent.WRONG_LOGIN)
                } else if (isGetCustomerResult(code)) {
                    val jObjCustomer =
                        GsonBuilder().create().fromJson(response, ApiResultCustomer::class.java)
                    // A null customer is reported as bad credentials rather than as an error.
                    if (jObjCustomer.customer != null) {
                        BaseUrl.setCustomer(context, jObjCustomer.customer)
                        // Customer lookup saves the credentials but no OAuth token, since its
                        // response provides none.
                        saveBasicAuthorization()
                        completeAuthenticationCoroutine(AuthenticationEvent.CUSTOMER_SELECTED)
                    } else completeAuthenticationCoroutine(AuthenticationEvent.WRONG_LOGIN)
                }
            } else completeAuthenticationCoroutine(AuthenticationEvent.GENERIC_ERROR)
        } catch (e: Exception) {
            // Malformed JSON or a null nested field ends here, so the caller is resumed instead of
            // left suspended.
            completeAuthenticationCoroutine(AuthenticationEvent.GENERIC_ERROR)
        }
    }

    private fun isEmailAndPasswordFilled(email: String, password: String): Boolean {
        return email.isNotBlank() && password.isNotBlank()
    }

    /**
     * Example: success true with response "" is invalid, and so is success false with a non-empty
     * body.
     */
    private fun isValidResult(response: String?, success: Boolean) = response != null && response != "" && success

    private fun saveBasicAuthorization() {
        val username = typeLoginData.user
        val password = typeLoginData.password
        authorizationRepository.saveBasicAuthorization(
            email = username,
            password = password,
        )
    }

    private fun saveOauthAuthorization() {
        val accessToken = typeLoginData.accessToken
        // Only the access token comes from the login response; the refresh token is stored as an
        // empty string.
        authorizationRepository.saveOauthAuthorization(
            OauthAuthorization(
                accessToken = accessToken,
                refreshToken = ""
            )
        )
    }

    /**
     * Matches the code given to each task's constructor, telling the shared callback which request
     * finished.
     */
    private fun isGetCustomerResult(code: Int) = code == PTaskCustomer.TASK_CODE

    private fun isLoginResult(code: Int) = code == PTaskLogin.TASK_CODE
}
