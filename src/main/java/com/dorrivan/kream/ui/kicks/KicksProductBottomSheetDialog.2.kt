package com.dorrivan.kream.ui.kicks

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.R
import com.dorrivan.kream.models.social.ProductTag
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.nameStyle
import com.dorrivan.kream.ui.theme.priceStyle
import com.dorrivan.kream.ui.widget.compose.KreamAsyncImage
import com.dorrivan.kream.ui.widget.compose.viewUtil.toComposeColor
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.formatWon

/**
 * One row per product tag. Tapping anywhere on the row reports onItemClick, and the bookmark icon
 * reports onBookmarkClick instead.
 */
@Composable
fun KicksProductItemView(productTag: ProductTag, onItemClick: (ProductTag) -> Unit, onBookmarkClick: (ProductTag) -> Unit, index: Int) {
    Row(modifier = Modifier
        .fillMaxWidth()
        .clickable {
            onItemClick(productTag)
        }
        .padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        // The 70dp thumbnail is clipped before the background is applied, so the product color
        // fills only the rounded area.
        KreamAsyncImage(
            productTag.productValue?.release?.images?.firstOrNull(),
            modifier = Modifier
                .size(70.dp)
                // Falls back to a fully transparent color when the product has no color
                .clip(RoundedCornerShape(10.dp)).background((productTag.productValue?.colorHex ?: "#00000000").toComposeColor()),
            scale = ProductImageScale.Small,
            placeholderRes = R.drawable.img_product_placeholder,
        )
        // weight(1f) gives the text and bookmark all width left after the fixed 70dp image.
        Row(modifier = Modifier
            .weight(1f)
            .padding(start = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            // The inner weight keeps the bookmark pinned at the end, so long names wrap to two
            // lines and then ellipsize instead of pushing the icon out.
            Column(modifier = Modifier
                .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {
                Text(text = productTag.productValue?.release?.name ?: "",
                    style = nameStyle.copy(color = KreamColors.paletteColor3),
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis)
                Spacer(modifier = Modifier.height(6.dp))
                // Shows "-" when productValue or categoryPrice is null.
                Text(text = productTag.productValue?.categoryPrice?.formatWon("-") ?: "-",
                    style = priceStyle.copy(color = KreamColors.paletteColor3),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis)
            }
            Spacer(modifier = Modifier.width(12.dp))
            // A null hasMeOptions counts as not bookmarked.
            KreamAsyncImage(
                if (productTag.productValue?.hasMeOptions == true) R.drawable.ic_bookmark_on else R.drawable.ic_bookmark_off,
                modifier = Modifier.width(22.dp).height(20.dp).clickable {
                    onBookmarkClick(productTag)
                })

        }
    }
}
