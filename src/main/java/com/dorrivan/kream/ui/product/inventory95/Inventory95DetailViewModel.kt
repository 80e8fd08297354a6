/*
 * Drives the detail screen for one inventory item, whose id comes from saved state. It turns the
 * loaded product into three section lists in state and turns user actions into one-shot effects
 * such as navigation, dialogs and messages. Loading is split in two. `invalidate` asks the use
 * case to fetch, while a separate collector on the use case's shared `inventoryFlow` builds the
 * sections and writes state. Buying runs from `onClickBuy` through checks for active product,
 * login, identification and release warning into `navigateBuyProduct`, which asks for a bid
 * preview and then posts `TransactionStart`. Section building and the purchase gate also read
 * app-wide values from `KreamApp.instance`: the current user, banners and config.
 */
package com.dorrivan.kream.ui.product.inventory95

import analytics.EventTracker
import analytics.CrashLogger
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.format.hasOptionValue
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.R
import com.dorrivan.kream.models.app.Banner
import com.dorrivan.kream.models.common.ButtonActionParameter
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.models.common.GenericDisplayType
import com.dorrivan.kream.models.common.NamedActionValue
import com.dorrivan.kream.models.common.SectionStyle
import com.dorrivan.kream.models.market.TransactionType
import com.dorrivan.kream.models.product.Inventory95Product
import com.dorrivan.kream.models.product.Inventory95ProductItem
import com.dorrivan.kream.models.product.KeyType
import com.dorrivan.kream.models.product.ProductItemType
import com.dorrivan.kream.models.product.WarningType
import com.dorrivan.kream.prefs.AuthPreference
import com.dorrivan.kream.services.auth.IdentificationConfirmParam
import com.dorrivan.kream.services.market.PreviewBidParam
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.ui.common.DisplayItem
import com.dorrivan.kream.ui.common.SectionStyleItem
import com.dorrivan.kream.ui.common.SectionStyleLookup
import com.dorrivan.kream.ui.product.ProductDetailCommonItemType
import com.dorrivan.kream.ui.product.ProductDisplaySectionChildItem
import com.dorrivan.kream.ui.product.ProductKeyItem
import com.dorrivan.kream.usecase.auth.GetIdentificationCheck
import com.dorrivan.kream.usecase.auth.PostIdentificationConfirmUseCase
import com.dorrivan.kream.usecase.auth.PostLogoutUseCase
import com.dorrivan.kream.usecase.market.PreviewBidUseCase
import com.dorrivan.kream.usecase.product.InventoryFlowUseCase
import com.dorrivan.kream.util.NonCrashLogException
import com.dorrivan.kream.util.dpIntToPx
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * The `EventTracker` interface is delegated to the injected tracker, so tracking calls can be made
 * on this ViewModel directly. State is `Inventory95DetailState` and one-shot events are
 * `Inventory95Effect`, both handled through orbit's `intent`, `reduce` and `postSideEffect`.
 */
@HiltViewModel
class Inventory95DetailViewModel @Inject constructor(
    private val getInventory95ProductUseCase: InventoryFlowUseCase,
    private val getIdentificationCheck: GetIdentificationCheck,
    private val postIdentificationConfirmUseCase: PostIdentificationConfirmUseCase,
    private val postLogoutUseCase: PostLogoutUseCase,
    private val previewBidUseCase: PreviewBidUseCase,
    private val authPreference: AuthPreference,
    savedStateHandle: SavedStateHandle,
    private val eventTracker: EventTracker
) : BaseViewModel<Inventory95DetailState, Inventory95Effect>(), EventTracker by eventTracker {

    /**
     * Starts with the default state, so `productOrNull` stays null until the first matching
     * product reaches the collector in `init`.
     */
    override fun initialState(): Inventory95DetailState
        = Inventory95DetailState()

    /**
     * Read once under the key "inventoryId". If the key is absent, construction throws, so every
     * route to this screen must supply it.
     */
    val inventoryId: Int =
        savedStateHandle.get<Int>("inventoryId") ?: throw IllegalStateException()

    /**
     * The fetch is started first and the collectors are launched after it. The product reaches
     * state only through the `inventoryFlow` collector, never through `invalidate`'s own collect.
     */
    init {
        // `refresh` = true, so a first load whose product has a non-empty image URL also posts
        // `ScrollToTop`.
        invalidate(true)
        viewModelScope.launch {
            // Every false emission routes to login, not just a change from true to false. If the
            // flow emits false when first collected, a logged-out user is sent to login as soon as
            // the screen opens.
            authPreference.isLoggedInFlow.collect {
                if (!it) {
                    navigateLoginSignUp()
                }
            }
        }
        viewModelScope.launch {
            // Only this collector writes the product into state. Nulls are filtered out, so a null
            // emission keeps the previous product on screen instead of blanking it.
            // Only this page's item: the repository's flow holds the last item any page loaded
            // (a related item's page, or the item before an unknown one).
            getInventory95ProductUseCase.inventoryFlow.filterNotNull().filter { it.id == inventoryId }.collect { product ->
                val (productDetailSections, productInfoSections, relatedSections) = buildSections(
                    product
                )
                // All four fields are replaced in one reduce, so the product and the sections
                // built from it always change together.
                intent {
                    reduce {
                        state.copy(
                            productOrNull = product,
                            productDetailSections = productDetailSections,
                            productInfoSections = productInfoSections,
                            relatedSections = relatedSections
                        )
                    }
                }
            }
        }
    }

    /**
     * Only a successful check posts `TransactionConfirmation` carrying the result value. A failed
     * check is dropped with no effect or message, and every successful emission of the flow posts
     * its own effect.
     */
    fun checkIdentification(identificationToken: String) {
        viewModelScope.launch {
            getIdentificationCheck.execute(identificationToken).collect {
                it.getOrNull()?.let {
                    intent {
                        postSideEffect(Inventory95Effect.TransactionConfirmation(it))
                    }
                }
            }
        }
    }

    /**
     * On success the app-wide user is replaced by a copy with `isIdentified` forced to true. That
     * is what lets a later `onClickBuy` pass its identification gate. A failure leaves the user
     * unchanged.
     */
    fun confirmIdentification(identificationToken: String) {
        viewModelScope.launch {
            postIdentificationConfirmUseCase.execute(IdentificationConfirmParam(identificationToken))
                .collect {
                    it.getOrNull()?.let { user -> KreamApp.instance.updateMe(user.copy(
                        isIdentified = true
                    )) }
                }
        }
    }

    /**
     * A Url action with a null value does nothing. Of the named actions, only the two handled
     * below do anything. A null or any other action type is ignored.
     */
    fun handleButtonAction(
        actionType: ButtonActionType?,
        actionValue: String?,
        actionParameters: ImmutableList<ButtonActionParameter>
    ) {
        when (actionType) {
            ButtonActionType.Url -> actionValue?.let {
                navigateWeb(
                    url = actionValue,
                    isWebScheme = true
                )
            }
            // The raw `actionValue` string is mapped through `NamedActionValue.fromValue`. Any
            // result other than the two matched cases falls to `else` and does nothing.
            ButtonActionType.NamedAction -> when (NamedActionValue.fromValue(actionValue)) {
                NamedActionValue.ShowProductCoupons -> showCouponBottomSheet()
                NamedActionValue.LoginAndRefresh -> navigateLoginSignUp()
                else -> Unit
            }
            else -> Unit
        }
    }

    /**
     * Takes the image URL, discount rate and price from the current state and asks for a bid
     * preview of type `Buy95`, with `haveNoInventory` set to true. Each successful preview
     * emission posts a `TransactionStart` that carries the preview result. False and an empty map
     * are passed as fixed arguments.
     */
    fun navigateBuyProduct() = intent {
        val imageUrl = state.productOrNull?.imageUrl
        val discountRate = state.productOrNull?.discountRate
        val price = state.productOrNull?.priceValue

        // If no product is loaded yet, or any one of the three values is null, the buy request
        // silently does nothing. For example, a product with a price but a null discount rate
        // shows no message and starts no transaction.
        if (imageUrl == null || discountRate == null || price == null) return@intent
        val priceDouble = price
        val discountRateInt = discountRate
        previewBidUseCase
            .execute(
                TransactionType.Buy95 to PreviewBidParam(
                    imageUrl = imageUrl,
                    discountRate = discountRateInt,
                    price = priceDouble,
                    inventoryId = inventoryId,
                    haveNoInventory = true
                )
            )
            .collect {
                // A failed preview is dropped without posting an effect, so the screen gets no
                // feedback.
                it.getOrNull()?.let {
                    postSideEffect(
                        Inventory95Effect.TransactionStart(
                            imageUrl,
                            it.transactionKey,
                            discountRateInt,
                            priceDouble,
                            false,
                            mapOf(),
                            it,
                        )
                    )
                }
            }
    }

    /**
     * The checks run in a fixed order. An inactive product shows a message, a logged-out user goes
     * to login, and an unidentified user gets the identification dialog. Next, a blocking release
     * warning opens the warning dialog, and only after all of these does the purchase start. A
     * null `isActive`, including when no product has loaded yet, counts as inactive.
     */
    fun onClickBuy() = intent {
        if (state.productOrNull?.isActive != true) {
            postSideEffect(
                Inventory95Effect.ShowStringMessage(R.string.inactive_product_message)
            )
        } else {
            // Reads the stored login flag synchronously at tap time rather than waiting on
            // `isLoggedInFlow`.
            if (authPreference.isLoggedIn) {
                val user = KreamApp.instance.user
                // A null user counts as not identified, so the identification dialog is shown.
                if (user?.isIdentified != true) {
                    postSideEffect(Inventory95Effect.ShowIdentificationDialog)
                } else {
                    val warning = state.productOrNull?.releaseWarning
                    val imageUrl = state.productOrNull?.imageUrl
                    // Without a warning, or without an image URL to test it against, the purchase
                    // goes straight ahead. `navigateBuyProduct` starts its own intent rather than
                    // running inside this one.
                    if (warning == null || imageUrl == null) {
                        navigateBuyProduct()
                    } else {
                        // Size-check warnings never block the purchase flow
                        if (warning.hasOptionValue(imageUrl) &&
                            warning.warningType != WarningType.CheckSize
                        ) {
                            postSideEffect(Inventory95Effect.ShowReleaseWarning(warning))
                        } else {
                            navigateBuyProduct()
                        }
                    }
                }
            } else {
                navigateLoginSignUp()
            }
        }
    }

    /**
     * The logout result is never posted as an effect. Only a successful emission calls
     * `KreamApp.instance.logout()`.
     */
    fun logout() {
        viewModelScope.launch {
            postLogoutUseCase.execute(Unit)
                .collect {
                    if (it.isSuccess) {
                        // A failed logout leaves the app configuration unchanged.
                        KreamApp.instance.logout()
                    }
                }
        }
    }

    /**
     * This method and the navigation and share methods below it only post their effect. The screen
     * collecting the effects carries out the actual navigation.
     */
    fun navigateIdentification() = intent {
        postSideEffect(Inventory95Effect.NavigateIdentification)
    }

    fun navigateImageViewer(imageUrls: List<String>, position: Int, title: String?) = intent {
        postSideEffect(
            Inventory95Effect.NavigateImageViewer(imageUrls, position, title)
        )
    }

    fun navigateInventory95Detail(inventoryId: Int) = intent {
        postSideEffect(Inventory95Effect.NavigateInventory95Detail(inventoryId))
    }

    fun navigateLoginSignUp() = intent {
        postSideEffect(Inventory95Effect.NavigateLoginSignUp)
    }

    fun navigateWeb(url: String, isWebScheme: Boolean) = intent {
        postSideEffect(Inventory95Effect.NavigateWeb(url, isWebScheme))
    }

    fun shareProduct() = intent {
        postSideEffect(Inventory95Effect.ShareProduct)
    }

    private fun showCouponBottomSheet() {
        intent {
            postSideEffect(Inventory95Effect.ShowCouponBottomSheet)
        }
    }

    /**
     * Calls the use case with the pair (`inventoryId`, true). Its collect writes no state, because
     * the loaded product arrives through the `inventoryFlow` collector in `init`. `ScrollToTop` is
     * posted only when `refresh` is true and the result holds a product with a non-empty image
     * URL. A failure, a null product or an empty URL never scrolls.
     */
    fun invalidate(refresh: Boolean = false) = intent {
        getInventory95ProductUseCase.execute(inventoryId to true).collect {
            if (refresh && !it.getOrNull()?.imageUrl.isNullOrEmpty()) {
                postSideEffect(Inventory95Effect.ScrollToTop)
            }
        }
    }

    /**
     * Section building reads banners and config from `KreamApp.instance` at build time. Changes to
     * those values show up only when the next matching product emission rebuilds the sections.
     */
    companion object {
        // Splits the product into detail, review and related sections
        private fun buildSections(
            product: Inventory95Product
        ): Triple<ImmutableList<ProductDetailCommonItemType>, ImmutableList<DisplayItem>, ImmutableList<ProductDetailCommonItemType>> {
            // `info` becomes the detail sections, `productInfo` the review rows and `related` the
            // related sections. They are returned in that order to the destructuring in `init`.
            val info = ArrayList<ProductDetailCommonItemType>()
            val productInfo = ArrayList<DisplayItem>()
            val related = ArrayList<ProductDetailCommonItemType>()

            // `info` is filled in this order: release notice, price section, brand name, benefit
            // section, delivery information, banner. All of these are optional except the brand
            // name.
            product.notice?.releaseNoticeOrNull?.let {
                info += ProductDetailCommonItemType.ProductNotice2(it)
            }
            // Only the first `DisplaySection` item keyed `ProductPrice` is used. It is skipped
            // entirely when none of its children map to a supported child type, because
            // `toDisplaySectionChildItems` then returns null.
            product.productItems?.firstOrNull {
                it.itemType == ProductItemType.DisplaySection &&
                    it.key == KeyType.ProductPrice
            }?.let { item ->
                item.toDisplaySectionChildItems()?.let {
                    info += ProductDetailCommonItemType.ProductDisplaySection(
                        title = item.title,
                        key = item.key,
                        destinationUrl = item.destinationUrl,
                        items = it.toImmutableList()
                    )
                }
            }
            // Always added, so the detail list is never empty even when the product has no items.
            info += ProductKeyItem.Inventory95BrandName(product)
            product.productItems?.firstOrNull {
                it.itemType == ProductItemType.DisplaySection &&
                    it.key == KeyType.BenefitDescriptions
            }?.let { item ->
                item.toDisplaySectionChildItems()?.let {
                    info += ProductDetailCommonItemType.ProductDisplaySection(
                        title = item.title,
                        key = item.key,
                        destinationUrl = item.destinationUrl,
                        items = it.toImmutableList()
                    )
                }
            }
            // Delivery methods are first narrowed to those targeting `Buy95`. An empty result is
            // turned into null, so no empty delivery row is added.
            product.extraDeliveryMethod?.filterByTargetType(TransactionType.Buy95)
                ?.ifEmpty {
                    null
                }?.let {
                    info += ProductDetailCommonItemType.DeliveryInformation(it.toImmutableList())
                }
            // A banner is added only when the product enables additional info and `bannersFlow`
            // currently holds a value. The first banner whose target page is `ProductDetail` is
            // used, and a null banner title becomes an empty string.
            if (product.isAdditionalInfoEnabled()) {
                KreamApp.instance.bannersFlow.value?.let { banners ->
                    banners.firstOrNull {
                        it.targetPage == Banner.TargetPage.ProductDetail
                    }?.let { banner ->
                        info += ProductDetailCommonItemType.Banner2(
                            bannerTitle = banner.title.orEmpty(),
                            _imageUrl = banner.imageUrl,
                            _bgColor = banner.bgcolor,
                            _destinationUrl = banner.destinationUrl
                        )
                    }
                }
            }
            // Only the first `Inventory95Review` item is read. The header row is added before its
            // sections are checked, so a review item with null or empty sections still produces
            // exactly one header row.
            product.productItems?.firstOrNull {
                it.itemType == ProductItemType.Inventory95Review
            }?.let { productItem ->
                productInfo.add(DisplayItem.Inventory95HeaderItem)
                // Each section adds rows in a fixed order: first one style row (separator, thick
                // separator or section header), then its item rows, then 28dp of padding in the
                // section's background colour.
                productItem.reviewSections?.ifEmpty { null }?.forEach { section ->
                    productInfo.add(
                        when (section.styleValue) {
                            SectionStyle.Separator -> {
                                DisplayItem.SectionSeparatorItem(
                                    section.backgroundColorValue
                                )
                            }
                            SectionStyle.ThickSeparator -> {
                                DisplayItem.SectionThickSeparatorItem(
                                    section.backgroundColorValue
                                )
                            }
                            else -> {
                                DisplayItem.SectionItem(
                                    section = section,
                                    styleItem = SectionStyleItem().apply {
                                        // The plain style depends only on the section's first
                                        // item. If that item is
                                        // `HeadlinedTitleDescriptionAccessory`, the style is 13f
                                        // text with a 2dp margin and no underline. Otherwise it is
                                        // 16f with an 8dp margin. The tight-text style is always
                                        // 14f with a 2dp margin.
                                        plain = if (section.items
                                                ?.firstOrNull()
                                                ?.displayType ==
                                            GenericDisplayType.HeadlinedTitleDescriptionAccessory
                                        ) {
                                            SectionStyleLookup(
                                                13.0f,
                                                marginH = dpIntToPx(2),
                                                isUnderlineVisible = false
                                            )
                                        } else {
                                            SectionStyleLookup(
                                                16.0f,
                                                marginH = dpIntToPx(8)
                                            )
                                        }
                                        tightText = SectionStyleLookup(
                                            14.0f,
                                            marginH = dpIntToPx(2)
                                        )
                                    }
                                )
                            }
                        }
                    )
                    // Each item maps to exactly one row, and unsupported display types are
                    // dropped. A section whose items are null adds no item rows but still gets its
                    // style row and padding row.
                    productInfo += section.items?.mapNotNull { item ->
                        when (item.displayType) {
                            GenericDisplayType.Separator -> {
                                DisplayItem.SeparatorItem(section.backgroundColorValue)
                            }
                            GenericDisplayType.BulletTitle -> {
                                DisplayItem.BulletTitleItem(item, section)
                            }
                            GenericDisplayType.HeadlinedTitleDescriptionAccessory -> {
                                DisplayItem.HeadlineTitleDescriptionAccessoryItem(item, section)
                            }
                            GenericDisplayType.HeavyText -> {
                                DisplayItem.HeavyTextItem(item, section)
                            }
                            GenericDisplayType.ImageCollection -> {
                                DisplayItem.ImageCollectionItem(item, section)
                            }
                            GenericDisplayType.InfoBulletTitle -> {
                                DisplayItem.InfoBulletTitleItem(item, section)
                            }
                            GenericDisplayType.RightJustifiedTitleDescription -> {
                                DisplayItem.RightJustifiedTitleDescriptionItem(item, section)
                            }
                            GenericDisplayType.StrongTitleDescription -> {
                                DisplayItem.StrongTitleDescriptionItem(item, section)
                            }
                            GenericDisplayType.TightTitleDescription -> {
                                DisplayItem.TightTitleDescriptionItem(item, section)
                            }
                            GenericDisplayType.TitleDescription -> {
                                DisplayItem.TitleDescriptionItem(item, section)
                            }
                            GenericDisplayType.TitleDescriptionAccessory -> {
                                DisplayItem.TitleDescriptionAccessoryItem(item, section)
                            }
                            GenericDisplayType.TitleDescriptionAccessorySubtitle -> {
                                DisplayItem.TitleDescriptionAccessorySubtitleItem(item, section)
                            }
                            GenericDisplayType.TitleDescriptionAction -> {
                                DisplayItem.TitleDescriptionActionItem(item, section)
                            }
                            GenericDisplayType.TitleLeftAlignedDescription -> {
                                DisplayItem.TitleLeftAlignedDescriptionItem(item, section)
                            }
                            GenericDisplayType.TitleLeftAlignedDescriptionAccessory -> {
                                DisplayItem.TitleLeftAlignedDescriptionAccessoryItem(item, section)
                            }
                            GenericDisplayType.WeakTitleOnly -> {
                                DisplayItem.WeakTitleOnlyItem(item, section)
                            }
                            else -> {
                                // Logged as a non-fatal exception once per unsupported item. For
                                // example, a section with three unknown items logs three times and
                                // adds none of them.
                                CrashLogger.logException(
                                    NonCrashLogException(
                                        message = "Invalid GenericDisplayItem display_type : ${item.displayType}"
                                    )
                                )
                                null
                            }
                        }
                    }.orEmpty()
                    productInfo.add(
                        DisplayItem.PaddingItem(
                            backgroundColor = section.backgroundColorValue,
                            height = dpIntToPx(28)
                        )
                    )
                }
            }
            // Unlike the other lookups, this one takes every `RelatedProducts` item, not only the
            // first. Each item with a non-empty `products` list adds its own row, with false
            // passed as the second argument.
            product.productItems?.filter {
                it.itemType == ProductItemType.RelatedProducts
            }?.forEach { item ->
                item.products?.ifEmpty { null }?.let {
                    related += ProductDetailCommonItemType.Inventory95RelatedProducts(item, false)
                }
            }
            // Always appended after the related products, so the related list is never empty.
            related += ProductDetailCommonItemType.ServiceGuide
            // Appended last, and only when the config is present and its `kreamMediationProduct`
            // value is non-empty.
            KreamApp.instance.configRepository.config?.let {
                it.kreamMediationProduct?.ifEmpty { null }?.let { notice ->
                    related += ProductDetailCommonItemType.MediationNotice(notice)
                }
            }

            // Each builder list is copied into an immutable list before being returned.
            return Triple(info.toImmutableList(), productInfo.toImmutableList(), related.toImmutableList())
        }

        /**
         * Returns null for an item that is not a `DisplaySection`, for null items, or when no
         * child has one of the three supported types. Unsupported children are dropped without
         * logging, unlike the review rows. For example, children [`TitleLeftAlignedDescription`,
         * `HeavyText`] yield a single `LeftAlignedDescription`.
         */
        private fun Inventory95ProductItem.toDisplaySectionChildItems() =
            if (itemType == ProductItemType.DisplaySection) {
                items?.mapNotNull {
                    when (it.displayType) {
                        GenericDisplayType.TitleLeftAlignedDescription -> {
                            ProductDisplaySectionChildItem.LeftAlignedDescription(it)
                        }
                        GenericDisplayType.TitleLeftAlignedDescriptionAccessory -> {
                            ProductDisplaySectionChildItem.LeftAlignedDescriptionAccessory(it)
                        }
                        GenericDisplayType.TitleTopAccessorySubtitle -> {
                            ProductDisplaySectionChildItem.TopAccessorySubtitle(it)
                        }
                        else -> {
                            null
                        }
                    }
                }?.ifEmpty { null }
            } else {
                null
            }
    }
}
