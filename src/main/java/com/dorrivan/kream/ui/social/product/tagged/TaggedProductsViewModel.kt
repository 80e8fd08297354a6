/*
 * Backs a screen that lists the products tagged by one social user. It exposes Orbit state holding
 * paging data and style-group items, and posts one-off events to the UI. The user comes from
 * navigation args as a handle or a numeric id. When no full user object was passed, a summary
 * lookup fills in both values and then refreshes. Paging goes through a factory built once. Each
 * later refresh sends it the filter, sort, title and own-profile flag. The init block listens for
 * login changes and for deletions of this user's posts.
 */
package com.dorrivan.kream.ui.social.product.tagged

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.R
import com.dorrivan.kream.models.product.Sorting
import com.dorrivan.kream.models.social.ProductTag
import com.dorrivan.kream.prefs.AuthPreference
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.usecase.product.ProductSaver
import com.dorrivan.kream.usecase.social.GetSocialPostUseCase
import com.dorrivan.kream.usecase.social.GetSocialUserSummaryUseCase
import com.dorrivan.kream.usecase.social.GetTaggedProductsUseCase
import com.dorrivan.kream.util.addAtPrefix
import com.dorrivan.kream.util.getString2
import com.dorrivan.kream.util.normalizeHandle
import com.dorrivan.kream.util.removeAtPrefix
import analytics.EventTracker
import app.action.onDeleted
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filterNotNull
import com.dorrivan.kream.util.getPagingDataFlow
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

@HiltViewModel
class TaggedProductsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    getTaggedProductsUseCase: GetTaggedProductsUseCase,
    private val getSocialUserSummaryUseCase: GetSocialUserSummaryUseCase,
    private val postSocialPostUseCase: GetSocialPostUseCase,
    private val cacheProductUseCase: ProductSaver,
    private val authPreference: AuthPreference,
    eventTracker: EventTracker
) : BaseViewModel<TaggedProductsState, TaggedProductsEvent>(), EventTracker by eventTracker {

    private var sorting: Sorting? = null
    val args = TaggedProductsFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Uses the username of socialUser, or else socialUserName, passed through removeAtPrefix. If
     * that gives null, socialUserPath is used, but only when it contains "@".
     */
    private var handle: String? =
        (args.socialUser?.getUsernameValue() ?: args.socialUserName).removeAtPrefix()
            ?: args.socialUserPath?.takeIf { it.contains("@") }?.removeAtPrefix()

    /**
     * A path that parses as an integer becomes the id after a round trip through Int, so "0042"
     * becomes "42". Any other path falls back to the passed user's id.
     */
    var userId: String? = args.socialUserPath?.toIntOrNull()?.toString() ?: args.socialUser?.userId

    /**
     * Starts at -1 so a first assignment of null or a real group counts as a change. The setter
     * posts SubGroupChanged only when the new value differs from the stored one.
     */
    var subGroupId: Int? = -1
        set(value) {
            if (field != value) intent { postSideEffect(TaggedProductsEvent.SubGroupChanged(value)) }
            field = value
        }

    override fun initialState(): TaggedProductsState = TaggedProductsState()

    // The handle is preferred as the lookup key; the numeric id is the fallback.
    private val currentUserKey: String
        get() = handle.addAtPrefix ?: userId!!

    /**
     * On the own profile this is a fixed string. Otherwise it is the normalized handle plus a
     * suffix, and it is null when normalizeHandle returns null.
     */
    val title: String?
        get() = if (isOwnProfile()) getString2(R.string.own_tagged_products_title)
        else handle.normalizeHandle()?.plus(getString2(R.string.user_tagged_products_title_suffix))

    /**
     * Needs both a logged-in state and a current app user. A match on either the handle or the id
     * counts, and any exception during the comparison yields false.
     */
    private fun isOwnProfile(): Boolean {
        if (!authPreference.isLoggedIn()) return false
        val user = KreamApp.instance.user ?: return false
        return try {
            handle == user.getUsernameValue() || userId == user.socialId
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Built during construction, so it captures the key, empty text and own-profile flag from the
     * args-derived handle and userId. Later changes from the summary lookup reach it only through
     * refresh. The callback copies the style groups into state.
     */
    private val pagingSourceFactory = TaggedProductsPagingSourceFactory(
        scope = viewModelScope,
        socialTabUseCase = getTaggedProductsUseCase,
        userPath = currentUserKey,
        emptyText = title,
        showEmpty = isOwnProfile()
    ) { groups -> intent { reduce { state.copy(styleGroupItems = groups) } } }

    init {
        updateSocialUserSummary()

        viewModelScope.launch {
            launch {
                pagingSourceFactory.getPagingDataFlow().collect {
                    intent {
                        reduce { state.copy(pagingData = it) }
                    }
                }
            }

            launch {
                // Every emission, including the first, calls refresh with the current filters. A
                // true value also calls the app's onLoggedIn first.
                authPreference.isLoggedInFlow().collect { isLogin ->
                    if (isLogin) KreamApp.instance.onLoggedIn()
                    refresh()
                }
            }
            launch {
                postSocialPostUseCase.postActions().filterNotNull().collect {
                    onDeleted(it) {
                        // Only deletions of posts whose author id equals this screen's userId are
                        // forwarded to the UI.
                        if (userId == it.socialUser?.userId) intent {
                            postSideEffect(
                                TaggedProductsEvent.SocialPostDeleted(
                                    it
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    fun navigatePost(ampScreenName: String?, ampStyleWriteType: String) = intent {
        postSideEffect(TaggedProductsEvent.NavigatePost(ampScreenName, ampStyleWriteType))
    }

    /**
     * The defaults keep the current sub-group and sort, so a bare refresh() reloads with the same
     * filters.
     */
    fun refresh(
        sectionFilter: Int? = subGroupId,
        sort: String? = sorting?.sort,
        inEnoughRefresh: Boolean = false,
        resetScroll: Boolean = false
    ) = intent {
        // Goes through the setter, so a new sectionFilter also posts SubGroupChanged.
        this@TaggedProductsViewModel.subGroupId = sectionFilter
        sorting = sorting?.copy(sort = sort)
        if (resetScroll) {
            postSideEffect(TaggedProductsEvent.ScrollReset)
        }
        pagingSourceFactory.applyFilters(
            null,
            sectionFilter,
            sort,
            inEnoughRefresh,
            title,
            isOwnProfile()
        )
    }

    fun showSwipeRefresh(show: Boolean) = intent {
        postSideEffect(TaggedProductsEvent.ShowSwipeRefresh(show))
    }

    /**
     * Returns early when args already carry the full user. Failed results are ignored. Each
     * success overwrites handle and userId and then refreshes, so the title and own-profile flag
     * are recomputed.
     */
    private fun updateSocialUserSummary() = intent {
        if (args.socialUser != null) return@intent
        getSocialUserSummaryUseCase.execute(currentUserKey).collect {
            if (it.isSuccess) {
                it.getOrThrow().apply {
                    handle = this.getSocialUser()?.getUsernameValue().removeAtPrefix()
                    userId = this.getSocialUser()?.userId
                }
                refresh()
            }
        }
    }

    /**
     * Does nothing when the tag carries no product.
     */
    fun cacheTaggedProduct(productTag: ProductTag) {
        productTag.getProductValue()?.run {
            cacheProductUseCase.save(this)
        }
    }

}
