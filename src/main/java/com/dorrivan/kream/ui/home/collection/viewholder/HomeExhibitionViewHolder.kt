/*
 * Builds an adapter delegate that draws a home exhibition container item with Compose, showing
 * only the container's first card as a single product exhibition. Each bind replaces the compose
 * view's content. Clicks from the exhibitions view are forwarded to the given action, together
 * with the item's subtitle and the holder's binding adapter position.
 */
package com.dorrivan.kream.ui.home.collection.viewholder

import androidx.compose.ui.unit.dp
import app.ui.binding.ComposeViewBinding
import com.dorrivan.kream.models.home.HomeCard
import com.dorrivan.kream.models.product.ProductExhibition
import com.dorrivan.kream.ui.home.collection.HomeCollectionAdapterItem
import com.dorrivan.kream.ui.widget.compose.ExhibitionsView
import com.dorrivan.kream.util.adapterDelegateViewBinding
import kotlinx.collections.immutable.toImmutableList

/**
 * The last three action arguments are passed through unchanged from the exhibitions view's click
 * callback.
 */
fun homeExhibitionContainerViewHolder(
    action: (title: String?, adapterPosition: Int, imageUrl: String, storyImageStyle: String, position: Int) -> Unit
) =
    adapterDelegateViewBinding<HomeCollectionAdapterItem.HomeExhibitionContainerItem, HomeCollectionAdapterItem, ComposeViewBinding>(
        { layoutInflater, root -> ComposeViewBinding.inflate(layoutInflater, root, false) }
    ) {
        onBind {
            binding.composeView.setContent {
                // If items is null or empty, exhibition is null and the view shows nothing.
                val exhibition =
                    item.homeCardContainer.items?.firstOrNull()?.toProductExhibition()

                if (exhibition != null)
                    ExhibitionsView(
                        exhibitions = listOf(exhibition).toImmutableList(),
                        topPadding = 14.dp,
                        bottomPadding = 14.dp
                    ) { value, i, position ->
                        action.invoke(
                            item.subtitle, bindingAdapterPosition, value, i, position
                        )
                    }

            }
        }
    }

/**
 * Arguments are positional, so their order must match ProductExhibition's constructor; the fifth
 * is always null.
 */
fun HomeCard.toProductExhibition() = ProductExhibition(
    title,
    description,
    imageUrl,
    destinationUrl,
    null
)
