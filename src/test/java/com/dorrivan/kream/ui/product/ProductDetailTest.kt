package com.dorrivan.kream.ui.product

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.dorrivan.kream.AppStartTest
import com.dorrivan.kream.InMemoryAndroidKeyStore
import com.dorrivan.kream.ShadowStartingApplication
import com.dorrivan.kream.ui.trade.TradeScreens
import com.dorrivan.kream.util.UriScheme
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
 * The product detail (job 11): a product's link opens ProductDetailActivity on the stand-in's
 * product, which shows its name, its last sale and retail price, and its latest sales.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartingApplication::class])
class ProductDetailTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            InMemoryAndroidKeyStore.install()
            AppStartTest.startBackend()
        }
    }

    @Test
    fun link_opensTheProductWithItsPrices() {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        UriScheme.handleUri(from, Uri.parse("kreamapp://shop/product?id=2"), supportDefer = true)
        val started: Intent = shadowOf(from).nextStartedActivity
        assertEquals(ProductDetailActivity::class.java.name, started.component?.className)

        val activity = Robolectric.buildActivity(ProductDetailActivity::class.java, started).setup().get()
        // the name, the last sale (161,000원, the newest of its sales) and the retail price
        val expected = listOf("Stride Runner 1 High Black", "Last sale", "161,000원", "159,000원")
        TradeScreens.settle({ expected.all { texts(activity).contains(it) } }, 20000)
        val shown = texts(activity)
        expected.forEach { assertTrue("$it not shown: ${shown.replace('\n', '|')}", shown.contains(it)) }
    }

    private fun texts(activity: Activity): String {
        val all = StringBuilder()
        TradeScreens.walk(activity.window.decorView) { _, _, text ->
            if (!text.isNullOrEmpty()) all.append(text).append('\n')
            false
        }
        return all.toString()
    }
}
