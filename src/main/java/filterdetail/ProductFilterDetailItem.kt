package filterdetail

import androidx.lifecycle.LiveData

/**
 * One choice row of ProductFilterDetailFragment: the choice (its filter key and value) under its
 * label, indented by its depth (a section's choices sit one level under the section), whether it is
 * selected, and whether it can be picked (checkedState: a row that can't is dimmed and takes no
 * tap); a single-choice section's keys go with it, so that picking one drops the others.
 */
data class ProductFilterDetailItem(
    val key: String,
    val value: String,
    val label: String?,
    val depth: Int,
    val isSelected: Boolean,
    val checkedState: LiveData<Boolean>,
    val isMultipleChoice: Boolean,
    val choiceKeys: Set<String>?,
)
