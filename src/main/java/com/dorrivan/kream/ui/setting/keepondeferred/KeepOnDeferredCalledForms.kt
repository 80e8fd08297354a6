package com.dorrivan.kream.ui.setting.keepondeferred

import androidx.compose.runtime.Composable
import com.dorrivan.kream.models.common.TextDisplayItem
import com.dorrivan.kream.models.market.KeepOnDeferredModalInfo

/*
 * The forms the keep-on-deferred files call, beside the declarations they name under other names:
 * the modal's fields and the radio row's parameters.
 */

val KeepOnDeferredModalInfo.titleText: String? get() = title
val KeepOnDeferredModalInfo.descriptionList: List<TextDisplayItem>? get() = descriptions
val KeepOnDeferredModalInfo.isSelected: Boolean get() = isKeepOnDeferred

/** The radio row (ui/widget/compose's RadioTextView) under the parameter names the screen passes. */
@Composable
fun RadioTextView(title: String, subTitle: String, isSelected: Boolean, onSelect: () -> Unit) =
    com.dorrivan.kream.ui.widget.compose.RadioTextView(title = title, description = subTitle, selected = isSelected, onClick = onSelect)
