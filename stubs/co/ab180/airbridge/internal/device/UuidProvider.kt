// Stand-in for the Airbridge SDK's UuidProvider (not served): the Google advertising id from the
// served Play services ads-identifier client (null where Play services cannot answer), no Huawei
// id, and a generated UUID kept in the app's preferences.
package co.ab180.airbridge.internal.device

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.UUID

class UuidProvider(private val context: Context) {
    class AdvertisingId(val advertisingId: String?, val limitAdTrackingEnabled: Boolean)

    suspend fun getUuid(): String? = getGoogleAdvertisingIdInfo()?.advertisingId

    fun getGeneratedUuid(): String {
        val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
        synchronized(this) {
            return preferences.getString(KEY_GENERATED_UUID, null)
                ?: UUID.randomUUID().toString().also { preferences.edit().putString(KEY_GENERATED_UUID, it).apply() }
        }
    }

    suspend fun getGoogleAdvertisingIdInfo(): AdvertisingId? = withContext(Dispatchers.IO) {
        runCatching { AdvertisingIdClient.getAdvertisingIdInfo(context) }.getOrNull()
            ?.let { AdvertisingId(it.id, it.isLimitAdTrackingEnabled) }
    }

    suspend fun getHuaweiAdvertisingIdInfo(): AdvertisingId? = null

    private companion object {
        const val PREFERENCES = "airbridge-stand-in"
        const val KEY_GENERATED_UUID = "generated_uuid"
    }
}
