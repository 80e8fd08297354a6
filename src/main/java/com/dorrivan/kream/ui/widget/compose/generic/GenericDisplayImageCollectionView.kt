/*
 * Shows image thumbnails in a grid whose column count is the scaled screen width divided by a
 * scaled thumbnail width, with height capped so longer lists scroll inside the grid. Each cell
 * draws its item's imageUrl. A tap passes that item's imageUrls list, its position and its title
 * to onItemClicked. A preview renders seven identical items.
 */
package com.dorrivan.kream.ui.widget.compose.generic

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.widget.compose.viewUtil.scaledDp
import com.dorrivan.kream.util.ProductImageScale
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

@Composable
fun GenericDisplayImageCollectionView(
    items: ImmutableList<GenericDisplayImageItem>,
    backgroundColor: Color?,
    onItemClicked: (ImmutableList<String>, Int, String?) -> Unit,
) {
    val configuration = LocalConfiguration.current
    val screenWidth = scaledDp(configuration.screenWidthDp)

    val horizontalPadding = 13.dp
    val verticalPadding = 5.dp
    // Used only to pick the column count, and padding and spacing are not subtracted first: if
    // scaledDp left values unchanged, a 360 dp screen gives 360 / 72 = 5 columns, and each cell
    // gets (360 - 26 - 4 × 5) / 5 = 62.8 dp.
    val imageWidth = scaledDp(72)

    // Number of images that fit in one row
    val imagePerLine = screenWidth / imageWidth

    // The background is set before the padding, so the padded border is also filled. The 350 dp
    // cap makes taller content scroll inside the grid.
    LazyVerticalGrid(
        columns = GridCells.Fixed(imagePerLine),
        modifier = Modifier
            .background(backgroundColor ?: KreamColors.paletteColor98)
            .padding(horizontal = horizontalPadding, vertical = verticalPadding)
            .fillMaxWidth()
            .heightIn(max = 350.dp)
            .wrapContentHeight(),
        verticalArrangement = Arrangement.spacedBy(5.dp),
        horizontalArrangement = Arrangement.spacedBy(5.dp),
    ) {
        // The index is the item's position in items. The content type is the item's runtime class
        // name, so only cells of the same class share a reuse slot.
        itemsIndexed(
            items = items,
            contentType = { _, item -> item.javaClass.simpleName },
        ) { index, item ->
            GenericDisplayImageView(
                imageUrl = item.imageUrl,
                placeholderResId = R.drawable.placeholder_image,
                scale = ProductImageScale.Small,
                onClicked = {
                    onItemClicked(item.imageUrls, index, item.title)
                },
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun GenericDisplayImageCollectionViewPreview() {
    val strings =
        listOf("", "")

    // Preview item with two URLs and no title.
    val item = GenericDisplayImageItem("", strings.toImmutableList(), null)

    val items = listOf(
        item,
        item,
        item,
        item,
        item,
        item,
        item
    ).toImmutableList()

    // The preview's click handler ignores all three arguments.
    GenericDisplayImageCollectionView(
        items = items,
        backgroundColor = KreamColors.paletteColor99,
    ) { _, _, _ -> }
}
