/*
 * Binds an exhibitions item to a view holder that hosts a ComposeView. Inside the lambda passed to
 * holder.onBind, it sets the ComposeView's content to a top-aligned column. The column holds an
 * optional title and an ExhibitionsView of the item's exhibitions. Clicks in that view are reduced
 * to the exhibition id and handed to the callback given at construction.
 */
package com.dorrivan.kream.ui.exhibition

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.titleTextStyle
import com.dorrivan.kream.ui.widget.compose.ExhibitionsView
import com.dorrivan.kream.util.BindingViewHolder
import app.ui.binding.ComposeViewBinding
import kotlinx.collections.immutable.toImmutableList

internal class ExhibitionAdapterBind(
    private val onItemClick: (id: String) -> Unit
) : (BindingViewHolder<ExhibitionUiModel.ExhibitionsUiModel, ComposeViewBinding>) -> Unit {
    /**
     * The content lambda reads holder.item while composing, so both the title and the exhibitions
     * come from the item the holder carries at that moment.
     */
    override fun invoke(holder: BindingViewHolder<ExhibitionUiModel.ExhibitionsUiModel, ComposeViewBinding>) =
        holder.onBind {
            holder.binding.composeView.setContent {
                val title = holder.item.title

                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The title row is only shown when there is a title
                    if (!title.isNullOrEmpty()) {
                        // The title gets 16dp on each side and 30dp above, and the theme title
                        // style is recolored with KreamColors.titleColor.
                        Text(
                            text = title,
                            modifier = Modifier
                                .padding(start = 16.dp, top = 30.dp, end = 16.dp),
                            style = titleTextStyle().copy(color = KreamColors.titleColor)
                        )
                    }

                    // The exhibitions are copied to an immutable list before being passed. The
                    // click lambda drops its second and third arguments and forwards only the id.
                    ExhibitionsView(holder.item.exhibitions.toImmutableList(),
                        itemSpace = 16.dp,
                        onItemClick = { id, _, _ -> onItemClick(id) }
                    )
                }
            }

        }
}
