package app.jalvalia

import androidx.compose.runtime.Immutable
import app.ui.stable.StableTagItem
import com.dorrivan.kream.ui.widget.compose.mapper.StableTextDisplayItem
import com.dorrivan.kream.ui.widget.compose.stableModel.JalvaLiaStatus
import kotlinx.collections.immutable.ImmutableList

/**
 * Every field except id and status may be null; an absent source value stays null.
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
