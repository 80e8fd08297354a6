package app.ui.stable

import androidx.compose.runtime.d3_2
import androidx.compose.runtime.q1_2
import com.dorrivan.kream.models.home.RecommendationCollectionHelp
import com.dorrivan.kream.ui.widget.compose.mapper.StableTextDisplayItem
import nt.c_2

/**
 * Only collectionKeys and collections are required. The initialPage default d3_2.b(0) runs again
 * for each construction that omits it.
 */
data class HomeRecommendationContainer(
    val id: Int,
    val title: String?,
    val description: StableTextDisplayItem?,
    val help: c_2<RecommendationCollectionHelp>?,
    val collectionKeys: c_2<String>,
    val collections: List<RecommendationCard>,
    val initialPage: q1_2 = d3_2.b(0)
)
