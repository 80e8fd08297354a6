/*
 * On every bind, replaces the compose view's content with an empty Box whose height comes from the
 * item's space value in dp.
 */
package com.dorrivan.kream.ui.exhibition

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.util.BindingViewHolder
import app.ui.binding.ComposeViewBinding

object ExhibitionSpacingBinder:
    (BindingViewHolder<ExhibitionUiModel.SpacingUiModel, ComposeViewBinding>) -> Unit {
    override fun invoke(holder: BindingViewHolder<ExhibitionUiModel.SpacingUiModel, ComposeViewBinding>) {
        holder.onBind {
            holder.binding.composeView.setContent {
                // For example, a space of 24 gives a childless Box that is 24.dp tall.
                Box(modifier = Modifier.height(holder.item.space.dp))
            }
        }
    }
}
