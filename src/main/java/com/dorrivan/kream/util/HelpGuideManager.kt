/*
 * Keeps a shared list of help-guide strings that starts from four default resources;
 * updateHelpGuides launches a collection of the credit guide use case and replaces the list with
 * each guide's display text on success.
 */
package com.dorrivan.kream.util

import com.dorrivan.kream.R
import com.dorrivan.kream.usecase.app.GetCreditGuideUseCase
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.launch

@Singleton
class HelpGuideManager @Inject constructor(private val creditGuideUseCase: GetCreditGuideUseCase) {

    var guides : List<String> = listOf(
        R.string.helpGuideDefault1,
        R.string.helpGuideDefault2,
        R.string.helpGuideDefault3,
        R.string.helpGuideDefault4).map { it.getString() }

    fun updateHelpGuides() {
        AppScope.launch {
            // Failed results are ignored, so the current list stays in place.
            creditGuideUseCase.execute(Unit).collect {result ->
                result.onSuccess { guide ->
                    guides = guide.map { each -> each.display }
                }
            }
        }
    }
}
