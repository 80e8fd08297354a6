package com.dorrivan.kream.ui.widget.compose.generic

import androidx.compose.runtime.Composable
import com.dorrivan.kream.models.common.ButtonActionParameter
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.ui.common.DisplayItem
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Written from its caller (the storage-sell completion's rows): the row drawn as GenericDisplayItem draws it, the
 * legacy shipping-address row by [displayItemSection]; a button's action goes to [onActionClick] when it has a type,
 * an image's tap to [onItemEvent].
 */
@Composable
fun DisplayItem.DrawAt(
    onActionClick: (ButtonActionType, String?, ImmutableList<ButtonActionParameter>) -> Unit,
    displayItemSection: @Composable () -> Unit,
    onItemEvent: (List<String>, Int, String?) -> Unit,
) = GenericDisplayItem(
    item = this,
    legacyShippingAddressContent = { displayItemSection() },
    onButtonAction = { type, value, parameters -> if (type != null) onActionClick(type, value, parameters ?: persistentListOf()) },
    onImageClick = onItemEvent,
)
