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
            AppStartTest.startBackend()
        }
    }

    @Test
    fun link_opensTheVideoWithItsProducts() {
        val from = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        UriScheme.handleUri(from, Uri.parse("kreamapp://watch/video?id=2"), supportDefer = true)
        val started: Intent = shadowOf(from).nextStartedActivity
        assertEquals(ProductVideoActivity::class.java.name, started.component?.className)

        val activity = Robolectric.buildActivity(ProductVideoActivity::class.java, started).setup().get()
        val root = activity.window.decorView
        val expected = listOf("Products in this video", "Northpeak Trail 2 Olive", "209,000원", "Northpeak Down Parka Navy")
        val end = System.currentTimeMillis() + 20000
        while (System.currentTimeMillis() < end && !expected.all { texts(root).contains(it) }) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        val shown = texts(root)
        expected.forEach { assertTrue("$it not shown: ${shown.replace('\n', '|')}", shown.contains(it)) }
    }

    private fun texts(view: View): String = when {
        view is TextView && view.isShown -> view.text.toString() + "\n"
        view is ViewGroup -> (0 until view.childCount).joinToString("") { texts(view.getChildAt(it)) }
        else -> ""
    }
}
