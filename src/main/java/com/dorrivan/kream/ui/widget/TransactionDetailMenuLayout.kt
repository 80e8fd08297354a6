/*
 * Shows a row of menu entries in a LinearLayout. Each entry appears as either an icon loaded from
 * a URL or a text label. Every tap on an entry goes through handleMenuClick. That method either
 * opens a popup of sub-items or passes the entry's own action to onClickMenu. Callers add entries
 * one at a time with addMenuItem and remove them all with clearMenuItems. Nothing is reported
 * while onClickMenu is null.
 */
package com.dorrivan.kream.ui.widget

import android.content.Context
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.PopupMenu
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import kotlinx.collections.immutable.ImmutableList as ItemList
import com.dorrivan.kream.R
import com.dorrivan.kream.models.common.ButtonActionParameter
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.models.common.NamedActionValue
import com.dorrivan.kream.models.market.NavigationItemDisplayType
import com.dorrivan.kream.models.market.NavigationMenu
import com.dorrivan.kream.models.market.NavigationMenuItem
import com.dorrivan.kream.util.getColorInt
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.setVisibleOrGone
import app.ui.binding.IconLabelBinding2 as IconLabelBinding

internal class TransactionDetailMenuLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val inflater = LayoutInflater.from(context)

    /**
     * Receives the action type and value of the tapped entry or the chosen popup item; this class
     * always passes null as the third argument.
     */
    var onClickMenu: ((ButtonActionType?, String?, ItemList<ButtonActionParameter>?) -> Unit)? =
        null

    fun addMenuItem(item: NavigationMenu) {
        // Both views are inflated for every entry and hasImageUrl picks which one is visible, so
        // exactly one shows; each view gets the same click handling below.
        val binding = IconLabelBinding.inflate(inflater, this, false).apply {
            icon.setVisibleOrGone(item.hasImageUrl)
            label.setVisibleOrGone(!item.hasImageUrl)
        }

        if (item.hasImageUrl) {
            binding.icon.load(item.imageUrl)
            // Icon-only entries have no visible text, so the title is exposed as a tooltip
            // instead.
            binding.icon.tooltipText = item.title
        } else {
            binding.label.text = item.title
        }

        binding.icon.setOnClickListener {
            handleMenuClick(binding.icon, item.items, item.actionType, item.actionValue)
        }

        binding.label.setOnClickListener {
            handleMenuClick(binding.label, item.items, item.actionType, item.actionValue)
        }

        // Each entry is only as wide as its content and fills the layout's full height.
        addView(binding.root, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
    }

    fun clearMenuItems() = removeAllViews()

    /**
     * The anchor is the tapped view, and the popup is attached to it.
     */
    fun handleMenuClick(
        anchor: View,
        subMenuItems: List<NavigationMenuItem>?,
        actionType: ButtonActionType?,
        actionValue: String?
    ) {
        // A "select item" action with sub items opens a popup instead of reporting the click directly
        if (actionType == ButtonActionType.NamedAction &&
            NamedActionValue.fromValue(actionValue) == NamedActionValue.SelectItem &&
            !subMenuItems.isNullOrEmpty()
        ) {
            // The popup is aligned to the anchor's end edge and uses the platform overflow popup
            // style.
            val menu = PopupMenu(
                context,
                anchor,
                Gravity.END,
                0,
                android.R.style.Widget_Material_PopupMenu_Overflow
            )

            // A sub-item's list index serves as both its menu item id and its order; the click
            // listener relies on this to map the chosen item back to the list, e.g. the third
            // sub-item gets id 2 and order 2.
            subMenuItems.forEachIndexed { index, menuItem ->
                val title = if (menuItem.itemDisplayType == NavigationItemDisplayType.Destructive) {
                    // Destructive sub-items get their title wrapped in a span with the destructive
                    // color, while other sub-items use their plain title.
                    buildSpannedString {
                        val color = ForegroundColorSpan(getColorInt(R.color.destructive))
                        inSpans(color) {
                            append(menuItem.title)
                        }
                    }
                } else {
                    menuItem.title
                }
                menu.menu.add(Menu.NONE, index, index, title)
            }
            menu.setOnMenuItemClickListener { item ->
                val selected = subMenuItems.getOrNull(item.itemId)
                if (selected != null) {
                    onClickMenu?.invoke(selected.actionType, selected.actionValue, null)
                }
                return@setOnMenuItemClickListener true
            }
            menu.show()
        } else {
            // Covers every other action, and also a "select item" action whose sub-item list is
            // null or empty.
            onClickMenu?.invoke(actionType, actionValue, null)
        }
    }
}
