/*
 * Binds a period row by passing a block to holder.onBind. The block sets the holder's ComposeView
 * content to a text item that fills the width with 16 dp of horizontal padding. The item shows the
 * period in caption style, recolored to a palette color. The object is the binder function itself,
 * and invoke only forwards to bind.
 */
package com.dorrivan.kream.ui.exhibition

import com.dorrivan.kream.ui.exhibition.ExhibitionUiModel as ExhibitionItem
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.binding.ComposeViewBinding
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.KreamTypography
import com.dorrivan.kream.ui.widget.compose.textDisplayItemView
import com.dorrivan.kream.util.BindingViewHolder

internal object ExhibitionPeriodBinder :
    (BindingViewHolder<ExhibitionItem.PeriodUiModel, ComposeViewBinding>) -> Unit {
    override fun invoke(holder: BindingViewHolder<ExhibitionItem.PeriodUiModel, ComposeViewBinding>) =
        bind(holder)

    fun bind(holder: BindingViewHolder<ExhibitionItem.PeriodUiModel, ComposeViewBinding>) =
        holder.onBind() {
            // Each call replaces the previous composition, so a reused holder never keeps an older
            // item's period.
            holder.binding.composeView.setContent {
                textDisplayItemView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    text = holder.item.period,
                    textStyle = KreamTypography.caption.copy(color = KreamColors.Instance.paletteColor3)
                )
            }
        }
}
