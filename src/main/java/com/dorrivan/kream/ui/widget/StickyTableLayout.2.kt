package com.dorrivan.kream.ui.widget

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import kotlinx.collections.immutable.ImmutableList

@Composable
fun StickyTableLayout(
    rowHeaders: ImmutableList<String>?,
    columnHeaders: ImmutableList<String>?,
    rows: ImmutableList<StickyTableRow>?
) {
    // Data is passed only when the view is first created. Update and onReset do nothing, so later
    // changes to these arguments never reach the view.
    AndroidView(
        factory = {
            StickyTableLayout(it).also { layout ->
                layout.setData(
                    rowHeaders,
                    columnHeaders,
                    rows?.map { stickyTableRow -> stickyTableRow.itemRef })
            }
        },
        modifier = Modifier
            .fillMaxWidth(),
        onReset = {

        },
        update = {

        }
    )
}
