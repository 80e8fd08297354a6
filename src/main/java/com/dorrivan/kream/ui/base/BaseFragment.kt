package com.dorrivan.kream.ui.base

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import androidx.viewbinding.ViewBinding
import analytics.EventTracker
import app.ui.binding.FrameToolbarBinding
import com.dorrivan.kream.MainActivity
import com.dorrivan.kream.prefs.AuthPreference
import com.dorrivan.kream.ui.account.LoginSignupContract
import com.dorrivan.kream.util.UriScheme
import com.dorrivan.kream.util.formatTimeMillis
import com.dorrivan.kream.util.hideSoftInput
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject
import logging.Logger2
import java.util.Date

/**
 * Base fragment that inflates its view binding, optionally inside a toolbar frame.
 * [binding] throws while no view has been created.
 * [pageName] names the performance trace and the screen event; an empty name disables both.
 * [pendingAction] nullable field, invoked when the user logged in with a pending action.
 */
@SuppressLint("EntryPointDetector")
abstract class BaseFragment<T : ViewBinding>(private val bindingInflater : (inflater : LayoutInflater, parent : ViewGroup?, attachToParent : Boolean) -> T) : Fragment() {

  protected var useBinding = false

  @Inject
  protected lateinit var authPreference : AuthPreference

  @Inject
  protected lateinit var eventTracker : EventTracker

  // The tracker under the name a brand's tagged styles read it by
  protected val analyticsLogger
    get() = eventTracker

  private var _toolbarBinding : FrameToolbarBinding? = null

  val toolbarBinding
    get() = _toolbarBinding!!

  // The toolbar frame under the name SignupFragment reads it by
  protected val baseBinding
    get() = toolbarBinding

  private var _binding : T? = null

  val binding : T
    get() = _binding!!

  private var pendingAction : (() -> Unit)? = null

  /**
   * Lazy so that the overridden pageName is read after the subclass has initialised it, not while
   * the base constructor runs.
   */
  val traceLazy : Lazy<Trace> = lazy { FirebasePerformance.getInstance().newTrace(pageName) }

  abstract val pageName : String

  /**
   * Registered during construction because the Activity Result API requires registration before
   * the fragment reaches STARTED.
   */
  val loginLauncher : ActivityResultLauncher<Unit> = registerForActivityResult(LoginSignupContract(), ::onLoginResult)

  open val isUsingBinding
    get() = useBinding

  open fun onLoggedOut() {}

  // Screens that need a signed-in user override this (AddPriceNotificationFragment)
  open fun requiresLogin(): Boolean = false

  open fun onVisibilityChanged(visibility : Boolean) {}

  /**
   * Starting an activity while detached is silently dropped.
   */
  override fun startActivity(intent : Intent) {
    if (activity != null && isAdded) {
      super.startActivity(intent)
    }
  }

  override fun startActivity(intent : Intent, options : Bundle?) {
    if (activity != null && isAdded) {
      super.startActivity(intent, options)
    }
  }

  fun openMainActivity() {
    val intent = Intent(requireContext(), MainActivity::class.java)
    // An existing MainActivity instance is reused and every activity above it is cleared.
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
    intent.data = UriScheme.homeUri
    startActivity(intent)
  }

  fun actionAfterLogin(isLoginRequired : () -> Boolean = { false },action : () -> Unit) {
    // The action is deferred behind the login screen only when logged out and isLoginRequired()
    // returns false; otherwise it runs at once.
    if (!authPreference.isLoggedIn && !isLoginRequired()) {
      pendingAction = action
      loginLauncher.launch(Unit)
    } else {
      action()
    }
  }

  private fun onLoginResult(pair : Pair<Int, Intent?>) {
    val (resultCode, data) = pair
    if (resultCode == Activity.RESULT_OK && data != null) {
      val requestCode = data.getIntExtra("login_signup_request_code", -1)
      // The pending action runs only on RESULT_OK with data whose "login_signup_request_code"
      // extra equals 517; a missing extra reads as -1 and never matches.
      if (requestCode == 517) {
        pendingAction?.invoke()
      }
    }
    // Cleared after every result, including cancel, so a later login cannot replay an old action.
    pendingAction = null
  }

  private fun onNavigationClick(view : View) {
    hideSoftInput()
    goBack()
  }

  /**
   * Back for this screen; screens that do more on back override it.
   */
  open fun onBackPressed() {
    goBack()
  }

  /**
   * Leaves this screen as back does (IdentificationFragment once its check key is delivered).
   */
  fun closeScreen() = goBack()

  protected fun goBack() {
    try {
      activity?.onBackPressedDispatcher?.onBackPressed()
    } catch (iex : IllegalStateException) {
      Logger2.e(iex)
    }
  }

  override fun onConfigurationChanged(newConfig : Configuration) {
    super.onConfigurationChanged(newConfig)
    val activity = activity ?: return
    // Reflection sees only public fields, and binding throws here if no view has been created.
    if (activity.isInMultiWindowMode) {
      // Every public ComposeView field of the binding
      binding.javaClass
        .fields
        .filter { it.type == ComposeView::class.java }
        .forEach {
          (it.get(binding) as ComposeView).disposeComposition()
        }
    }
  }

  override fun onCreate(savedInstanceState : Bundle?) {
    super.onCreate(savedInstanceState)
    // Observe logged in/logged out data
    lifecycleScope.launch {
      // Suspends once until STARTED; the collection below then lasts for the whole lifecycleScope,
      // until the fragment is destroyed.
      lifecycle.withStarted {
        // Only waits until the fragment is started.
      }
      authPreference.isLoggedInFlow.collect {
        // Each false emission starts its own Main-dispatcher child coroutine that calls
        // onLoggedOut.
        launch(Dispatchers.Main) {
          if (!it) {
            // Event logged out.
            onLoggedOut()
          }
        }
      }
    }
  }

  override fun onCreateView(inflater : LayoutInflater, container : ViewGroup?,
                            savedInstanceState : Bundle?) : View? {
    return if (isUsingBinding) {
      val coordinatorContainer = FrameToolbarBinding.inflate(inflater, container, false)
      // Attached to fragmentContainer, so the toolbar frame root is returned and binding.root sits
      // inside it.
      _binding = bindingInflater.invoke(inflater, coordinatorContainer.contentFrame, true)
      coordinatorContainer.toolbar.setNavigationOnClickListener(::onNavigationClick)
      _toolbarBinding = coordinatorContainer
      toolbarBinding.root
    } else {
      _binding = bindingInflater.invoke(inflater, container, false)
      binding.root
    }
  }

  override fun onHiddenChanged(hidden : Boolean) {
    super.onHiddenChanged(hidden)
    onVisibilityChanged(!hidden)
    if (pageName.isNotEmpty()) {
      if (!hidden) {
        eventTracker.addScreenName(this::class.java.simpleName, pageName, formatTimeMillis(Date()))
        traceLazy.value.start()
      } else {
        traceLazy.value.stop()
      }
    }
  }

  override fun onPause() {
    super.onPause()
    if (pageName.isNotEmpty()) {
      traceLazy.value.stop()
    }
  }

  override fun onResume() {
    super.onResume()
    if (pageName.isNotEmpty()) {
      // Blank names are also skipped here but not in onHiddenChanged.
      if (!isHidden && pageName.isNotBlank()) {
        eventTracker.addScreenName(this::class.java.simpleName, pageName, formatTimeMillis(Date()))
        traceLazy.value.start()
      }
    }
  }
}
