/*
 * Holds a coupon card footer's prefix, title and button, all nullable, plus getters that return
 * them unchanged.
 */
package app.jalvalia

import com.dorrivan.kream.models.common.GenericButton
import com.dorrivan.kream.ui.widget.compose.mapper.StableTextDisplayItem

data class JalvaLiaFooter(
    val prefix: StableTextDisplayItem?,
    val title: StableTextDisplayItem?,
    val button: GenericButton?
)

// The forms the coupon card's footer (ui/widget/compose/KreamCoupon) reads.
val JalvaLiaFooter.prefix2: StableTextDisplayItem? get() = prefix
val JalvaLiaFooter.title2: StableTextDisplayItem? get() = title
/**
 * Unlike prefix and title, the button keeps its model type, GenericButton.
 */
val JalvaLiaFooter.button2: GenericButton? get() = button
