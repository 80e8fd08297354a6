package com.dorrivan.kream.ui.trade.inventory

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductRelease
import com.dorrivan.kream.models.product.WarningType
import com.dorrivan.kream.ui.setting.web.InAppWebActivity
import com.dorrivan.kream.ui.setting.web.SettingWebType
import com.dorrivan.kream.util.ViewUtils
import com.dorrivan.kream.ui.widget.TradeCheckBox
import com.dorrivan.kream.ui.widget.TransactionAgreementView
import com.dorrivan.kream.util.load
import common.AgreementEntry
import inventorysell.RequestInventorySellEntryState

/*
 * The older storage-sell entry's called forms (RequestInventorySellEntryFragment, a view-based entry that
 * nothing in the built app opens: RequestInventorySellActivity's graph starts at the Compose options screen), written
 * from the fragment's and its view model's calls, beside the declarations they stand for.
 */

/** The style-code sheet's answer in its result (the older sheet's "0" unknown, "1" never). */
const val CHECK_STYLE_NO = "check_style_no"

/** How the user answered the style-code sheet. */
enum class StyleCodeCheckedKey { UNKNOWN, NEVER }

/** The style code answered: storage selling goes on to the sizes. */
@Suppress("UNUSED_PARAMETER")
fun RequestInventorySellEntryViewModel.checkStyleCode(key: StyleCodeCheckedKey) = navigateNext()

/** Next: the product's warning first, if it has one, else on to the sizes. */
fun RequestInventorySellEntryViewModel.goToOptions() = onClickNext()

/** The toolbar's inspection rules. */
fun RequestInventorySellEntryViewModel.onClickInspectionRuleMenu() = navigateSettingInspectionRule()

/** Back (the key and the toolbar's arrow): the entry is storage selling's first screen, so the activity closes. */
fun RequestInventorySellEntryFragment.goBack() {
    activity?.finish()
}

/** The agreements to accept before going on: the entry's state carries none, so the list stays empty. */
val RequestInventorySellEntryState.agreements: List<AgreementEntry>? get() = null

/** The product's release as the entry reads it: its details (the category the inspection rules take). */
val Product.details: ProductRelease get() = release

/** The release's images. */
val ProductRelease.images: List<String> get() = imageUrls

/** The release's name in Korean. */
val ProductRelease.nameKorean: String? get() = translatedName

/** The kind of the product's release warning, if it has one. */
fun Product.warningType(): WarningType? = releaseWarning?.warningType

/** The product image's background colour. */
fun Product.colorCode(): String? = release.backgroundColor

/** The product's notice page (its release warning's page), which the notice agreement opens. */
fun Product.productUrlKey(): String? = releaseWarning?.url

/** Whether the product's notice must be read before the agreement is checked: a custom warning has a page. */
val Product.isNoticeRequired: Boolean get() = releaseWarning?.warningType == WarningType.Custom

/** The listener the agreement list's notice rows call (the entry opens the product notice with it). */
fun TransactionAgreementView.setNoticeAlertActionListener(listener: (TradeCheckBox) -> Unit) {
    noticeAlertActionListener = listener
}

/** The inspection rules' page. */
fun InAppWebActivity.Companion.createIntent(context: Context, webType: SettingWebType, data: String?): Intent =
    createIntentWithUrl(context, webType, data)

/** A product image with its placeholder. */
fun ViewUtils.loadImage(view: ImageView, url: String?, @DrawableRes placeholder: Int) = view.load(url, drawableRes = placeholder)
