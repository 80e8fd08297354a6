package com.dorrivan.kream.ui.saved

import com.dorrivan.kream.models.social.SocialPost

/** The names the Saved tab's separate steps read, beside the built ones. */
internal fun SavedFragmentViewModel.refresh() = refreshPagingSource()

internal fun SavedFragmentViewModel.reload() = refreshPagingSource()

internal val SocialPost.idValue: Int get() = id

internal fun subGroupDividerVisibilityReducer(showDivider: Boolean) = SubGroupDividerVisibilityUpdate(showDivider)
