package com.dorrivan.kream.ui.widget

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import app.ui.stable.StableTagItem
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.DisplayType

/** A product cell of the exhibition's grid (a long press and the side action as the row passes them). */
@Composable
fun productItemView(
    product: () -> Product,
    listDisplayType: DisplayType,
    tagItem: StableTagItem?,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    onSideAction: () -> Unit,
) = ProductItemView(
    product = product, displayType = listDisplayType, tagItem = tagItem, padding = PaddingValues(),
    onClick = onClick, onWishClick = onSideAction, onLongClick = { onLongClick() },
)

