/*
 * Gives Compose screens a shared fragment base. Subclasses supply a screen name and a Content
 * composable, and onCreateView wraps that Content in KreamTheme inside a ComposeView that is kept
 * as rootView. Screen logging and a performance trace per screen name follow the lifecycle:
 * onResume and onHiddenChanged(false) record the screen and start the trace, while onPause and
 * onHiddenChanged(true) stop it. Once the fragment first reaches STARTED, onCreate collects the
 * login flow and calls onBecomeVisible on each logged-out emission.
 */
package com.dorrivan.kream.ui.base

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import analytics.EventTracker
import com.dorrivan.kream.MainActivity
import com.dorrivan.kream.prefs.AuthPreference
import com.dorrivan.kream.ui.theme.KreamTheme
import com.dorrivan.kream.util.UriScheme
import com.dorrivan.kream.util.formatTimeMillis
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.Date

@SuppressLint("EntryPointDetector")
abstract class BaseComposeFragment : Fragment() {

    @Inject
    lateinit var authPreference: AuthPreference

    @Inject
    lateinit var eventTracker: EventTracker

    lateinit var rootView: View

    abstract val screenName: String

    /**
     * Built on first use, so screenName is read once, and the same Trace instance is started and
     * stopped on every show, hide, resume and pause.
     */
    val trace: Lazy<Trace> = lazy {
        FirebasePerformance.getInstance().newTrace(screenName)
    }

    open fun onVisibilityChanged(visible: Boolean) {}

    open fun onBecomeVisible() {}

    fun dispatchBackPress() {
        try {
            // With no attached activity nothing happens; an IllegalStateException from the
            // dispatcher is logged instead of propagating.
            activity?.onBackPressedDispatcher?.onBackPressed()
        } catch (e: IllegalStateException) {
            Timber.e(e)
        }
    }

    /** The app bar's back arrow (the screens' `::back`): the same as the back key. */
    fun back() = dispatchBackPress()

    fun openMainActivity() {
        val intent = Intent(requireContext(), MainActivity::class.java).apply {
            // CLEAR_TOP with SINGLE_TOP removes the activities above an existing MainActivity and
            // hands it the home Uri, instead of stacking a second MainActivity.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            data = UriScheme.homeUri
        }
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // The empty block only suspends until the lifecycle is at least STARTED, so the login
            // collection below begins after the first start.
            lifecycle.withStarted {
            }
            authPreference.isLoggedInFlow().collect { loggedIn ->
                launch(Dispatchers.Main) {
                    if (!loggedIn) {
                        onBecomeVisible()
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view lifecycle is destroyed, not merely when
            // the view detaches.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            // The fragment's Content, not the ComposeView's own Content() this block sits in.
            setContent {
                KreamTheme {
                    this@BaseComposeFragment.Content()
                }
            }
            // rootView is assigned here, before the view is returned, so it is unset until
            // onCreateView has run.
            this@BaseComposeFragment.rootView = this
        }
    }

    @Composable
    abstract fun Content()


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        onVisibilityChanged(!hidden)
        // An empty screenName skips both logging and the trace. For example, a fragment named
        // "home" that is shown again logs its class name, "home" and the formatted current time,
        // then starts the trace.
        if (screenName.isNotEmpty()) {
            if (!hidden) {
                eventTracker.addScreenName(
                    javaClass.simpleName, screenName,
                    formatTimeMillis(Date())
                )
                trace.value.start()
            } else {
                trace.value.stop()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        if (screenName.isNotEmpty())
            trace.value.stop()
    }

    override fun onResume() {
        super.onResume()
        // Skips fragments that are hidden while their host resumes, so they are not logged. The
        // blank check also skips whitespace-only names such as " ", which onPause still stops.
        if (screenName.isNotEmpty() && !isHidden
            && screenName.isNotBlank()
        ) {
            eventTracker.addScreenName(
                javaClass.simpleName, screenName,
                formatTimeMillis(Date())
            )
            trace.value.start()
        }
    }
}
