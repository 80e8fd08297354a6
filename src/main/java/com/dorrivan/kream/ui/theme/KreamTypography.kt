/*
 * Holds the app's named text styles as one shared object, each a Compose TextStyle that sets only
 * font size and weight and leaves colour, font family and spacing unspecified, so callers add
 * colour with copy. Entries declared as val are built once, when the object is first touched, and
 * every reader gets that same instance. Entries declared as fun build a new, equal style on each
 * call. Top-level names in ProductDetailStyles.kt, ScreenTextStyles.kt and KreamColor.kt read many
 * of these members, so resizing or renaming one here changes those screens too.
 */
package com.dorrivan.kream.ui.theme

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Written from its callers: each style is read under one name, in the form (value or call) most
 * callers use. Size and weight follow the name's role (caption/label/tag 12sp, subtitle 15sp,
 * title/header 16sp, else 14sp; Bold/strong/emphasized/selected/title bold, Medium medium); callers
 * set colors with copy.
 */
object KreamTypography {
    /** Bold span for annotated text. */
    val bold: SpanStyle = SpanStyle(fontWeight = FontWeight.Bold)

    /** A dp size read as the same number of sp. */
    fun dpToSp(dp: Dp): TextUnit = dp.value.sp

    /**
     * The entries from here are in alphabetical order, except the two get-prefixed calls at the
     * end. A val and a fun of the same role, such as body and body1(), give equal styles, so
     * moving a caller between them only changes whether a new object is built. Because copy
     * returns a new TextStyle, a caller's colour never reaches the shared val.
     */
    val accessoryStyle: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)
    val actionTextStyle: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)
    fun badgeTextStyle(): TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal)
    /**
     * Read by the top-level body and bodyText getters in ProductDetailStyles.kt, so both of those
     * names give this one instance.
     */
    val body: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)
    fun body1(): TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)
    val body2: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)
    val bodyBold: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold)
    /**
     * ScreenTextStyles' top-level bodyMedium, read by the coupon card and coupon list, is this
     * value.
     */
    val bodyMedium: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium)
    fun bodyRegular(): TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)
    /**
     * ProductDetailStyles' top-level bodyStyle getter hands on to this value.
     */
    val bodyStyle: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)
    fun bodyText(): TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)
    fun brandNameTextStyle(): TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)
    val bubbleText: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)
    val button: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)
    fun buttonStyle(): TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)
    fun buttonText(): TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)
    val buttonTextStyle: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)
    val caption: TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal)
    /**
     * ScreenTextStyles reads this under two names: its captionStyle() function and its
     * captionStyle value. Both give this instance, 12sp normal.
     */
    val captionStyle: TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal)
    val changeIconStyle: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)
    val changeValueStyle: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)
    fun dateStyle(): TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal)
    fun defaultTextStyle(): TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)
    /**
     * ScreenTextStyles' descriptionStyle value is this instance.
     */
    val descriptionStyle: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)
    val descriptionText: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)
    /**
     * ProductDetailStyles' descriptionTextStyle() returns this shared value rather than building a
     * new one.
     */
    val descriptionTextStyle: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)
    val discountStyle: TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal)
    fun discountTextStyle(): TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal)
    val emphasis: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold)
    fun emphasizedText(): TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold)
    val filterText: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)
    fun grayStyle(): TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)
    val header: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)
    /**
     * ScreenTextStyles' headerTextStyle value, read by the coupon screens, is this 16sp bold
     * instance.
     */
    val headerTextStyle: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)
    val heading: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)
    val itemDescriptionStyle: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)
    val itemTitleStyle: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)
    val keywordTextStyle: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)
    val label: TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal)
    /**
     * At 11sp this is the only entry below 12sp. ScreenTextStyles has its own top-level labelSmall
     * at the same size but Medium weight, so which one a screen gets depends on whether it writes
     * KreamTypography.labelSmall or the bare name.
     */
    val labelSmall: TextStyle = TextStyle(fontSize = 11.sp, fontWeight = FontWeight.Normal)
    /**
     * ScreenTextStyles' labelStyle value is this 12sp instance. ProductDetailStyles' labelStyle()
     * function builds its own 13sp style instead, so the value and the call under the same bare
     * name differ in size.
     */
    val labelStyle: TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal)
    fun labelText(): TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal)
    /**
     * ScreenTextStyles calls this once to set up its nameStyle value, so every reader of that
     * value shares the single style built then.
     */
    fun nameStyle(): TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)
    /**
     * ProductDetailStyles' noticeTextStyle() returns this shared value.
     */
    val noticeTextStyle: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)
    val originalPrice: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)
    fun placeholderTextStyle(): TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)
    val priceTextStyle: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)
    val priceTitle: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)
    val primary: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)
    fun rankingBadgeTextStyle(): TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal)
    fun regularText(): TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)
    val secondary: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)
    fun secondaryText(): TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)
    val sectionDescriptionStyle: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)
    val sectionTitleStyle: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)
    /**
     * selectedFilterText and filterText differ only in weight, Bold against Normal, at 14sp.
     * selectedTabStyle and unselectedTabStyle make the same kind of pair.
     */
    val selectedFilterText: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold)
    /**
     * The one 12sp entry that is bold; the other label-sized entries are normal weight.
     */
    fun selectedLabelText(): TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Bold)
    val selectedTabStyle: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold)
    val selectedTabSubStyle: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold)
    fun selectedTextStyle(): TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold)
    val strong: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold)
    fun subTitleStyle(): TextStyle = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.Normal)
    val subtitle: TextStyle = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.Normal)
    val subtitle1: TextStyle = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.Normal)
    val subtitle2: TextStyle = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.Normal)
    val subtitle3bold: TextStyle = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.Bold)
    /**
     * ScreenTextStyles' subtitleStyle getter, read by the storage-sell review, hands on to this
     * 15sp style. That file's own top-level subtitle value is 16sp bold.
     */
    val subtitleStyle: TextStyle = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.Normal)
    val tabSubtitle: TextStyle = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.Normal)
    val tabSubtitleSelected: TextStyle = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.Bold)
    /**
     * A 16sp title at normal weight, paired with the bold tabTitleSelected below.
     */
    val tabTitle: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal)
    val tabTitleSelected: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)
    fun tagLabelStyle(): TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal)
    val tagTextStyle: TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal)
    /**
     * ScreenTextStyles' textStyle value, used by the generic rows, is this instance.
     */
    val textStyle: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)
    val title: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)
    /**
     * Medium weight, while ScreenTextStyles' top-level titleMedium is 16sp Bold.
     */
    val titleMedium: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium)
    /**
     * KreamColor.kt's top-level titleStyle() calls this each time, so each call builds a new
     * style. ScreenTextStyles' titleStyle value calls it only once, when that value is set up.
     */
    fun titleStyle(): TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)
    /**
     * ScreenTextStyles' titleTextStyle() returns this shared value.
     */
    val titleTextStyle: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)
    val unselectedTabStyle: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)
    val unselectedTabSubStyle: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)
    fun viewedBadgeTextStyle(): TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal)
    val weakTextStyle: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)
    /**
     * getBuyStyle() and getSoldOutStyle() build identical 14sp normal styles, so the two states
     * differ only in the colour their callers apply.
     */
    fun getBuyStyle(): TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)
    fun getSoldOutStyle(): TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)
}
