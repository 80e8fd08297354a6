package app.ui.stable

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import com.dorrivan.kream.models.home.RecommendationCollectionHelp
import com.dorrivan.kream.ui.widget.compose.mapper.StableTextDisplayItem
import kotlinx.collections.immutable.ImmutableList

/**
 * Only collectionKeys and collections are required. The initialPage default mutableIntStateOf(0)
 * runs again for each construction that omits it.
 */
data class HomeRecommendationContainer(
    val id: Int,
    val title: String?,
    val description: StableTextDisplayItem?,
    val help: ImmutableList<RecommendationCollectionHelp>?,
    val collectionKeys: ImmutableList<String>,
    val collections: List<RecommendationCard>,
    val initialPage: MutableIntState = mutableIntStateOf(0)
)
{
    // The names the home recommendation row's pieces read (the viewholder's click handlers,
    // RecommendationPageChangeHandler's page log); the title is read as text, empty when there is none.
    val idValue: Int get() = id
    val titleValue: String get() = title.orEmpty()
    val helpValue: ImmutableList<RecommendationCollectionHelp>? get() = help
    val collectionsValue: List<RecommendationCard> get() = collections
}
