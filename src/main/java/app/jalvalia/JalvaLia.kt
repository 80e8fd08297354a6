/*
 * Holds one coupon card's display data as an immutable value made of stable items, and re-exposes
 * each field through extension getters that return the same value unchanged.
 */
package app.jalvalia

import androidx.compose.runtime.Immutable
import app.ui.stable.StableTagItem
import com.dorrivan.kream.ui.widget.compose.mapper.StableTextDisplayItem
import com.dorrivan.kream.ui.widget.compose.stableModel.JalvaLiaStatus
import kotlinx.collections.immutable.ImmutableList

/**
 * Every content field may be null; only id and status are always present.
 */
@Immutable
data class JalvaLia(
    val id: Int,

    val headerTitle: StableTextDisplayItem?,
    val title: StableTextDisplayItem?,
    val tags: ImmutableList<StableTagItem>?,
    val bullets: ImmutableList<String>?,
    val footer: JalvaLiaFooter?,
    val status: JalvaLiaStatus
)

// The forms the coupon card (ui/widget/compose/KreamCoupon) reads.
val JalvaLia.status2: JalvaLiaStatus get() = status
/**
 * Returns the property unchanged, so callers must still handle null.
 */
val JalvaLia.headerTitle2: StableTextDisplayItem? get() = headerTitle
val JalvaLia.title2: StableTextDisplayItem? get() = title
val JalvaLia.tags2: ImmutableList<StableTagItem>? get() = tags
val JalvaLia.bullets2: ImmutableList<String>? get() = bullets
val JalvaLia.footer2: JalvaLiaFooter? get() = footer
