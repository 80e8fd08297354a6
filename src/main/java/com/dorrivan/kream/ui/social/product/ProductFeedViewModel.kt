/*
 * Backs a social feed screen for one product, built on Orbit intents that either reduce
 * ProductFeedState or post ProductFeedEvent side effects for the view. At construction it streams
 * the product into state and checks for a style notice, both once directly and again on every
 * emission of the login-state flow. The remaining public methods turn UI callbacks into events,
 * some gated on login.
 */
package com.dorrivan.kream.ui.social.product

import analytics.EventTracker
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorrivan.kream.R
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.prefs.AuthPreference
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.ui.product.ProductDetailArgs
import com.dorrivan.kream.usecase.product.GetProductUseCase
import com.dorrivan.kream.usecase.product.ProductQuery
import com.dorrivan.kream.usecase.product.RequestOption
import com.dorrivan.kream.usecase.social.GetStyleNoticeUseCase
import com.dorrivan.kream.usecase.social.ProductFeedParam
import com.dorrivan.kream.usecase.social.StyleNoticeParam
import com.dorrivan.kream.util.getString2
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

@HiltViewModel
class ProductFeedViewModel @Inject constructor(
    private val productUseCase: GetProductUseCase,
    private val styleNoticeUseCase: GetStyleNoticeUseCase,
    private val authPreference: AuthPreference,
    savedStateHandle: SavedStateHandle,
    private val eventTracker: EventTracker
) : BaseViewModel<ProductFeedState, ProductFeedEvent>(), EventTracker by eventTracker {

    /**
     * The public fields copy from these arguments under other names: brandId from selectedPostId,
     * categoryId from selectedImageId and referrer from sort.
     */
    private val args = ProductFeedFragmentArgs.fromSavedStateHandle(savedStateHandle)
    val productId = args.productId
    val brandId = args.selectedPostId
    val categoryId = args.selectedImageId
    val referrer: String? = args.sort
    // Falls back to the numeric user path when no user name is given
    val userId: String? = args.socialUserName ?: args.socialUserPath?.toIntOrNull()?.toString()

    /**
     * The title is set only for a non-empty userId, so an empty user name yields a null title.
     */
    override fun initialState(): ProductFeedState {
        return ProductFeedState(
                title = if (userId != null && userId.isNotEmpty())
                    R.string.userProductFeedTitle.getString2() else null
        )
    }

    init {
        intent {
            // Only successful results replace product in state; any other result leaves the
            // previous state as it is.
            productUseCase.execute(ProductQuery(productId) to RequestOption(false, true)).collect {
                it.onSuccess {
                    reduce { state.copy(product = it) }
                }
            }
        }
        // Runs in viewModelScope, so this collection stops when the ViewModel is cleared, and each
        // login-state emission triggers a fresh notice check.
        viewModelScope.launch {
            authPreference.isLoggedInFlow().collect { updateStyleNotice() }
        }
        updateStyleNotice()
    }

    /**
     * The login check happens inside the intent, so a logged-out user gets no request and no
     * event; every success emitted posts its own dialog event.
     */
    private fun updateStyleNotice() = intent {
        if (authPreference.isLoggedIn()) {
            styleNoticeUseCase.execute(StyleNoticeParam("style"))
                    .collect { result ->
                        result.onSuccess { notice ->
                            postSideEffect(ProductFeedEvent.ShowStyleNoticeDialog(notice))
                        }
                    }
        }
    }

    fun changeAppBarExpanded(expanded: Boolean, animate: Boolean) = intent {
        postSideEffect(ProductFeedEvent.AppBarExpanded(expanded, animate))
    }

    fun fabShowChanged(show: Boolean) = intent {
        postSideEffect(ProductFeedEvent.FabShowChanged(show))
    }

    fun fabStateChanged(expanded: Boolean) = intent {
        postSideEffect(ProductFeedEvent.FabStateChanged(expanded))
    }

    /**
     * This and the product load are the only state reductions; the other UI methods just forward
     * side effects.
     */
    fun setAppBarNestedScrollEnabled(enable: Boolean) = intent {
        reduce { state.copy(appBarNestedScrollEnabled = enable) }
    }

    /**
     * Unlike the title, an empty userId still selects the user feed tag, because only null is
     * tested here.
     */
    val feedTag get() = if (userId != null) "style_user_product_tag_feed"
    else "style_product_tag_feed"

    fun navigateProductDetail(productDetailArgs: ProductDetailArgs
    = ProductDetailArgs.DefaultArgs(productId, source = "social")
    ) = intent { postSideEffect(ProductFeedEvent.NavigateProductDetail(productDetailArgs)) }

    /**
     * Logged-out users are sent to login or signup instead of the post action.
     */
    fun navigatePostAction() = intent {
        if (!authPreference.isLoggedIn()) postSideEffect(ProductFeedEvent.NavigateLoginSignup)
        else postSideEffect(ProductFeedEvent.NavigatePostAction(productId))
    }

    /**
     * A null post gives a null postId in the parameters, while the post itself is still passed on
     * unchanged.
     */
    fun navigateKicks(post: SocialPost?) = intent {
        val postId = post?.id
        val param = ProductFeedParam(productId, referrer, userId, null, false, postId)
        postSideEffect(ProductFeedEvent.NavigateKicks(param, post))
    }

}
