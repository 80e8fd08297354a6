package com.dorrivan.kream.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Shared Compose palette. Each value is a Compose Color built from its ARGB literal; use it where
 * a Compose Color is expected, not an Android int colour.
 */
object KreamColors {

	/** The object itself, as callers written against the Java form name it. */
	val Instance: KreamColors get() = this

	/**
	 * Each literal reads as 0xAARRGGBB. The long overload keeps only the low 32 bits. Example:
	 * 4280427042L = 0xFF222222, opaque.
	 */
	val paletteColor1 = Color(4278584838L)

	val paletteColor2 = Color(4279308561L)

	val paletteColor3 = Color(4280427042L)

	/**
	 * A plain int literal stays below 0x80000000, so its alpha byte is under 0x80 and the colour
	 * is translucent. Example: 153231906 = 0x09222222, the RGB of paletteColor3 at alpha 9 of 255.
	 */
	val paletteColor4 = Color(153231906)

	/**
	 * 170009122 = 0x0A222222. From paletteColor4 to paletteColor19, alpha rises in declaration
	 * order over the same 0x222222 RGB.
	 */
	val paletteColor5 = Color(170009122)

	val paletteColor6 = Color(220340770)

	val paletteColor7 = Color(337781282)

	val paletteColor8 = Color(421667362)

	val paletteColor9 = Color(438444578)

	val paletteColor10 = Color(639771170)

	val paletteColor11 = Color(857874978)

	val paletteColor12 = Color(1277305378)

	val paletteColor13 = Color(1294082594)

	val paletteColor14 = Color(1713512994)

	/**
	 * 2149720610L = 0x80222222. Alpha 0x80 or more pushes the value past Int.MAX_VALUE, so from
	 * here the literal is a Long (the L suffix).
	 */
	val paletteColor15 = Color(2149720610L)

	val paletteColor16 = Color(2585928226L)

	val paletteColor17 = Color(2988581410L)

	val paletteColor18 = Color(3424789026L)

	/**
	 * 3860996642L = 0xE6222222, the most opaque step of the 0x222222 run.
	 */
	val paletteColor19 = Color(3860996642L)

	val paletteColor20 = Color(4281019179L)

	val paletteColor21 = Color(4281545523L)

	val paletteColor22 = Color(4282269246L)

	val paletteColor23 = Color(4283321934L)

	val paletteColor24 = Color(4284900966L)

	val paletteColor25 = Color(4284770934L)

	val paletteColor26 = Color(4286085240L)

	val paletteColor27 = Color(4287664272L)

	val paletteColor28 = Color(4288190616L)

	val paletteColor29 = Color(3651840682L)

	/**
	 * 4290493371L = 0xFFBBBBBB. paletteColor31 below, 1723579323 = 0x66BBBBBB, is the same RGB at
	 * alpha 0x66.
	 */
	val paletteColor30 = Color(4290493371L)

	val paletteColor31 = Color(1723579323)

	val paletteColor32 = Color(4290559164L)

	val paletteColor33 = Color(4292072403L)

	/**
	 * 349426643 = 0x14D3D3D3, the RGB of paletteColor33 at alpha 0x14. paletteColor35, 2161365971L
	 * = 0x80D3D3D3, is the same RGB at alpha 0x80.
	 */
	val paletteColor34 = Color(349426643)

	val paletteColor35 = Color(2161365971L)

	val paletteColor36 = Color(4292467161L)

	val paletteColor37 = Color(2162418659L)

	val paletteColor38 = Color(4293190884L)

	val paletteColor39 = Color(4293651435L)

	val paletteColor40 = Color(4293980400L)

	/**
	 * 3438342384L = 0xCCF0F0F0, the RGB of paletteColor40 at alpha 0xCC. paletteColor42 is the
	 * same RGB at 0xE6.
	 */
	val paletteColor41 = Color(3438342384L)

	val paletteColor42 = Color(3874550000L)

	val paletteColor43 = Color(4294046193L)

	val paletteColor44 = Color(4294111986L)

	val paletteColor45 = Color(4294243572L)

	val paletteColor46 = Color(4294375158L)

	val paletteColor47 = Color(4294506744L)

	val paletteColor48 = Color(4294572537L)

	val paletteColor49 = Color(4294638330L)

	val paletteColor50 = Color(4294704123L)

	/**
	 * 4210818043L = 0xFAFBFEFB, the RGB of paletteColor50 at alpha 0xFA.
	 */
	val paletteColor51 = Color(4210818043L)

	val paletteColor52 = Color(4294769916L)

	/**
	 * 4278190080L = 0xFF000000: opaque, with every colour channel zero. paletteColor54 to
	 * paletteColor66 keep zero RGB and vary only alpha, from 0x0A (167772160) up to 0xDE
	 * (3724541952L).
	 */
	val paletteColor53 = Color(4278190080L)

	val paletteColor54 = Color(167772160)

	val paletteColor55 = Color(184549376)

	val paletteColor56 = Color(201326592)

	val paletteColor57 = Color(285212672)

	val paletteColor58 = Color(335544320)

	val paletteColor59 = Color(419430400)

	val paletteColor60 = Color(637534208)

	val paletteColor61 = Color(855638016)

	val paletteColor62 = Color(1291845632)

	val paletteColor63 = Color(1711276032)

	/**
	 * 2147483648L = 0x80000000, which is Int.MAX_VALUE + 1. It is the first value in the zero-RGB
	 * run that takes the L suffix.
	 */
	val paletteColor64 = Color(2147483648L)

	val paletteColor65 = Color(2583691264L)

	val paletteColor66 = Color(3724541952L)

	/**
	 * 4294967295L = 0xFFFFFFFF, every channel at maximum. paletteColor68 to paletteColor82 keep
	 * RGB 0xFFFFFF and vary alpha, from 184549375 = 0x0AFFFFFF up to 3875536895L = 0xE6FFFFFF.
	 */
	val paletteColor67 = Color(4294967295L)

	val paletteColor68 = Color(184549375)

	val paletteColor69 = Color(201326591)

	val paletteColor70 = Color(218103807)

	val paletteColor71 = Color(301989887)

	val paletteColor72 = Color(352321535)

	val paletteColor73 = Color(654311423)

	val paletteColor74 = Color(872415231)

	val paletteColor75 = Color(1308622847)

	val paletteColor76 = Color(1728053247)

	val paletteColor77 = Color(2164260863L)

	val paletteColor78 = Color(2600468479L)

	val paletteColor79 = Color(3019898879L)

	val paletteColor80 = Color(3439329279L)

	val paletteColor81 = Color(3741319167L)

	val paletteColor82 = Color(3875536895L)

	val paletteColor83 = Color(4292633678L)

	val paletteColor84 = Color(4293265185L)

	val paletteColor85 = Color(4293356886L)

	/**
	 * 216493398 = 0x0CE76D56, the RGB of paletteColor85 at alpha 0x0C.
	 */
	val paletteColor86 = Color(216493398)

	val paletteColor87 = Color(4293553758L)

	/**
	 * 2162847326L = 0x80EA6D5E, the RGB of paletteColor87 at alpha 0x80.
	 */
	val paletteColor88 = Color(2162847326L)

	val paletteColor89 = Color(4293878355L)

	val paletteColor90 = Color(4294006598L)

	val paletteColor91 = Color(4294796375L)

	val paletteColor92 = Color(4294899702L)

	val paletteColor93 = Color(4293880434L)

	/**
	 * 1307533907 = 0x4DEF6353, the RGB of paletteColor89 at alpha 0x4D.
	 */
	val paletteColor94 = Color(1307533907)

	val paletteColor95 = Color(4293890573L)

	val paletteColor96 = Color(4294931712L)

	val paletteColor97 = Color(4294936612L)

	/**
	 * 218073124 = 0x0CFF8724, the RGB of paletteColor97 at alpha 0x0C.
	 */
	val paletteColor98 = Color(218073124)

	val paletteColor99 = Color(4280284033L)

	val paletteColor100 = Color(4281447534L)

	val paletteColor101 = Color(4281770344L)

	val paletteColor102 = Color(4282495353L)

	val paletteColor103 = Color(4282497401L)

	val paletteColor104 = Color(4283236189L)

	val paletteColor105 = Color(4282954105L)

	/**
	 * 206090617 = 0x0C48B179, the RGB of paletteColor105 at alpha 0x0C.
	 */
	val paletteColor106 = Color(206090617)

	val paletteColor107 = Color(4282690163L)

	val paletteColor108 = Color(206748547)

	val paletteColor109 = Color(4284138577L)

	val paletteColor110 = Color(4294113782L)

	val paletteColor111 = Color(4280124902L)

	val paletteColor112 = Color(4280649956L)

	val paletteColor113 = Color(4286345966L)

	val paletteColor114 = Color(4294045951L)

	/**
	 * Color(0) is 0x00000000. Alpha is zero, so it is fully transparent whatever the RGB, and its
	 * packed value is 0 as well.
	 */
	val paletteColor115 = Color(0)

	/** The bottom sheets' drag handle (written from KreamBottomSheetDragHandle): a light grey bar. */
	fun getDragHandleColor(): Color = Color(0xFFD9D9D9)

	/**
	 * Secondary text (captions, fees, descriptions under a title): the mid grey of the palette.
	 */
	val secondaryTextColor get() = paletteColor26

	/** The saved wish row's selling tag (written from SavedWishItem; its buying tag is paletteColor85): a green. */
	val sellingTagBackground = Color(0xFF41B979)

	// Written from the product grid cell (ui/widget/ProductItemViewKt); each names the palette colour
	// nearest its use (text greys, the event/discount red, white on buttons).
	val textPrimary get() = paletteColor3
	val textTertiary get() = paletteColor30
	val textOnButton get() = paletteColor67
	val buttonDisabled get() = paletteColor28
	val outlineButton get() = paletteColor39
	val originalPrice get() = paletteColor30
	val eventPrice get() = paletteColor89
	val discountText get() = paletteColor89
	val overlayText get() = paletteColor28
	val shimmerBackground get() = paletteColor44

	// Written from the search screens' rows: the main and the secondary text colour.
	val mainText get() = textPrimary
	val textSecondary get() = secondaryTextColor
	val subText get() = secondaryTextColor
	/** The brand screen's divider between its counters (written from BrandCounter): the light grey of the palette. */
	@JvmName("dividerColorOf") fun getDividerColor(): Color = paletteColor38
	// Written from the trade screens (ui/trade, ui/inventoryseller): each names the palette colour
	// nearest its use (the settlement amount's accent red, dividers and borders, the tab selector,
	// disabled controls, secondary and note texts).
	val accentColor get() = paletteColor89
	val dividerColor get() = paletteColor39
	val surfaceColor get() = paletteColor45
	val borderColor get() = paletteColor39
	val border get() = paletteColor39
	val selectedBorder get() = paletteColor3
	val paletteSelectedBorder get() = paletteColor3
	val selectedButtonColor get() = paletteColor67
	val selectedButtonContentColor get() = paletteColor3
	val unselectedButtonColor get() = paletteColor45
	val disabledContentColor get() = paletteColor30
	val disabledText get() = paletteColor30
	val disabledButton get() = paletteColor28
	val disabledButtonText get() = paletteColor67
	val disabledBackground get() = paletteColor45
	val paletteDisabledBackground get() = paletteColor45
	val paletteColorDisabled get() = paletteColor28
	val background get() = paletteColor67
	val primaryButton get() = paletteColor3
	val primaryText get() = paletteColor3
	val palette3 get() = paletteColor3
	// The palette under the short names the post flow's picker bar reads (ImagePickerScreen)
	val palette33 get() = paletteColor33
	val palette57 get() = paletteColor57
	val palette67 get() = paletteColor67
	val palette99 get() = paletteColor99
	val secondaryText get() = paletteColor26
	val paletteSubText get() = paletteColor26
	val descriptionTextColor get() = paletteColor26
	val tertiaryText get() = paletteColor30
	val footnoteTextColor get() = paletteColor30
	val highlightColor get() = paletteColor89
	val NoticePrimary get() = paletteColor3
	val NoticeSecondary get() = paletteColor26
	val Divider get() = paletteColor39
	val Line get() = paletteColor39

	// Written from the product detail's latest trades (LatestSalesBidAskView): its text, chip and
	// table colours, each the palette colour nearest its use; the overlay over the chart while
	// signed out is a translucent white.
	val primary get() = paletteColor3
	val surface get() = paletteColor67
	val outline get() = paletteColor39
	val chipBackground get() = paletteColor45
	val chipBorder get() = paletteColor39
	val tableHeaderText get() = secondaryTextColor
	val loginOverlay = Color(0xCCFFFFFF)
	// Written from the coupon card and the coupon code screen (KreamCoupon, CouponAddScreen): the
	// bullets' text of a usable coupon (mid grey) and of an invalid one (light grey), the notice
	// lines' text and icon, and the action label (dark).
	val secondaryContent get() = paletteColor26
	val disabledContent get() = paletteColor33
	val noticeTextColor get() = paletteColor26
	val contentColor get() = paletteColor3
}
