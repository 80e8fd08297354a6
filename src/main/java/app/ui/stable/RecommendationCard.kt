package app.ui.stable

import androidx.compose.runtime.Immutable
import com.dorrivan.kream.ui.widget.compose.mapper.StableContextBanner
import com.dorrivan.kream.ui.widget.compose.mapper.StableRecommendationCollectionFeedback
import kotlinx.collections.immutable.ImmutableList

/**
 * One collection of a home recommendation container (written from the home collection screens
 * that read it): its id, title and subtitle, the feedback sheet and banner a card may carry, and
 * its product entries.
 */
@Immutable
data class RecommendationCard(
    val id: String?,
    val title: String?,
    val subtitle: String?,
    val feedback: StableRecommendationCollectionFeedback?,
    val banner: StableContextBanner?,
    val entries: ImmutableList<RecommendationEntry>?
)
