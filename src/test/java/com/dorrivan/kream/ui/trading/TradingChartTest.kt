package com.dorrivan.kream.ui.trading

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.dorrivan.kream.AppStartTest
import com.dorrivan.kream.InMemoryAndroidKeyStore
import com.dorrivan.kream.ShadowStartingApplication
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The trading chart: opened by its link it lists the traded products; a search lists only
 * those that match it, a search that matches nothing leaves the list empty, and a keyword after it
 * lists its own rows again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartingApplication::class])
class TradingChartTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            InMemoryAndroidKeyStore.install()
            AppStartTest.startBackend()
        }
    }

    @Test
    fun search_listsTheMatchingProducts_andANonMatchingSearchNone() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("marketapp://trading-chart"))
            .setClass(RuntimeEnvironment.getApplication(), TradingChartActivity::class.java)
        val activity = Robolectric.buildActivity(TradingChartActivity::class.java, link).setup().get()
        val model = ViewModelProvider(activity)[TradingChartViewModel::class.java]
        val names = { model.state.chartList.map { it.product?.name.orEmpty() } }
        await { model.state.listState == TradingChartState.ListState.IDLE && names().isNotEmpty() }

        // typed into the search bar: the query goes out once typing settles
        model.onSearchQueryChanged("Northpeak")
        await { names().isNotEmpty() && names().all { it.contains("Northpeak") } }
        assertTrue("rows: ${names()}", names().size >= 2 && names().all { it.contains("Northpeak") })

        model.onSearchQueryChanged("zzzz")
        await { model.state.listState == TradingChartState.ListState.EMPTY }
        assertEquals(TradingChartState.ListState.EMPTY, model.state.listState)
        assertTrue(model.state.chartList.isEmpty())

        // a keyword typed after the search with no match starts from the first page: its first
        // answer lists its rows (not an empty page under the keyword's count)
        val noMatch = model.state.subTitle
        model.onSearchQueryChanged("Stride")
        await { names().isNotEmpty() || model.state.listState == TradingChartState.ListState.EMPTY && model.state.subTitle != noMatch }
        assertTrue("rows: ${names()} (${model.state.listState}, ${model.state.subTitle})", names().isNotEmpty() && names().all { it.contains("Stride") })
    }

    @Test
    fun aLinksKeyword_andASubmittedSearch_listOnlyTheirRows() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("marketapp://trading-chart?keyword=Runner"))
            .setClass(RuntimeEnvironment.getApplication(), TradingChartActivity::class.java)
        val activity = Robolectric.buildActivity(TradingChartActivity::class.java, link).setup().get()
        val model = ViewModelProvider(activity)[TradingChartViewModel::class.java]
        val names = { model.state.chartList.map { it.product?.name.orEmpty() } }
        await { model.state.listState == TradingChartState.ListState.IDLE && names().isNotEmpty() }
        assertTrue("rows: ${names()}", names().isNotEmpty() && names().all { it.contains("Runner") })

        // the search bar's action key submits what is typed
        model.onSearchTrigger("Northpeak")
        await { names().isNotEmpty() && names().all { it.contains("Northpeak") } }
        assertTrue("rows: ${names()}", names().isNotEmpty() && names().all { it.contains("Northpeak") })
    }

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (System.currentTimeMillis() < end && !done()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }
}
