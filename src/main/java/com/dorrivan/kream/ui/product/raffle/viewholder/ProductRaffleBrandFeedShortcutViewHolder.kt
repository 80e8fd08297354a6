/*
 * Builds the list-adapter delegate that draws a brand shortcut row for a raffle product item,
 * using a Compose view inside a view binding. On each bind, the brand is read from the item's
 * product. A grey divider and a BrandFeedShortcutView are then composed from the brand's fields,
 * and both click callbacks are handed straight to that view.
 */
package com.dorrivan.kream.ui.product.raffle.viewholder

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Divider
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.models.common.ButtonActionKey
import com.dorrivan.kream.models.common.ButtonActionParameter
import com.dorrivan.kream.models.common.ButtonDisplayStatus
import com.dorrivan.kream.models.common.DescriptionType
import com.dorrivan.kream.models.common.LineBreakMode
import com.dorrivan.kream.models.common.TextLookup
import com.dorrivan.kream.ui.common.createButton
import com.dorrivan.kream.ui.common.createDisplayItem
import com.dorrivan.kream.ui.common.createImageDisplayItem
import com.dorrivan.kream.ui.common.createTextDisplayItem
import com.dorrivan.kream.ui.product.raffle.ProductRaffleItem
import com.dorrivan.kream.ui.product.view.item.BrandFeedShortcutView
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.formatThousands
import app.ui.binding.ComposeViewBinding
import kotlinx.collections.immutable.toImmutableList

/**
 * The delegate only handles ProductRaffleItem.BrandFeedShortcutItem entries in a ProductRaffleItem
 * list. The two callbacks are not wrapped, so the meaning of their arguments is set by
 * BrandFeedShortcutView.
 */
fun createBrandFeedShortcutDelegate(

    onItemClick: (brandId: String, position: Int) -> Unit,
    onActionClick: (Int, String, Boolean) -> Unit
) = adapterDelegateViewBinding<ProductRaffleItem.BrandFeedShortcutItem, ProductRaffleItem, ComposeViewBinding>(
    { layoutInflater, parent -> ComposeViewBinding.inflate(layoutInflater, parent, false) }
) {
    // This runs again whenever a held view is bound to an item, so a reused view is redrawn from
    // the new item's brand.
    onBind {
        // Calling setContent replaces whatever composition the view showed for its previous item.
        binding.composeView.setContent {
            // With no brand, the lambda returns before emitting anything. The row is then blank,
            // with no divider either.
            val brand = item.product.brand ?: return@setContent
            // The column stacks the divider and the shortcut view from the top, aligned to the
            // start edge.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The 8dp divider sits inside the brand check, so it appears only when the
                // shortcut itself is drawn.
                Divider(
                    color = KreamColors.paletteColor45,
                    thickness = 8.dp
                )

                // The name and translated name are each cut to one line with a trailing ellipsis.
                // The lookup's value is the brand's saved count passed through formatThousands,
                // and it is null when counter or savedCount is missing. The action button always
                // has Active status. It carries the brand's id as a string, its name and its type,
                // and its selected state follows brand.isSaved.
                BrandFeedShortcutView(
                    item = createDisplayItem(
                        title = createTextDisplayItem(
                            text = brand.name,
                            color = "#222222",
                            numberOfLines = 1,
                            lineBreakMode = LineBreakMode.ByTruncatingTail
                        ),
                        // ";tl_0;" is filled in from the matching TextLookup
                        description = createTextDisplayItem(
                            text = "・관심 ;tl_0;",
                            color = "#22222280",
                            lookups = listOf(
                                TextLookup(
                                    ";tl_0;",
                                    null,
                                    brand.counter?.savedCount?.formatThousands(),
                                    null,
                                    null,
                                    null,
                                    color = "#22222280",
                                    type = DescriptionType.Text
                                )
                            )
                        ),
                        subtitle = createTextDisplayItem(
                            text = brand.translatedName,
                            color = "#22222280",
                            numberOfLines = 1,
                            lineBreakMode = LineBreakMode.ByTruncatingTail
                        ),
                        image = createImageDisplayItem(url = brand.logo),
                        actionButton = createButton(
                            actionParameters = (
                                listOf(
                                    ButtonActionParameter(key = ButtonActionKey.BrandId, value = brand.id.toString()),
                                    ButtonActionParameter(key = ButtonActionKey.BrandName, value = brand.name),
                                    ButtonActionParameter(key = ButtonActionKey.BrandType, value = brand.type)
                                )
                            ).toImmutableList(),
                            status = ButtonDisplayStatus.Active,
                            isSelected = brand.isSaved
                        )
                    ),
                    onClick = onItemClick,
                    onButtonClick = onActionClick

                )
            }
        }
    }
}
