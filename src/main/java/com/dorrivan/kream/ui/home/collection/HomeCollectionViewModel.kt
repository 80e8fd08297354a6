/*
 * Drives one home collection tab: the tab number comes from saved state, and the tab's cards are
 * paged through a paging source factory built with this view model and its scope. Login changes,
 * wish updates and product stream emissions each invalidate that factory so the cards reload.
 * Recommendation collection pages load in even-aligned pairs, with at most one running job per
 * container id. User actions run as Orbit intents that apply small action objects to the intent
 * scope, and some of these post navigation side effects.
 */
package com.dorrivan.kream.ui.home.collection

import analytics.EventTracker
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorrivan.kream.models.app.SnackBarItem
import com.dorrivan.kream.models.home.RecommendationCollectionHelp
import com.dorrivan.kream.models.home.RecommendationFeedbackParam
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductOption
import com.dorrivan.kream.models.product.ProductVideo
import com.dorrivan.kream.prefs.AuthPreference
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.ui.setting.web.SettingWebType
import com.dorrivan.kream.ui.wish.WishUpdater
import com.dorrivan.kream.usecase.home.GetPaginatedHomeTabUseCase
import com.dorrivan.kream.usecase.home.GetRecommendationCollectionUseCase
import com.dorrivan.kream.usecase.home.InvalidRecommendationCollectionException
import com.dorrivan.kream.usecase.home.PostRecommendationCollectionUserFeedbackUseCase
import com.dorrivan.kream.usecase.home.RecommendationCollectionParam
import com.dorrivan.kream.usecase.home.ScreenSizeHelper
import com.dorrivan.kream.usecase.product.GetProductUseCase
import com.dorrivan.kream.usecase.product.ProductSaver
import com.dorrivan.kream.usecase.user.GetWishesUseCase
import com.dorrivan.kream.util.PagingSourceFactory
import com.dorrivan.kream.util.UriScheme
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import com.dorrivan.kream.util.isEven
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.mutate
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.collections.immutable.ImmutableList
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import app.ui.stable.HomeRecommendationContainer
import app.ui.stable.RecommendationCard
import app.ui.stable.CardParser

/**
 * Implements EventTracker by delegating to the injected eventTracker, so tracking calls made on
 * this view model, including calls from the action objects it runs, go to that tracker.
 */
@HiltViewModel
class HomeCollectionViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    internal val getHomeTabUseCase: GetPaginatedHomeTabUseCase,
    val authPreference: AuthPreference,
    private val getProductUseCase: GetProductUseCase,
    private val getWishUseCase: GetWishesUseCase,
    private val getRecommendationCollectionUseCase: GetRecommendationCollectionUseCase,
    private val postRecommendationCollectionUserFeedbackUseCase: PostRecommendationCollectionUserFeedbackUseCase,
    private val cacheProductUseCase: ProductSaver,
    internal val getLargeScreenUseCase: ScreenSizeHelper,
    private val wishUpdater: WishUpdater,
    private val eventTracker: EventTracker
) : BaseViewModel<HomeCollectionState, CollectionEffect>(), EventTracker by eventTracker {

    /**
     * A missing "tab" argument throws at construction, so this view model cannot exist without a
     * tab number.
     */
    val tab: Int =
        savedStateHandle.get<Int>("tab") ?: throw IllegalArgumentException()
    /**
     * Optional; null when the "tab_key" entry was never put into saved state.
     */
    val tabKey: String? = savedStateHandle.get<String>("tab_key")

    /**
     * Maps a container id to the last job launched for it; finished jobs stay in the map until a
     * later request for the same id replaces them.
     */
    private var recommendationJobs = HashMap<Int, Job>()

    /**
     * Declared before the init block, and Kotlin runs initializers in order, so the factory
     * already exists when the collectors below call invalidatePagingSource.
     */
    internal val pagingSourceFactory = HomeCollectionPagingSourceFactory(this, eventTracker, viewModelScope)

    /**
     * A change in login state, wishes or products reloads the home cards; each PagingData goes to state.
     */
    init {
        // Each flow gets its own child coroutine because a collect suspends until its flow ends;
        // in one sequence, a flow that never ends would block the ones after it.
        viewModelScope.launch {
            launch {
                authPreference.isLoggedInFlow().collect { invalidatePagingSource() }
            }
            launch {
                getWishUseCase.observeWishUpdates().collect { invalidatePagingSource() }
            }
            launch {
                getProductUseCase.getProductStream().collect { invalidatePagingSource() }
            }
            launch {
                observePagingData()
            }
        }
    }

    /**
     * The state starts out as a default HomeCollectionState.
     */
    override fun initialState() = HomeCollectionState()

    /**
     * Worked example: page 3 gives navigatePosition 2, so keys 2 and 3 are requested, and page 4
     * gives keys 4 and 5. With five keys and page 4, getOrNull makes secondKey null.
     */
    fun requestRecommendationCollection(
        recommendationContainer: HomeRecommendationContainer,
        page: Int,
        onError: ((Throwable) -> Unit)? = null
    ) {
        // navigate position of collection pages must be even
        val navigatePosition = if (page.isEven()) page else page.minus(1)
        // Cancelling the earlier job for the same container stops a slower, older response from
        // writing its pages after a newer one. Other containers keep running in parallel.
        recommendationJobs[recommendationContainer.id]?.cancel()
        recommendationJobs[recommendationContainer.id] = viewModelScope.launch {
            getRecommendationCollectionUseCase.execute(
                RecommendationCollectionParam(
                    containerId = recommendationContainer.id,
                    firstKey = recommendationContainer.collectionKeys.getOrNull(navigatePosition),
                    secondKey = recommendationContainer.collectionKeys.getOrNull(navigatePosition + 1)
                )
            ).collect(
                // The page pair's update goes through the declared collector (it sets the loaded
                // pages in at navigatePosition and navigatePosition + 1, and reports failures to onError).
                RecommendationCollectionCollector(this@HomeCollectionViewModel, recommendationContainer, navigatePosition, onError)
            )
        }
    }

    /**
     * Sends a request only when nextPage lies beyond the loaded collections or its entries are
     * still null. For example, nextPage 2 with collections of size 2 requests pages 2 and 3, while
     * a page that already has entries is left alone.
     */
    fun fetchNextRecommendationCollectionPage(
        recommendationContainer: HomeRecommendationContainer,
        nextPage: Int
    ) {
        if (recommendationContainer.collections.getOrNull(index = nextPage)?.entries == null) {
            requestRecommendationCollection(
                recommendationContainer = recommendationContainer,
                page = nextPage,
                onError = { throwable ->
                    // an invalid collection may carry a replacement container to continue with
                    val replacementContainer = (throwable as? InvalidRecommendationCollectionException)
                        ?.newHomeCardContainer
                        ?.let { CardParser.parse(it, true) }

                    if (replacementContainer == null) {
                        // Without a replacement container, the failure is turned into a UI error
                        // and passed to the shared error handling.
                        throwable.fromThrowable().handleError()
                    } else {
                        // The parsed replacement container and this view model go to
                        // FetchNextRecommendationPageAction inside an intent, so that the action
                        // runs with the Orbit state and side-effect scope.
                        intent {
                            FetchNextRecommendationPageAction(replacementContainer, this@HomeCollectionViewModel)(this)
                        }
                    }
                }
            )
        }
    }

    /**
     * Only a failed result changes state, and it does so by storing the converted error in
     * uiError. A successful post leaves state untouched.
     */
    fun sendRecommendationFeedback(
        containerId: Int,
        productId: Int,
        reason: String
    ) = intent {
        val param = RecommendationFeedbackParam(
            containerId = containerId,
            productId = productId,
            reason = reason
        )

        postRecommendationCollectionUserFeedbackUseCase.execute(param).collect { result ->
            result.onFailure { throwable ->
                val uiError = throwable.fromThrowable()
                reduce {
                    state.copy(uiError = uiError)
                }
            }
        }
    }

    /**
     * Runs on the main dispatcher and removes the container at index by transforming the paging
     * data already loaded, without invalidating the paging source.
     */
    fun hideRecommendationContainer(index: Int) {
        viewModelScope.launch(Dispatchers.Main) {
            pagingSourceFactory.mapPagingLiveData {
                HideRecommendationContainerTransform(index)(this)
            }
        }
    }

    /**
     * Hands the product straight to ProductSaver. Nothing is written to the view model state.
     */
    fun cacheProduct(product: Product) {
        cacheProductUseCase.save(product)
    }

    /**
     * Each call makes the factory discard its current paging source, so the pages load again from
     * scratch. The three collectors in init call it on every emission.
     */
    fun invalidatePagingSource() {
        pagingSourceFactory.invalidate()
    }

    /**
     * The login check runs inside the intent. A logged-in user gets the issues URI with direct
     * launch set to true, and anyone else is sent to sign-up.
     */
    fun navigateCsIssues() =
        intent {
            if (authPreference.isLoggedIn()) {
                postSideEffect(CollectionEffect.NavigateUriScheme(UriScheme.issuesUri, true))
            } else {
                postSideEffect(CollectionEffect.NavigateSignUp)
            }
        }

    /**
     * Each navigate or click method from here on runs its action object against the intent scope.
     * The state changes and side effects that follow are up to those objects.
     */
    fun navigateInAppWeb(settingWebType: SettingWebType) =
        intent {
            NavigateInAppWebAction(
                settingWebType = settingWebType
            )(this)
        }

    fun onClickRecommendationFeedback(
        containerId: Int,
        containerTitle: String?,
        collection: RecommendationCard
    ) = intent {
        OnClickRecommendationFeedbackLambda(
            containerId = containerId,
            containerTitle = containerTitle,
            card = collection
        )(this)
    }

    fun onClickRecommendationHelp(help: ImmutableList<RecommendationCollectionHelp>) =
        intent {
            OnClickRecommendationHelpLambda(
                help = help
            )(this)
        }

    fun navigateUriScheme(uri: Uri, directLaunch: Boolean) =
        intent {
            NavigateUriSchemeAction(uri = uri, directLaunch = directLaunch)(this)
        }

    fun navigateProductVideo(productVideo: ProductVideo) =
        intent {
            NavigateProductVideoAction(video = productVideo)(this)
        }

    fun navigateProductDetail(product: Product) =
        intent {
            NavigateProductDetailAction(product = product)(this)
        }

    /**
     * Links the wish updater's callbacks to this view model. Progress is shown on start and hidden
     * on failure. Multiple options trigger the add-wish tracking action, and option changes are
     * forwarded unchanged to the caller's onWishUpdated.
     */
    fun onClickWish(
        product: Product,
        options: Map<String, Any>,
        onWishUpdated: (Int, List<ProductOption>) -> Unit
    ) {
        wishUpdater.onClickWish(
            p = product,
            properties = options,
            onMultipleOptions = {
                intent {
                    AddWishAmplitudeLambda(
                        product = product,
                        amplitudeParams = options
                    )(this)
                }
            },
            onSnackBarShown = ::showAddWishSnackBar,
            onLoginRequired = ::navigateLoginSignUp,
            onStart = { setProgressVisible(isVisible = true) },
            onOptionsChanged = { id, updatedOptions ->
                onWishUpdated(id, updatedOptions)
            },
            onFailure = { setProgressVisible(isVisible = false) }
        )
    }

    /**
     * Used as the updater's snackbar callback, and it shows the snackbar through an intent.
     */
    fun showAddWishSnackBar(snackBarItem: SnackBarItem) =
        intent {
            ShowAddWishSnackBarBlock(snackBarItem = snackBarItem)(this)
        }

    /**
     * Used as the updater's login-required callback.
     */
    fun navigateLoginSignUp() =
        intent {
            NavigateLoginSignUpAction()(this)
        }

    /**
     * Wraps the progress change in its own intent so that it can be called from plain callbacks
     * such as onStart and onFailure, which run outside any intent scope.
     */
    private fun setProgressVisible(isVisible: Boolean) {
        intent {
            SetProgressVisibleBlock(isProgressVisible = isVisible)(this)
        }
    }

    /** The form the option sheet's step (SelectOptionLambda) hides the progress by. */
    internal fun setProgressVisibleOf(isVisible: Boolean) = setProgressVisible(isVisible)
}
