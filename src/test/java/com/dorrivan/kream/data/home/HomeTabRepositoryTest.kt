/*
 * Each test builds a real Retrofit stack from NetworkModule and points it at a MockWebServer. It
 * wraps that stack in HomeTabDataSourceImpl and HomeTabRepository, drives the repository under
 * runBlocking, and then inspects the requests the server recorded. MockWebServer answers requests
 * first in, first out, so each test enqueues its responses in the order the repository should ask
 * for them. takeRequest then reads the recorded requests back in that same order. setUp starts a
 * server for each test and tearDown shuts it down, so request counts and the repository's cache
 * start empty every time.
 */
package com.dorrivan.kream.data.home

import android.app.Application
import app.network.NetworkModule
import app.network.NetworkTestSupport
import com.dorrivan.kream.usecase.home.GetHomeTabParam
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * HomeTabRepository's rules, over the app's HomeApi and data source against a local server: the
 * tab list load is cached for one first-page read of the same tab; a page whose tab is not the
 * one asked for is an InvalidHomeTabException; every outcome lands in tabState.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeTabRepositoryTest {
    private val server = MockWebServer()
    private lateinit var repository: HomeTabRepository

    /**
     * Builds a page body for the given tab id with no tabs or items; a null cursor leaves
     * next_cursor out entirely, so page(7, "2") ends in ,"next_cursor":"2"} while page(9) has no
     * cursor key at all.
     */
    private fun page(tabId: Int, cursor: String? = null) =
        "{\"tab\":{\"id\":$tabId,\"type\":\"collections\"},\"tabs\":[],\"items\":[]" +
            (cursor?.let { ",\"next_cursor\":\"$it\"" } ?: "") + "}"

    @Before
    fun setUp() {
        server.start()
        val module = NetworkModule()
        // The base URL is the server's /api/ path, which is why every asserted request path starts
        // with /api/.
        val retrofit = module.provideRetrofit(OkHttpClient(), module.provideMoshi(),
            NetworkTestSupport.apiSetting(RuntimeEnvironment.getApplication(), server.url("/api/").toString()))
        // Only the HTTP server is faked; the repository, data source, API interface and Moshi are
        // the app's own.
        repository = HomeTabRepository(HomeTabDataSourceImpl(module.provideHomeApi(retrofit)))
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun loadedTabs_serveTheFirstPageOfTheirTabOnce() = runBlocking {
        // The first response answers getTabs and carries tab 7, so it becomes the cached first
        // page of tab 7; the second answers the later getTab.
        server.enqueue(MockResponse().setBody(page(7, "2")))
        server.enqueue(MockResponse().setBody(page(7, "3")))

        val tabs = repository.getTabs().getOrThrow()
        assertEquals("/api/h/tabs/", server.takeRequest().path)

        // Identity plus a request count still at 1 shows the first-page read of tab 7 was served
        // from the getTabs result without any request.
        assertSame(tabs, repository.getTab(GetHomeTabParam(7)))
        assertEquals(1, server.requestCount)

        // The same first-page read again goes to the network, because the cached page is handed
        // out only once; the cursor "3" proves the second response was used.
        val again = repository.getTab(GetHomeTabParam(7))
        assertEquals("3", again.nextCursor)
        assertEquals("/api/h/tabs/7/", server.takeRequest().path)
        assertEquals(Result.success(again), repository.tabState.value)
    }

    @Test
    fun laterPages_andOtherTabs_areFetched() = runBlocking {
        // Three responses for three requests: the tab list load, then a cursor page of tab 7, then
        // tab 8.
        server.enqueue(MockResponse().setBody(page(7)))
        server.enqueue(MockResponse().setBody(page(7, "3")))
        server.enqueue(MockResponse().setBody(page(8)))

        repository.getTabs()
        server.takeRequest()
        // Tab 7 is cached here, but a cursor makes this a later page, so it is fetched with the
        // cursor as a query parameter.
        repository.getTab(GetHomeTabParam(7, cursor = "2"))
        assertEquals("/api/h/tabs/7/?cursor=2", server.takeRequest().path)
        // The cache belongs to tab 7 only, so a first-page read of tab 8 is a request.
        repository.getTab(GetHomeTabParam(8))
        assertEquals("/api/h/tabs/8/", server.takeRequest().path)
    }

    @Test
    fun aPageOfAnotherTab_isInvalid_andPublished() = runBlocking {
        // There is no getTabs call first, so the read for tab 7 goes straight to the server, which
        // answers with tab 9.
        server.enqueue(MockResponse().setBody(page(9)))

        try {
            repository.getTab(GetHomeTabParam(7))
            fail("tab 9 answered for tab 7")
        } catch (e: InvalidHomeTabException) {
            assertEquals(9, e.paginated.tabId)
            // The identity check shows that the very exception thrown to the caller is also
            // published as a failure in tabState.
            assertTrue(repository.tabState.value!!.exceptionOrNull() === e)
        }
    }

    @Test
    fun aFailedTabListLoad_isPublished_notThrown_andNotCached() = runBlocking {
        // A 500 for the tab list load, then a normal page for the later getTab.
        server.enqueue(MockResponse().setResponseCode(500))
        server.enqueue(MockResponse().setBody(page(7)))

        // getTabs reports the failure in its Result rather than throwing, so no try block is
        // needed here.
        val result = repository.getTabs()

        assertTrue(result.isFailure)
        assertEquals(result, repository.tabState.value)
        // A count of 2 (the failed load plus this read) shows the failure left nothing cached to
        // serve tab 7 from.
        repository.getTab(GetHomeTabParam(7))
        assertEquals(2, server.requestCount)
    }
}
