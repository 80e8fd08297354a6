/*
 * Backs one tab of the selling transaction list: paged asks loaded through the asks use case,
 * keyword and sort filters, and item clicks turned into side effects. Filters mutate the shared
 * query and invalidate the current source, so the pager builds a new source that reads the updated
 * query.
 */
package com.dorrivan.kream.ui.transaction.sell

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.models.common.NamedActionValue
import com.dorrivan.kream.models.market.Ask
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.ui.transaction.Tab
import com.dorrivan.kream.ui.transaction.TransactionListItem
import com.dorrivan.kream.ui.widget.compose.ToggleStatus
import com.dorrivan.kream.usecase.market.GetAsksParam
import com.dorrivan.kream.usecase.market.GetAsksUseCase
import kotlinx.coroutines.flow.Flow
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

abstract class SellingPagerViewModel(
    private val tab: Tab,
    private val asksUseCase: GetAsksUseCase
) : BaseViewModel<Unit, SellingPagerSideEffect>() {
    /**
     * Null until the pager first builds a source; until then filters skip invalidation, and the
     * first source simply reads the current query.
     */
    private var pagingSource: SellingPagingSource? = null
    /**
     * The same instance goes to every source the factory builds, so mutating it changes what the
     * next load requests.
     */
    private val asksQuery = GetAsksParam(tab.path)

    /**
     * Cached in viewModelScope, so new collectors reuse loaded pages while the view model lives.
     */
    val pagingData: Flow<PagingData<TransactionListItem>>

    init {
        // The latest source is kept so filter changes and refresh can invalidate it.
        pagingData = Pager(
            PagingConfig(pageSize = 25, enablePlaceholders = false)
        ) {
            SellingPagingSource(asksUseCase, asksQuery).also { pagingSource = it }
        }.flow.cachedIn(viewModelScope)
    }

    override fun initialState() {
        onInitialized()
    }

    open fun onInitialized() {
    }

    fun updateKeyword(keyword: String?) {
        asksQuery.status = keyword
        pagingSource?.invalidate()
    }

    fun changeSort(key: String, status: ToggleStatus) {
        // Desc maps to asc and any other status to desc; for key price with Desc, the sort becomes
        // price[asc].
        val state = if (status == ToggleStatus.Desc) "asc" else "desc"
        asksQuery.sort = "$key[$state]"
        pagingSource?.invalidate()
    }

    fun onClickTransactionAction(item: TransactionListItem.TransactionItem) = intent {
        // A Url action posts its value as a web scheme, a named action maps to a navigation
        // effect, and anything else posts nothing.
        when (item.lastColumnActionType) {
            ButtonActionType.Url -> {
                val url = item.lastColumnActionValue
                if (url != null) {
                    postSideEffect(SellingPagerSideEffect.WebScheme(url))
                }
            }
            ButtonActionType.NamedAction -> {
                when (NamedActionValue.fromValue(item.lastColumnActionValue)) {
                    NamedActionValue.PaymentRequired -> {
                        postSideEffect(SellingPagerSideEffect.NavigateSettingPayment)
                    }
                    NamedActionValue.PayoutRequired -> {
                        postSideEffect(SellingPagerSideEffect.NavigatePayout)
                    }
                    NamedActionValue.SubmitShipmentTracking -> {
                        // The action object must be an Ask; otherwise no navigation is posted.
                        val ask = item.lastColumnActionObject as? Ask
                        if (ask != null) {
                            postSideEffect(SellingPagerSideEffect.NavigateSubmitShipment(ask))
                        }
                    }
                    else -> {
                    }
                }
            }
            else -> {
            }
        }
    }

    fun onClickTransactionItem(item: TransactionListItem.TransactionItem) = intent {
        postSideEffect(SellingPagerSideEffect.NavigateSellingDetail(item.id, tab))
    }

    fun refresh() {
        pagingSource?.invalidate()
    }
}
