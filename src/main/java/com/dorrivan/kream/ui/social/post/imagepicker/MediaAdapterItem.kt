/*
 * Holds one picker entry: its Uri, selection order, current flag, and optional duration and size.
 */
package com.dorrivan.kream.ui.social.post.imagepicker

import android.net.Uri

data class MediaAdapterItem(
    val uri: Uri,
    var selectedIndex: Int? = null,
    var isCurrent: Boolean = false,
    val duration: Long? = null,
    val width: Int? = null,
    val height: Int? = null
)
