package m9

import api.SocialApi
import app.action.Action
import com.dorrivan.kream.models.social.PaginatedSocialPost
import com.dorrivan.kream.models.social.SocialActionCount
import com.dorrivan.kream.models.social.SocialPost
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import resource.Resource

// The social use cases under the older names and forms the Style tab's paged feeds (NewestFragment,
// PopularListFragment and their view models) take them by (written from those callers): each hands
// on to the use case's own flows and calls (the DI component builds them on the built use cases).

/**
 * A social action's events (a follow's users, a like's posts and counts) and, for likes, the toggle
 * with the post's new count.
 */
class FollowingUseCase<T>(
    private val source: Flow<Action<T>?>,
    private val toggle: ((SocialPost) -> Flow<Result<SocialActionCount>>)? = null,
    private val follow: ((com.dorrivan.kream.models.social.SocialUser) -> Flow<Result<*>>)? = null
) {
    val events: Flow<Action<T>?> get() = source

    /** The like's own use case, as the newest feed reads its counts (this one). */
    val postUseCase: FollowingUseCase<T> get() = this

    val updateFlow: Flow<Action<T>?> get() = source

    internal fun followOf(user: com.dorrivan.kream.models.social.SocialUser): Flow<Result<*>> = follow!!(user)

    /** Likes or unlikes the post: its new count, or the failure. */
    fun toggleLike(post: SocialPost): Flow<Resource<SocialActionCount>> = toggle!!(post).map { result ->
        result.fold({ Resource.Success(it) }, { Resource.Error(it as? Exception ?: Exception(it)) })
    }
}

/** Follows or unfollows the user: the call's answer. */
fun FollowingUseCase<*>.toggleFollow(user: com.dorrivan.kream.models.social.SocialUser): Flow<Result<*>> = followOf(user)

/** A post's events (edited, deleted) or its comment counts, as the paged feeds collect them. */
class PostUseCase<T>(private val source: Flow<Action<T>?>) {
    val events: Flow<Action<T>?> get() = source

    val feedEvents: Flow<Action<T>?> get() = source
}

/** A feed's page as the paged feeds read it: its posts and the cursors before and after it. */
class FeedPage(val items: List<SocialPost>, val nextKey: String?, val previousKey: String?) {
    /** The cursors under the names the popular feed's data source reads them by. */
    val next: String? get() = nextKey

    val previous: String? get() = previousKey
}

/**
 * A feed's page (the newest feed's data source: the feed's path and the cursor): SocialApi's feed,
 * once, as a result.
 */
class GetFeedUseCase(private val socialApi: SocialApi) {
    fun execute(param: Pair<String, String?>): Flow<Result<FeedPage>> = flow {
        emit(runCatching { socialApi.feed(param.first, param.second).toFeedPage() })
    }

    /** The popular feed's data source calls it as a function. */
    operator fun invoke(param: Pair<String, String?>): Flow<Result<FeedPage>> = execute(param)

    private fun PaginatedSocialPost.toFeedPage() = FeedPage(items.mapNotNull { it.socialPost }, nextCursor, prevCursor)
}
