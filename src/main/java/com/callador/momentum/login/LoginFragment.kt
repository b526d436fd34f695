/*
 * Runs the login screen: onCreateView inflates the binding, builds the router, sets up the views
 * and the view model, then asks the view model to log in automatically. The login button hides the
 * keyboard and checks the network, then either fetches the customer or authenticates, depending on
 * a boolean resource. Results come back as authentication events observed on the view lifecycle.
 * These events show error dialogs or call navigateAfterSuccess. navigateAfterSuccess reads the
 * success action from the fragment arguments, then either starts the next activity and finishes
 * the current one, or pops this fragment.
 */
package com.callador.momentum.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.text.HtmlCompat
import androidx.navigation.fragment.findNavController
import ch.callador.core.authentication.events.AuthenticationEvent
import ch.callador.core.generic.event.Event
import com.callador.momentum.BootStrap
import com.callador.momentum.R
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.databinding.FragmentLoginBinding
import com.callador.momentum.generic.alerts.ErrorAlertDialog
import com.callador.momentum.generic.alerts.GenericErrorAlertDialog
import com.callador.momentum.generic.custom_views.fragment.FragmentHandleToolbar
import com.callador.momentum.generic.enums.ArgumentsKeys
import com.callador.momentum.generic.extensions.finishActivity
import com.callador.momentum.generic.extensions.getSerializableFromArguments
import com.callador.momentum.generic.extensions.pop
import com.callador.momentum.legacy.activity.main.MainActivity
import com.callador.momentum.legacy.utils.network.NetworkUtils
import com.callador.momentum.login.actions.LoginSuccessActionsEnum
import com.callador.momentum.login.router.LoginRouter
import com.callador.momentum.login.view_model.LoginViewModel
import com.callador.momentum.startup.configuration.ConfigurationActivity

class LoginFragment : FragmentHandleToolbar()
{
    
    /**
     * Set in onCreateView before any other method here reads it, so none of them may run earlier.
     */
    private lateinit var binding: FragmentLoginBinding
    /**
     * Built from this fragment's NavController and used by the password-recovery, register and
     * user-manual buttons.
     */
    private lateinit var loginRouter: LoginRouter

    override fun getToolbarTitle(): String = getString(R.string.login)
    
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View
    {
        binding = FragmentLoginBinding.inflate(inflater, container, false)
        // Gives the layout's data bindings a lifecycle owner so that observable values bound in
        // the layout can update the views.
        binding.lifecycleOwner = this
        loginRouter = LoginRouter(findNavController())
        initViews()
        initLoginViewModel()
        // Must follow initLoginViewModel, because binding.loginViewModel is null until then and
        // the safe call would silently skip the auto-login.
        binding.loginViewModel?.doAutoLoginIfLogged()
        return binding.root

    }


    private fun initViews()
    {
        initPrivacyMessage()
        initEditTexts()
        initListeners()
    }
    
    private fun initPrivacyMessage()
    {
        val termsAndConditionsUrl: String = getString(R.string.url_terms_and_conditions)
        val privacyPolicyUrl: String = getString(R.string.url_privacy_policy)
        
        // The resource text holds the placeholders url_terms and url_privacy, which are replaced
        // with the two URL resources before the HTML is parsed.
        val finalMessage: String = getText(R.string.terms_privacy_long_message)
                .toString()
                .replace("url_terms", termsAndConditionsUrl)
                .replace("url_privacy", privacyPolicyUrl)
        
        binding.btnPrivacyPolicy.text = HtmlCompat.fromHtml(finalMessage, HtmlCompat.FROM_HTML_MODE_LEGACY)
        // Without LinkMovementMethod, the links in the parsed HTML would show but could not be
        // tapped.
        binding.btnPrivacyPolicy.movementMethod = LinkMovementMethod.getInstance()
    }
    
    
    private fun initEditTexts()
    {
        // The user field's keyboard moves focus on to the password field, and the password field's
        // keyboard shows a Go key.
        binding.layoutLogin.edtUser.imeOptions = EditorInfo.IME_ACTION_NEXT
        binding.layoutLogin.edtPassword.imeOptions = EditorInfo.IME_ACTION_GO
        // Go on the password keyboard takes the same path as tapping the login button; other
        // action ids do nothing but are still consumed.
        binding.layoutLogin.edtPassword.setOnEditorActionListener { _, actionId: Int, _ ->
            if (actionId == EditorInfo.IME_ACTION_GO)
            {
                binding.layoutLogin.btnLogin.performClick()
            }
            true // action always consumed
        }
    }
    
    private fun initListeners()
    {
        binding.layoutLogin.btnLogin.setOnClickListener {
            (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).apply {
                hideSoftInputFromWindow(binding.layoutLogin.edtUser.windowToken, 0)
                hideSoftInputFromWindow(binding.layoutLogin.edtPassword.windowToken, 0)
            } // hide keyboard
            
            // When there is no network, isNetworkAvailable has already shown its dialog, so the
            // click does nothing further.
            if (NetworkUtils.isNetworkAvailable(requireContext()))
                // The use_shared_login flag picks getCustomer over authenticate; the same flag
                // also picks the activity started after success.
                if (useSharedLogin()) {
                    binding.loginViewModel?.getCustomer()
                } else {
                    binding.loginViewModel?.authenticate()
                }
        }
       
        
        binding.layoutLogin.btnPasswordRecover.setOnClickListener()
        {
            loginRouter.navigateToPasswordRecovery()
        }
        
        binding.layoutLogin.btnRegister.setOnClickListener {
            loginRouter.navigateToRegister()
        }

        binding.layoutLogin.btnUserManual.setOnClickListener {
            loginRouter.openUserManual(requireContext())
        }
    }

    private fun useSharedLogin(): Boolean {
        return resources.getBoolean(R.bool.use_shared_login)
    }
    
    private fun initLoginViewModel()
    {
        // The view model is created with this fragment and the service locator from BootStrap.
        binding.loginViewModel = LoginViewModel.create(this, BootStrap.instance.serviceLocator)
        binding.loginViewModel?.event()?.apply {
                observe(viewLifecycleOwner) { authenticationEvent: Event<AuthenticationEvent?>?
                    ->
                    when (authenticationEvent?.ifNotHandled)
                    {
                        AuthenticationEvent.GENERIC_ERROR -> GenericErrorAlertDialog.show(requireContext())
                        
                        AuthenticationEvent.ENTER_EMAIL_PASSWORD -> ErrorAlertDialog.show(requireContext(), R.string.error_enter_email_password)
                        
                        AuthenticationEvent.WRONG_LOGIN -> ErrorAlertDialog.show(requireContext(), R.string.error_email_password_wrong)
                        
                        // A server error shows the generic dialog only when isLoggedIn is true;
                        // otherwise it passes silently. The !! relies on the view model having
                        // been set just above.
                        AuthenticationEvent.SERVER_ERROR ->
                            if (binding.loginViewModel!!.isLoggedIn()) {
                                GenericErrorAlertDialog.show(requireContext())
                            }
                        
                        // Plain authentication and customer selection both end the login in the
                        // same way.
                        AuthenticationEvent.AUTHENTICATED_WITH_SUCCESS -> navigateAfterSuccess()
                        AuthenticationEvent.CUSTOMER_SELECTED -> navigateAfterSuccess()

                        else -> {}
                    }
                }
            }
    }
    
    private fun navigateAfterSuccess()
    {
        // A missing argument gives null, which matches the empty else branch and leaves the user
        // on this screen.
        when(getSerializableFromArguments(ArgumentsKeys.LOGIN_SUCCESS_ACTION) as LoginSuccessActionsEnum?)
        {
            LoginSuccessActionsEnum.FINISH_ACTIVITY_OPEN_MAIN_ACTIVITY -> {
                // open main and close "loginActivity"
                if (useSharedLogin()) {
                    startActivity(Intent(requireContext(), ConfigurationActivity::class.java))
                } else {
                    startActivity(Intent(requireContext(), MainActivity::class.java))
                }
                // Runs after startActivity, so the new activity opens before the current one
                // closes and Back from it does not return here.
                finishActivity()
            }
            LoginSuccessActionsEnum.POP_FRAGMENT -> pop()
            else -> {}
        }
    }

    override fun getAnalyticsViewType() = ScreenViewType.LOGIN
    
   
}
