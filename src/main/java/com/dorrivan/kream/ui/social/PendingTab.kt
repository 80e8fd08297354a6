package com.dorrivan.kream.ui.social

/**
 * Only destinationTabKey and styleGroupId are optional; onlyVideo and sort must always be given.
 */
data class PendingTab(
    val destinationTabKey: String? = null,
    val styleGroupId: Int? = null,
    val onlyVideo: Boolean,
    val sort: String?
)
