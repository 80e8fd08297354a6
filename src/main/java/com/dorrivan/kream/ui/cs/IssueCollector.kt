/*
 * Collects issue-info resources into CSIssueListViewModel: on success the issue types are stored
 * first, then the resource is published to LiveData and any attached paging source is invalidated
 * so it reloads.
 */
package com.dorrivan.kream.ui.cs

import com.dorrivan.kream.models.cs.CustomerIssueInfo
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource
import util.onSuccess

internal class IssueCollector(private val model: CSIssueListViewModel): FlowCollector<Resource<CustomerIssueInfo>> {
    override suspend fun emit(value: Resource<CustomerIssueInfo>) {
        value.onSuccess { issueInfo ->
            model.issueTypes = issueInfo.issueTypes
        }
        model.issueInfoLiveData.value = value
        model.pagingSource?.invalidate()
    }
}
