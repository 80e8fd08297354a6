package app.net

import android.content.Context
import okhttp3.z_2

object NetworkConfigurer {
    fun initialize(context: Context) {
        // No-op.
    }

    /**
     * Leaves the builder unchanged, so it keeps its existing settings.
     */
    fun configureBuilder(builder: z_2.a_2) {
        // No-op.
    }
}
