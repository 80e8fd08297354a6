/*
 * Collects the category use case's flow into a CategoryCollector, suspending until that flow
 * completes.
 */
package com.dorrivan.kream.ui.cs.post

import com.dorrivan.kream.usecase.cs.GetCsCategoriesUseCase

/** 이슈 타입 불러오기 */
internal suspend fun loadIssueTypes(
    getCsCategoriesUseCase: GetCsCategoriesUseCase,
    model: CsIssuePostViewModel,
) {
    getCsCategoriesUseCase.execute(Unit)
        .collect(CategoryCollector(model))
}
