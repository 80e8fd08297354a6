/*
 * A Hilt view model for a grid of social posts tagged with one brand. It exposes paged posts, a
 * style notice and sort info through Orbit state, and user actions as side effects. The brand name
 * from the saved navigation args builds one BrandTaggedPostParam, which is handed to the paging
 * source factory. The reload methods call withCursor or withSort on that same instance and then
 * invalidate the factory. Init starts paging once, reloads on every login-state emission, and
 * collects feed events and state.
 */
package com.dorrivan.kream.ui.social.brand.grid

import analytics.EventTracker
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.prefs.AuthPreference
import com.dorrivan.kream.services.social.BrandTaggedPostParam
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.ui.social.SocialArgs
import com.dorrivan.kream.ui.social.brand.BrandTaggedFeedPagingSourceFactory
import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.usecase.social.GetBrandTaggedPostsUseCase
import com.dorrivan.kream.usecase.social.GetSocialPostUseCase
import com.dorrivan.kream.usecase.social.GetStyleNoticeUseCase
import com.dorrivan.kream.usecase.social.StyleNoticeParam
import com.dorrivan.kream.usecase.social.ToggleSocialPostLikeUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

@HiltViewModel
class BrandFeedGridViewModel @Inject constructor(
    taggedPostUseCase: GetBrandTaggedPostsUseCase,
    internal val postLikePostUseCase: ToggleSocialPostLikeUseCase,
    private val postSocialPostUseCase: GetSocialPostUseCase,
    private val getStyleNoticeUseCase: GetStyleNoticeUseCase,
    private val authPreference: AuthPreference,
    savedStateHandle: SavedStateHandle,
    private val eventTracker: EventTracker
) :
    BaseViewModel<BrandFeedState, BrandFeedEffect>(), EventTracker by eventTracker {

    override fun initialState(): BrandFeedState =
        BrandFeedState()

    /**
     * Read from the SavedStateHandle, so the args are available again when the view model is
     * recreated from saved state.
     */
    private val savedArgs: BrandFeedGridFragmentArgs = BrandFeedGridFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Holds the brand name, not a numeric id. The navigation effects and the paging param both use
     * it.
     */
    val brandId: String = savedArgs.brandName

    /**
     * The factory below gets this same object, so calls on postParam in the reload methods reach
     * the paging source after invalidate().
     */
    private var postParam: BrandTaggedPostParam = BrandTaggedPostParam(brandName = brandId).apply {
        parsingOptions(null)
    }

    private val pagingSourceFactory: BrandTaggedFeedPagingSourceFactory = BrandTaggedFeedPagingSourceFactory(
        scope = viewModelScope,
        taggedPostUseCase,
        param = postParam
    )

    /**
     * Stays null until the first collection starts. pagingDataCollectIfNeeds uses it as a guard so
     * the factory flow is collected only once.
     */
    private var pagingData: Flow<PagingData<SocialItem>>? = null

    init {
        viewModelScope.launch {
            pagingDataCollectIfNeeds()

            launch {
                // On each login-state emission, reloads with the default null cursor and refetches
                // the style notice, so the feed and notice follow the user's login state.
                authPreference.isLoggedInFlow().collect {
                    reloadWithCursor()
                    updateStyleNotice()
                }
            }

            launch {
                collectFeedEvents(this@BrandFeedGridViewModel)
            }

            launch {
                collectFeedState(this@BrandFeedGridViewModel)
            }
        }

        // Runs as its own intent alongside the coroutine above, so the notice is requested right
        // away at construction.
        updateStyleNotice()
    }

    private fun updateStyleNotice() = intent {
        if (authPreference.isLoggedIn()) {
            // Runs only when logged in; otherwise styleNotice keeps its previous value.
            // getOrNull() turns a failed result into a null notice.
            getStyleNoticeUseCase.execute(StyleNoticeParam("style")).collect { notice ->
                reduce { state.copy(styleNotice = notice.getOrNull()) }
            }
        }
    }

    // The paging flow is created and collected only once.
    private fun pagingDataCollectIfNeeds() = intent {
        if (pagingData == null) {
            val flow = pagingSourceFactory.pagingDataFlow
            pagingData = flow
            // This collect keeps the intent suspended for the flow's lifetime. Each PagingData
            // emission replaces postList through a nested intent.
            flow.collect { data ->
                intent { reduce { state.copy(postList = data) } }
            }
        }
    }

    fun showSwipeRefresh(show: Boolean) = intent {
        postSideEffect(BrandFeedEffect.ShowSwipeRefresh(show))
    }

    fun updateLike(post: SocialPost) = intent {
        // A logged-out user gets the login/signup effect instead of a like toggle.
        if (authPreference.isLoggedIn()) {
            postLikePostUseCase.execute(post).collect {
                postSocialPostUseCase.execute(post.id)
            }
        } else {
            postSideEffect(BrandFeedEffect.NavigateLoginSignup)
        }
    }

    fun navigateKicks(post: SocialPost?) = intent {
        postSideEffect(
            BrandFeedEffect.NavigateKicks(
                BrandTaggedPostParam(brandName = brandId, targetPostId = post?.id),
                post
            )
        )
    }

    fun navigateProductFeedList(
        postId: Int
    ) = intent {
        postSideEffect(BrandFeedEffect.NavigateProductFeedList(postId, brandId))
    }

    fun navigateSocialFeed(
        socialArgs: SocialArgs,
        navigateLoginSignup: Boolean = !authPreference.isLoggedIn()
    ) = intent {
        if (navigateLoginSignup) {
            postSideEffect(BrandFeedEffect.NavigateLoginSignup)
        } else {
            postSideEffect(BrandFeedEffect.NavigateSocialFeed(socialArgs))
        }
    }

    fun reloadWithCursor(
        cursor: String? = null
    ) {
        // The login collector calls this with no argument, so the cursor passed here is null.
        postParam.withCursor(cursor)
        pagingSourceFactory.invalidate()
    }

    fun reloadWithSort(newSort: String) {
        postParam.withSort(newSort)
        pagingSourceFactory.invalidate()
    }

    fun filterChange() {
        // Does nothing if there is no sorting or no selected choice. Otherwise it stores the
        // choice's second value with all choices in state and shows the sort dialog.
        pagingSourceFactory.sorting?.selectChoice()?.let { choice ->
            val choices = pagingSourceFactory.sorting?.getChoices2()!!
            intent {
                reduce {
                    state.copy(
                        filterInfo = FilterInfoGroup(
                            choice.second,
                            filterChoices = choices
                        )
                    )
                }
                postSideEffect(BrandFeedEffect.ShowSortDialog(choice, choices))
            }
        }
    }

}
