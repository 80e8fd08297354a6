/*
 * Sealed set of one-off commands for the return info screen, each subtype carrying the data for
 * one UI effect: opening images at a position, following a URL, toggling refresh or progress, or
 * starting or categorising a customer-service issue.
 */
package com.dorrivan.kream.ui.transaction.buyreturn

import com.dorrivan.kream.models.cs.CustomerIssueType
import com.dorrivan.kream.ui.cs.post.order.DisplayOrderItem

sealed interface ReturnInfoAction {

    data class ImageViewer(val imageUrls: List<String>, val position: Int, val title: String?): ReturnInfoAction

    data class WebScheme(val url: String) : ReturnInfoAction

    data class ShowSwipeRefresh(val refreshing: Boolean) : ReturnInfoAction

    data class ChangeProgressVisibility(val visibility: Boolean) : ReturnInfoAction

    data class CsIssuePost(
        val issueType: String,
        val issueDetailType: String?,
        val displayOrderItem: DisplayOrderItem?
    ) : ReturnInfoAction

    data class RequestCsCategories(val categories: List<CustomerIssueType>, val issueType: String): ReturnInfoAction


}
