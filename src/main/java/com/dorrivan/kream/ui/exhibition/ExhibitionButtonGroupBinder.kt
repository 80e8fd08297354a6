/*
 * Renders a group of buttons from a ButtonGroupUiModel into the Compose view of a recycler view
 * holder. invoke only forwards to onBind. onBind registers an afterBind block that sets the
 * Compose content. Inside that content, the screen configuration chooses between a Row, where the
 * buttons share the width equally, and a Column, where each button fills the width. Every button
 * gets the same sizing, padding and typography, and all of them receive the buttonAction callback
 * passed to the constructor, so clicks are reported back to whoever built the binder.
 */
package com.dorrivan.kream.ui.exhibition

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.models.common.ButtonActionParameter
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.ui.exhibition.ExhibitionUiModel.ButtonGroupUiModel
import com.dorrivan.kream.ui.theme.KreamTypography
import com.dorrivan.kream.ui.widget.compose.generic.GenericButtonView
import com.dorrivan.kream.util.BindingViewHolder
import com.dorrivan.kream.util.LargeScreenUtils
import app.ui.binding.ComposeViewBinding
import kotlinx.collections.immutable.ImmutableList

/**
 * @properties buttonAction: (ButtonActionType, String, ImmutableList<ButtonActionParameter>?) -> Unit
 */

internal class ExhibitionButtonGroupBinder(
    private val buttonAction: (ButtonActionType, String, ImmutableList<ButtonActionParameter>?) -> Unit
) : (BindingViewHolder<ButtonGroupUiModel, ComposeViewBinding>) -> Unit {
    /**
     * Lets the binder be passed around as a plain function of the holder; the work is done in
     * onBind.
     */
    override fun invoke(holder: BindingViewHolder<ButtonGroupUiModel, ComposeViewBinding>) {
        onBind(holder)
    }

    fun onBind(holder: BindingViewHolder<ButtonGroupUiModel, ComposeViewBinding>) {
        // The content is built inside the afterBind block, where it reads holder.item and the
        // current configuration, and setContent replaces whatever buttons an earlier bind drew.
        holder.afterBind {
            holder.binding.composeView.setContent {
                // Large screens lay the buttons out side by side, others stack them.
                if (LargeScreenUtils.isLargeScreen(holder.binding.root.resources.configuration)) {
                    // weight(1f) splits the row equally. For example, three buttons in a
                    // 400dp-wide row each get (400 − 32 − 16) / 3 ≈ 117dp, after the two 16dp side
                    // paddings and two 8dp gaps.
                    Row(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.Top,
                    ) {
                        holder.item.buttons.forEach {
                            GenericButtonView(
                                Modifier
                                    .weight(1f)
                                    .fillMaxWidth(),
                                it,
                                50.dp,
                                iconSize = 20.dp,
                                horizontalPadding = 16.dp,
                                typography = KreamTypography.current(),
                                buttonAction = buttonAction,
                            )
                        }
                    }
                } else {
                    // On narrow screens the buttons are stacked top to bottom with 8dp gaps
                    // between them, and each one is stretched to the width of the column.
                    Column(
                        modifier = Modifier
                            .padding(vertical = 0.dp, horizontal = 16.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        holder.item.buttons.forEach {
                            GenericButtonView(
                                Modifier
                                    .fillMaxWidth(),
                                it,
                                50.dp,
                                iconSize = 20.dp,
                                horizontalPadding = 16.dp,
                                typography = KreamTypography.current(),
                                buttonAction = buttonAction,
                            )
                        }
                    }
                }
            }
        }
    }
}
