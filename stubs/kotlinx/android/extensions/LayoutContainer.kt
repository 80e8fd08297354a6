// Stand-in for kotlin-android-extensions' LayoutContainer (the runtime of the retired Kotlin
// Android Extensions plugin, not served): a holder that names the view its synthetic lookups
// start from.
package kotlinx.android.extensions

import android.view.View

interface LayoutContainer {
    val containerView: View?
}
