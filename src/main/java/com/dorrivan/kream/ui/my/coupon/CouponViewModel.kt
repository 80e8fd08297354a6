/*
 * Drives a coupon screen: it exposes a paged coupon list, keeps the typed coupon code and an error
 * flag in Orbit state, and turns the results of the redeem and marketing-consent calls into
 * one-shot UI events. Paging data moves from the Pager into state through a collector started in
 * init. Redeeming reads the current code from state and sends it. On a toast or alert result it
 * clears the code and invalidates the remembered paging source so the list reloads. Failures go to
 * a shared error handler, and a failed redeem also sets the query error flag.
 */
package com.dorrivan.kream.ui.my.coupon

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.models.my.MyCouponRedeemParam
import com.dorrivan.kream.models.my.ResultType
import com.dorrivan.kream.models.my.actionValueValue
import com.dorrivan.kream.models.my.alertValue
import com.dorrivan.kream.models.my.confirmTitleValue
import com.dorrivan.kream.models.my.descriptionValue
import com.dorrivan.kream.models.my.failActionValue
import com.dorrivan.kream.models.my.resultTypeValue
import com.dorrivan.kream.models.my.snackBarValue
import com.dorrivan.kream.models.my.titleValue
import com.dorrivan.kream.models.my.toastValue
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.ui.common.CommonBottomSheetType
import com.dorrivan.kream.usecase.my.GetMyCouponsUseCase
import com.dorrivan.kream.usecase.my.PostCouponRedeemUseCase
import com.dorrivan.kream.usecase.my.PostMyConfirmUseCase
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

@HiltViewModel
class CouponViewModel @Inject constructor(
    private val getMyCouponUseCase: GetMyCouponsUseCase,
    private val postCouponRedeemUseCase: PostCouponRedeemUseCase,
    private val postMyConfirmUseCase: PostMyConfirmUseCase,
) : BaseViewModel<CouponState, CouponEvent>() {
    // Latest paging source, kept so a redeemed coupon can refresh the list.
    private var pagingSource: CouponPagingSource? = null

    /**
     * Starts with an empty code and no error. pagingData is not passed here, so it keeps
     * CouponState's default until the collector in init delivers data.
     */
    override fun initialState(): CouponState
        = CouponState(couponQuery = "", isQueryError = false)

    /**
     * The Pager calls the factory on first load and again after each invalidate. Storing every new
     * source in pagingSource means invalidate always reaches the live one. cachedIn keeps loaded
     * pages for later collectors while viewModelScope lives.
     */
    val pagingDataFlow = Pager(
        config = PagingConfig(pageSize = 20),
        pagingSourceFactory = { CouponPagingSource(getMyCouponUseCase).also { pagingSource = it } }
    ).flow.cachedIn(viewModelScope)

    init {
        viewModelScope.launch {
            // Mirrors each PagingData emission into state so the screen renders the list from
            // state. The collection runs until viewModelScope is cancelled.
            pagingDataFlow.collect {
                intent {
                    reduce {
                        state.copy(pagingData = it)
                    }
                }
            }
        }
    }

    /**
     * Resets the code and error flag so the input is blank the next time it is shown.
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

    /**
     * A null url posts no event.
     */
    fun onCouponFooterButton(url: String?) {
        url?.let { u ->
            intent {
                postSideEffect(CouponEvent.NavigateCouponProduct(u))
            }
        }
    }

    /**
     * Any edit clears the error flag that a failed redeem sets.
     */
    fun onCouponInputChanged(text: String) {
        intent {
            reduce {
                state.copy(
                    couponQuery = text,
                    isQueryError = false
                )
            }
        }
    }

    /**
     * A null url makes no request. On success, user info is refreshed before the result type
     * decides which message, if any, is shown.
     */
    fun processAllowAllMarketingNotification(url: String?) {
        url?.let { u ->
            viewModelScope.launch {
                postMyConfirmUseCase.execute(u).collect { result ->
                    result.onSuccess {
                        KreamApp.getInstance().refreshUserInfo()
                        intent {
                            when (it.resultTypeValue) {
                                ResultType.Toast -> {
                                    postSideEffect(CouponEvent.ShowToast(it.toastValue.orEmpty()))
                                }
                                // redirectBenefit is false here, unlike the dialog that follows a
                                // redeem.
                                ResultType.Alert -> {
                                    postSideEffect(
                                        CouponEvent.ShowConfirmDialog(
                                            title = it.alertValue?.titleValue,
                                            message = it.alertValue?.descriptionValue,
                                            confirmText = it.alertValue?.confirmTitleValue,
                                            redirectBenefit = false
                                        )
                                    )
                                }
                                ResultType.SnackBar -> {
                                    // A snack bar result with no content posts nothing.
                                    it.snackBarValue?.let {
                                        postSideEffect(
                                            CouponEvent.ShowSnackBar(it)
                                        )
                                    }
                                }
                                else -> Unit
                            }
                        }
                    }.onFailure {
                        it.fromThrowable().handleError()
                    }
                }
            }
        }
    }

    /**
     * An empty code returns before any request. The code sent is the state value at the moment
     * this intent runs.
     */
    fun redeemCoupon() = intent {
        if (state.couponQuery.isEmpty()) return@intent
        postCouponRedeemUseCase.execute(
            MyCouponRedeemParam(
                state.couponQuery,
                null
            )
        ).collect { result ->
            result.onSuccess {
                when (it.resultTypeValue) {
                    // Toast and Alert both count as a completed redeem: the field is cleared and
                    // the list is reloaded.
                    ResultType.Toast -> {
                        postSideEffect(CouponEvent.ShowToast(it.toastValue.orEmpty()))
                        intent {
                            reduce {
                                state.copy(couponQuery = "")
                            }
                        }
                        // The safe call skips the reload if the Pager has not created a source
                        // yet. A new source comes from the factory in pagingDataFlow.
                        pagingSource?.invalidate()
                    }
                    ResultType.Alert -> {
                        postSideEffect(
                            CouponEvent.ShowConfirmDialog(
                                title = it.alertValue?.titleValue,
                                message = it.alertValue?.descriptionValue,
                                confirmText = it.alertValue?.confirmTitleValue,
                                redirectBenefit = true
                            )
                        )
                        intent {
                            reduce {
                                state.copy(couponQuery = "")
                            }
                        }
                        pagingSource?.invalidate()
                    }
                    // SnackBar and FailAction results leave the typed code in place so it can be
                    // corrected.
                    ResultType.SnackBar -> {
                        it.snackBarValue?.let {
                            postSideEffect(
                                CouponEvent.ShowSnackBar(it)
                            )
                        }
                    }
                    ResultType.FailAction -> {
                        // A sheet is posted only when both failActionValue and its
                        // actionValueValue are non-null.
                        it.failActionValue?.actionValueValue?.let {
                            postSideEffect(
                                CouponEvent.CouponRedeemFail(
                                    CommonBottomSheetType.Sheet(
                                        it
                                    )
                                )
                            )
                        }
                    }
                    else -> Unit
                }
            }.onFailure {
                // Only a failed result marks the input as erroneous. A FailAction result does not
                // set isQueryError.
                intent {
                    reduce {
                        state.copy(
                            isQueryError = true
                        )
                    }
                }
                it.fromThrowable().handleError()
            }
        }
    }
}
