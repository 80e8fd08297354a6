package com.dorrivan.kream.ui.home.today.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorrivan.kream.util.BindingViewHolder
import home.HomeItem

/**
 * A row's tap (written from the Today feed's row pieces), by [kind]: 5 a shortcut, handed to
 * [handler] with its position; 6 a slim banner, whose link [handler] gets with the row's position.
 * A tap on a row being removed does nothing.
 */
class ViewHolderClickListener(
    private val holder: BindingViewHolder<*, *>,
    private val handler: Function<Unit>,
    private val kind: Int
) : View.OnClickListener {

    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View) {
        val position = holder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        when (kind) {
            5 -> (handler as (Any?, Int) -> Unit)(holder.item, position)
            6 -> {
                val url = (holder.item as? HomeItem.SlimBannerItem)?.banner?.destinationUrl ?: return
                (handler as (Int, String) -> Unit)(position, url)
            }
        }
    }
}
