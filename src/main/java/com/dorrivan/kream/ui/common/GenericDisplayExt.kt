/*
 * Turns server-described sections (a GenericDisplaySection with its GenericDisplayItem rows) into
 * flat lists of DisplayItem entries, and provides factory functions that build those models with
 * defaults. convertAdapterItem handles one section: it adds a header entry chosen by the section
 * style, then one entry per row whose display type it recognises. convertAdapterItems does the
 * same for each section of a list in order, and also appends a PaddingItem after each section
 * whose style passes a null check. Rows with an unrecognised display type are reported through
 * AnalyticsLogger and skipped rather than failing the conversion. The create* helpers fill the
 * fields their callers don't pass with fixed values, and the overloads at the end map other
 * parameter names onto them.
 */
package com.dorrivan.kream.ui.common

import analytics.AnalyticsLogger
import com.dorrivan.kream.models.common.ButtonActionParameter
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.models.common.ButtonDisplayStatus
import com.dorrivan.kream.models.common.ButtonDisplayType
import com.dorrivan.kream.models.common.ButtonDisplayVariation
import com.dorrivan.kream.models.common.DescriptionType
import com.dorrivan.kream.models.common.GenericButton
import com.dorrivan.kream.models.common.GenericDisplayItem
import com.dorrivan.kream.models.common.GenericDisplaySection
import com.dorrivan.kream.models.common.GenericDisplayType
import com.dorrivan.kream.models.common.ImageDisplayItem
import com.dorrivan.kream.models.common.ImageDisplayItemType
import com.dorrivan.kream.models.common.LineBreakMode
import com.dorrivan.kream.models.common.LookupActionType
import com.dorrivan.kream.models.common.SectionKey
import com.dorrivan.kream.models.common.SectionStyle
import com.dorrivan.kream.models.common.SectionType
import com.dorrivan.kream.models.common.Shape
import com.dorrivan.kream.models.common.TextDisplayItem
import com.dorrivan.kream.models.common.TextLookup
import com.dorrivan.kream.util.NonCrashLogException
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import checks.NullCheckUtil

/**
 * Converts a single section without adding a trailing PaddingItem, unlike convertAdapterItems. The
 * builder lambda only affects the SectionItem header; separator-styled sections never run it.
 */
fun convertAdapterItem(
    section: GenericDisplaySection,
    builder: SectionStyleItem.() -> Unit = {}
): List<DisplayItem> {
    // Entries are appended in a fixed order: the header first, then the rows in the order of
    // section.items.
    val adapterItemList = mutableListOf<DisplayItem>()

    // The header entry is always added, even when items is null or empty. So the result never
    // has fewer than one element.
    adapterItemList.add(when (section.style) {
        // For both separator styles the header carries only section.backgroundColor, used as the
        // separator colour. The section's title, action button and other fields do not reach these
        // header entries.
        SectionStyle.Separator -> DisplayItem.SectionSeparatorItem(
            separatorColor = section.backgroundColor
        )
        SectionStyle.ThickSeparator -> DisplayItem.SectionThickSeparatorItem(
            separatorColor = section.backgroundColor
        )
        else -> DisplayItem.SectionItem(
            section = section,
            styleItem = SectionStyleItem().apply {
                // A fresh SectionStyleItem is created and configured on each call, so changes the
                // builder makes never leak into other sections.
                builder()
            }
        )
    })

    // With null items only the header entry is produced.
    section.items?.let { items ->
        adapterItemList.addAll(
            items.mapNotNull { item ->
                when (item.displayType) {
                    // A Separator row keeps only the section's background colour; any title,
                    // description or image set on the item is not carried into the entry.
                    GenericDisplayType.Separator -> DisplayItem.SeparatorItem(section.backgroundColor)
                    // Every other recognised type maps one-to-one to a DisplayItem that holds both
                    // the row and its section, so the row's view can read section-level values as
                    // well. This table is repeated in convertAdapterItems. A new
                    // GenericDisplayType has to be added to both, or it falls into the else branch
                    // there and is dropped.
                    GenericDisplayType.TitleDescription ->
                        DisplayItem.TitleDescriptionItem(
                            display = item,
                            section = section
                        )
                    GenericDisplayType.StrongTitleDescription ->
                        DisplayItem.StrongTitleDescriptionItem(
                            display = item,
                            section = section
                        )
                    GenericDisplayType.TightTitleDescription ->
                        DisplayItem.TightTitleDescriptionItem(
                            display = item,
                            section = section
                        )
                    GenericDisplayType.TitleDescriptionAccessory ->
                        DisplayItem.TitleDescriptionAccessoryItem(
                            display = item,
                            section = section
                        )
                    GenericDisplayType.TitleDescriptionAccessorySubtitle ->
                        DisplayItem.TitleDescriptionAccessorySubtitleItem(
                            display = item,
                            section = section
                        )
                    GenericDisplayType.TitleDescriptionAction ->
                        DisplayItem.TitleDescriptionActionItem(
                            display = item,
                            section = section
                        )
                    GenericDisplayType.TitleLeftAlignedDescription ->
                        DisplayItem.TitleLeftAlignedDescriptionItem(
                            display = item,
                            section = section
                        )
                    GenericDisplayType.TitleLeftAlignedDescriptionAccessory ->
                        DisplayItem.TitleLeftAlignedDescriptionAccessoryItem(
                            display = item,
                            section = section
                        )
                    GenericDisplayType.RightJustifiedTitleDescription ->
                        DisplayItem.RightJustifiedTitleDescriptionItem(
                            display = item,
                            section = section
                        )
                    GenericDisplayType.BulletTitle ->
                        DisplayItem.BulletTitleItem(
                            display = item,
                            section = section
                        )
                    GenericDisplayType.HeadlinedTitleDescriptionAccessory ->
                        DisplayItem.HeadlineTitleDescriptionAccessoryItem(
                            display = item,
                            section = section
                        )
                    GenericDisplayType.WeakTitleOnly ->
                        DisplayItem.WeakTitleOnlyItem(
                            display = item,
                            section = section
                        )
                    GenericDisplayType.InfoBulletTitle ->
                        DisplayItem.InfoBulletTitleItem(
                            display = item,
                            section = section
                        )
                    GenericDisplayType.HeavyText ->
                        DisplayItem.HeavyTextItem(
                            display = item,
                            section = section
                        )
                    GenericDisplayType.ImageCollection ->
                        DisplayItem.ImageCollectionItem(
                            display = item,
                            section = section
                        )
                    else -> {
                        // Unknown display types, including a null displayType, are logged without
                        // crashing and then dropped by mapNotNull. The result can therefore hold
                        // fewer items than items.
                        AnalyticsLogger.logException(NonCrashLogException(message = "Invalid GenericDisplayItem display_type : ${item.displayType}"))
                        // Returning null here is what removes the row. For example, three rows of
                        // which one has an unknown type give the header plus two entries, three in
                        // all.
                        null
                    }
                }
            })
    }

    // The list is returned as a List, so callers cannot add to it through this reference.
    return adapterItemList
}

/**
 * Flattens many sections into one list, converting each section in turn. pageType is not used for
 * choosing entries; it is only forwarded into every PaddingItem. A null or empty list gives an
 * empty result, with no header or padding at all.
 */
fun convertAdapterItems(
    list: List<GenericDisplaySection>?,
    pageType: Int? = null,
    builder: SectionStyleItem.() -> Unit = {}
): List<DisplayItem> {
    val adapterItemList = mutableListOf<DisplayItem>()

    // Each section is built in its own temporary list and then appended whole. This keeps header,
    // rows and padding of one section together and in order before the next section starts.
    list?.forEach { section ->
        adapterItemList.addAll(mutableListOf<DisplayItem>().also { l ->

            l.add(when (section.style) {
                // Header selection is the same as in convertAdapterItem: separator styles give
                // colour-only headers, and any other style, including null, gives a SectionItem.
                SectionStyle.Separator -> DisplayItem.SectionSeparatorItem(
                    separatorColor = section.backgroundColor
                )
                SectionStyle.ThickSeparator -> DisplayItem.SectionThickSeparatorItem(
                    separatorColor = section.backgroundColor
                )
                else -> DisplayItem.SectionItem(
                    section = section,
                    styleItem = SectionStyleItem().apply {
                        // Runs once per non-separator section, each time on a new
                        // SectionStyleItem, so every SectionItem gets its own style object
                        // configured the same way.
                        builder()
                    }
                )
            })

            // With null items the section still gets its header and, if the style check
            // passes, its padding.
            section.items?.let { items ->
                l.addAll(items.mapNotNull { item ->
                    when (item.displayType) {
                        // Here the colour is passed by name, while convertAdapterItem passes it by
                        // position; both give the row entry the section's background colour.
                        GenericDisplayType.Separator -> DisplayItem.SeparatorItem(backgroundColor = section.backgroundColor)
                        // The following branches must stay identical to those in
                        // convertAdapterItem, so both converters turn the same input into the same
                        // row entries.
                        GenericDisplayType.TitleDescription ->
                            DisplayItem.TitleDescriptionItem(
                                display = item,
                                section = section

                            )

                        GenericDisplayType.StrongTitleDescription ->
                            DisplayItem.StrongTitleDescriptionItem(
                                display = item,
                                section = section
                            )

                        GenericDisplayType.TightTitleDescription ->
                            DisplayItem.TightTitleDescriptionItem(
                                display = item,
                                section = section
                            )

                        GenericDisplayType.TitleDescriptionAccessory ->
                            DisplayItem.TitleDescriptionAccessoryItem(
                                display = item,
                                section = section
                            )

                        GenericDisplayType.TitleDescriptionAccessorySubtitle ->
                            DisplayItem.TitleDescriptionAccessorySubtitleItem(
                                display = item,
                                section = section
                            )

                        GenericDisplayType.TitleDescriptionAction ->
                            DisplayItem.TitleDescriptionActionItem(
                                display = item,
                                section = section
                            )

                        GenericDisplayType.TitleLeftAlignedDescription ->
                            DisplayItem.TitleLeftAlignedDescriptionItem(
                                display = item,
                                section = section
                            )

                        GenericDisplayType.TitleLeftAlignedDescriptionAccessory ->
                            DisplayItem.TitleLeftAlignedDescriptionAccessoryItem(
                                display = item,
                                section = section
                            )

                        GenericDisplayType.RightJustifiedTitleDescription ->
                            DisplayItem.RightJustifiedTitleDescriptionItem(
                                display = item,
                                section = section
                            )

                        GenericDisplayType.BulletTitle ->
                            DisplayItem.BulletTitleItem(
                                display = item,
                                section = section
                            )

                        GenericDisplayType.HeadlinedTitleDescriptionAccessory ->
                            DisplayItem.HeadlineTitleDescriptionAccessoryItem(
                                display = item,
                                section = section
                            )

                        GenericDisplayType.WeakTitleOnly ->
                            DisplayItem.WeakTitleOnlyItem(
                                display = item,
                                section = section
                            )
                        GenericDisplayType.InfoBulletTitle ->
                            DisplayItem.InfoBulletTitleItem(
                                display = item,
                                section = section
                            )
                        GenericDisplayType.HeavyText ->
                            DisplayItem.HeavyTextItem(
                                display = item,
                                section = section
                            )
                        GenericDisplayType.ImageCollection ->
                            DisplayItem.ImageCollectionItem(
                                display = item,
                                section = section
                            )
                        else -> {
                            // One exception is logged for each unrecognised row, so a section with
                            // several bad rows produces several log entries. Conversion of the
                            // remaining rows and sections goes on.
                            AnalyticsLogger.logException(NonCrashLogException(message = "Invalid GenericDisplayItem display_type : ${item.displayType}"))
                            null
                        }
                    }
                })

            }

            // This decides whether the section gets a trailing gap: padding is added only when
            // NullCheckUtil.isNull reports the style as not null. A section with no style gets a
            // SectionItem header and its rows but no PaddingItem.
            if (!NullCheckUtil.isNull(section.style)) {
                // For example, a Separator-styled section with two valid rows gives four entries:
                // the SectionSeparatorItem, the two row entries, and this PaddingItem in the
                // section's background colour with the given pageType.
                l.add(DisplayItem.PaddingItem(section.backgroundColor, pageType))
            }

        })
    }

    // The result is the concatenation of every section's entries. For two styled sections holding
    // one and three valid rows, that is (1+1+1) + (1+3+1) = 8 entries.
    return adapterItemList
}


//region Common Model Extensions
fun createTextLookup(
    key: String? = null,
    text: String? = null,
    isBold: Boolean? = null,
    isStrikeThrough: Boolean? = null,
    isItalic: Boolean? = null,
    isUnderline: Boolean? = null,
    color: String? = null,
    actionType: LookupActionType = LookupActionType.None,
    actionValue: String? = null
): TextLookup = TextLookup(
    key = key,
    isBold = isBold,
    isItalic = isItalic,
    isStrikeThrough = isStrikeThrough,
    isUnderline = isUnderline,
    text = text,
    color = color,
    adjustment = null,
    type = null,
    actionType = actionType,
    actionValue = actionValue
)

/**
 * Every parameter has a default. A bare call gives an active, unselected LightGrayBordered button
 * with a dark title and a light grey border, and no action. iconUrl and shape are always null,
 * because this helper has no parameter for them. Non-null lookups are copied into an immutable
 * list, and null stays null.
 */
fun createButton(
    title: String? = null,
    titleColor: String? = "#222222",
    borderColor: String? = "#d3d3d3",
    lookups: List<TextLookup>? = null,
    backgroundColor: String? = null,
    actionType: ButtonActionType? = null,
    actionValue: String? = null,
    actionParameters: ImmutableList<ButtonActionParameter>? = null,
    displayType: ButtonDisplayType = ButtonDisplayType.LightGrayBordered,
    status: ButtonDisplayStatus = ButtonDisplayStatus.Active,
    isSelected: Boolean = false,
    variations: ImmutableList<ButtonDisplayVariation>? = null
): GenericButton = GenericButton(
    title = title,
    titleColor = titleColor,
    backgroundColor = backgroundColor,
    borderColor = borderColor,
    lookups = lookups?.toImmutableList(),
    status = status,
    selected = isSelected,
    displayType = displayType,
    actionType = actionType,
    actionValue = actionValue,
    actionParameters = actionParameters,
    iconUrl = null,
    variations = variations,
    shape = null
)

/**
 * type is always Text; callers cannot set it through this helper.
 */
fun createTextDisplayItem(
    text: String? = null,
    color: String? = null,
    numberOfLines: Int? = null,
    lineBreakMode: LineBreakMode? = null,
    lookups: List<TextLookup>? = null
): TextDisplayItem =
    TextDisplayItem(
        text = text,
        lookups = lookups,
        color = color,
        type = DescriptionType.Text,
        numberOfLines = numberOfLines,
        lineBreakMode = lineBreakMode,
        actionType = null,
        actionValue = null
    )

/**
 * Every field defaults to null.
 */
fun createImageDisplayItem(
    title: String? = null,
    description: String? = null,
    bgcolor: String? = null,
    borderColor: String? = null,
    url: String? = null,
    destinationUrl: String? = null,
    imageType: ImageDisplayItemType? = null,
    shape: Shape? = null
): ImageDisplayItem = ImageDisplayItem(
    title = title,
    description = description,
    bgcolor = bgcolor,
    borderColor = borderColor,
    url = url,
    destinationUrl = destinationUrl,
    imageType = imageType,
    shape = shape
)

/**
 * imageUrls is always null here; rows that need it have to be built with the GenericDisplayItem
 * constructor directly. When displayType is left null, both converters log the row as invalid and
 * drop it.
 */
fun createDisplayItem(
    title: TextDisplayItem? = null,
    subtitle: TextDisplayItem? = null,
    accessoryTitle: TextDisplayItem? = null,
    description: TextDisplayItem? = null,
    displayType: GenericDisplayType? = null,
    actionButton: GenericButton? = null,
    image: ImageDisplayItem? = null
): GenericDisplayItem = GenericDisplayItem(
    imageUrls = null,
    title = title,
    subtitle = subtitle,
    accessoryTitle = accessoryTitle,
    description = description,
    actionButton = actionButton,
    image = image,
    displayType = displayType
)

/**
 * isTopEmphasizedVisible is always null. A section built with every default has a null style and
 * null items, so convertAdapterItems turns it into just a SectionItem header, with no rows and no
 * padding.
 */
fun createDisplaySection(
    sectionType: SectionType? = null,
    key: SectionKey? = null,
    title: String? = null,
    style: SectionStyle? = null,
    backgroundColor: String? = null,
    actionButton: GenericButton? = null,
    items: List<GenericDisplayItem>? = null,
): GenericDisplaySection = GenericDisplaySection(
    sectionType = sectionType,
    key = key,
    title = title,
    style = style,
    backgroundColor = backgroundColor,
    actionButton = actionButton,
    items = items,
    isTopEmphasizedVisible = null
)
//endregion

//region Written from their callers (the generic rows' previews)
/** A title text of the generic rows: [text] in the default colour. */
fun createTitleDisplayItem(text: String): TextDisplayItem = createTextDisplayItem(text = text)

/** A link button labelled with this text, as the section previews show one. */
fun String.toGenericButton(): GenericButton = createButton(title = this, displayType = ButtonDisplayType.Link)
//endregion

//region Written from their callers (the order details' legacy sections), in the call forms they use
/** A row of one text, as the order details name it. */
fun createDisplayItem(titleDescription: TextDisplayItem?): GenericDisplayItem = createDisplayItem(title = titleDescription)

/** A text in a colour, as the order details name them. */
fun createTextDisplayItem(titleText: String?, titleColor: String?, lookups: List<TextLookup>? = null): TextDisplayItem =
    createTextDisplayItem(text = titleText, color = titleColor, lookups = lookups)

/** A section with its title, style, action button and rows, as the order details name them. */
fun createDisplaySection(title: String?, style: SectionStyle?, action: GenericButton?, items: List<GenericDisplayItem>?): GenericDisplaySection =
    createDisplaySection(title = title, style = style, actionButton = action, items = items)

/** A button with its label, action and look, as the order details name them. */
fun createButton(label: String?, actionType: ButtonActionType?, actionValue: String?, displayType: ButtonDisplayType, labelColor: String?): GenericButton =
    createButton(title = label, titleColor = labelColor, actionType = actionType, actionValue = actionValue, displayType = displayType)
//endregion

