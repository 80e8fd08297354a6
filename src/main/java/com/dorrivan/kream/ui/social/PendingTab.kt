package com.dorrivan.kream.ui.social

/**
 * Only destinationTabKey and styleGroupId are optional; onlyVideo and sort must always be given.
 */
data class PendingTab(
    val destinationTabKey: String? = null,
    val styleGroupId: Int? = null,
    val onlyVideo: Boolean,
    val sort: String?
) {
    /** The fields under the names the style tab's pieces read them. */
    val destinationKey: String? get() = destinationTabKey

    val groupId: Int? get() = styleGroupId

    val sortKey: String? get() = sort
}
