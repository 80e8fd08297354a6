package com.dorrivan.kream.ui.widget.compose.common

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

/**
 * Written from its callers (ui/products: `hiltViewModel(LocalActivity.current)` and
 * `with(LocalActivity.current) { setResult(..); finish() }`): the activity hosting the composition,
 * read from LocalContext (unwrapping ContextWrappers), so nothing has to provide it.
 */
object LocalActivity {
    val current: ComponentActivity
        @Composable get() {
            var context: Context? = LocalContext.current
            while (context !is ComponentActivity) context = checkNotNull((context as? ContextWrapper)?.baseContext) { "not in an activity" }
            return context
        }
}
