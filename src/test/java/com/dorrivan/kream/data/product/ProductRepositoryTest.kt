/*
 * One Retrofit instance, pointed at a MockWebServer, backs the product API and the user API. The
 * user API feeds the wish and brand use cases that ProductRepository also takes. The repository is
 * given a CoroutineScope on Dispatchers.Default, and tearDown cancels that scope together with the
 * server. getProduct returns a flow that the test drains with toList. Before the cached read, the
 * test waits on getProductFlow for the fetched instance, so that read cannot run ahead of the
 * repository's own work.
 */
package com.dorrivan.kream.data.product

import android.app.Application
import app.network.NetworkModule
import app.network.NetworkTestSupport
import com.dorrivan.kream.data.user.UserBrandDataSourceImpl
import com.dorrivan.kream.data.user.UserBrandRepository
import com.dorrivan.kream.data.user.UserWishDataSourceImpl
import com.dorrivan.kream.data.user.UserWishRepository
import com.dorrivan.kream.usecase.product.ProductQuery
import com.dorrivan.kream.usecase.user.BrandWishUseCase
import com.dorrivan.kream.usecase.user.GetWishesUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * ProductRepository reading a product through ProductDataSourceImpl and the app's ProductApi
 * against a local server: an option picks the option endpoint; a fetched product is cached, and a
 * read without hinting is then served from the cache with no request.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductRepositoryTest {
    private val server = MockWebServer().apply { start() }
    /**
     * Anything the repository launches on this scope runs on Default threads rather than the
     * runBlocking thread, so its effects arrive asynchronously; SupervisorJob keeps one failed
     * child from cancelling the others.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @After
    fun tearDown() {
        scope.cancel()
        server.shutdown()
    }

    @Test
    fun aFetchedProductIsCached_andReadWithoutHintingFromTheCache() = runBlocking {
        val module = NetworkModule()
        // The server's /api/ path is the base URL, so asserted paths start with /api/.
        val retrofit = module.provideRetrofit(OkHttpClient(), module.provideMoshi(), NetworkTestSupport.apiSetting(RuntimeEnvironment.getApplication(), server.url("/api/").toString()))
        val userApi = module.provideUserApi(retrofit)
        val repository = ProductRepository(
            ProductDataSourceImpl(module.provideProductApi(retrofit)), scope,
            GetWishesUseCase(UserWishRepository(UserWishDataSourceImpl(userApi))),
            BrandWishUseCase(UserBrandRepository(UserBrandDataSourceImpl(userApi))),
        )
        // Both responses use id 42, so the name is what tells which response a product came from:
        // "Dunk 270" from the option request, "Dunk" from the plain one.
        val body = """{"release": {"id": 42, "category": "sneakers", "name": "%s", "image_urls": []}}"""
        server.enqueue(MockResponse().setBody(body.format("Dunk 270")))
        server.enqueue(MockResponse().setBody(body.format("Dunk")))

        // With an option key, the request goes to the option endpoint, /products/42/270; the three
        // false arguments are the same in all three calls.
        repository.getProduct(ProductQuery(42, "270"), false, false, false).toList()
        assertEquals("/api/p/products/42/270", server.takeRequest().path)

        // single() holds because this read emits exactly one Result; the plain query uses the path
        // without an option.
        val fetched = repository.getProduct(ProductQuery(42), false, false, false).toList().single().getOrThrow()
        assertEquals("/api/p/products/42", server.takeRequest().path)
        // The test treats this emission of the same instance as the sign that the product is now
        // cached; the 5 second timeout makes a missing emission fail instead of hanging.
        withTimeout(5000) { repository.getProductFlow().first { it === fetched } }

        // The name "Dunk" comes from the second response, and a request count still at 2 shows
        // this read made no request.
        val cached = repository.getProduct(ProductQuery(42), false, false, false).toList().single().getOrThrow()
        assertEquals("Dunk", cached.name)
        assertEquals(2, server.requestCount)
    }
}
