package preference

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The products viewed on this device, newest first (written from its caller, `ui/shop/search`'s suggest view model,
 * which reloads its search cards when they change and clears them): their ids in the app's SharedPreferences.
 */
class RecentlyViewedPrefs(context: Context) {
    private val prefs = context.getSharedPreferences("recentlyViewedProducts", Context.MODE_PRIVATE)

    private val products = MutableStateFlow(
        prefs.getString(KEY_IDS, null).orEmpty().split(',').mapNotNull { it.toIntOrNull() }
    )

    val recentlyViewedProducts: StateFlow<List<Int>>
        get() = products

    suspend fun deleteAll() {
        prefs.edit().remove(KEY_IDS).apply()
        products.value = emptyList()
    }

    private companion object {
        const val KEY_IDS = "ids"
    }
}
