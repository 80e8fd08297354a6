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
import nt.a_2

/**
 * Binds BrandFeedShortcutItem entries of a ProductRaffleItem list, and hands both callbacks to
 * BrandFeedShortcutView unchanged.
 */
fun productRaffleBrandFeedShortcutViewHolder(
    onItemClick: (brandId: String, position: Int) -> Unit,
    onActionClick: (Int, String, Boolean) -> Unit
) = adapterDelegateViewBinding<ProductRaffleItem.BrandFeedShortcutItem, ProductRaffleItem, ComposeViewBinding>(
    { layoutInflater, parent -> ComposeViewBinding.inflate(layoutInflater, parent, false) }
) {
    onBind {
        // Content is set again on every bind, which replaces whatever a recycled holder showed for
        // an earlier item.
        binding.composeView.setContent {
            // A null extraBrand leaves the composition empty, so the row shows nothing at all, not
            // even the divider.
            val brand = item.product.extraBrand ?: return@setContent
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The 8dp divider sits above the shortcut and separates it from the section before
                // it.
                Divider(
                    color = KreamColors.paletteColor45,
                    thickness = 8.dp
                )

                // The saved count may be null, in which case the lookup for ";tl_0;" gets a null
                // value. The button starts selected when the brand is already saved, and the brand
                // id is passed as a string next to its name and type.
                BrandFeedShortcutView(
                    binding = createDisplayItem(
                        brandName = createTextDisplayItem(
                            text = brand.name2,
                            color = "#222222",
                            maxLines = 1,
                            lineBreakMode = LineBreakMode.ByTruncatingTail
                        ),
                        // ";tl_0;" is filled in from the matching TextLookup
                        profileInfo = createTextDisplayItem(
                            text = "・관심 ;tl_0;",
                            color = "#22222280",
                            textLookup = listOf(
                                TextLookup(
                                    ";tl_0;",
                                    null,
                                    brand.counter2?.savedCountValue?.formatThousands(),
                                    null,
                                    null,
                                    null,
                                    color = "#22222280",
                                    descriptionType = DescriptionType.Text
                                )
                            )
                        ),
                        groupInfo = createTextDisplayItem(
                            text = brand.translatedName2,
                            color = "#22222280",
                            maxLines = 1,
                            lineBreakMode = LineBreakMode.ByTruncatingTail
                        ),
                        image = createImageDisplayItem(url = brand.logo2),
                        buttonActions = createButton(
                            buttonActionParameters = a_2.i0(
                                listOf(
                                    ButtonActionParameter(key = ButtonActionKey.BrandId, value = brand.id2.toString()),
                                    ButtonActionParameter(key = ButtonActionKey.BrandName, value = brand.name2),
                                    ButtonActionParameter(key = ButtonActionKey.BrandType, value = brand.type2)
                                )
                            ),
                            status = ButtonDisplayStatus.Active,
                            isSelected = brand.isSaved2
                        )
                    ),
                    onItemClick = onItemClick,
                    onActionClick = onActionClick
                )
            }
        }
    }
}
