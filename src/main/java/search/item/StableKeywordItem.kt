/*
 * Compose-stable keyword entry holding a destination URL, a converted tag icon and display text,
 * each of which may be null.
 */
package search.item

import androidx.compose.runtime.Stable
import app.ui.stable.StableTagItem
import com.dorrivan.kream.ui.widget.compose.mapper.StableTextDisplayItem

@Stable
data class StableKeywordItem(
    val destinationUrl: String?,
    val icon: StableTagItem?,
    val text: StableTextDisplayItem?
)
