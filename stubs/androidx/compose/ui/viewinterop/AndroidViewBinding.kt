// Stand-in for Compose ui-viewbinding's AndroidViewBinding (no version served): a view binding
// inflated by factory and shown through the served AndroidView; update runs on the binding.
package androidx.compose.ui.viewinterop

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.viewbinding.ViewBinding

@Composable
fun <T : ViewBinding> AndroidViewBinding(
    factory: (inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) -> T,
    modifier: Modifier = Modifier,
    update: T.() -> Unit = {}
) {
    val bindings = remember { HashMap<android.view.View, T>() }
    AndroidView(
        factory = { context ->
            val binding = factory(LayoutInflater.from(context), FrameLayout(context), false)
            bindings[binding.root] = binding
            binding.root
        },
        modifier = modifier,
        update = { view -> bindings[view]?.update() }
    )
}
