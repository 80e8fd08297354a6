package com.dorrivan.kream.ui.exhibition

import analytics.EventTracker
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.viewbinding.ViewBinding
import app.ui.stable.StableTagItem
import coil.compose.AsyncImagePainter
import com.dorrivan.kream.models.app.SnackBarItem
import com.dorrivan.kream.models.common.ButtonActionParameter
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.models.common.GenericButton
import com.dorrivan.kream.models.event.ExhibitionInfo
import com.dorrivan.kream.models.event.ExhibitionItemImage
import com.dorrivan.kream.models.event.ExhibitionItemTab
import com.dorrivan.kream.models.event.ExhibitionItemVideo
import com.dorrivan.kream.models.event.PaginatedExhibition
import com.dorrivan.kream.models.product.DisplayType
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.common.TextDisplayItem
import com.dorrivan.kream.prefs.AuthPreference
import com.dorrivan.kream.ui.product.ProductDetailArgs
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.widget.ProductItemView
import com.dorrivan.kream.ui.widget.compose.KreamAsyncImage
import com.dorrivan.kream.ui.widget.compose.TagItemView
import com.dorrivan.kream.ui.widget.compose.TextDisplayItemView
import com.dorrivan.kream.ui.widget.compose.generic.GenericButtonView
import com.dorrivan.kream.ui.widget.compose.mapper.StableTextDisplayItem
import com.dorrivan.kream.ui.widget.snackbar.showSnackBar
import com.dorrivan.kream.util.BindingViewHolder
import com.dorrivan.kream.util.navigateIfPossible
import com.dorrivan.kream.util.setTypefaceStyle
import com.dorrivan.kream.util.setBoldFont
import com.dorrivan.kream.util.load
import com.dorrivan.kream.ui.kicks.addCustomLog
import app.ui.binding.ImageMapBinding
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.Flow
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/*
 * The exhibition screen's calls in the forms its files make them (written from those calls): the
 * argument and direction names of the activity, fragment and view model, the model fields under the
 * names the paging source reads, the orbit steps under the names the view model calls, and the
 * composables and helpers in the forms the rows call.
 */

val ExhibitionFragmentArgs.exhibitionIdValue: String get() = exhibitionId
val ExhibitionFragmentArgs.nullableExhibitionAction: String? get() = exhibitionAction
val ExhibitionFragmentArgs.exhibitionActionIdValue: Int get() = exhibitionActionId
val ExhibitionFragmentArgs.exhibitionValueValue: String? get() = exhibitionValue

/** The fragment's name for the graph's action to the product detail. */
fun ExhibitionFragmentDirections.Companion.toProductDetail(productDetailArgs: ProductDetailArgs): NavDirections =
    actionExhibitionFragmentToNavGraphProductDetail(productDetailArgs)

// The exhibition's info under the names the fragment and the share step read.
val ExhibitionInfo.shareLink: String? get() = shareUrl
val ExhibitionInfo.titleText: String? get() = title

// The page and its items under the names the paging source reads (not the declared names).
val PaginatedExhibition.infoValue: ExhibitionInfo? get() = info
val PaginatedExhibition.itemsValue get() = items
val PaginatedExhibition.listDisplayTypeValue: DisplayType? get() = listDisplayType
val com.dorrivan.kream.models.event.ExhibitionItem.itemType2 get() = itemType
val com.dorrivan.kream.models.event.ExhibitionItem.image2 get() = image
val com.dorrivan.kream.models.event.ExhibitionItem.product2 get() = product
val com.dorrivan.kream.models.event.ExhibitionItem.productHeader2 get() = productHeader
val com.dorrivan.kream.models.event.ExhibitionItem.exhibition2 get() = exhibition
val com.dorrivan.kream.models.event.ExhibitionItem.titleText: TextDisplayItem? get() = title
val com.dorrivan.kream.models.event.ExhibitionItem.space2 get() = space
val com.dorrivan.kream.models.event.ExhibitionItem.buttons2 get() = buttons
val com.dorrivan.kream.models.event.ExhibitionItem.images2 get() = images
val com.dorrivan.kream.models.event.ExhibitionItemExhibition.title2 get() = title
val com.dorrivan.kream.models.event.ExhibitionItemExhibition.exhibitions2 get() = exhibitions
val com.dorrivan.kream.models.event.ExhibitionItemWarning.warningsValue get() = warnings
val ExhibitionItemTab.tabsList get() = tabs
val ExhibitionItemTab.tabTypeValue get() = tabType
val ExhibitionItemTab.backgroundColor get() = bgColor
val ExhibitionItemTab.fontColorValue get() = fontColor
val ExhibitionItemTab.tabGridValue get() = tabGrid
val com.dorrivan.kream.models.event.ColorState.defaultState get() = default
val ExhibitionItemVideo.videoIdValue get() = videoId
val ExhibitionItemVideo.serviceIdValue get() = serviceId
val ExhibitionItemVideo.tokenValue get() = token
val ExhibitionItemImage.imageWidth2 get() = imageWidth
val ExhibitionItemImage.imageHeight2 get() = imageHeight
val com.dorrivan.kream.models.common.SpaceDisplayItem.height2 get() = height

// The video row reads its video's look by orientation (landscape: the wide fields).
fun ExhibitionUiModel.VideoUiModel.getBackgroundColor(wide: Boolean) = if (wide) video.wideBackgroundColor else video.backgroundColor
fun ExhibitionUiModel.VideoUiModel.getWidth(wide: Boolean) = if (wide) video.wideWidth else video.width
fun ExhibitionUiModel.VideoUiModel.getHeight(wide: Boolean) = if (wide) video.wideHeight else video.height

/** The product row's id (the fragment updates a product's wishes by it). */
val ExhibitionUiModel.ProductUiModel.productId: Int get() = product.id

/** The product row's tag under the name its binder reads. */
val ExhibitionUiModel.ProductUiModel.tagItem get() = tag

// The tab items' colours as the tab strip reads them.
val ExhibitionUiModel.TabUiModel.TabItem.ImageItem.bgColorHex get() = getBgColorHex()
val ExhibitionUiModel.TabUiModel.TabItem.TextItem.bgColorHex get() = getBgColorHex()
val ExhibitionUiModel.TabUiModel.TabItem.TextItem.fontColorHex get() = getFontColorHex()

// The list's holder steps under the names the rows use.
fun <I, V : ViewBinding> BindingViewHolder<I, V>.afterBind(block: () -> Unit) = onBind(block)
fun <I, V : ViewBinding> BindingViewHolder<I, V>.onAttach(block: () -> Unit) = onViewAttachedToWindow(block)
fun <I, V : ViewBinding> BindingViewHolder<I, V>.onDetach(block: () -> Unit) = onViewDetachedFromWindow(block)

/** The sign-in state's flow under the name the view model's refresh step reads. */
fun AuthPreference.loginStatus(): Flow<Boolean> = isLoggedInFlow()

/** The snack bar a wish or a confirm answers with, tracked under the screen's page name. */
fun SnackBarItem.showSnackBar(view: View, eventTracker: EventTracker, pageName: String) =
    showSnackBar(view, logger = eventTracker, trackingId = pageName)

// Text colours the exhibition's composables name: the headline's, the body's and the caption's greys.
val KreamColors.textSecondColor: Color get() = paletteColor3
val KreamColors.textThirdColor: Color get() = paletteColor24
val KreamColors.textTertiaryColor: Color get() = paletteColor27
val KreamColors.titleColor: Color get() = paletteColor3

/** An image's load state in ExhibitionImage: loading, shown, or failed (a tap retries). */
enum class ImageState { Loading, Success, Error }

/** The exhibition's image load in the form ExhibitionImage calls it (a retry count that reloads). */
@Composable
fun KreamAsyncImage(
    modifier: Modifier,
    imagePath: String?,
    onSuccess: (AsyncImagePainter.State.Success) -> Unit,
    onError: (AsyncImagePainter.State.Error) -> Unit,
    contentScale: ContentScale,
    retryCount: MutableIntState,
) = KreamAsyncImage(model = imagePath, modifier = modifier, onSuccess = onSuccess, onError = onError, contentScale = contentScale, retry = retryCount)

/** A text display item in the form the image title calls it. */
@Composable
fun TextDisplayItemView(modifier: Modifier, textDisplayItem: StableTextDisplayItem, style: TextStyle) =
    TextDisplayItemView(modifier = modifier, item = textDisplayItem, textStyle = style)

/** A period or description row's text. */
@Composable
fun textDisplayItemView(modifier: Modifier, text: StableTextDisplayItem, textStyle: TextStyle) =
    TextDisplayItemView(modifier = modifier, item = text, textStyle = textStyle)

/** A tag of the tag-list row, padded, its text cut at [maxLength] characters. */
@Composable
fun TagItemView(tag: StableTagItem, textStyle: TextStyle, contentPadding: PaddingValues, maxLength: Int) =
    TagItemView(tag = tag.copy(tag = tag.tag?.take(maxLength)), textStyle = textStyle, padding = contentPadding)

/** A button of the button-group row: its action goes on only with a type and a value. */
@Composable
fun GenericButtonView(
    modifier: Modifier,
    button: GenericButton,
    height: Dp,
    iconSize: Dp,
    horizontalPadding: Dp,
    typography: TextStyle,
    buttonAction: (ButtonActionType, String, ImmutableList<ButtonActionParameter>?) -> Unit,
) = GenericButtonView(
    modifier = modifier, button = button, height = height, iconSize = iconSize, textStyle = typography, paddingStart = horizontalPadding,
    onAction = { type, value, parameters -> if (type != null && value != null) buttonAction(type, value, parameters) },
)

/** The exhibitions row's list (its spacing between items is the view's own). */
@Composable
fun ExhibitionsView(
    exhibitions: ImmutableList<com.dorrivan.kream.models.product.ProductExhibition>,
    itemSpace: Dp,
    onItemClick: (title: String, link: String, index: Int) -> Unit,
) = com.dorrivan.kream.ui.widget.compose.ExhibitionsView(exhibitions = exhibitions, topPadding = itemSpace, onItemClick = onItemClick)

/** Braze's empty-text check under the name ExhibitionView calls (Braze's own is a file facade Kotlin cannot name). */
internal object StringUtils {
    fun isNullOrEmpty(text: String?) = text.isNullOrEmpty()
}

// The view model's orbit steps under the names it calls them by; the folder's steps do the work.
internal suspend fun SimpleSyntax<ExhibitionState, ExhibitionEvent>.onExhibitionInfoSelected(info: ExhibitionInfo) = loadExhibitionInfo(info)
internal suspend fun SimpleSyntax<ExhibitionState, ExhibitionEvent>.navigateLoginSignUpIntent() = navigateLoginSignUpAction()
internal suspend fun SimpleSyntax<ExhibitionState, ExhibitionEvent>.handleClickUrl(destinationUrl: String) = processUriScheme(destinationUrl)
internal suspend fun SimpleSyntax<ExhibitionState, ExhibitionEvent>.wishRequest(product: Product, params: Map<String, Any>) = showWishBottomSheet(product, params)
internal suspend fun SimpleSyntax<ExhibitionState, ExhibitionEvent>.setProgressVisibleIntent(isVisible: Boolean) = setProgressVisible(isVisible)
internal suspend fun SimpleSyntax<ExhibitionState, ExhibitionEvent>.shareExhibitionIntent() = shareExhibition()
internal suspend fun SimpleSyntax<ExhibitionState, ExhibitionEvent>.showAddWishSnackBarIntent(item: SnackBarItem) = showAddWishSnackBar(item)
internal suspend fun ExhibitionViewModel.onMarketingConfirmed(result: Any?) = ConfirmResultCollector<Any?>(this).emit(result)
internal suspend fun ExhibitionViewModel.collectRedeemResult(result: Any?) = RedeemCouponCollector<Any?>(this).emit(result)

// The view model's members in the forms the fragment and the scroll step call.
fun ExhibitionViewModel.getExhibitionKey(): String = exhibitionKey
fun ExhibitionViewModel.onClickShare() = shareExhibition()
fun ExhibitionViewModel.handleDeepLink(destinationUrl: String) = clickUrl(destinationUrl)
fun ExhibitionViewModel.clickWish(
    product: Product,
    eventParams: Map<String, Any>,
    onWishUpdated: (productId: Int, options: List<com.dorrivan.kream.models.product.ProductOption>) -> Unit,
) = onClickWish(product, eventParams, onWishUpdated)
fun ExhibitionViewModel.setExhibitionState(item: PendingDestinationItem?) {
    exhibitionState = item
}


/** The wish updates the view model watches (a wish added or removed anywhere), under its name for them. */
fun com.dorrivan.kream.usecase.user.GetWishesUseCase.optionsFlow() = observeWishUpdates()

/** Refreshes the list (a sign-in or sign-out changes the wishes it shows). */
fun <K : Any, V : Any> com.dorrivan.kream.util.PagingSourceFactory<K, V>.invalidateInternal() = invalidate()

/** The tab row's items into the strip. */
fun ExhibitionTabAdapter.setItems(items: List<ExhibitionUiModel.TabUiModel.TabItem>?) = submitList(items)

// The tab strip's text styles in the call form it uses.
fun setTypefaceStyle(view: android.widget.TextView, style: Int) = view.setTypefaceStyle(style)
fun setBoldFont(view: android.widget.TextView, visible: Boolean) = view.setBoldFont(visible)

/** The grid's span lookup in the form the fragment builds it. */
fun SpanSizeProvider(spanSizeProvider: (Int, Int) -> Int, gridLayoutManager: androidx.recyclerview.widget.GridLayoutManager) =
    com.dorrivan.kream.util.SpanSizeProvider(spanSizeProvider, gridLayoutManager)

/** A link the screen opens (an exhibition's button or image map), as UriScheme's routing takes it. */
fun com.dorrivan.kream.util.UriScheme.handle(context: android.content.Context, uri: android.net.Uri, supportDefer: Boolean) =
    handleUri(context, uri, supportDefer)

/** The screen's toasts: a message resource (the closed exhibition's) and a message text. */
fun Int.showToastResource() = com.dorrivan.kream.util.showToastResource(this)
fun String.showToastMessage() = com.dorrivan.kream.util.showToastMessage(this)

/** The social screens' start in the form the fragment calls it. */
fun com.dorrivan.kream.ui.social.SocialActivity.Companion.newIntent(context: android.content.Context, args: com.dorrivan.kream.ui.social.SocialArgs) =
    com.dorrivan.kream.ui.social.SocialActivity.createIntent(context, args)

/** The wish sheet's result in the form the fragment listens with: the snack bar, and the product's new wishes as a pair. */
fun AddWishBottomSheetResultListener(
    onSnackBar: (SnackBarItem) -> Unit,
    addWishExtra: (Pair<Int, List<com.dorrivan.kream.models.product.ProductOption>>) -> Unit,
) = com.dorrivan.kream.ui.wish.AddWishBottomSheetResultListener(onSnackBar) { productId, options -> addWishExtra(productId to options) }

// The image map row's views under the names its binder reads, and its load and map calls.
val ImageMapBinding.imageMap get() = imageMapView
val ImageMapBinding.thumbnail get() = imageView3
fun android.widget.ImageView.load(
    model: Any?,
    error: (coil.request.ImageRequest, coil.request.ErrorResult) -> Unit,
    success: (coil.request.ImageRequest, coil.request.SuccessResult) -> Unit,
) = load(model, onErrorCallback = error, onSuccessCallback = success)
fun com.dorrivan.kream.ui.widget.ImageMapView.setImageMaps(
    imageMaps: List<com.dorrivan.kream.models.event.ExhibitionItemImageMap>?,
    destinationUrl: String?,
) = setImageMapData(imageMaps, destinationUrl)

/** The video row's source start with its custom log, in the call form it uses. */
fun addCustomLog(source: com.naver.prismplayer.MediaSource, type: com.dorrivan.kream.ui.kicks.KicksVideoType, value: String) =
    source.addCustomLog(type, value)

/**
 * The exhibition's preload of a video row's source (PrismPlayerCache.L in the screen's call): the
 * player's preloader is out of the build (README), so nothing is fetched ahead; the row loads its
 * video when it plays.
 */
@Suppress("UNUSED_PARAMETER")
fun com.naver.prismplayer.player.PrismPlayerCache.preload(context: android.content.Context, source: com.naver.prismplayer.MediaSource) = Unit

/** The list's pull to refresh under the name the fragment reads. */
val app.ui.binding.RefreshListBinding7.swipeRefresh get() = refreshLayout

// The tab strip's tab under the names it reads: the selected tab's picture is the active one.
val com.dorrivan.kream.models.event.ExhibitionItemTabChildren.selectedImage get() = activeImage
val com.dorrivan.kream.models.event.ExhibitionItemTabChildren.defaultImage get() = image
val com.dorrivan.kream.models.event.ExhibitionItemTabChildren.text get() = title
val ExhibitionItemImage.imageUrl2 get() = imageUrl

/** The button group's text style (the buttons' body text). */
fun com.dorrivan.kream.ui.theme.KreamTypography.current(): TextStyle = body
