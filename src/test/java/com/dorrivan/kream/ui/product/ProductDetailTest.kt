package com.dorrivan.kream.ui.product

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import com.dorrivan.kream.R
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.models.market.TransactionType
import com.dorrivan.kream.AppStartTest
import com.dorrivan.kream.InMemoryAndroidKeyStore
import com.dorrivan.kream.ShadowStartingApplication
import com.dorrivan.kream.ui.trade.TradeScreens
import com.dorrivan.kream.ui.trade.buy.BuyProductActivity
import com.dorrivan.kream.util.UriScheme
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
import android.view.MotionEvent
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.onGloballyPositioned
import com.dorrivan.kream.ui.widget.compose.zoomable.KreamZoomableLayout
import kotlinx.coroutines.cancel
import org.orbitmvi.orbit.container

/**
 * The product detail: a product's link opens ProductDetailActivity on the stand-in's
 * product, which shows its name, its last sale and retail price, and its latest sales; a 95
 * inventory link opens the option's items and an item's page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartingApplication::class])
class ProductDetailTest {
    companion object {
        private lateinit var stand: backend.Backend

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            InMemoryAndroidKeyStore.install()
            stand = AppStartTest.startBackend()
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

    /**
     * The full lists (SalesInfoFragment): the last sale opens the product's sales; the Asks tab
     * lists its asks, lowest first (each list was handed the other's use case: Asks showed the bids).
     */
    @Test
    fun lastSale_opensTheSalesAndTheAsksTabListsTheAsks() {
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), ProductDetailActivity::class.java)
            .putExtra("product_detail_args_key", ProductDetailArgs.DefaultArgs(2))
        val activity = Robolectric.buildActivity(ProductDetailActivity::class.java, intent).setup().get()
        TradeScreens.settle({ texts(activity).contains("Last sale") }, 20000)
        tap(activity, "Last sale")
        // its tabs, then the sales, newest first, each with its date
        TradeScreens.settle({ texts(activity).lines().contains("Asks") && texts(activity).contains("26/12/12") }, 20000)
        assertTrue(texts(activity).replace('\n', '|'), texts(activity).contains("175,000원"))
        tap(activity, "Asks")
        TradeScreens.settle({ texts(activity).contains("179,000원") }, 20000)
        val shown = texts(activity)
        listOf("179,000원", "184,000원", "189,000원").forEach { assertTrue("$it not shown: ${shown.replace('\n', '|')}", shown.contains(it)) }
        assertTrue("a bid under Asks: ${shown.replace('\n', '|')}", !shown.contains("155,000원"))
    }

    /**
     * The 95 inventory: a product95 link opens the option's items, cheapest first; the sort row
     * ("available only") leaves the sold-out one out; an item opens its page with the other items
     * of its size.
     */
    @Test
    fun product95Link_listsTheItemsAndOpensAnItemPage() {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        UriScheme.handleUri(from, Uri.parse("kreamapp://shop/product95?id=1&option=260"), supportDefer = true)
        val activity = Robolectric.buildActivity(ProductDetailActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        TradeScreens.settle({ texts(activity).contains("126,000원") }, 20000)
        assertTrue(texts(activity).replace('\n', '|'), texts(activity).contains("112,000원"))
        activity.findViewById<View>(R.id.label_text).performClick()
        TradeScreens.settle({ texts(activity).contains("119,000원") && !texts(activity).contains("112,000원") }, 20000)
        assertTrue(texts(activity).replace('\n', '|'), texts(activity).contains("119,000원") && !texts(activity).contains("112,000원"))
        // a row takes the tap on its whole card
        TradeScreens.walk(activity.window.decorView) { view, node, shown ->
            node == null && shown == "119,000원" && generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        }
        TradeScreens.settle({ texts(activity).contains("Related products") }, 20000)
        val page = texts(activity)
        // its own price, from the page's price section
        listOf("Stride Runner 1 Low White", "260", "126,000원", "95점 구매가", "119,000원").forEach { assertTrue("$it not shown: ${page.replace('\n', '|')}", page.contains(it)) }
    }

    /**
     * A size picked on the product page (the size dialog's result) reads the page at that size: the
     * size row shows it and the last sale is the size's (the pick only stored the size); the style
     * code shows the release's (it showed the colorway, which the product has none of).
     */
    @Test
    fun sizePick_readsThePageAtTheSizeWithItsStyleCode() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity::class.java)
            .putExtra("product_detail_args_key", ProductDetailArgs.DefaultArgs(1))
        val activity = Robolectric.buildActivity(ProductDetailActivity::class.java, intent).setup().get()
        TradeScreens.settle({ texts(activity).contains("158,000원") }, 20000)
        assertTrue(texts(activity).replace('\n', '|'), texts(activity).contains("SC-0001") && texts(activity).contains("All sizes"))
        val detail = (activity as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .first { it is ProductDetailFragment }
        detail.childFragmentManager.setFragmentResult("SelectSizeKey",
            androidx.core.os.bundleOf("newSize" to "240", "dialog_type_key" to SizeSelectDialog.Type.NORMAL))
        TradeScreens.settle({ texts(activity).contains("155,000원") && !texts(activity).contains("All sizes") }, 20000)
        val shown = texts(activity)
        assertTrue(shown.replace('\n', '|'), shown.contains("155,000원") && !shown.contains("158,000원") && shown.lines().contains("240"))
    }

    /**
     * A brand sale's Buy: the size dialog lists the brand's sizes (its sale info) under "Buy"; a
     * size picked shows the brand's price for it and the brand purchase button (every size showed
     * "Bid": the dialog was never handed the sale info).
     */
    @Test
    fun brandSaleBuy_listsTheSizesAtTheBrandsPrice() {
        val app = RuntimeEnvironment.getApplication() as KreamApp
        val credential = stand.state.login("buyer@market.example", "market1234!")
        app.authPreference.saveTokens(credential.accessToken, credential.refreshToken)
        val intent = Intent(app, ProductDetailActivity::class.java).putExtra("product_detail_args_key", ProductDetailArgs.DefaultArgs(31))
        val activity = Robolectric.buildActivity(ProductDetailActivity::class.java, intent).setup().get()
        TradeScreens.settle({ texts(activity).contains("브랜드 구매") }, 20000)
        TradeScreens.settle({ android.os.SystemClock.elapsedRealtime() > 1500 }, 5000)
        tap(activity, "브랜드 구매")
        var dialog: SizeSelectDialog? = null
        TradeScreens.settle({
            dialog = (activity as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .flatMap { listOf(it) + it.childFragmentManager.fragments }.filterIsInstance<SizeSelectDialog>().firstOrNull()
            dialog?.view != null
        }, 20000)
        val sheet = checkNotNull(dialog).requireView()
        assertTrue(texts(sheet), texts(sheet).contains("Buy") && texts(sheet).contains("S") && !texts(sheet).contains("Bid"))
        TradeScreens.walk(sheet) { view, node, shown ->
            node == null && shown == "M" && generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        }
        TradeScreens.settle({ texts(sheet).contains("71,000원") }, 5000)
        assertTrue(texts(sheet), texts(sheet).contains("71,000원"))
    }

    /**
     * The 95 item's Buy, signed in and identified: the page previews the purchase with the item's
     * option and opens the buy screens as a 95 purchase of it (the option's key stood at
     * ProductDetails' default, null, so nothing started).
     */
    @Test
    fun product95Buy_opensTheBuyScreensForTheItemsOption() {
        val app = RuntimeEnvironment.getApplication() as KreamApp
        val credential = stand.state.login("buyer@market.example", "market1234!")
        app.authPreference.saveTokens(credential.accessToken, credential.refreshToken)
        app.updateMe(stand.state.userByEmail("buyer@market.example"))
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        UriScheme.handleUri(from, Uri.parse("kreamapp://shop/product95/9504"), supportDefer = true)
        val activity = Robolectric.buildActivity(ProductDetailActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        TradeScreens.settle({ texts(activity).contains("Northpeak Trail 2 Olive") }, 20000)
        // the Buy bar takes a tap a second (clickableRipple's interval), counted from the clock's start
        TradeScreens.settle({ android.os.SystemClock.elapsedRealtime() > 1500 }, 5000)
        tap(activity, "Buy")
        var started: Intent? = null
        TradeScreens.settle({
            started = generateSequence { shadowOf(activity).nextStartedActivity }
                .firstOrNull { it.component?.className == BuyProductActivity::class.java.name } ?: started
            started != null
        }, 20000)
        val buy = checkNotNull(started) { "no buy screen: ${texts(activity).replace('\n', '|')}" }
        assertEquals(TransactionType.Buy95, buy.getSerializableExtra("transactionType"))
        assertEquals("270", buy.getStringExtra("product_selected_option_key"))
        assertEquals(4, buy.getIntExtra("productIdKey", -1))
        assertEquals(9504, buy.getIntExtra("inventoryId", -1))
    }

    /**
     * The 95 item page ends with the mediation notice the config carries (its row built the
     * notice's item type instead of drawing it, so nothing showed).
     */
    @Test
    fun product95Page_endsWithTheConfigsMediationNotice() {
        val app = RuntimeEnvironment.getApplication() as KreamApp
        val notice = "Market is a mediator of mail-order sales, not a party to them."
        val seeded = stand.state.config
        stand.state.config = seeded.copy(kreamMediationProduct = notice)
        app.configRepository.config = stand.state.config
        try {
            val from = Robolectric.buildActivity(Activity::class.java).setup().get()
            UriScheme.handleUri(from, Uri.parse("kreamapp://shop/product95/9504"), supportDefer = true)
            val activity = Robolectric.buildActivity(ProductDetailActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
            TradeScreens.settle({ texts(activity).contains("Northpeak Trail 2 Olive") }, 20000)
            val scrollBy = androidx.compose.ui.semantics.SemanticsActions.ScrollBy
            TradeScreens.settle({
                TradeScreens.walk(activity.window.decorView) { _, node, _ ->
                    if (node != null && scrollBy in node.config) node.config[scrollBy].action?.invoke(0f, 3000f)
                    false
                }
                texts(activity).contains(notice)
            }, 20000)
            assertTrue(texts(activity).replace('\n', '|'), texts(activity).contains(notice))
        } finally {
            stand.state.config = seeded
        }
    }

    /**
     * A wish on a "viewed together" product, signed in: the sheet of its sizes gets the wish's
     * parameters with the product's image under "tag" (they carried its discount rate).
     */
    @Test
    fun viewedTogetherWish_logsTheProductsImage() {
        val app = RuntimeEnvironment.getApplication() as KreamApp
        val credential = stand.state.login("buyer@market.example", "market1234!")
        app.authPreference.saveTokens(credential.accessToken, credential.refreshToken)
        val intent = Intent(app, ProductDetailActivity::class.java).putExtra("product_detail_args_key", ProductDetailArgs.DefaultArgs(2))
        val activity = Robolectric.buildActivity(ProductDetailActivity::class.java, intent).setup().get()
        TradeScreens.settle({ texts(activity).contains("Last sale") }, 20000)
        val scrollBy = androidx.compose.ui.semantics.SemanticsActions.ScrollBy
        val tag = androidx.compose.ui.semantics.SemanticsProperties.TestTag
        val click = androidx.compose.ui.semantics.SemanticsActions.OnClick
        var card: androidx.compose.ui.semantics.SemanticsNode? = null
        TradeScreens.settle({
            TradeScreens.walk(activity.window.decorView) { _, node, _ ->
                if (node != null && scrollBy in node.config) node.config[scrollBy].action?.invoke(0f, 1500f)
                if (node != null && tag in node.config && node.config[tag] == "productItemView") card = node
                card != null
            }
        }, 20000)
        val wish = generateSequence(listOf(checkNotNull(card))) { level -> level.flatMap { it.children }.takeIf { it.isNotEmpty() } }
            .flatten().first { it !== card && click in it.config }
        wish.config[click].action?.invoke()
        var sheet: androidx.fragment.app.Fragment? = null
        TradeScreens.settle({
            sheet = (activity as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .flatMap { it.childFragmentManager.fragments }.firstOrNull { it.arguments?.containsKey("amplitudeParamKey") == true }
            sheet != null
        }, 20000)
        val product = checkNotNull(sheet).requireArguments().getParcelable<com.dorrivan.kream.models.product.LightweightProduct>("product_key")
        val params = sheet!!.requireArguments().getSerializable("amplitudeParamKey") as Map<*, *>
        assertEquals(stand.state.product(checkNotNull(product).id)?.release?.imageUrls?.first(), params["tag"])
    }

    /**
     * A pull on the 95 item page reloads the item and then stops the spinner (the pull set the
     * screen's refreshing flag and nothing set it back, so the spinner turned on).
     */
    @Test
    fun product95Pull_stopsTheSpinnerOnceReloaded() {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        UriScheme.handleUri(from, Uri.parse("kreamapp://shop/product95/9504"), supportDefer = true)
        val activity = Robolectric.buildActivity(ProductDetailActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        TradeScreens.settle({ texts(activity).contains("Northpeak Trail 2 Olive") }, 20000)
        val swipe = activity.findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        // the layout's listener, as its touch handling calls it once a pull is let go past the trigger
        val listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener")
            .apply { isAccessible = true }.get(swipe) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
        listener.onRefresh()
        TradeScreens.settle({ swipe.isRefreshing }, 5000)
        TradeScreens.settle({ !swipe.isRefreshing }, 10000)
        assertTrue("the spinner still turns after the reload", !swipe.isRefreshing)
    }

    /**
     * The zoomable images' double tap zooms in from where the layout rests, its minScale (the
     * layout compared the zoom with 1, so at a minScale of 1.5 a double tap only reset it; below 1
     * its pan bounds came out negative and the layout threw as it was laid out).
     */
    @Test
    fun zoomableDoubleTap_zoomsInFromMinScale() = listOf(1.5f, 0.5f).forEach { minScale ->
        val activity = Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup().get()
        var content: androidx.compose.ui.layout.LayoutCoordinates? = null
        activity.setContent {
            KreamZoomableLayout(minScale = minScale, maxScale = 3f, doubleTapZoomEnabled = true) {
                Box(Modifier.fillMaxSize().onGloballyPositioned { content = it })
            }
        }
        // the content's zoom: how wide 100 of its pixels stand on the screen
        val zoom = { content?.let { (it.localToRoot(Offset(100f, 0f)).x - it.localToRoot(Offset.Zero).x) / 100f } ?: 0f }
        TradeScreens.settle({ zoom() > minScale - 0.01f }, 5000)
        val view = activity.window.decorView
        val (x, y) = view.width / 2f to view.height / 2f
        val start = android.os.SystemClock.uptimeMillis()
        listOf(0L to MotionEvent.ACTION_DOWN, 50L to MotionEvent.ACTION_UP, 150L to MotionEvent.ACTION_DOWN, 200L to MotionEvent.ACTION_UP)
            .forEach { (at, action) ->
                val down = if (action == MotionEvent.ACTION_DOWN) start + at else start + at - 50
                view.dispatchTouchEvent(MotionEvent.obtain(down, start + at, action, x, y, 0))
            }
        TradeScreens.settle({ zoom() > 2.99f }, 10000)
        assertEquals("a double tap at minScale $minScale", 3f, zoom(), 0.01f)
    }

    /**
     * A brand wish toggled twice rewrites only the shortcut's count, its first lookup, in place (the
     * count went to the end, so the second toggle wrote it over the brand's entry).
     */
    @Test
    fun brandWishTwice_rewritesOnlyTheCount() = kotlinx.coroutines.runBlocking {
        val lookup = { key: String, text: String -> com.dorrivan.kream.models.common.TextLookup(key, null, text, null, null, null, null, null, null) }
        val description = com.dorrivan.kream.models.common.TextDisplayItem("{n} saved {brand}", listOf(lookup("n", "10"), lookup("brand", "Stride")), null, null, null, null, null, null)
        val shortcut = ProductDisplaySectionChildItem.DisplayItem(com.dorrivan.kream.models.common.GenericDisplayItem(null, null, null, null, description, null, null))
        val scope = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Default)
        val host = object : org.orbitmvi.orbit.ContainerHost<ProductDetailState, ProductDetailSideEffect> {
            override val container = scope.container<ProductDetailState, ProductDetailSideEffect>(ProductDetailState(detailItems =
                kotlinx.collections.immutable.persistentListOf(ProductDetailCommonItemType.ProductDisplaySection(null, null, null, kotlinx.collections.immutable.persistentListOf(shortcut)))))
        }
        host.intent { updateBrandFeedShortcutWish(true, 11) }.join()
        host.intent { updateBrandFeedShortcutWish(false, 10) }.join()
        val section = host.container.stateFlow.value.detailItems.single() as ProductDetailCommonItemType.ProductDisplaySection
        val lookups = (section.items.single() as ProductDisplaySectionChildItem.DisplayItem).item.description?.lookups
        scope.cancel()
        assertEquals(listOf("n" to "10", "brand" to "Stride"), lookups?.map { it.key to it.text })
    }

    private fun tap(activity: Activity, text: String) = TradeScreens.walk(activity.window.decorView) { _, node, shown ->
        if (node == null || shown == null || shown.trim() != text) return@walk false
        val click = androidx.compose.ui.semantics.SemanticsActions.OnClick
        generateSequence(node) { it.parent }.firstOrNull { click in it.config }?.config?.get(click)?.action?.invoke() != null
    }

    private fun texts(activity: Activity): String = texts(activity.window.decorView)

    private fun texts(root: View): String {
        val all = StringBuilder()
        TradeScreens.walk(root) { _, _, text ->
            if (!text.isNullOrEmpty()) all.append(text).append('\n')
            false
        }
        return all.toString()
    }
}
