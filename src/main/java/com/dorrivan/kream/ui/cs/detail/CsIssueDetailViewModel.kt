/*
 * Holds state for one customer-service issue screen: issue detail and customer info as LiveData,
 * image selection events, and a paged comment flow. setIssueId stores the id and calls refresh,
 * which starts collecting both use cases and invalidates the current paging source so the Pager
 * creates a new one that reads the updated id.
 */
package com.dorrivan.kream.ui.cs.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import api.CsApi
import com.dorrivan.kream.models.cs.AppCSIssueDetail
import com.dorrivan.kream.models.cs.CustomerIssueInfo
import com.dorrivan.kream.usecase.cs.GetCsInfoUseCase
import com.dorrivan.kream.usecase.cs.GetCsIssueUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import com.dorrivan.kream.util.Event
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class CsIssueDetailViewModel @Inject constructor(
    private val csInfoUseCase: GetCsInfoUseCase,
    private val csIssueUseCase: GetCsIssueUseCase,
    private val csApi: CsApi
) : ViewModel() {

    private val csInfoLiveData = MutableLiveData<Result<CustomerIssueInfo>>()

    private val csIssueLiveData = MutableLiveData<Result<AppCSIssueDetail>>()

    private val imageSelectionLiveData = MutableLiveData<Event<Pair<Int, List<String>>>>()

    private var issueId: Long? = null

    /**
     * Holds the most recent source built by the Pager factory so refresh can invalidate it.
     */
    private var pagingSource: PagingSource<*, *>? = null
    /**
     * The factory reads issueId each time it runs, so pages loaded before setIssueId end in an
     * error; cachedIn shares the loaded pages within viewModelScope.
     */
    val pagingData = Pager(PagingConfig(pageSize = 20)) {
        CSIssueCommentPagingSource(csApi, issueId).also {
            pagingSource = it
        }
    }.flow.cachedIn(viewModelScope)

    val csInfo: LiveData<Result<CustomerIssueInfo>> = csInfoLiveData
    val csIssueDetail: LiveData<Result<AppCSIssueDetail>> = csIssueLiveData

    private var keyword: String? = null

    fun selectImage(position: Int, imageUrls: List<String>) {
        imageSelectionLiveData.value = Event(position to imageUrls)
    }

    fun getImageSelection(): LiveData<Event<Pair<Int, List<String>>>> = imageSelectionLiveData

    fun getIssueId() = issueId
    fun getKeyword() = keyword
    fun setKeyword(keyword: String?) {
        this.keyword = keyword
    }

    fun refresh() {
        // A null issueId makes refresh a no-op.
        issueId?.let { id ->
            viewModelScope.launch {
                launch {
                    csIssueUseCase.execute(id).collect {
                        csIssueLiveData.value = it
                    }
                }

                launch {
                    // Customer info is fetched only when keyword is null or empty; otherwise
                    // csInfo keeps its last value.
                    keyword.let { key ->
                        if (key.isNullOrEmpty()) {
                            csInfoUseCase.execute(Unit).collect {
                                csInfoLiveData.value = it
                            }
                        }
                    }
                }
            }

            // Invalidation runs right away, without waiting for the launched collections.
            pagingSource?.invalidate()
        }
    }

    fun setIssueId(issueId: Long?) {
        this.issueId = issueId
        refresh()
    }
}
