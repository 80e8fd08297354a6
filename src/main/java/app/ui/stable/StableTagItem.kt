/*
 * Holds a tag's text, type, colours and icon in a stable form.
 */
package app.ui.stable

import androidx.compose.runtime.Immutable
import com.dorrivan.kream.models.common.TagType

/**
 * Only tagType has a default, null, and toStableTagItem always passes it.
 */
@Immutable
data class StableTagItem(
    val tag: String?,
    val tagType: TagType? = null,
    val tagColor: String?,
    val backgroundColor: String?,
    val borderColor: String?,
    val iconUrl: String?
)
