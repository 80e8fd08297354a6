/*
 * Renders one brand shortcut row from a GenericDisplayItem: a circular brand image, a title with
 * an arrow, a subtitle with an optional description, and an optional trailing save icon. Brand id
 * and name come from the action button's parameters, so both callbacks get them from the same
 * source. Tapping the content reports the brand, and tapping the save icon reports the requested
 * new selection. The view keeps no state of its own: the icon follows item.actionButton.selected,
 * so the caller must supply an updated item before the icon changes.
 */
package com.dorrivan.kream.ui.product.view.item

import androidx.compose.animation.graphics.res.animatedVectorResource
import androidx.compose.animation.graphics.res.rememberAnimatedVectorPainter
import androidx.compose.animation.graphics.vector.AnimatedImageVector
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.ui.stable.toStableTextDisplayItem
import com.dorrivan.kream.R
import com.dorrivan.kream.models.common.ButtonActionKey
import com.dorrivan.kream.models.common.ButtonDisplayStatus
import com.dorrivan.kream.models.common.GenericDisplayItem
import com.dorrivan.kream.models.common.LineBreakMode
import com.dorrivan.kream.models.common.DescriptionType
import com.dorrivan.kream.models.common.TextLookup
import com.dorrivan.kream.ui.common.createButton
import com.dorrivan.kream.ui.common.createDisplayItem
import com.dorrivan.kream.ui.common.createImageDisplayItem
import com.dorrivan.kream.ui.common.createTextDisplayItem
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.KreamTypography
import com.dorrivan.kream.ui.widget.compose.KreamAsyncImage
import com.dorrivan.kream.ui.widget.compose.TextDisplayItemView
import com.dorrivan.kream.ui.widget.compose.viewUtil.clickableRipple
import com.dorrivan.kream.util.ProductImageScale
import kotlin.collections.listOf
import kotlin.text.toIntOrNull

/**
 * Both callbacks default to no-ops, so a caller can leave out either one.
 */
@Composable
fun BrandFeedShortcutView(
    item: GenericDisplayItem,
    onClick: (brandName: String, brandId: Int) -> Unit = { _, _ -> },
    onButtonClick: (brandId: Int, brandName: String, isSelected: Boolean) -> Unit = { _, _, _ -> },
) {
    // Null title, subtitle or description fields skip their text views instead of drawing empty
    // ones.
    val titleItem = item.title?.toStableTextDisplayItem()
    val subtitleItem = item.subtitle?.toStableTextDisplayItem()
    val iconItem = item.image
    val buttonItem = item.actionButton
    // With no action button, isSelected is false and the unselected painter is still picked below,
    // but it is never drawn.
    val isSelected = buttonItem?.selected ?: false
    val descriptionItem = item.description?.toStableTextDisplayItem()
    // Takes the first parameter keyed BrandId; later duplicates are ignored. For example "123"
    // gives 123, while "12a", a missing key or a missing button gives -1.
    val brandId = buttonItem?.actionParameters?.firstOrNull { it.key == ButtonActionKey.BrandId }?.value?.toIntOrNull() ?: -1
    // A missing BrandName parameter or button gives an empty name, so callbacks may get ""
    // together with -1.
    val brandName = buttonItem?.actionParameters?.firstOrNull { it.key == ButtonActionKey.BrandName }?.value ?: ""
    Column(
        modifier = Modifier.background(KreamColors.paletteColor67),
    ) {
        // The content click passes (brandName, brandId), the reverse of the argument order used by
        // onButtonClick.
        Row(
            modifier = Modifier.clickableRipple { onClick(brandName, brandId) },
        ) {
            // weight(1f) gives the content whatever width the save box leaves, so long text is
            // squeezed instead of pushing the icon off screen.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 16.dp, top = 20.dp, end = 6.dp, bottom = 20.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The 40dp circle gets its fill and 1dp border even when the URL is null or the
                // image has not loaded, so an empty avatar still shows its outline.
                KreamAsyncImage(
                    model = iconItem?.url,
                    modifier = Modifier
                        .width(40.dp)
                        .height(40.dp)
                        .background(KreamColors.paletteColor49, CircleShape)
                        .border(1.dp, KreamColors.paletteColor6, CircleShape)
                        .clip(CircleShape),
                    scale = ProductImageScale.Small,
                )
                // The 16dp end padding keeps the text apart from the save icon's box.
                Column(
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp)
                        .weight(1f),
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // weight(1f, false) lets the title shrink to make room for the arrow
                        // without stretching, so the arrow sits right after short titles.
                        titleItem?.run {
                            TextDisplayItemView(
                                modifier = Modifier.weight(1f, false),
                                item = this,
                                textStyle = KreamTypography.caption,
                            )
                        }
                        // The arrow is drawn even when the title is null.
                        Image(
                            painter = painterResource(R.drawable.ic_arrow_right),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(start = 4.dp),
                        )
                    }
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 2.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The subtitle uses the same non-filling weight as the title, so the
                        // description follows it directly and stays visible when the subtitle is
                        // long.
                        subtitleItem?.run {
                            TextDisplayItemView(
                                modifier = Modifier.weight(1f, false),
                                item = this,
                                textStyle = KreamTypography.body,
                            )
                        }
                        descriptionItem?.run {
                            // The description is hidden when its first lookup value is zero
                            if (lookupList?.firstOrNull()?.text?.toIntOrNull() != 0) {
                                // Only a first lookup whose text parses to exactly 0 hides this
                                // view. "2.5만" does not parse, so it gives null and is shown, and
                                // a null or empty lookup list is also shown.
                                TextDisplayItemView(
                                    item = this,
                                    textStyle = KreamTypography.body,
                                )
                            }
                        }
                    }
                }
            }
            // The painter is chosen before the buttonItem check. The selected state uses the
            // animated vector held at its end frame, and the unselected state uses a static
            // drawable.
            val painter = if (isSelected) {
                rememberAnimatedVectorPainter(
                    animatedImageVector = AnimatedImageVector.animatedVectorResource(R.drawable.avd_save_selected),
                    atEnd = true,
                )
            } else {
                painterResource(R.drawable.ic_save_unselected)
            }
            // Without an action button no save box is added, and the clickable row holds only the
            // content.
            buttonItem?.run {
                Box(
                    modifier = Modifier
                        .height(80.dp)
                        .clickableRipple(enabled = false, radius = 22.dp, intervalMillis = 300L) {
                            // Sends the opposite of the current state, so a selected item reports
                            // false and an unselected one reports true.
                            onButtonClick(brandId, brandName, !isSelected)
                        },
                ) {
                    // The 16dp padding on each side widens the icon's box beyond the icon itself.
                    Icon(
                        painter = painter,
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(start = 16.dp, end = 16.dp),
                    )
                }
            }
        }
    }
}

/**
 * Normal case: the lookup text "2.5만" does not parse as an integer, so the description is shown.
 */
@Preview(showBackground = true)
@Composable
fun BrandFeedShortcutViewPreview() {
    BrandFeedShortcutView(
        createDisplayItem(
            title = createTextDisplayItem(
                text = "Nike",
                color = "#222222",
                numberOfLines = 1,
                lineBreakMode = LineBreakMode.ByTruncatingTail,
            ),
            subtitle = createTextDisplayItem(
                text = "나이키",
                color = "#22222280",
                numberOfLines = 1,
                lineBreakMode = LineBreakMode.ByTruncatingTail,
            ),
            description = createTextDisplayItem(
                text = " ・ 관심 ;tl_0;",
                color = "#22222280",
                lookups = listOf(
                    TextLookup(
                        ";tl_0;", null, "2.5만", null, null, null,
                        color = "#22222280",
                        type = DescriptionType.Text,
                    )
                ),
            ),
            image = createImageDisplayItem(url = ""),
            actionButton = createButton(
                status = ButtonDisplayStatus.Active
            ),
        )
    )
}

/**
 * Zero case: the lookup text "0" parses to 0, so the description view is left out and only the
 * subtitle remains.
 */
@Preview(showBackground = true)
@Composable
fun BrandFeedShortcutViewZeroSavePreview() {
    BrandFeedShortcutView(
        createDisplayItem(
            title = createTextDisplayItem(
                text = "Nike",
                color = "#222222",
                numberOfLines = 1,
                lineBreakMode = LineBreakMode.ByTruncatingTail,
            ),
            subtitle = createTextDisplayItem(
                text = "나이키",
                color = "#22222280",
                numberOfLines = 1,
                lineBreakMode = LineBreakMode.ByTruncatingTail,
            ),
            description = createTextDisplayItem(
                text = " ・ 관심 ;tl_0;",
                color = "#22222280",
                lookups = listOf(
                    TextLookup(
                        ";tl_0;", null, "0", null, null, null,
                        color = "#22222280",
                        type = DescriptionType.Text,
                    )
                ),
            ),
            image = createImageDisplayItem(url = ""),
            actionButton = createButton(
                status = ButtonDisplayStatus.Active
            ),
        )
    )
}

/**
 * Long title and subtitle exercise the one-line tail truncation and show the arrow and save icon
 * staying in place.
 */
@Preview(showBackground = true)
@Composable
fun BrandFeedShortcutViewLongPreview() {
    BrandFeedShortcutView(
        createDisplayItem(
            title = createTextDisplayItem(
                text = "일이삼사오육칠팔구십일이삼사오육칠팔구십일이삼사오육칠팔구십일이삼사오육칠팔구십",
                color = "#222222",
                numberOfLines = 1,
                lineBreakMode = LineBreakMode.ByTruncatingTail,
            ),
            subtitle = createTextDisplayItem(
                text = "일이삼사오육칠팔구십일이삼사오육칠팔구십일이삼사오육칠팔구십",
                color = "#22222280",
                numberOfLines = 1,
                lineBreakMode = LineBreakMode.ByTruncatingTail,
            ),
            description = createTextDisplayItem(
                text = " ・ 관심 ;tl_0;",
                color = "#22222280",
                lookups = listOf(
                    TextLookup(
                        ";tl_0;", null, "2.5만", null, null, null,
                        color = "#22222280",
                        type = DescriptionType.Text,
                    )
                ),
            ),
            image = createImageDisplayItem(url = ""),
            actionButton = createButton(
                status = ButtonDisplayStatus.Active
            ),
        )
    )
}
