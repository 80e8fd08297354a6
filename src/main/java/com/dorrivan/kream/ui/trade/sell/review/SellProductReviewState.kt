/*
 * Holds the sell review screen's state and derives from it what the screen shows and what it may
 * submit. Most derived values read the active ask, which is the review ask once loaded and
 * otherwise the preview ask, so the delivery methods, display rows and payment sections follow it.
 * The class is Parcelable, but product and progressInfo are left out of the parcel, so a restored
 * state has no product and no bidding notice until a product is set again. Since the screen state
 * is a data class, a change is made through copy(), which rebuilds the body properties from the
 * new values.
 */
package com.dorrivan.kream.ui.trade.sell.review

import analytics.EventTracker
import analytics.AnalyticsLogger
import android.os.Parcelable
import checks.NullCheckUtil
import com.dorrivan.kream.models.common.GenericDisplayType
import com.dorrivan.kream.models.common.SectionKey
import com.dorrivan.kream.models.common.SectionStyle
import com.dorrivan.kream.models.common.SectionType
import com.dorrivan.kream.models.market.PreviewAsk
import com.dorrivan.kream.models.market.ReviewAsk
import com.dorrivan.kream.models.market.SectionType as MarketSectionType
import com.dorrivan.kream.models.market.TransactionType
import com.dorrivan.kream.models.payment.PaymentType
import com.dorrivan.kream.models.product.BiddingNotice
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductDeliveryMethodItem
import com.dorrivan.kream.models.user.CashReceiptConfig
import com.dorrivan.kream.models.user.PayoutAccount
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.models.user.UserPayment
import com.dorrivan.kream.models.user.UserShippingMemo
import com.dorrivan.kream.models.user.UserShippingMemoParam
import com.dorrivan.kream.ui.common.DisplayItem
import com.dorrivan.kream.ui.common.SectionStyleItem
import com.dorrivan.kream.ui.common.SectionStyleLookup
import com.dorrivan.kream.ui.trade.DateLimit
import com.dorrivan.kream.ui.widget.compose.ProgressState
import com.dorrivan.kream.util.NonCrashLogException
import com.dorrivan.kream.util.dpIntToPx
import com.dorrivan.kream.util.isNotNull
import com.dorrivan.kream.ui.trade.view.payment.itemsList
import com.dorrivan.kream.ui.trade.view.payment.nameValue
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import app.market.model.ProductSummary

@Parcelize
data class SellProductReviewState(
  // Not written to the parcel; restored with its default value.
  @IgnoredOnParcel
  val product: Product? = null,
  val address: UserAddress? = null,
  val shippingMemo: UserShippingMemo? = null,
  val simplePayment: UserPayment? = null,
  val payoutAccount: PayoutAccount? = null,
  val cashReceiptConfig: CashReceiptConfig? = null,
  val reviewAsk: ReviewAsk? = null,
  val isReviewDirty: Boolean = true,
  val askId: Int,
  val requestKey: String,
  val transactionType: TransactionType,
  val previewAsk: PreviewAsk,
  val dateLimit: DateLimit,
  val isKeepOnDeferred: Boolean? = null,
  val isSubmit: Boolean = false,
  // Not written to the parcel; restored with its default value.
  @IgnoredOnParcel
  val progressInfo: ProgressState = ProgressState.HideProgress,
) : Parcelable {

  /**
   * The product's seller notice is kept only while its isExpired() returns true. It is null when
   * there is no product, which is always the case right after a restore.
   */
  @IgnoredOnParcel
  val biddingNotice: BiddingNotice? = product?.notice?.sellerNoticeOrNull
    ?.takeIf { it.isExpired() }

  /**
   * Evaluated once per instance from the active ask, keeping the methods that match Ask and Sell.
   * When transactionInfo is null, this is an empty list rather than null.
   */
  @IgnoredOnParcel
  val deliveryMethods: ImmutableList<ProductDeliveryMethodItem> =
    getActiveAsk().transactionInfo?.filterDeliveryMethods(TransactionType.Ask, TransactionType.Sell)
      .orEmpty().toImmutableList()

  /**
   * isReviewDirty defaults to true, so a fresh state cannot submit until the flag is cleared. The
   * shipping memo and cash receipt config are not required.
   */
  fun canSubmit() =
    !isReviewDirty && simplePayment != null && payoutAccount != null && reviewAsk != null && address != null

  /**
   * Walks the active ask's bottom sections in order. A display section adds a header row, then one
   * row per known item, then a padding row if it has a style. A legacy section with the
   * PaymentMethod key adds a single LegacyPaymentMethod row, and any other section type adds
   * nothing.
   */
  fun buildDisplayItems(): List<DisplayItem> = mutableListOf<DisplayItem>().apply {
    getActiveAsk().bottomSections?.forEach { section ->
      when (section.sectionTypeValue) {
        SectionType.DisplaySection -> {
          val sectionItem: MutableList<DisplayItem> = mutableListOf()

          // Each of the two separator styles maps to its own separator header. Every other style,
          // including a null style, falls to else and gets a full section header with its own size
          // and padding lookups.
          sectionItem += when (section.styleValue) {
            SectionStyle.PlainShortBottomMargin ->
              DisplayItem.SectionSeparatorItem(separatorColor = section.backgroundColorValue)
            SectionStyle.EmptyHeader ->
              DisplayItem.SectionThickSeparatorItem(separatorColor = section.backgroundColorValue)
            else -> DisplayItem.SectionItem(
              section = section,
              styleItem = SectionStyleItem().apply {
                // Plain headers use 16-point text with 20 dp above and 10 dp below, converted to
                // pixels by dpIntToPx. Empty headers get only 12 dp of top padding.
                plain = SectionStyleLookup(
                  textSize = 16F,
                  topPadding = dpIntToPx(20),
                  bottomPadding = dpIntToPx(10)
                )
                empty = SectionStyleLookup(topPadding = dpIntToPx(12))
              }
            )
          }

          // mapNotNull drops any item whose display type is unknown after logging it, so one bad
          // item does not remove the rest of the section. A section with no items list contributes
          // only its header.
          sectionItem += section.itemsValue?.mapNotNull { item ->
            val parent = section
            when (item.displayType) {
              GenericDisplayType.SecondaryTextDivider ->
                DisplayItem.SeparatorItem(backgroundColor = section.backgroundColorValue)
              GenericDisplayType.InfoBulletTitle ->
                DisplayItem.InfoBulletTitleItem(item, parent)
              GenericDisplayType.ItemImageCollection ->
                DisplayItem.ImageCollectionItem(item, parent)
              GenericDisplayType.ItemTightTitleDescription ->
                DisplayItem.TightTitleDescriptionItem(item, parent)
              GenericDisplayType.ItemHeadlineTitleDescriptionAccessory ->
                DisplayItem.HeadlineTitleDescriptionAccessoryItem(item, parent)
              GenericDisplayType.ItemWeakTitleOnly ->
                DisplayItem.WeakTitleOnlyItem(item, parent)
              GenericDisplayType.ItemRightJustifiedTitleDescription ->
                DisplayItem.RightJustifiedTitleDescriptionItem(item, parent)
              GenericDisplayType.ItemTitleDescription ->
                DisplayItem.TitleDescriptionItem(item, parent)
              GenericDisplayType.ItemStrongTitleDescription ->
                DisplayItem.StrongTitleDescriptionItem(item, parent)
              GenericDisplayType.ItemTitleLeftAlignedDescription ->
                DisplayItem.TitleLeftAlignedDescriptionItem(item, parent)
              GenericDisplayType.ItemTitleLeftAlignedDescriptionAccessory ->
                DisplayItem.TitleLeftAlignedDescriptionAccessoryItem(item, parent)
              GenericDisplayType.ItemBulletTitle ->
                DisplayItem.BulletTitleItem(item, parent)
              GenericDisplayType.ItemTitleDescriptionAccessorySubtitle ->
                DisplayItem.TitleDescriptionAccessorySubtitleItem(item, parent)
              GenericDisplayType.ItemTitleDescriptionAccessory ->
                DisplayItem.TitleDescriptionAccessoryItem(item, parent)
              GenericDisplayType.ItemTitleDescriptionAction ->
                DisplayItem.TitleDescriptionActionItem(item, parent)
              GenericDisplayType.ItemHeavyText ->
                DisplayItem.HeavyTextItem(item, parent)
              else -> {
                AnalyticsLogger.logException(
                  NonCrashLogException(
                    message = "Invalid GenericDisplayItem display_type : ${item.displayType}"
                  )
                )
                null
              }
            }
          }.orEmpty()
          addAll(sectionItem)
        }
        SectionType.Legacy -> {
          // A legacy section without a key is skipped entirely. Like every legacy branch, it
          // returns before the padding step below, so legacy sections never get padding.
          val key = section.keyValue ?: return@forEach
          when (key) {
            SectionKey.PaymentMethod -> DisplayItem.LegacyPaymentMethod
            else -> null
          }?.let { item -> add(item) }
          return@forEach
        }
        else -> return@forEach
      }

      // Styled display sections end with a bottom padding item.
      if (!NullCheckUtil.isNull(section.styleValue)) {
        // The two separator styles get 12 dp of padding. For example, an EmptyHeader section ends
        // with a thick separator, its items and then a 12 dp padding row. Other styled sections
        // pass a null height.
        add(
          DisplayItem.PaddingItem(
            backgroundColor = section.backgroundColorValue,
            height = when (section.styleValue) {
              SectionStyle.PlainShortBottomMargin,
              SectionStyle.EmptyHeader,
              -> dpIntToPx(12)
              else -> null
            }
          )
        )
      }
    }
  }

  /**
   * Both the product's exclusive field and the address id must be non-null. Because product is not
   * parceled, this is false after a restore.
   */
  fun hasProductAndAddress(): Boolean =
    product?.exclusive.isNotNull() && address?.idValue.isNotNull()

  /**
   * Yields null when the memo has no type. When the memo has a type but no text, the inner return
   * null exits the whole function, so a param is built only when both parts are present.
   */
  fun getShippingMemoParam(): UserShippingMemoParam? = shippingMemo?.memoType
    ?.run { UserShippingMemoParam(this, getShippingMemoText() ?: return null) }

  fun getShippingMemoText() = shippingMemo?.memoText

  // Registered payment sections that offer the simple payment method.
  fun getPaymentMethodSections() = getActiveAsk().paymentMethods?.filter {
    // A registered section is kept only if an item's name equals the simple payment method. A
    // section with a null items list fails the check because the comparison is made against true,
    // and the whole result is null when the active ask has no payment methods.
    it.sectionTypeValue == MarketSectionType.Registered && it.itemsList?.any { item ->
      item.nameValue == PaymentType.Simple.getMethod()
    } == true
  }

  // The reviewed ask once loaded, otherwise the preview.
  fun getActiveAsk(): ProductSummary = reviewAsk ?: previewAsk
}
