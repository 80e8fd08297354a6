/*
 * Hosts the composable drag handle inside a classic Android View, so XML layouts or View code can
 * place it. @JvmOverloads supplies the constructor overloads that inflation needs, and Content
 * centers the handle in a full-width row.
 */
package com.dorrivan.kream.ui.widget.compose

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.unit.dp

class KreamBottomSheetDragHandle @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {
    @Composable
    override fun Content() {
        Row(
            modifier = Modifier.Companion.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center
        ) {
            // Resolves to the top-level composable of the same name, since only that function
            // takes a modifier argument.
            KreamBottomSheetDragHandle(
                modifier = Modifier.padding(top = 12.dp, bottom = 8.dp)
            )
        }
    }
}
