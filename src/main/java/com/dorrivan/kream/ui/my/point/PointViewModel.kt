/*
 * Holds the state of a credit screen: usable and expiring credit, guide lines, a coupon code input
 * with an error flag, and paged credit history. Construction starts collecting the guide list and
 * the paging flow into state, then fetches the current user; until those arrive, the state is
 * seeded from the app's cached user and local string resources. A successful coupon redeem posts a
 * success effect, clears the query and calls refresh, which invalidates the live paging source and
 * refetches the user so history and balances reload. Failures either set the input error flag or
 * go to ErrorMessageHelper.
 */
package com.dorrivan.kream.ui.my.point

import android.net.Uri
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.dorrivan.kream.R
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.usecase.app.GetCreditGuideUseCase
import com.dorrivan.kream.usecase.coupon.PostCouponRedeemUseCase
import com.dorrivan.kream.usecase.profile.GetMeUseCase
import com.dorrivan.kream.usecase.user.GetCreditHistoryUseCase
import com.dorrivan.kream.util.ErrorMessageHelper
import com.dorrivan.kream.util.getString2
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

@HiltViewModel
class PointViewModel @Inject constructor(
    private val creditHistoryUseCase: GetCreditHistoryUseCase,
    private val creditGuideUseCase: GetCreditGuideUseCase,
    private val meUseCase: GetMeUseCase,
    private val postCouponRedeemUseCase: PostCouponRedeemUseCase

) : BaseViewModel<PointState, PointEffect>() {

    // Latest source created by the pager, kept so refresh() can invalidate it.
    var pagingSource: PointPagingSource? = null
        /**
         * Only the pager factory below assigns it.
         */
        private set

    /**
     * cachedIn keeps loaded pages in viewModelScope, so a new collector reuses them instead of
     * starting again from the first page.
     */
    val pagingDataFlow: Flow<PagingData<PointListItem>> =
        Pager(PagingConfig(pageSize = 20)) {
            // The Pager calls this factory again after each invalidation, so pagingSource always
            // points at the newest source.
            PointPagingSource(
                creditHistoryUseCase,
            ).also { pagingSource = it }
        }.flow.cachedIn(viewModelScope)

    init {
        viewModelScope.launch {
            // Two child coroutines let both flows be collected at once; a Pager flow does not
            // complete, so collecting it first in sequence would block the guide collector.
            launch {
                creditGuideUseCase.execute(Unit).collect { resource ->
                    resource.onSuccess {
                        intent {
                            reduce {
                                // Replaces the resource-string guides from initialState with
                                // server text; on failure the defaults stay.
                                state.copy(guides = it.map { it.display })
                            }
                        }
                    }
                }
            }
            launch {
                pagingDataFlow.collect {
                    intent {
                        reduce {
                            state.copy(pagingData = it)
                        }
                    }
                }
            }
        }
        updateMe()
    }

    /**
     * Both credit fields are null when no user is cached on the app instance.
     */
    override fun initialState(): PointState {
        return PointState(
            usableCredit = KreamApp.instance.user?.usableCredit,
            expiringCredit = KreamApp.instance.user?.expiringCredit,
            guides = listOf(
                R.string.point_guide_1,
                R.string.point_guide_2,
                R.string.point_guide_3,
                R.string.point_guide_4,
            ).map { getString2(it) },
            couponQuery = "",
            isQueryError = false
        )
    }

    fun navigateWeb(destinationUrl: String?) = intent {
        destinationUrl?.let {
            // A blank URL becomes null, so nothing is posted for "" or whitespace-only input.
            if (it.isBlank()) null else it
        }?.let { uri ->
            postSideEffect(
                PointEffect.NavigateWebScheme(
                    Uri.parse(uri)
                )
            )
        }
    }

    /**
     * Clears the query and error so the input starts empty next time.
     */
    fun onBack() {
        intent {
            reduce {
                state.copy(
                    couponQuery = "",
                    isQueryError = false
                )
            }
        }
    }

    fun onCouponInputChanged(query: String) {
        intent {
            reduce {
                state.copy(
                    couponQuery = query,
                    isQueryError = false
                )
            }
        }
    }

    fun redeemCoupon() = intent {
        // The query is read once, when the intent runs.
        postCouponRedeemUseCase.execute(state.couponQuery).collect { result ->
            result.onSuccess {
                postSideEffect(PointEffect.CouponRedeemedSuccess)

                intent {
                    reduce {
                        // The error flag is left as is; the error path is the only one that sets
                        // it.
                        state.copy(
                            couponQuery = ""
                        )
                    }
                }

                // Reloads history and balances so the redeemed credit shows up.
                refresh()
            }

            // Sets the flag the input uses to show an error, then hands the failure to the shared
            // error handler.
            result.onFailure {
                intent {
                    reduce {
                        state.copy(
                            isQueryError = true
                        )
                    }
                }

                ErrorMessageHelper.handleError(ErrorMessageHelper.fromThrowable(it))
            }
        }
    }

    fun refresh() {
        // Before the pager has created a source this is null and nothing is invalidated.
        pagingSource?.invalidate()
        updateMe()
    }

    /** The help rows of the older View form's guide sheet (HelpDialog): the guides. */
    val helpTexts: List<String> get() = state.guides

    /** The older View form's way to the point code page (PointFragment's button). */
    fun navigateToPointCode() = intent {
        postSideEffect(PointSideEffect.NavigateToPointCode)
    }

    /** A history row's link in the older View form (PointFragment), opened by the page. */
    fun openUrl(url: String) = intent {
        postSideEffect(PointSideEffect.OpenUrl(url))
    }

    fun showHelpDialog() = intent {
        postSideEffect(
            PointEffect.ShowPointHelpDialog(
                guides = state.guides
            )
        )
    }

    /**
     * On success it updates both the app-wide user and this screen's balances; on failure the
     * state is left unchanged.
     */
    fun updateMe() = intent {
        meUseCase.execute(Unit).collect {
            it.onSuccess { data ->
                KreamApp.instance.updateMe(data)

                reduce {
                    state.copy(
                        usableCredit = data.usableCredit,
                        expiringCredit = data.expiringCredit
                    )
                }
            }
            it.onFailure { t ->
                ErrorMessageHelper.handleError(ErrorMessageHelper.fromThrowable(t))
            }
        }
    }
}
