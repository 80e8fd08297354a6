package app.jalvalia

import androidx.compose.runtime.z0_2
import app.ui.stable.StableTagItem
import com.dorrivan.kream.ui.widget.compose.mapper.StableTextDisplayItem
import com.dorrivan.kream.ui.widget.compose.stableModel.JalvaLiaStatus
import nt.c_2

/**
 * Every field except id and status may be null; an absent source value stays null.
 */
@z0_2
data class JalvaLia(
    val id: Int,

    val headerTitle: StableTextDisplayItem?,
    val title: StableTextDisplayItem?,
    val tags: c_2<StableTagItem>?,
    val bullets: c_2<String>?,
    val footer: JalvaLiaFooter?,
    val status: JalvaLiaStatus
)
