/*
 * Exposes MySummaryRepository in three forms: a flow from getMySummary for FlowUseCase execution,
 * plus direct access to the repository's summary and summaryEvents members.
 */
package com.dorrivan.kream.usecase.my

import com.dorrivan.kream.data.mysummary.MySummaryRepository
import com.dorrivan.kream.models.my.MySummary
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject

class GetMySummaryUseCase @Inject constructor(
    private val mySummaryRepository: MySummaryRepository
) : FlowUseCase<Unit, MySummary>(false) {

    /**
     * The Unit parameter is ignored because getMySummary takes no arguments.
     */
    override fun buildFlow(parameters: Unit) = mySummaryRepository.getMySummary()

    fun getSummaryState() = mySummaryRepository.summary

    fun getSummaryFlow() = mySummaryRepository.summaryEvents
}
