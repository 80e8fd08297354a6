/*
 * Image entries: one holds a content Uri; AddImageItem is a singleton.
 */
package com.dorrivan.kream.ui.cs.post

import android.net.Uri

sealed interface PostImageItem {
    data class DefaultItem(
        val uri: Uri
    ) : PostImageItem

    data object AddImageItem : PostImageItem
}
