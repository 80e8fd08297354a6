package app.ui.stable

import androidx.compose.runtime.z0_2
import com.dorrivan.kream.models.common.TagType

/**
 * Only tagType has a default, so it alone may be omitted.
 */
@z0_2
data class StableTagItem(
    val tag: String?,
    val tagType: TagType? = null,
    val tagColor: String?,
    val backgroundColor: String?,
    val borderColor: String?,
    val iconUrl: String?
)
