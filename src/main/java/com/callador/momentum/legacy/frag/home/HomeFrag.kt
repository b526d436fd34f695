/*
 * Runs the home screen. It inflates a data-bound layout, attaches the login and user-profile view
 * models, and connects the header and login buttons to a HomeRouter built on this fragment's
 * NavController. Login and profile actions go ahead only when NetworkUtils reports a network.
 * Logout runs on an IO coroutine. LiveData from the authenticated repository switches between the
 * login form and the logged-in panel. Companion flags let other code queue a jump to news or
 * documents, and onResume acts on each flag once.
 */
package com.callador.momentum.legacy.frag.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.callador.momentum.BootStrap
import com.callador.momentum.R
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.databinding.FragHomeBinding
import com.callador.momentum.generic.custom_views.fragment.FragmentHandleToolbar
import com.callador.momentum.legacy.frag.home.router.HomeRouter
import com.callador.momentum.legacy.national.cantons.NationalCantonsAdapter
import com.callador.momentum.legacy.type.TypeLoginData
import com.callador.momentum.legacy.utils.PolUtils
import com.callador.momentum.legacy.utils.network.NetworkUtils
import com.callador.momentum.login.view_model.LoginViewModel
import com.callador.momentum.startup.on_boarding.user_manual.UserManualActivityContainer
import com.callador.momentum.user.profile.view_model.UserProfileViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeFrag : FragmentHandleToolbar() {

  // ---------------------------------------------------------
  // ATTRIBUTES
  // ---------------------------------------------------------

  private lateinit var homeRouter: HomeRouter
  private var myLoginData: TypeLoginData? = null
  private lateinit var binding: FragHomeBinding

  // ---------------------------------------------------------
  // FUNCTIONALITY
  // ---------------------------------------------------------
  override fun getToolbarTitle() = getString(R.string.tab_home_title)

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?,
  ): View? {
    binding = DataBindingUtil.inflate(inflater, R.layout.frag_home, container, false)

    // Lets LiveData bound in the layout update the views while this fragment's lifecycle is
    // active.
    binding.lifecycleOwner = this
    // Needs the binding from the line above, because both init calls write into it or attach
    // listeners to it.
    initViewModels()
    initActions()

    // Created after initActions, which is safe because listeners read homeRouter only when
    // clicked. It must exist before onResume, which uses it directly.
    homeRouter = HomeRouter(findNavController())

    // ------ HIDE soft keyboard
    activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

    // ------ LOAD LOGIN DATA
    myLoginData = PolUtils.getLoginData(activity?.applicationContext)

    // ------ Set action buttons on login fields
    binding.layoutLogin.edtUser.imeOptions = EditorInfo.IME_ACTION_NEXT
    binding.layoutLogin.edtPassword.imeOptions = EditorInfo.IME_ACTION_GO
    // Returning true consumes every editor action, not only GO.
    binding.layoutLogin.edtPassword.setOnEditorActionListener { _, actionId, _ ->
      if (actionId == EditorInfo.IME_ACTION_GO) {
        // Sends the keyboard's GO key through the same path as tapping Login: hide the keyboard,
        // check the network, then authenticate.
        binding.layoutLogin.btnLogin.performClick()
      }
      true
    }

    // ------------------
    // SET LISTENERS
    // ------------------
    binding.layoutHeaderButtons.btnInfo.setOnClickListener { homeRouter.navigateToInfo() }
    binding.layoutHeaderButtons.btnGuide.setOnClickListener { homeRouter.navigateToGuide() }
    binding.layoutHeaderButtons.btnDae.setOnClickListener { homeRouter.navigateToDae() }
    binding.layoutLogin.btnPasswordRecover.setOnClickListener {
      homeRouter.navigateToPasswordRecovery()
    }
    binding.layoutLogin.btnRegister.setOnClickListener { homeRouter.navigateToRegister() }
    binding.layoutLogin.btnLogin.setOnClickListener {
      // ------ HIDE KEYBOARD
      val inputManager =
          activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
      inputManager.hideSoftInputFromWindow(binding.layoutLogin.edtUser.windowToken, 0)
      inputManager.hideSoftInputFromWindow(binding.layoutLogin.edtPassword.windowToken, 0)

      // Without a network the tap does nothing after the keyboard is hidden. The safe call also
      // skips authentication if no login view model is bound.
      if (NetworkUtils.isNetworkAvailable(activity)) {
        binding.loginViewModel?.authenticate()
      }
    }

    // ----------------
    // SET USER MANUAL BUTTONS
    // ----------------
    binding.btnUserManual.setOnClickListener { openUserManual() }
    // Both the screen-level button and the one inside the login layout open the same manual.
    binding.layoutLogin.btnUserManual.setOnClickListener { openUserManual() }

    // ----------------
    // SHOW NATIONAL CANTONS
    // ----------------
    showNationalCantons()

    updateViewObservingLoggedStatus()

    return binding.root
  }

  // overriding onCreateOptionsMenu
  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    super.onCreateOptionsMenu(menu, inflater)
    inflater.inflate(R.menu.menu_empty, menu)
  }

  override fun onResume() {
    super.onResume()
    // Each flag is cleared before navigating, so a pending request is acted on once. If both flags
    // are set, news is opened first and then documents.
    if (OPEN_NEWS_FROM_PUSH) {
      OPEN_NEWS_FROM_PUSH = false
      homeRouter.navigateToNews()
    }
    if (OPEN_DOCUMENTS_FROM_PUSH) {
      OPEN_DOCUMENTS_FROM_PUSH = false
      homeRouter.navigateToDocuments()
    }
  }

  override fun getAnalyticsViewType(): ScreenViewType = ScreenViewType.HOME

  // ---------------------------------------------------------
  // INTERNAL
  // ---------------------------------------------------------
  private fun initViewModels() {
    // The login view model is built from the activity, while the profile view model is built from
    // this fragment.
    binding.loginViewModel =
        LoginViewModel.create(requireActivity(), BootStrap.instance.serviceLocator)
    binding.userViewModel =
        UserProfileViewModel.create(this, BootStrap.instance.serviceLocator)
  }

  private fun initActions() {
    buildProfileAction()
    buildLogoutAction()
  }

  private fun showNationalCantons() {
    // When the resource flag is false, the grid gets no adapter.
    if (resources.getBoolean(R.bool.show_national_cantons))
        binding.cantonsGridView.adapter = NationalCantonsAdapter(requireContext())
  }

  private fun openUserManual() {
    startActivity(Intent(context, UserManualActivityContainer::class.java))
  }

  private fun updateViewObservingLoggedStatus() {
    // Observing with viewLifecycleOwner drops the observer when the view is destroyed. Comparing
    // with true treats a null value as logged out.
    BootStrap.instance
        .serviceLocator
        .getIsAuthenticatedRepository(requireContext())
        .isAuthenticatedLiveData()
        .observe(viewLifecycleOwner) { isLogged ->
          if (isLogged == true) {
            // INVISIBLE hides the view but keeps its space in the layout.
            binding.layoutLogin.layoutLogin.visibility = View.INVISIBLE
            binding.layoutLoginSuccessful.visibility = View.VISIBLE
          } else {
            binding.layoutLogin.layoutLogin.visibility = View.VISIBLE
            binding.layoutLoginSuccessful.visibility = View.INVISIBLE
          }
        }
  }

  private fun buildLogoutAction() {
    binding.btnLogout.setOnClickListener {
      // This scope is not tied to the fragment's lifecycle, so logout keeps running after the
      // screen is closed.
      CoroutineScope(Dispatchers.IO).launch {
        BootStrap.instance.serviceLocator.getLogoutUseCase(requireContext()).logout()
      }
    }
  }

  private fun buildProfileAction() {
    // The repository is fetched once, but isAuthenticated() is checked on every tap. The profile
    // screen opens only when the user is both online and authenticated.
    val isAuthenticatedRepository =
        BootStrap.instance.serviceLocator.getIsAuthenticatedRepository(requireContext())
    binding.btnProfile.setOnClickListener {
      // ------ CHECK NETWORK
      if (NetworkUtils.isNetworkAvailable(requireContext())) {
        if (isAuthenticatedRepository.isAuthenticated()) {
          homeRouter.navigateToProfile()
        }
      }
    }
  }

  // ------------------------
  // COMPANION
  // ------------------------
  companion object {
    /**
     * These companion flags are shared by every HomeFrag instance and last for the whole process.
     * Each stays true until an onResume reads it.
     */
    private var OPEN_NEWS_FROM_PUSH = false
    private var OPEN_DOCUMENTS_FROM_PUSH = false

    // ---------------------------------------------------------
    // PUBLIC INTERFACE
    // ---------------------------------------------------------
    fun setPendingOpenNews() {
      OPEN_NEWS_FROM_PUSH = true
    }

    fun setPendingOpenDocuments() {
      OPEN_DOCUMENTS_FROM_PUSH = true
    }
  }
}
