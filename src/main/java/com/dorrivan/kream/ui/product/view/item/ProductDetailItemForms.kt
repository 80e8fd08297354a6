package com.dorrivan.kream.ui.product.view.item

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.models.common.ButtonActionParameter
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.models.common.ImageDisplayItem
import com.dorrivan.kream.ui.product.video.RelatedProductVideoItem
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.widget.compose.KreamAsyncImage
import com.dorrivan.kream.ui.widget.compose.viewUtil.clickableRipple
import kotlinx.collections.immutable.ImmutableList

/*
 * Written from their caller: the detail rows ProductDetailItemsRenderer names under these names
 * (the bullets and description rows are TitleWithBullets and TitleDescription of this package;
 * the linked image buttons and the video reviews are written from the rows it hands them).
 */

@Composable
fun ProductDisplayTitleBulletsView(title: String, bullets: ImmutableList<String>) = TitleWithBullets(title, bullets)

@Composable
fun ProductDisplayTitleDescriptionView(title: String, description: String) = TitleDescription(title, description)

/** The product's linked items (other colours, sets): their images as buttons; a tap follows the item's action. */
@Composable
fun ProductLinkedImageButtonsView(
    items: ImmutableList<ImageDisplayItem>,
    showOnlyActive: Boolean,
    onClick: (ButtonActionType?, String?, List<ButtonActionParameter>?) -> Unit,
) {
    LazyRow(
        modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        contentPadding = androidx.compose.foundation.layout.PaddingValues(horizontal = 16.dp),
    ) {
        itemsIndexed(items) { _, item ->
            Column(
                modifier = Modifier.clickableRipple {
                    onClick(item.actionType ?: ButtonActionType.Url, item.actionValue ?: item.destinationUrl, null)
                },
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                KreamAsyncImage(model = item.url, modifier = Modifier.size(56.dp))
                item.title?.let {
                    Text(it, maxLines = 1, overflow = TextOverflow.Ellipsis, color = KreamColors.paletteColor3)
                }
            }
        }
    }
}

/** The product's video reviews: each video's title; a tap plays it. */
@Composable
fun VideoReviewView(videos: ImmutableList<RelatedProductVideoItem>, onClick: (RelatedProductVideoItem) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        videos.forEach { video ->
            Row(
                modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp).clickableRipple { onClick(video) },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // RelatedProductVideoItem's getters are named apart from what they return: getAuthor is the title.
                Text(video.getAuthor().orEmpty(), color = KreamColors.paletteColor3)
            }
        }
    }
}


/** The delivery row under the name the common rows' view gives it. */
@Composable
fun ProductDetailDeliveryInformation(components: ImmutableList<com.dorrivan.kream.models.product.ProductDeliveryMethodItem>) =
    ProductDetailDeliveryInformationView(components)
