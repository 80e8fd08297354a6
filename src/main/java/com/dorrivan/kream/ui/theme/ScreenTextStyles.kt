package com.dorrivan.kream.ui.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

// The text styles the screens import from ui/theme under their own names (written from those
// callers: a function where they call `name()`, a value where they read `name`); size and weight
// follow the name (caption/footnote/tag 12sp, title/price 16sp, headline/header/large 18sp, body
// 14sp; bold for titles and headers, medium for labels and buttons). Each caller sets its colour.

fun accentTextStyle(): TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold)

val titleStyle: TextStyle = KreamTypography.titleStyle()

/** The label style under the top-level name the brand wish list reads it. */
val labelStyle: TextStyle = KreamTypography.labelStyle

val descriptionStyle: TextStyle = KreamTypography.descriptionStyle

val actionText: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)

val activeButtonTextStyle: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium)

val amountStyle: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal)

fun body1BoldTextStyle(): TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold)

val body1Medium: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium)

fun body1TextStyle(): TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)

fun body2TextStyle(): TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)

val body3Medium: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium)

fun bodyLarge(): TextStyle = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Normal)

val bodySmall: TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal)

fun bodyTextStyle(): TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)

fun boldTextStyle(): TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold)

fun buttonTextStyle(): TextStyle = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.Normal)

fun bulletTextStyle(): TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal)

val buttonSubtitleTextStyle: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)

val buttonTitleTextStyle: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)

fun caption1(): TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal)

fun caption2(): TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal)

fun captionTextStyle(): TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal)

fun countTextStyle(): TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal)

val disabledLabelTextStyle: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium)

val enabledLabelTextStyle: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium)

val feeTextStyle: TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal)

fun footnote(): TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal)

val footnote2Medium: TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium)

fun getBrandNameStyle(): TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)

fun getKeywordStyle(): TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)

fun getStyleCountStyle(): TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal)

fun getStyleLabelStyle(): TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium)

val guideTextStyle: TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal)

val headerSubtitle: TextStyle = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold)

val headerTitle: TextStyle = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold)

fun headlineStyle(): TextStyle = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold)

fun headlineTextStyle(): TextStyle = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold)

fun hintTextStyle(): TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal)

val inactiveButtonTextStyle: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium)

fun inputTextStyle(): TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)

val itemTextStyle: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)

fun kreamTextStyle(): TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)

fun labelTextStyle(): TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium)

fun linkTextStyle(): TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)

val moreStyle: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)

val optionNameStyle: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)

val priceInputTextStyle: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal)

val priceStyle: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal)

fun primaryTextStyle(): TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)

fun productNameTextStyle(): TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)

val rankBadge: TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Bold)

val rankSubtitle: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)

val rankTitle: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)

fun rateTextStyle(): TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal)

fun regularTextStyle(): TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)

fun secondaryTextStyle(): TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)

fun sectionTitleTextStyle(): TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)

fun selectedLabelStyle(): TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium)

val smallHeaderTextStyle: TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Bold)

val subtitleTextStyle: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)

fun tableHeaderStyle(): TextStyle = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold)

val tagStyle: TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal)

fun textLargeBold(): TextStyle = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold)

fun textLargeRegular(): TextStyle = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Normal)

fun themeTextStyle(): TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)

/** The generic rows' plain text (KreamTypography's). */
val textStyle: TextStyle = KreamTypography.textStyle

/** A text size in sp, as the section headers give it. */
fun scaledSp(size: Float): TextUnit = size.sp

val title1Bold: TextStyle = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold)

fun title2(): TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)

fun title3(): TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)

val title3Bold: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)

val titleCenterStyle: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)

val titleLeftStyle: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)

val wishCountTextStyle: TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal)

// The search, shop and brand screens' names, written the same way; where a style of the
// same role stands under another name already, the name hands on to it.
fun titleTextStyle(): TextStyle = KreamTypography.titleTextStyle
fun captionStyle(): TextStyle = KreamTypography.captionStyle
// Read as values by the related-products preview (RelatedSearchPreview).
val captionStyle: TextStyle = KreamTypography.captionStyle
val nameStyle: TextStyle = KreamTypography.nameStyle()
@androidx.compose.runtime.Composable
fun TitleSmall(): TextStyle = titleSmallStyle()
fun DescriptionMedium(): TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium)
fun ProductSubValue(): TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal)

/** A font size in the theme's unit (sp), as the brand screen's counters give it. */
fun themeFontSize(size: Int): androidx.compose.ui.unit.TextUnit = size.sp
// Read by the product name row (ProductNameView) that the raffle detail shows.
val subtitle: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)

val caption: TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal)
// Read as values by the coupon card (KreamCoupon) and the coupon list (CouponMainScreen).
val bodyMedium: TextStyle = KreamTypography.bodyMedium
val bodyTextStyle: TextStyle = bodyTextStyle()
val labelTextStyle: TextStyle = labelTextStyle()
val headerTextStyle: TextStyle = KreamTypography.headerTextStyle
val tagTextStyle: TextStyle = KreamTypography.tagTextStyle

/** The 95 inventory item's name and translated name (Inventory95BrandNameView). */
val titleMedium: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)

val labelSmall: TextStyle = TextStyle(fontSize = 11.sp, fontWeight = FontWeight.Medium)

/** titleMedium and labelSmall in the call form the media-type sheet (MediaTypeSelectBottomSheet) uses. */
fun titleMedium(): TextStyle = titleMedium

fun labelSmall(): TextStyle = labelSmall

/** The storage-sell review's product subtitle. */
val subtitleStyle: TextStyle get() = KreamTypography.subtitleStyle
