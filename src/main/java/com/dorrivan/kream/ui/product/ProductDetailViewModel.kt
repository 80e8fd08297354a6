package com.dorrivan.kream.ui.product

import analytics.EventTracker
import android.os.Bundle
import androidx.compose.runtime.MutableIntState
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.models.app.SnackBarItem
import com.dorrivan.kream.models.common.ButtonActionParameter
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.models.common.NamedActionValue
import com.dorrivan.kream.models.market.TransactionType
import com.dorrivan.kream.models.product.BrandType
import com.dorrivan.kream.models.product.ItemType
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductDetailItem
import com.dorrivan.kream.models.product.ProductOption
import com.dorrivan.kream.models.product.SalesCategory
import com.dorrivan.kream.services.market.PreviewBidParam
import com.dorrivan.kream.prefs.AuthPreference
import com.dorrivan.kream.prefs.DevelopmentPreference
import com.dorrivan.kream.services.auth.IdentificationConfirmParam
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.ui.portfolio.PortfolioActivity
import com.dorrivan.kream.ui.product.video.RelatedProductVideoItem
import com.dorrivan.kream.ui.social.SocialArgs
import com.dorrivan.kream.ui.wish.WishUpdater
import com.dorrivan.kream.usecase.auth.GetIdentificationCheck
import com.dorrivan.kream.usecase.auth.PostIdentificationConfirmUseCase
import com.dorrivan.kream.usecase.auth.PostLogoutUseCase
import com.dorrivan.kream.usecase.market.PreviewBidUseCase
import com.dorrivan.kream.usecase.my.PostMyConfirmUseCase
import com.dorrivan.kream.usecase.product.ClearSearchCardCacheUseCase
import com.dorrivan.kream.usecase.product.GetProductDetailUseCase
import com.dorrivan.kream.usecase.product.GetProductRecommendUseCase
import com.dorrivan.kream.usecase.product.GetProductUseCase
import com.dorrivan.kream.usecase.product.ProductQuery
import com.dorrivan.kream.usecase.product.RequestOption
import com.dorrivan.kream.usecase.social.GetSocialPostUseCase
import com.dorrivan.kream.usecase.user.BrandWishUseCase
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * The product detail screen's view model. Written from its callers: its Dagger factory
 * (ProductDetailViewModel_Factory gives the constructor), ProductDetailFragment and
 * ProductDetailScreen (the calls and side effects), the detail views (ProductDetailItemsView,
 * ProductDetailItemsRenderer and the view/ listeners, which call back into it) and its split
 * pieces in this package (RequestProductCollector, InitializeReducer, InitializeProductHandler,
 * UpdateProduct, NavigateWithDialogType, NavigateSellProduct, NavigateSalesInfo, the
 * identification collectors, ...), which it runs. The product comes from GetProductUseCase (the
 * product with its options, market, sales, asks, bids and detail items); the rows the screen draws
 * are built from it (productDetailRows); the "viewed together" rows page through
 * ProductsRecommendPagingSource.
 */
class ProductDetailViewModel @Inject constructor(
    val getProductUseCase: GetProductUseCase,
    private val getProductDetailUseCase: GetProductDetailUseCase,
    private val getIdentificationCheck: GetIdentificationCheck,
    private val postIdentificationConfirmUseCase: PostIdentificationConfirmUseCase,
    private val postLogoutUseCase: PostLogoutUseCase,
    val postSocialPostUseCase: GetSocialPostUseCase,
    val previewBidUseCase: PreviewBidUseCase,
    private val postMyConfirmUseCase: PostMyConfirmUseCase,
    private val getProductRecommendUseCase: GetProductRecommendUseCase,
    val clearSearchCardCacheUseCase: ClearSearchCardCacheUseCase,
    private val brandWishUseCase: BrandWishUseCase,
    val authPref: AuthPreference,
    private val developmentPreference: DevelopmentPreference,
    private val wishUpdater: WishUpdater,
    private val savedStateHandle: SavedStateHandle,
    eventTracker: EventTracker,
) : BaseViewModel<ProductDetailState, ProductEvent2>(), EventTracker by eventTracker {

    /** The screen's arguments (ProductDetailActivity hands them to the start destination). */
    val arguments: ProductDetailArgs =
        savedStateHandle.get<ProductDetailArgs>("productDetailArgs") ?: ProductDetailArgs.DefaultArgs(-1)

    val authPreference: AuthPreference get() = authPref

    /** Whether a size pick is on screen (the dialog's NORMAL pick then only selects). */
    var isSizeSelectShown: Boolean = false

    private var loginCollectorJob: Job? = null

    var recommendPagingSource: ProductsRecommendPagingSource? = null
        private set

    val isLoggedInFlow: Flow<Boolean> get() = authPref.isLoggedInFlow()

    private val pagingFlow: Flow<PagingData<ProductDetailPagingItem>> by lazy {
        Pager(PagingConfig(pageSize = 20, enablePlaceholders = false)) {
            ProductsRecommendPagingSource(getProductRecommendUseCase, arguments.productId, arguments)
                .also { recommendPagingSource = it }
        }.flow.map { page -> page.map<ProductDetailRow, ProductDetailPagingItem> { ProductDetailPagingItem.Row(it) } }
            .cachedIn(viewModelScope)
    }

    override fun initialState() = ProductDetailState(isLoggedIn = authPref.isLoggedIn())

    @JvmName("stateOf")
    fun getState(): Any = state

    @JvmName("pagingFlowOf")
    fun getPagingFlow(): Flow<PagingData<ProductDetailPagingItem>> = pagingFlow

    @JvmName("recommendPagingSourceOf")
    fun getRecommendPagingSource(): ProductsRecommendPagingSource? = recommendPagingSource

    /**
     * Starts the screen for its arguments: a product (DefaultArgs) loads; the 95 inventory's list
     * and item links hand over to their screens in this graph (the fragment pops this one).
     */
    fun initialize(isFirst: Boolean) = intent {
        when (val args = arguments) {
            is ProductDetailArgs.DefaultArgs -> {
                reduce(InitializeReducer(args))
                loginCollectorJob?.cancel()
                loginCollectorJob = authPref.isLoggedInFlow().onEach { loggedIn ->
                    val changed = loggedIn != state.isLoggedIn
                    reduce { state.copy(isLoggedIn = loggedIn) }
                    if (changed && state.productIdValue != -1) invalidate()
                }.launchIn(viewModelScope)
                loadProduct(force = true, onLoaded = InitializeProductHandler(isFirst, this@ProductDetailViewModel, args))
            }
            is ProductDetailArgs.Inventory95ListArgs ->
                postSideEffect(ProductEvent2.ItemUpdated(args.productIdValue(), args.optionText().orEmpty(), true))
            is ProductDetailArgs.Inventory95DetailArgs ->
                postSideEffect(ProductEvent2.SelectionChanged(args.inventoryIdValue(), true))
            else -> postSideEffect(ProductEvent2.RequestProductError)
        }
    }

    private suspend fun loadProduct(force: Boolean, option: String? = state.currentOption, onLoaded: ((Product) -> Unit)? = null) {
        val id = state.productId.takeIf { it != -1 } ?: arguments.productId
        getProductUseCase.execute(ProductQuery(id, option, state.baseProductId) to RequestOption(force, option != null))
            .collect(RequestProductCollector(this, onLoaded))
    }

    /** Loads the product again (pull to refresh, a changed sign-in, after a trade). */
    fun refresh() = intent {
        loadProduct(force = true)
        recommendPagingSource?.invalidate()
    }

    fun invalidate() = refresh()

    fun refreshPortfolioAfterTrade() = refresh()

    fun refreshSalesBidAsk() = refresh()

    fun fetchProduct(productId: Int, badge: Any? = null) = intent {
        getProductUseCase.execute(ProductQuery(productId, state.currentOption, state.baseProductId) to RequestOption(true, false))
            .collect(RequestProductCollector(this@ProductDetailViewModel))
    }

    /** A loaded product: the state takes it with the rows built from it. */
    fun updateProduct(product: Product) = intent {
        val rows = productDetailRows(product, state.isLoggedIn)
        updateProduct(product, rows, productDetailFooterRows(product))
    }

    // The size picked in a size dialog: the product is read again for that option.
    fun updateSize(size: String) = intent {
        reduce(SizeReducer(size))
        loadProduct(force = false, option = size.ifEmpty { null })
    }

    fun updateSizeState(size: String) = intent {
        reduce(SizeReducer(size))
        loadProduct(force = false, option = size)
    }

    fun selectSize(size: String) = updateSizeState(size)

    // ---- the bottom bar and the size dialogs ----

    /** Buy: the size dialog lists the sizes with their lowest asks; a picked size buys (or bids). */
    fun showBuyProductDialog(from: String) = intent {
        val product = state.productOrNull ?: return@intent
        if (!authPref.isLoggedIn()) return@intent postSideEffect(ProductEvent2.NavigateLoginSignup)
        isSizeSelectShown = true
        postSideEffect(ProductEvent2.OpenDetailScreen(sizeDialogArguments(SizeSelectDialog.Type.BID, product)))
    }

    /** Sell: the size dialog lists the sizes with their highest bids. */
    fun showSellProductDialog() = intent {
        val product = state.productOrNull ?: return@intent
        if (!authPref.isLoggedIn()) return@intent postSideEffect(ProductEvent2.NavigateLoginSignup)
        isSizeSelectShown = true
        postSideEffect(ProductEvent2.OpenDetailScreen(sizeDialogArguments(SizeSelectDialog.Type.ASK, product)))
    }

    /** The size row: a plain size pick for the product's sizes. */
    fun startNormalTrade() = intent {
        val product = state.productOrNull ?: return@intent
        isSizeSelectShown = false
        postSideEffect(ProductEvent2.OpenDetailScreen(sizeDialogArguments(SizeSelectDialog.Type.NORMAL, product)))
    }

    private fun sizeDialogArguments(type: SizeSelectDialog.Type, product: Product): Bundle {
        val lowest = Bundle()
        val highest = Bundle()
        product.salesOptions.orEmpty().forEach { price ->
            val key = price.productOption?.key ?: return@forEach
            lowest.putParcelable(key, price)
            highest.putParcelable(key, price)
        }
        return bundleOf(
            "dialog_type_key" to type,
            "current_option_key" to state.currentOption,
            "options_list_key" to ArrayList(product.productOptions.orEmpty().map { it.key }),
            "default_option_title_key" to (type == SizeSelectDialog.Type.NORMAL),
            "lowest_ask_key" to lowest,
            "highest_bid_key" to highest,
            // A brand sale lists its sizes from its sale info, each at the brand's price.
            "saleInfo" to product.saleInfo,
            // The storage-sell button shows when the user's inventory service is available and the
            // product takes storage selling (the dialog reads both).
            "inventoryService" to KreamApp.instance.user?.inventoryService,
            "inventoryServiceAvailable" to (product.market?.inventoryServiceAvailable == true),
            "product" to SizeSelectDialog.ProductItem(
                productId = product.id,
                imageUrl = product.imageUrls.firstOrNull() ?: product.thumbnailUrl,
                bgColor = product.backgroundColor,
                styleCode = product.release.styleCode,
                name = product.name,
                translatedName = product.release.translatedName,
            ),
        )
    }

    /** A size picked in the size dialog (the fragment hands the dialog's type over). */
    fun navigateWithDialogType(type: SizeSelectDialog.Type, size: String, sizeName: String?, screenName: String) = intent {
        navigateWithDialogType(this, type, size, this@ProductDetailViewModel, screenName, sizeName)
        isSizeSelectShown = false
    }

    fun navigateBuyProduct(transactionType: TransactionType, option: String, prevScreenName: String) = intent {
        val product = state.productOrNull ?: return@intent
        val args = bundleOf(
            "productIdKey" to product.id,
            "baseProductIdKey" to (state.baseProductId ?: product.id),
            "product_selected_option_key" to option,
            "category" to product.salesCategory,
            "transactionType" to transactionType,
            "prevScreenNameKey" to prevScreenName,
        )
        // An event product is bought at the event's price, an exclusive one at the exclusive sale's,
        // a size's quick buy (Buy100) at its 100-price (the size's lowest100): the bid is previewed
        // at it first and the preview goes with the arguments (the buy entry opens the event or
        // exclusive review, or the buy review, on it), as the separate step
        // ProductDetailViewModelNavigateBuyProduct1 does; a refused preview shows the server's message.
        val eventPrice = product.event?.price?.takeIf { product.salesCategory == SalesCategory.EVENT }
            ?: product.optionPriceLowest(option)?.takeIf { transactionType == TransactionType.Buy100 }
            // a brand's sale likewise at the brand's price for the size (the buy entry opens the brand review on it)
            ?: product.salePriceFor(option)?.takeIf { product.salesCategory == SalesCategory.BRAND }
            ?: product.exclusivePrice?.takeIf { product.salesCategory == SalesCategory.EXCLUSIVE }
            ?: return@intent postSideEffect(ProductEvent2.NavigateToDestination(product.id, args))
        previewBidUseCase.execute(transactionType to PreviewBidParam(option, product.id, eventPrice, isInstant = transactionType.isInstant))
            .collect { result ->
                result.onSuccess { preview ->
                    args.putParcelable("previewBidKey", preview)
                    postSideEffect(ProductEvent2.NavigateToDestination(product.id, args))
                }.onFailure { fromThrowable(it).handleError() }
            }
    }

    fun navigateSellProductAccess(option: String, prevScreenName: String) = intent {
        navigateSellProduct(this, option, this@ProductDetailViewModel, prevScreenName)
    }

    // ---- wishes ----

    /** The bottom bar's wish: the add-wish sheet for a product with sizes, a toggle otherwise. */
    fun toggleWish(product: Product, eventParams: Map<String, Any>) = onClickWish(product, eventParams)

    fun onClickWish(product: Product, wishEventParams: Map<String, Any>) {
        wishUpdater.onClickWish(
            product,
            wishEventParams,
            onMultipleOptions = { intent { sendWishAnalytics(this, product, wishEventParams) } },
            onSnackBarShown = { showAddWishSnackBar(it) },
            onLoginRequired = { navigateLoginSignUp() },
            onOptionsChanged = { productId, options -> onWishUpdated(productId, options) },
        )
    }

    fun onWishUpdated(productId: Int, options: List<ProductOption>?) = intent {
        if (productId == state.productIdValue) reduce(OnWishUpdatedReducer(this@ProductDetailViewModel, options))
        OnWishUpdatedStep(this)
    }

    fun showAddWishSnackBar(item: SnackBarItem) = intent {
        postSideEffect(ProductEvent2.ShowSnackBar(item))
    }

    // ---- brand wishes (the brand shortcut section) ----

    fun toggleBrandWish(index: Int, section: String, isSelected: Boolean, screenName: String) = intent {
        if (!authPref.isLoggedIn()) return@intent postSideEffect(ProductEvent2.NavigateLoginSignup)
        val brand = state.productOrNull?.brand?.name ?: section
        brandWishUseCase.execute(brand to isSelected)
            .collect(ToggleBrandWishCollector(this@ProductDetailViewModel, isSelected, brand, index, screenName))
    }

    fun updateBrandWished(brandWished: Boolean, brandSavedCount: Int?) = intent {
        asSideEffect().updateBrandFeedShortcutWish(brandWished, brandSavedCount)
    }

    // ---- navigation ----

    fun navigateLoginSignUp() = intent { postSideEffect(ProductEvent2.NavigateLoginSignup) }

    fun showLogin() = navigateLoginSignUp()

    fun navigateIdentification() = intent { postSideEffect(ProductEvent2.NavigateIdentification) }

    fun navigateBrandFeed(brand: String) = intent { postSideEffect(ProductEvent2.OpenUrl(brand)) }

    /** A link: the app's own links open through UriScheme, others in the in-app browser. */
    fun navigateWeb(url: String, isInternalDeeplink: Boolean) = intent {
        navigateWeb(this, url, isInternalDeeplink || url.startsWith("kreamapp://"))
    }

    fun navigateProductDetail(productId: Int, productImageUrl: String? = null) = intent {
        postSideEffect(
            ProductEvent2.OpenReviewScreen(
                bundleOf("product_detail_args_key" to ProductDetailArgs.DefaultArgs(productId, source = "product_detail"))
            )
        )
    }

    fun openProductDetail(productId: Int) = navigateProductDetail(productId)

    fun navigateProductFeed(productId: Int) = intent {
        postSideEffect(ProductEvent2.OpenSocial(SocialArgs.ProductFeed(productId, sort = "featured")))
    }

    fun navigateProductFeedById(productId: Int) = navigateProductFeed(productId)

    fun navigateProductVideo(item: RelatedProductVideoItem) = intent { navigateProductVideo(this, item) }

    /** The sales, asks and bids list (the sales info screen) at the given tab. */
    fun navigateSalesInfo(index: Int) = intent { navigateSalesInfo(this, index, this@ProductDetailViewModel) }

    /** Price alerts: the notification settings for this product (signed in only). */
    fun navigateAddPriceNotification() = intent {
        if (!authPref.isLoggedIn()) return@intent postSideEffect(ProductEvent2.NavigateLoginSignup)
        postSideEffect(ProductEvent2.ShowMessage(state.productIdValue, state.currentOption))
    }

    /** The portfolio's add screen for this product. */
    fun addPortfolio() = intent {
        if (!authPref.isLoggedIn()) return@intent postSideEffect(ProductEvent2.NavigateLoginSignup)
        postSideEffect(
            ProductEvent2.OpenBundleScreen(
                bundleOf(
                    "launch_fragment" to PortfolioActivity.Launch.AddPortfolio,
                    "productIdKey" to state.productIdValue,
                    "product_selected_option_key" to state.currentOption,
                )
            )
        )
    }

    fun showCouponBottomSheet() = intent { postSideEffect(ProductEvent2.ScrollToPosition(state.productIdValue)) }

    // ---- tabs ----

    fun isTabSectionLoaded(): Boolean = state.items.any { it.isTabSection }

    fun loadTabSection() = refresh()

    /** Scrolls the list to the section of the tab at [index] of the tab row. */
    fun scrollToTab(index: Int) = intent {
        val tabs = state.items.tabRowTabs()
        val type = tabs.getOrNull(index)?.type ?: return@intent
        val position = state.items.indexOfFirst { ProductDisplaySectionChildItem.TabRowItem.TabType.from(it.keyType) == type }
        if (position >= 0) reduce { state.copy(scrollToTabIndex = position) }
    }

    /**
     * The latest trades' "all" button (its tab's index) and the header's sales link (0): the full
     * sales, asks and bids lists at that tab (the listeners' name for it).
     */
    fun requestTabScroll(index: Int) = navigateSalesInfo(index)

    fun setScrollToTabIndex(index: Int) = intent { reduce { state.copy(scrollToTabIndex = index) } }

    // ---- buttons the server's sections carry ----

    /**
     * A section's button: a link opens, a coupon opens the coupon sheet, login asks to sign in;
     * [screenName] names the screen for tracking.
     */
    fun handleButtonAction(type: ButtonActionType?, text: String?, parameters: List<ButtonActionParameter>?, screenName: String?) = intent {
        when (type) {
            ButtonActionType.Url, ButtonActionType.Uri, ButtonActionType.InAppMove, ButtonActionType.Open ->
                text?.let { navigateWeb(it, true) }
            ButtonActionType.PageMoveWeb, ButtonActionType.OPEN_WEB_BROWSING -> text?.let { navigateWeb(it, false) }
            ButtonActionType.Toast -> text?.let { postSideEffect(ProductEvent2.OpenWebPage(it)) }
            ButtonActionType.NamedAction, ButtonActionType.ConfirmUrl -> when (text) {
                null -> Unit
                NamedActionValue.LoginAndRefresh.action -> postSideEffect(ProductEvent2.NavigateLoginSignup)
                NamedActionValue.ShowProductCoupons.action -> postSideEffect(ProductEvent2.ScrollToPosition(state.productIdValue))
                "sales_info" -> navigateSalesInfo(this, 0, this@ProductDetailViewModel)
                else -> postMyConfirmUseCase.execute(text).collect(RequestConfirmTypeCollector(this, text, this@ProductDetailViewModel))
            }
            null -> Unit
        }
    }

    fun handleButtonAction(type: ButtonActionType?, text: String?, parameters: List<ButtonActionParameter>?, screenName: String?, clickPosition: Int) =
        handleButtonAction(type, text, parameters, screenName)

    fun handleButtonAction(type: ButtonActionType?, text: String?, parameters: List<ButtonActionParameter>?) =
        handleButtonAction(type, text, parameters, null)

    fun onButtonAction(productKey: String): (ButtonActionType?, String?, List<ButtonActionParameter>?) -> Unit =
        { type, text, parameters -> handleButtonAction(type, text, parameters, productKey) }

    // ---- identification and sign-out ----

    fun checkIdentification(key: String) = intent {
        reduce(ShowProgressReducer)
        getIdentificationCheck.execute(key).collect(CheckIdentificationCollector(asEvent(), this@ProductDetailViewModel))
    }

    fun confirmIdentification(idKey: String) = intent {
        reduce(ShowProgressReducer)
        postIdentificationConfirmUseCase.execute(IdentificationConfirmParam(idKey))
            .collect(ConfirmIdentificationCollector(asEvent(), this@ProductDetailViewModel))
    }

    /** A failed identification check: the identification dialog (handled: true, for handleError). */
    fun onIdentificationCheckFailed(): Boolean {
        intent { postSideEffect(ProductEvent2.ToggleVisibility(false)) }
        return true
    }

    fun logout() = intent {
        postLogoutUseCase.execute(Unit).collect { KreamApp.instance.logout() }
    }

    /*
     * The split pieces take the container under the event type's other names (ProductEvent,
     * ProductDetailSideEffect); every event posted is a ProductEvent2.
     */
    @Suppress("UNCHECKED_CAST")
    private fun SimpleSyntax<ProductDetailState, ProductEvent2>.asSideEffect() = this as SimpleSyntax<ProductDetailState, ProductDetailSideEffect>

    @Suppress("UNCHECKED_CAST")
    private fun SimpleSyntax<ProductDetailState, ProductEvent2>.asEvent() = this as SimpleSyntax<ProductDetailState, ProductEvent>
}
