package followusecase

import app.action.Action
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.usecase.social.SocialUserFollowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import resource.Resource

/**
 * Following a social user as the social notification page calls it (written from its caller), on the
 * built follow use case: [postFollow] follows the user, or unfollows one already followed, and the
 * follows made anywhere in the app come through [repository]'s [followingFlow].
 */
class FollowingUseCase @Inject constructor(private val socialUserFollowUseCase: SocialUserFollowUseCase) {

    /** Where the page reads the follows from: this use case's own flow. */
    val repository: FollowingUseCase get() = this

    /** Each follow (added) or unfollow (deleted) of a user. */
    val followingFlow: StateFlow<Action<SocialUser>?> get() = socialUserFollowUseCase.observeUserFollows()

    fun postFollow(user: SocialUser): Flow<Resource<Any?>> = socialUserFollowUseCase.execute(user).map { result ->
        result.fold({ Resource.Success(it) }, { Resource.Error(it as? Exception ?: Exception(it)) })
    }
}
