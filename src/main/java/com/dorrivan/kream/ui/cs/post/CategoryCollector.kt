/*
 * Stores each loaded category list and a lookup by key on the view model, then calls
 * restoreSelection; a failed result goes to handleError.
 */
package com.dorrivan.kream.ui.cs.post

import com.dorrivan.kream.models.cs.CustomerIssueType
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import kotlinx.coroutines.flow.FlowCollector
import com.dorrivan.kream.ui.cs.*

/** 카테고리 FlowCollector */
internal class CategoryCollector(
    private val model: CsIssuePostViewModel,
) : FlowCollector<Result<List<CustomerIssueType>>> {

    override suspend fun emit(value: Result<List<CustomerIssueType>>) {
        value.onSuccess {
            model.issueTypesOf = it
            // Entries with null or empty keyText are dropped first, so the !! never throws; on
            // duplicate keys the last entry wins.
            model.issueTypeMapOf = model.issueTypesOf
                ?.filter { c -> !c.keyText.isNullOrEmpty() }
                ?.associateBy { c -> c.keyText!! }
            model.restoreSelection()
        }
        value.onFailure { t ->
            handleError(fromThrowable(t))
        }
    }
}
