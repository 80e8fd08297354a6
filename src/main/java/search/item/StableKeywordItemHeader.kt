/*
 * Compose-stable keyword header with optional left and center texts, which combinedTitle joins.
 */
package search.item

import androidx.compose.runtime.Stable
import com.dorrivan.kream.ui.widget.compose.mapper.StableTextDisplayItem

@Stable
data class StableKeywordItemHeader(
    val titleLeft: StableTextDisplayItem?,
    val titleCenter: StableTextDisplayItem?,
)
{
    /**
     * Null parts add nothing and no separator is inserted, so left "Top" with center "Brands"
     * gives "TopBrands".
     */
    val combinedTitle: String
        get() = (titleLeft?.textValue ?: "") +
            (titleCenter?.textValue ?: "")
}
