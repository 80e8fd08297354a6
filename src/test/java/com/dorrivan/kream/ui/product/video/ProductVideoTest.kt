/*
 * Checks the product video screen by reaching it through the app's deep-link handler and then
 * building the started activity by hand, since Robolectric does not launch it. The first test
 * polls the screen's shown text until the product list and a price appear. The second test drives
 * the view model's player into full screen and back out, checking the toolbar, the full-screen
 * toggle, the view model's flag and the requested orientation. The texts helper joins every shown
 * TextView's text, newline-separated, and both tests poll on that string.
 */
package com.dorrivan.kream.ui.product.video

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dorrivan.kream.AppStartTest
import com.dorrivan.kream.InMemoryAndroidKeyStore
import com.dorrivan.kream.ShadowStartingApplication
import com.dorrivan.kream.ui.trade.TradeScreens
import com.dorrivan.kream.util.UriScheme
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The product video: its link opens the video screen, which lists the products that video
 * shows with their market prices from the stand-in (the YouTube player's page
 * loads in its WebView, whose JavaScript Robolectric does not run).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartingApplication::class])
class ProductVideoTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            InMemoryAndroidKeyStore.install()
            // The returned backend is not kept; these tests only read the UI.
            AppStartTest.startBackend()
        }
    }

    @Test
    fun link_opensTheVideoWithItsProducts() {
        val from = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        // handleUri only records an intent on from; it is read back from the shadow and built into
        // an activity separately.
        UriScheme.handleUri(from, Uri.parse("kreamapp://watch/video?id=2"), supportDefer = true)
        val started: Intent = shadowOf(from).nextStartedActivity
        assertEquals(ProductVideoActivity::class.java.name, started.component?.className)

        val activity = Robolectric.buildActivity(ProductVideoActivity::class.java, started).setup().get()
        val root = activity.window.decorView
        val expected = listOf("Products in this video", "Northpeak Trail 2 Olive", "209,000원", "Northpeak Down Parka Navy")
        val end = System.currentTimeMillis() + 20000
        // The loop exits quietly at the deadline; the per-string asserts below report what was
        // missing.
        while (System.currentTimeMillis() < end && !expected.all { texts(root).contains(it) }) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        val shown = texts(root)
        // contains matches substrings of the joined text, so an expected string inside a longer
        // label also passes.
        expected.forEach { assertTrue("$it not shown: ${shown.replace('\n', '|')}", shown.contains(it)) }
    }

    @Test
    fun back_inFullScreen_leavesFullScreen() {
        val from = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        UriScheme.handleUri(from, Uri.parse("kreamapp://watch/video?id=2"), supportDefer = true)
        val activity = Robolectric.buildActivity(ProductVideoActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        // A provider scoped to the activity returns the same instance the activity's own provider
        // created for this class, so the test sees its state.
        val viewModel = androidx.lifecycle.ViewModelProvider(activity)[ProductVideoViewModel::class.java]
        val toolbar = activity.findViewById<View>(com.dorrivan.kream.R.id.toolbar)
        TradeScreens.settle({ texts(activity.window.decorView).contains("Products in this video") }, 20000)
        // The player reports full screen (its toggle), then the user presses back.
        viewModel.player!!.onEnterFullscreen()
        TradeScreens.settle({ toolbar.visibility == View.GONE }, 5000)
        assertEquals(View.GONE, toolbar.visibility)
        // the player's full-screen toggle shows the state (it showed the opposite)
        val toggle = activity.findViewById<android.widget.CheckBox>(com.dorrivan.kream.R.id.fullscreenToggle)
        assertEquals(true, toggle.isChecked)
        // Going through the dispatcher runs the activity's registered back callbacks, as a real
        // back press would.
        activity.onBackPressedDispatcher.onBackPressed()
        TradeScreens.settle({ toolbar.visibility == View.VISIBLE }, 5000)
        assertEquals(false, viewModel.fullScreen)
        assertEquals(false, toggle.isChecked)
        assertEquals(View.VISIBLE, toolbar.visibility)
        // Leaving full screen must also release any orientation that full screen requested.
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, activity.requestedOrientation)
    }

    /**
     * Hidden TextViews add nothing; texts are collected in preorder, each ending in a newline.
     */
    private fun texts(view: View): String = when {
        view is TextView && view.isShown -> view.text.toString() + "\n"
        view is ViewGroup -> (0 until view.childCount).joinToString("") { texts(view.getChildAt(it)) }
        else -> ""
    }
}
