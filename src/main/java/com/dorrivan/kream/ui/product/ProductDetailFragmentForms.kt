package com.dorrivan.kream.ui.product

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.dorrivan.kream.ui.brand.BrandActivity
import com.dorrivan.kream.ui.brand.BrandArgs
import com.dorrivan.kream.ui.setting.web.InAppWebActivity
import com.dorrivan.kream.ui.social.SocialActivity
import com.dorrivan.kream.ui.social.SocialArgs
import com.dorrivan.kream.util.UriScheme

/*
 * Written from their caller: ProductDetailFragment opens the screens its side effects name in
 * these forms; they hand on to the declared ones.
 */

/** An app link (kreamapp://...) opened as UriScheme.handleUri does. */
fun UriScheme.open(context: Context, uri: Uri, supportDefer: Boolean) = handleUri(context, uri, supportDefer)

/** The in-app browser for a URL. */
fun InAppWebActivity.Companion.newIntent(context: Context, url: String): Intent = createUrlIntent(context, url)

fun SocialActivity.Companion.newIntent(context: Context, args: SocialArgs): Intent = createIntent(context, args)

fun BrandActivity.Companion.newIntent(context: Context, args: BrandArgs): Intent = createIntent(context, args)

/**
 * ProductDetailFragment's form of the screen: the style-post action and the app bar's menu under
 * its names, then the side effects and back.
 */
@androidx.compose.runtime.Composable
fun ProductDetailScreen(
    viewModelProvider: () -> ProductDetailViewModel,
    from: String,
    onPostClick: () -> Unit,
    onAddItem: (ProductDetailMenuItem) -> Unit,
    onSideEffect: (ProductEvent) -> Unit,
    onBack: () -> Unit,
) = ProductDetailScreen(viewModelProvider, from, onPostClick, onAddItem, onBack, onSideEffect)

/** The trace's attributes, set through the fragment's lazy trace. */
fun Lazy<com.google.firebase.perf.metrics.Trace>.putAttribute(name: String, value: String) = this.value.putAttribute(name, value)

/** The style post editor for this product ([buttonText] names the button that started it). */
fun com.dorrivan.kream.ui.social.post.PostActionable.onPostAction(host: Any, productId: Int, screenName: String, buttonText: String) =
    navigatePost(host, screenName, buttonText, productId = productId)

/** The app's config as the fragment reads it (KreamApp.instance.config.value). */
val com.dorrivan.kream.KreamApp.config: androidx.lifecycle.LiveData<com.dorrivan.kream.models.app.Config?>
    get() = androidx.lifecycle.MutableLiveData(configRepository.config)

/** The web's product page, which a share falls back to (the config carries no share link). */
val com.dorrivan.kream.models.app.Config.shareUrl: String get() = "https://shop.example/products/"

val com.dorrivan.kream.models.product.Product.brandName: String? get() = brand?.name

/** The product's price alerts (the alert screen's result gives their count). */
var com.dorrivan.kream.models.product.Product.priceNotificationCount: Int
    get() = me?.priceNotificationSettingsCount ?: 0
    set(value) {
        me = me?.copy(priceNotificationSettingsCount = value)
    }

val com.dorrivan.kream.models.product.Product.isNotificationOn: Boolean get() = priceNotificationCount > 0

fun com.dorrivan.kream.models.product.Product.isCache(): Boolean = isCache

fun com.dorrivan.kream.models.product.Product.isExclusive(): Boolean = isExclusive

/** A market product (the app bar's portfolio entry is offered for it). */
fun com.dorrivan.kream.models.product.Product.isAdditionalT(): Boolean =
    salesCategory == com.dorrivan.kream.models.product.SalesCategory.DEFAULT

fun java.util.Date.formatFullDateKorean(): String = com.dorrivan.kream.util.formatFullDateKorean(this)

/**
 * The add-wish sheet's result listener in the fragment's form: the snack bar and the wished
 * options under the names it gives them.
 */
fun AddWishBottomSheetResultListener(
    callbackFail: (com.dorrivan.kream.models.app.SnackBarItem) -> Unit,
    callbackSuccess: (productId: Int, List<com.dorrivan.kream.models.product.ProductOption>) -> Unit,
) = com.dorrivan.kream.ui.wish.AddWishBottomSheetResultListener(onSnackBar = callbackFail, onWishOptions = callbackSuccess)
