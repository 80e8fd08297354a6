/*
 * Builds the related feeds section of a product detail screen. It always shows a header whose
 * click calls onMoreClick, then shows either a review grid or an empty view, chosen by the
 * reviews' total count. The two previews render sample data: one with nine copies of a single
 * item, and one with a count of zero.
 */
package com.dorrivan.kream.ui.product.view.item

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.dorrivan.kream.models.product.ProductReview
import com.dorrivan.kream.models.product.ProductReviewItem
import com.dorrivan.kream.ui.product.ProductDetailRow

@Composable
fun RelatedFeedsView(
    relatedFeeds: ProductDetailRow.RelatedFeeds,
    onItemClick: (item: ProductReviewItem, pos: Int) -> Unit,
    onMoreClick: () -> Unit,
    onValuesChanged: (horizontalValue: String, verticalValue: String) -> Unit,
) {
    // A null reviews object or a null totalCount both fall back to 0, which selects the empty
    // view.
    val totalCount = relatedFeeds.reviews?.totalCount ?: 0

    Column(modifier = Modifier) {
        RelatedFeedsHeader(title = relatedFeeds.titleText, onClick = onMoreClick)

        // The branch depends only on totalCount, not on itemList's size.
        if (totalCount > 0) {
            // The grid receives the item and value callbacks unchanged, and the destination URL
            // string is passed as moreButtonEnable.
            relatedFeedsGridView(
                size = totalCount,
                moreButtonEnable = relatedFeeds.moreButtonDestinationUrl,
                items = relatedFeeds.reviews?.itemList,
                onItemClick = onItemClick,
                onValuesChanged = onValuesChanged
            )
        } else {
            RelatedFeedEmptyView()
        }
    }
}

@Preview(showBackground = true)
@Composable
fun RelatedFeedsViewPreview() {
    // One shared item repeated nine times
    val item = ProductReviewItem(null, "url", null, null, 1.0f, null)
    RelatedFeedsView(
        relatedFeeds = ProductDetailRow.RelatedFeeds(
            titleText = "스타일",
            moreButtonDestinationUrl = "url",
            reviews = ProductReview(
                totalCount = 9,
                itemList = List(9) { item }.toList()
            )
        ),
        onItemClick = { _, _ -> },
        onMoreClick = {},
        onValuesChanged = { _, _ -> }
    )
}

@Preview(showBackground = true)
@Composable
fun RelatedFeedsViewEmptyPreview() {
    // A totalCount of 0 takes the else branch, so the null itemList is never read.
    RelatedFeedsView(
        relatedFeeds = ProductDetailRow.RelatedFeeds(
            titleText = "스타일",
            moreButtonDestinationUrl = "url",
            reviews = ProductReview(
                totalCount = 0,
                itemList = null
            )
        ),
        onItemClick = { _, _ -> },
        onMoreClick = {},
        onValuesChanged = { _, _ -> }
    )
}
