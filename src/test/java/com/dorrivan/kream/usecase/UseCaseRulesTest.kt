/*
 * Checks the use cases' rules by running each real use case on the Retrofit and Moshi that
 * NetworkModule builds, pointed at a MockWebServer. Each test queues canned responses in order,
 * runs a use case and compares the result with the request the server recorded; takeRequest hands
 * requests back in the order they arrived. Every use case passes through inject, which sets
 * HandledExceptions as its application, so handled shows which failures the base classes report
 * and which they only return.
 */
package com.dorrivan.kream.usecase

import android.app.Application
import app.action.Action
import api.AppApi
import api.CouponService
import api.HomeApi
import api.SocialApi
import app.market.api.MarketApi
import app.network.NetworkModule
import app.network.NetworkTestSupport
import app.params.HaveBrandParam
import app.params.HaveRaffleParam
import app.params.UserApi
import api.CategoryService
import api.CouponRepository
import app.product.BidAskRequest
import app.product.ProductApi
import app.product.ProductSearchParam
import app.product.ProductsParam
import com.dorrivan.kream.NotificationView
import com.dorrivan.kream.data.event.ProductRafflesSubscribeDataSourceImpl
import com.dorrivan.kream.data.event.ProductRafflesSubscribeRepository
import com.dorrivan.kream.data.user.UserBrandDataSourceImpl
import com.dorrivan.kream.data.user.UserBrandRepository
import com.dorrivan.kream.models.notification.NotificationCount
import com.dorrivan.kream.models.market.TransactionType
import com.dorrivan.kream.models.payment.PaymentType
import com.dorrivan.kream.models.social.Comment
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.models.social.PaginatedComments
import com.dorrivan.kream.retrofit.ErrorBody
import com.dorrivan.kream.services.payment.PaymentGatewayReady
import com.dorrivan.kream.services.user.UserAddressParam
import com.dorrivan.kream.usecase.app.GetBanksUseCase
import com.dorrivan.kream.usecase.event.ProductRaffleSubscribeUseCase
import com.dorrivan.kream.usecase.event.SubscribeProductRaffleUseCase
import com.dorrivan.kream.usecase.home.GetRecommendationCollectionUseCase
import com.dorrivan.kream.usecase.home.InvalidRecommendationCollectionException
import com.dorrivan.kream.usecase.home.RecommendationCollectionParam
import com.dorrivan.kream.usecase.coupon.PostCouponRedeemUseCase
import com.dorrivan.kream.usecase.market.DeleteBidsUseCase
import com.dorrivan.kream.usecase.notifcation.GetNotificationTabUseCase
import com.dorrivan.kream.usecase.notifcation.NotificationTabParam
import com.dorrivan.kream.usecase.payment.GetCheckOrderStatusUseCase
import com.dorrivan.kream.usecase.product.GetProductSuggestUseCase
import com.dorrivan.kream.usecase.product.GetAsksUseCase
import com.dorrivan.kream.usecase.product.GetBidsUseCase
import com.dorrivan.kream.usecase.product.GetFiltersParam
import com.dorrivan.kream.usecase.product.GetFiltersUseCase
import com.dorrivan.kream.usecase.product.GetSalesUseCase
import com.dorrivan.kream.usecase.product.ProductAsksUseCase
import com.dorrivan.kream.usecase.product.ProductTransactionInfoKey
import com.dorrivan.kream.usecase.product.ProductTransactionInfoUseCase
import com.dorrivan.kream.usecase.product.SalesRequest
import com.dorrivan.kream.usecase.social.GetNestedCommentsUseCase
import com.dorrivan.kream.usecase.social.GetStyleNoticeUseCase
import com.dorrivan.kream.usecase.social.StyleNoticeParam
import com.dorrivan.kream.usecase.user.BrandWishUseCase
import com.dorrivan.kream.usecase.user.GetRafflesUseCase
import com.dorrivan.kream.usecase.user.GetSavedBrandFeedUseCase
import com.dorrivan.kream.usecase.user.PostAddressUseCase
import com.dorrivan.kream.usecase.user.SocialPostLikeUseCase
import com.squareup.moshi.JsonDataException
import java.util.concurrent.TimeUnit
import com.dorrivan.kream.data.social.SocialDataSourceImpl
import com.dorrivan.kream.data.social.SocialRepository
import com.dorrivan.kream.data.user.UserStyleDataSourceImpl
import com.dorrivan.kream.data.user.UserStyleRepository
import com.dorrivan.kream.usecase.social.GetSocialPostUseCase
import com.dorrivan.kream.usecase.social.ToggleSocialPostLikeUseCase
import com.dorrivan.kream.usecase.user.GetUserStyleUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Retrofit

/**
 * The rules the use cases hold, each through the real use case on the app's Retrofit and Moshi
 * (NetworkModule) against a server on this machine: what the base classes do with failures, which
 * paging keys and parameters reach the request, how results are merged, and what is checked before
 * a call is made.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UseCaseRulesTest {
    /**
     * JUnit creates a fresh instance for each test, so each test gets its own server, which setUp
     * starts and tearDown shuts down.
     */
    private val server = MockWebServer()
    /**
     * Collects every exception that a use case passes to handleException. The tests check whether
     * it is empty, how many it holds, or which exact instance it holds.
     */
    private val view = HandledExceptions()
    /**
     * The base URL is known only after the server starts, so Retrofit is built in setUp and not at
     * construction.
     */
    private lateinit var retrofit: Retrofit

    @Before
    fun setUp() {
        server.start()
        val module = NetworkModule()
        // The base URL ends in "/api/", so every recorded path starts with /api/. A bare
        // OkHttpClient sends the requests without any interceptor.
        retrofit = module.provideRetrofit(OkHttpClient(), module.provideMoshi(), NetworkTestSupport.apiSetting(RuntimeEnvironment.getApplication(), server.url("/api/").toString()))
    }

    @After
    fun tearDown() = server.shutdown()

    // ---- base classes: FlowUseCase and UseCase ----

    @Test
    fun flowUseCase_jsonErrorBecomesFailure_andIsHandled() = runBlocking {
        // Without standard_code, Moshi cannot build the bank and throws JsonDataException. The
        // flow emits that as a failed Result and also reports it once to the view.
        server.enqueue(json("""[{"agency_type":"bank","id":1,"name":"A"}]""")) // standard_code missing
        val result = inject(GetBanksUseCase(api())).execute(Unit).toList().single()
        assertTrue(result.exceptionOrNull() is JsonDataException)
        assertEquals(1, view.handled.size)
    }

    @Test
    fun flowUseCase_httpErrorBecomesFailure_andIsNotHandled() = runBlocking {
        // An HTTP 500 also becomes a failed Result, carrying an HttpException with that code, but
        // unlike a JSON error it is not reported to the view.
        server.enqueue(MockResponse().setResponseCode(500))
        val result = inject(GetBanksUseCase(api())).execute(Unit).toList().single()
        assertEquals(500, (result.exceptionOrNull() as HttpException).code())
        assertTrue(view.handled.isEmpty())
    }

    @Test
    fun flowUseCase_runOnce_givesNothingWhileARunIsPending_thenRunsAgain() = runBlocking {
        server.enqueue(json("""[{"agency_type":"bank","id":1,"standard_code":4,"name":"A"}]"""))
        server.enqueue(json("""[{"agency_type":"bank","id":2,"standard_code":5,"name":"B"}]"""))
        // The first execute counts as pending until its flow is collected. A second call meanwhile
        // returns an empty flow and sends nothing, which is why the server sees two requests for
        // three calls.
        val useCase = inject(GetBanksUseCase(api()))
        val first = useCase.execute(Unit)
        assertTrue(useCase.execute(Unit).toList().isEmpty())
        assertEquals(1, first.toList().single().getOrThrow().single().id)
        // Once the first run has finished, a new call runs again and gets the second queued
        // response, id 2.
        assertEquals(2, useCase.execute(Unit).toList().single().getOrThrow().single().id)
        assertEquals(2, server.requestCount)
    }

    @Test
    fun useCase_rethrowsTheFailureUnchanged_andShowsJsonErrors() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(404))
        server.enqueue(json("""{"sort":"recent"}""")) // items missing
        // Unlike the flow variant, this use case returns its value directly and throws on failure.
        // The 404 comes out as the HttpException itself, and it is not reported.
        val useCase = inject(GetRafflesUseCase(api()))
        try {
            useCase.execute(HaveRaffleParam()); fail()
        } catch (e: HttpException) {
            assertEquals(404, e.code())
        }
        assertTrue(view.handled.isEmpty())
        try {
            useCase.execute(HaveRaffleParam()); fail()
        } catch (e: JsonDataException) {
            // The JSON error is both thrown and reported: the view holds that same exception
            // instance.
            assertEquals(listOf<Exception>(e), view.handled)
        }
    }

    // ---- Response<Unit> calls: ApiResponses ----

    @Test
    fun unitCall_successHoldsTheResponse_failureCarriesTheStatus() = runBlocking {
        // The 409 body looks like an error body, but the failure is still an HttpException that
        // carries only the status 409.
        server.enqueue(MockResponse().setResponseCode(204))
        server.enqueue(MockResponse().setResponseCode(409).setBody("""{"code":409,"message":"no"}"""))
        val useCase = inject(DeleteBidsUseCase(api<MarketApi>()))
        // On success the Result holds the Retrofit Response itself, so its code is 204 even though
        // there is no body.
        assertEquals(204, useCase.execute(7).toList().single().getOrThrow().code())
        assertEquals("DELETE /api/m/bids/7", line(server.takeRequest()))
        val failure = useCase.execute(8).toList().single().exceptionOrNull() as HttpException
        assertEquals(409, failure.code())
    }

    // ---- paging keys and parameters ----

    @Test
    fun raffles_sendSortAndCursor() = runBlocking {
        server.enqueue(json("""{"items":[],"next_cursor":"c3"}"""))
        // HaveRaffleParam's two values go out as sort and cursor, and next_cursor from the
        // response becomes nextCursor on the page.
        val page = inject(GetRafflesUseCase(api())).execute(HaveRaffleParam("price", "c2"))
        assertEquals("c3", page.nextCursor)
        assertEquals("GET /api/users/me/raffles?sort=price&cursor=c2", line(server.takeRequest()))
    }

    @Test
    fun nestedComments_continueFromTheCommentsLoadedPage() = runBlocking {
        server.enqueue(json("""{"items":[]}"""))
        server.enqueue(json("""{"items":[]}"""))
        val useCase = inject(GetNestedCommentsUseCase(api<SocialApi>()))
        // The cursor comes from the comment's already loaded page of replies: a page with
        // nextCursor "n1" adds cursor=n1. With no page, as for comment 32, no cursor query is
        // sent.
        useCase.execute(comment(31, PaginatedComments(items = emptyList()).apply { nextCursor = "n1" })).toList()
        assertEquals("GET /api/s/comments/31/comments/?cursor=n1", line(server.takeRequest()))
        useCase.execute(comment(32, null)).toList()
        assertEquals("GET /api/s/comments/32/comments/", line(server.takeRequest()))
    }

    @Test
    fun productSuggest_sendsEveryFieldOfTheParam() = runBlocking {
        server.enqueue(json("""{"items":[],"next_cursor":"k2"}"""))
        val page = inject(GetProductSuggestUseCase(api<ProductApi>()))
            .execute(ProductsParam(keyword = "dunk", category = "shoes", cursor = "k1", perPage = 20))
        assertEquals("k2", page.nextCursor)
        // Every field goes out as a query parameter in this order: cursor, per_page, keyword and
        // then category.
        assertEquals("GET /api/p/products/suggest?cursor=k1&per_page=20&keyword=dunk&category=shoes", line(server.takeRequest()))
    }

    @Test
    fun productAsks_aKeywordPicksTheOptionEndpoint() = runBlocking {
        server.enqueue(json("""{"items":[]}"""))
        server.enqueue(json("""{"items":[]}"""))
        val useCase = inject(ProductAsksUseCase(api<ProductApi>()))
        // The keyword "270" becomes a path segment before /asks, the category goes out as sort,
        // and the perPage value 5 fills the id segment of the path.
        useCase.execute(ProductSearchParam(perPage = 5, keyword = "270", cursor = "a1", category = "price"))
        assertEquals("GET /api/p/products/5/270/asks?sort=price&cursor=a1", line(server.takeRequest()))
        // An empty keyword drops that segment, and a null cursor with no category leaves no query
        // at all.
        useCase.execute(ProductSearchParam(perPage = 5, keyword = "", cursor = null))
        assertEquals("GET /api/p/products/5/asks", line(server.takeRequest()))
    }

    @Test
    fun productBidsAsksSales_anOptionPicksTheOptionEndpoint_sortAndCursorGoToTheirQueries() = runBlocking {
        // The responses are queued before any call, since each call below takes the next one in
        // order.
        repeat(6) { server.enqueue(json("""{"items":[]}""")) }
        val bids = inject(GetBidsUseCase(api<ProductApi>()))
        bids.execute(BidAskRequest(12, "260", "b1", "price"))
        assertEquals("GET /api/p/products/12/260/bids?sort=price&cursor=b1", line(server.takeRequest()))
        // A null option and a null sort are left out, so only cursor=b2 remains in the query.
        bids.execute(BidAskRequest(12, null, "b2", null))
        assertEquals("GET /api/p/products/12/bids?cursor=b2", line(server.takeRequest()))
        // An empty option string is treated like null and picks the endpoint without an option
        // segment.
        inject(GetAsksUseCase(api<ProductApi>())).execute(BidAskRequest(12, "", null, "date"))
        assertEquals("GET /api/p/products/12/asks?sort=date", line(server.takeRequest()))
        val sales = inject(GetSalesUseCase(api<ProductApi>()))
        sales.execute(SalesRequest(12, "270", "s1", "date"))
        assertEquals("GET /api/p/products/12/270/sales?sort=date&cursor=s1", line(server.takeRequest()))
        // With option, cursor and sort all null, the sales request has neither an option segment
        // nor a query.
        sales.execute(SalesRequest(12, null, null, null))
        assertEquals("GET /api/p/products/12/sales", line(server.takeRequest()))
    }

    @Test
    fun transactionInfo_sendsTheTypesWireValue_andNoTypeWhenNoneIsGiven() = runBlocking {
        server.enqueue(json("""{"delivery_methods":[]}"""))
        server.enqueue(json("""{}"""))
        val useCase = inject(ProductTransactionInfoUseCase(api<ProductApi>()))
        // TransactionType.Ask goes out as its lowercase wire value "ask", and an empty
        // delivery_methods array decodes to an empty list, not null.
        val info = useCase.execute(ProductTransactionInfoKey(12, TransactionType.Ask)).toList().single().getOrThrow()
        assertEquals(emptyList<Any>(), info.deliveryMethods)
        assertEquals("GET /api/p/products/12/transaction_info?transaction_type=ask", line(server.takeRequest()))
        // A null type leaves transaction_type out of the query entirely.
        useCase.execute(ProductTransactionInfoKey(12, null)).toList().single().getOrThrow()
        assertEquals("GET /api/p/products/12/transaction_info", line(server.takeRequest()))
    }

    @Test
    fun filters_runOnEveryCall_withTheTabKeyFiltersAndQuickDelivery() = runBlocking {
        server.enqueue(json("""{"result_count":3}"""))
        server.enqueue(json("""{"result_count":4}"""))
        val useCase = inject(GetFiltersUseCase(api<ProductApi>()))
        // Both calls are made before either flow is collected. Unlike GetBanksUseCase, each call
        // still yields its own result, and the server gets two requests.
        val first = useCase.execute(GetFiltersParam("sneakers", mapOf("brand" to "nike"), true))
        val second = useCase.execute(GetFiltersParam("sneakers", emptyMap()))
        assertEquals(3, first.toList().single().getOrThrow().resultCount)
        assertEquals(4, second.toList().single().getOrThrow().resultCount)
        // The filter map's entries become query parameters, and true for the third argument adds
        // quick_delivery=true. The second call leaves out the third argument and sends no
        // quick_delivery at all.
        assertEquals("GET /api/p/tabs/sneakers/filters?brand=nike&quick_delivery=true", line(server.takeRequest()))
        assertEquals("GET /api/p/tabs/sneakers/filters", line(server.takeRequest()))
    }

    @Test
    fun notificationTab_sendsTheTabTheCategoryAndThePagesCursor() = runBlocking {
        server.enqueue(json("""{"items":[],"next_cursor":"n2","tab":{"key":"market"}}"""))
        server.enqueue(json("""{"items":[]}"""))
        val useCase = inject(GetNotificationTabUseCase(api<CategoryService>()))
        // NotificationTabParam's first value goes out as tab and its second as category. The
        // page's tabKey comes from the response's tab.key.
        val first = useCase.execute(NotificationTabParam("u1", "market", null))
        assertEquals("n2", first.nextCursor)
        assertEquals("market", first.tabKey)
        assertEquals("GET /api/notifications/?tab=u1&category=market", line(server.takeRequest()))
        // The next page is asked for with the last page's cursor, and a null category is left out
        // of the query.
        useCase.execute(NotificationTabParam("u1", null, first.nextCursor))
        assertEquals("GET /api/notifications/?tab=u1&cursor=n2", line(server.takeRequest()))
    }

    @Test
    fun couponRedeem_sendsTheCodeAsCouponCode_andEmitsTheIssuedCredit() = runBlocking {
        server.enqueue(json("""{"issued_amount":5000}"""))
        val result = inject(PostCouponRedeemUseCase(api<CouponRepository>())).execute("WELCOME5").toList().single()
        assertEquals(5000, result.getOrThrow().issuedAmount)
        // The code is sent as a JSON body under the key coupon_code, and the response's
        // issued_amount becomes issuedAmount.
        assertEquals("""{"coupon_code":"WELCOME5"}""", server.takeRequest().body.readUtf8())
    }

    // ---- merging of results ----

    @Test
    fun recommendationCollection_joinsBothKeys_andMergesContainerWithTheFirstTwoItems() = runBlocking {
        server.enqueue(json("""{"container":{"id":9,"title":"T"},"items":[{"items":[]},{"items":null}]}"""))
        val useCase = inject(GetRecommendationCollectionUseCase(api<HomeApi>()))
        // The result destructures into the container and the first two items of the response, so
        // an item whose items field is null keeps that null.
        val (container, first, second) = useCase.execute(RecommendationCollectionParam(9, "a", "b")).toList().single().getOrThrow()
        assertEquals(9, container.id)
        assertEquals(emptyList<Any>(), first.items)
        assertNull(second.items)
        val joined = server.takeRequest()
        assertEquals("/api/h/recommendation_collections/containers/9/", joined.requestUrl!!.encodedPath)
        // Both keys go out joined by a comma in one key parameter: "a" and "b" become "a,b".
        assertEquals("a,b", joined.requestUrl!!.queryParameter("key"))

        server.enqueue(json("""{"container":{"id":9},"items":[{},{}]}"""))
        // With the second key null, the request has no key parameter at all, not even the first
        // key alone.
        useCase.execute(RecommendationCollectionParam(9, "a", null)).toList()
        assertEquals("GET /api/h/recommendation_collections/containers/9/", line(server.takeRequest()))
    }

    @Test
    fun recommendationCollection_aSpareContainerOrTooFewItemsIsAFailure() = runBlocking {
        server.enqueue(json("""{"container":{"id":9},"spare_container":{"id":10},"items":[{},{}]}"""))
        server.enqueue(json("""{"container":{"id":9},"items":[{}]}"""))
        val useCase = inject(GetRecommendationCollectionUseCase(api<HomeApi>()))
        // When the response has a spare_container, the result is a failure of type
        // InvalidRecommendationCollectionException that carries the spare, here id 10.
        val spare = useCase.execute(RecommendationCollectionParam(9, "a", "b")).toList().single().exceptionOrNull()
        assertEquals(10, (spare as InvalidRecommendationCollectionException).newHomeCardContainer.id)
        // A response with only one item also yields a failure, since the result needs two items.
        assertTrue(useCase.execute(RecommendationCollectionParam(9, "a", "b")).toList().single().isFailure)
    }

    @Test
    fun styleNotice_isAskedOncePerReferrerIn30Minutes() = runBlocking {
        server.enqueue(json("""{"item_type":"snackbar"}"""))
        server.enqueue(json("""{"item_type":"sheet"}"""))
        val useCase = inject(GetStyleNoticeUseCase(api<SocialApi>()))
        assertEquals("snackbar", useCase.execute(StyleNoticeParam("feed")).toList().single().getOrThrow().itemType)
        // A second ask for the same referrer yields nothing and sends no request, so the server
        // records only two requests, for feed and profile.
        assertTrue(useCase.execute(StyleNoticeParam("feed")).toList().isEmpty())
        assertEquals("sheet", useCase.execute(StyleNoticeParam("profile", true)).toList().single().getOrThrow().itemType)
        // notice_consumed defaults to false, and the second argument true sends it as true.
        assertEquals("GET /api/s/style_notice?referrer=feed&notice_consumed=false", line(server.takeRequest()))
        assertEquals("GET /api/s/style_notice?referrer=profile&notice_consumed=true", line(server.takeRequest()))
    }

    @Test
    fun brandWish_trueAddsFalseRemoves_andTheStateFollowsOnlySuccesses() = runBlocking {
        val repository = UserBrandRepository(UserBrandDataSourceImpl(api()))
        val useCase = inject(BrandWishUseCase(repository))
        server.enqueue(json("""{}"""))
        // true sends a POST to the wish list, and false sends a DELETE with the brand name in the
        // path.
        assertTrue(useCase.execute("Nike" to true).toList().single().isSuccess)
        assertEquals("POST /api/users/me/brand_wish/", line(server.takeRequest()))
        // The wish state's replay cache holds only the last action, and it changes only on
        // success: after the failed 500 removal it still reads Added("Nike").
        assertEquals(Action.Added("Nike"), useCase.observeBrandWishes().replayCache.single())
        server.enqueue(MockResponse().setResponseCode(500))
        assertTrue(useCase.execute("Nike" to false).toList().single().isFailure)
        assertEquals("DELETE /api/users/me/brand_wish/Nike/", line(server.takeRequest()))
        assertEquals(Action.Added("Nike"), useCase.observeBrandWishes().replayCache.single())
        server.enqueue(json("""{}"""))
        useCase.execute("Nike" to false).toList()
        assertEquals(Action.Deleted("Nike"), useCase.observeBrandWishes().replayCache.single())
    }

    @Test
    fun raffleSubscription_postAddsTheRafflesProduct_deleteRemovesTheId_failuresLeaveTheState() = runBlocking {
        val repository = ProductRafflesSubscribeRepository(ProductRafflesSubscribeDataSourceImpl(api()))
        server.enqueue(json("""{"product_raffle":{"product":{"release":{"id":42,"category":"c","name":"n","image_urls":[]}}}}"""))
        // A successful subscribe publishes Added with the release id from the response, 42, and
        // not the id 5 that was sent.
        assertTrue(inject(ProductRaffleSubscribeUseCase(repository)).execute(5).toList().single().isSuccess)
        assertEquals("POST /api/raffles/products/5/subscribe/", line(server.takeRequest()))
        assertEquals(Action.Added(42), repository.subscribeState.value)
        server.enqueue(MockResponse().setResponseCode(500))
        // This use case sends a DELETE. A failure leaves the state as it was, and a success
        // publishes Deleted with the id that was sent, 5.
        assertTrue(inject(SubscribeProductRaffleUseCase(repository)).execute(5).toList().single().isFailure)
        assertEquals("DELETE /api/raffles/products/5/subscribe/", line(server.takeRequest()))
        assertEquals(Action.Added(42), repository.subscribeState.value)
        server.enqueue(MockResponse().setResponseCode(204))
        inject(SubscribeProductRaffleUseCase(repository)).execute(5).toList()
        assertEquals(Action.Deleted(5), repository.subscribeState.value)
    }

    @Test
    fun socialPostLike_isLikedPicksLikeOrUnlike_andTheReturnedCountIsPublished() = runBlocking {
        // An Unconfined scope runs the repository's launched work right away on the calling
        // thread, so the published values can be read just after each call. The scope is cancelled
        // at the end.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val repository = SocialRepository(scope, SocialDataSourceImpl(api()),
            GetUserStyleUseCase(UserStyleRepository(UserStyleDataSourceImpl(api()))), view)
        server.enqueue(json("""{"id":7}"""))
        val post = inject(GetSocialPostUseCase(repository)).execute(7).toList().single().getOrThrow()
        assertEquals("GET /api/s/posts/7/", line(server.takeRequest()))
        val toggle = inject(ToggleSocialPostLikeUseCase(repository))
        server.enqueue(json("""{"count":3}"""))
        // A post that is not liked gets a POST to like, a liked one gets a DELETE, and the
        // published value pairs the post as given with the returned count as a Long.
        assertTrue(toggle.execute(post.copy(isLiked = false)).toList().single().isSuccess)
        assertEquals("POST /api/s/posts/7/like/", line(server.takeRequest()))
        assertEquals(Action.Added(post.copy(isLiked = false) to 3L), toggle.observePostCounts().value)
        server.enqueue(json("""{"count":2}"""))
        toggle.execute(post.copy(isLiked = true)).toList()
        assertEquals("DELETE /api/s/posts/7/like/", line(server.takeRequest()))
        assertEquals(Action.Deleted(post.copy(isLiked = true) to 2L), toggle.observePostCounts().value)
        scope.cancel()
    }

    @Test
    fun postLikeAndSave_updatedPostsGiveThePostFlippedWithTheReturnedCount_onlyAfterTheirOwnSuccess() = runBlocking {
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val styles = UserStyleRepository(UserStyleDataSourceImpl(api()))
        val repository = SocialRepository(scope, SocialDataSourceImpl(api()), GetUserStyleUseCase(styles), view)
        server.enqueue(json("""{"id":7,"is_liked":false,"like_count":2,"is_saved":true,"saved_count":5}"""))
        val post = inject(GetSocialPostUseCase(repository)).execute(7).toList().single().getOrThrow()
        // Takes the GET from the queue, so the takeRequest calls below see only the like and save
        // requests.
        server.takeRequest()
        val like = inject(ToggleSocialPostLikeUseCase(repository))
        val save = inject(SocialPostLikeUseCase(styles))
        val liked = mutableListOf<SocialPost>()
        val saved = mutableListOf<SocialPost>()
        // UNDISPATCHED starts both collectors at once, so they are subscribed before the first
        // execute and miss nothing.
        val jobs = listOf(launch(start = CoroutineStart.UNDISPATCHED) { like.updatedPosts.toList(liked) },
            launch(start = CoroutineStart.UNDISPATCHED) { save.updatedPosts.toList(saved) })

        server.enqueue(MockResponse().setResponseCode(500))
        assertTrue(like.execute(post).toList().single().isFailure)
        assertEquals("POST /api/s/posts/7/like/", line(server.takeRequest()))
        server.enqueue(json("""{"count":9}"""))
        // A different instance's successful run also reaches the server. That request is taken off
        // the queue, and liked staying empty shows that updatedPosts carries only this instance's
        // own successes.
        inject(ToggleSocialPostLikeUseCase(repository)).execute(post).toList() // another instance's run
        server.takeRequest()
        assertTrue(liked.isEmpty())
        server.enqueue(json("""{"count":3}"""))
        like.execute(post).toList()
        assertEquals("POST /api/s/posts/7/like/", line(server.takeRequest()))
        // After the first success the post is published flipped to liked with the returned count
        // of 3. Passing that post back sends a DELETE and publishes it unliked with count 2.
        assertEquals(listOf(post.copy(isLiked = true, likeCount = 3)), liked)
        server.enqueue(json("""{"count":2}"""))
        like.execute(liked.single()).toList()
        assertEquals("DELETE /api/s/posts/7/like/", line(server.takeRequest()))
        assertEquals(post.copy(isLiked = false, likeCount = 2), liked.last())

        server.enqueue(MockResponse().setResponseCode(500))
        assertTrue(save.execute(post).toList().single().isFailure)
        // The post was saved (is_saved true), so the save use case sends a DELETE to the user's
        // styles. The 500 publishes nothing.
        assertEquals("DELETE /api/users/me/styles/7", line(server.takeRequest()))
        assertTrue(saved.isEmpty())
        server.enqueue(json("""{"count":4}"""))
        save.execute(post).toList()
        assertEquals("DELETE /api/users/me/styles/7", line(server.takeRequest()))
        // On success the post is published unsaved with the returned count of 4. Passing that post
        // back sends a POST and publishes it saved with count 5.
        assertEquals(listOf(post.copy(isSaved = false, savedCount = 4)), saved)
        server.enqueue(json("""{"count":5}"""))
        save.execute(saved.single()).toList()
        assertEquals("POST /api/users/me/styles", line(server.takeRequest()))
        assertEquals(post.copy(isSaved = true, savedCount = 5), saved.last())
        jobs.forEach { it.cancel() }
        scope.cancel()
    }

    @Test
    fun savedBrands_sendSortAndCursor() = runBlocking {
        server.enqueue(json("""{"items":[]}"""))
        inject(GetSavedBrandFeedUseCase(UserBrandRepository(UserBrandDataSourceImpl(api()))))
            .execute(HaveBrandParam("popular", "s4"))
        assertEquals("GET /api/users/me/saved_brands/?sort=popular&cursor=s4", line(server.takeRequest()))
    }

    // ---- what is decided or checked before the call ----

    @Test
    fun address_withoutIdIsAdded_withIdIsUpdated() = runBlocking {
        // Both calls get the same response body, because only the request line shows which call
        // was made.
        val body = """{"postal_code":"01234","id":4,"address1":"A"}"""
        server.enqueue(json(body))
        server.enqueue(json(body))
        val useCase = inject(PostAddressUseCase(api<UserApi>()))
        useCase.execute(address(null)).toList().single().getOrThrow()
        // A null id in the address adds a new one with a POST, and id 4 updates that address with
        // a PUT to /addresses/4.
        assertEquals("POST /api/users/me/addresses", line(server.takeRequest()))
        useCase.execute(address(4)).toList().single().getOrThrow()
        assertEquals("PUT /api/users/me/addresses/4", line(server.takeRequest()))
    }

    @Test
    fun orderStatus_naverPayIsCheckedByBidId_othersByCheckKey_andAMissingOneIsNotSent() = runBlocking {
        // Two 404s are queued for the two calls that reach the server. Their failed results are
        // not checked, because only the request lines matter here.
        server.enqueue(MockResponse().setResponseCode(404))
        server.enqueue(MockResponse().setResponseCode(404))
        val useCase = inject(GetCheckOrderStatusUseCase(api<CouponService>()))
        useCase.execute(PaymentType.NaverPay.method to ready(checkKey = "ck", bidId = "55")).toList()
        // NaverPay is checked by the bid id in the path, while TossPay is checked by the check
        // key.
        assertEquals("GET /api/m/bids/55/pg/status", line(server.takeRequest()))
        useCase.execute(PaymentType.TossPay.method to ready(checkKey = "ck", bidId = "55")).toList()
        assertEquals("GET /api/m/pg/orders/ck/status", line(server.takeRequest()))
        // A null check key fails with a NullPointerException before any request: the server count
        // stays at 2, and a takeRequest with a 100 ms timeout returns null.
        val missing = useCase.execute(PaymentType.TossPay.method to ready(checkKey = null, bidId = "55")).toList().single()
        assertTrue(missing.exceptionOrNull() is NullPointerException)
        assertEquals(2, server.requestCount)
        assertNull(server.takeRequest(100, TimeUnit.MILLISECONDS))
    }

    // ---- helpers ----

    private inline fun <reified T> api(): T = retrofit.create(T::class.java)

    /**
     * UseCase and FlowUseCase have separate bases, so inject has one overload for each. Both set
     * the view as the application, and then return the same use case.
     */
    private fun <U : UseCase<*, *>> inject(useCase: U) = useCase.also { it.application = view }

    private fun <U : FlowUseCase<*, *>> inject(useCase: U) = useCase.also { it.application = view }

    /**
     * The JSON content type is set on every canned response.
     */
    private fun json(body: String) = MockResponse().setHeader("Content-Type", "application/json").setBody(body)

    /**
     * RecordedRequest.path includes the query string, so the line holds the method, the path and
     * the query, which is why the tests compare query order too.
     */
    private fun line(request: RecordedRequest) = "${request.method} ${request.path}"

    /**
     * Only the text "t", the id and the page of replies are given, and every other field is null.
     */
    private fun comment(id: Int, page: PaginatedComments?) =
        Comment(null, null, "t", null, null, id, null, null, null, null, page)

    private fun address(id: Int?) = UserAddressParam(id, "01234", "010", "A", "B", "N")

    /**
     * The check key and the bid id are the third and fourth arguments, the only ones the
     * order-status test varies.
     */
    private fun ready(checkKey: String?, bidId: String?) =
        PaymentGatewayReady("https://pg.example/", null, checkKey, bidId, null, null, null, null)

    /**
     * All members of this NotificationView do nothing except handleException, which appends each
     * reported exception to handled in order.
     */
    private class HandledExceptions : NotificationView {
        val handled = mutableListOf<Exception>()
        override fun getCurrentUserId(): String? = null
        override fun logout() {}
        override fun updateUnreadCount(notificationCount: NotificationCount?) {}
        override fun updateConfigHash(configHash: String) {}
        override fun handleException(exception: Exception) { handled += exception }
        override fun handleErrorBody(errorBody: ErrorBody?) {}
    }
}
