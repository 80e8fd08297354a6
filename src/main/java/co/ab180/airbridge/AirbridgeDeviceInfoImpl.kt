/*
 * Exposes the device UUID, advertising IDs, store install referrer details, attribution results
 * and device aliases to SDK callers. Each lookup exists as a suspend function and as a callback
 * variant. The callback variant starts a coroutine on the IO dispatcher, awaits the matching
 * suspend function, then calls onSuccess and afterwards onComplete. The suspend functions delegate
 * to the injected providers and copy their results into the public AdvertisingIdInfo and
 * ReferrerDetails types. Alias calls go straight to user storage on the caller's thread.
 */
package co.ab180.airbridge

import co.ab180.airbridge.internal.AttributionProvider
import co.ab180.airbridge.internal.device.BrandFeedSideEffect
import co.ab180.airbridge.internal.device.UuidProvider
import co.ab180.airbridge.internal.user.UserStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The constructor is internal, so only code in this module can build the instance and supply the
 * four providers it delegates to.
 */
class AirbridgeDeviceInfoImpl internal constructor(
    private val uuidProvider: UuidProvider,
    private val referrerInfo: BrandFeedSideEffect,
    private val attribution: AttributionProvider,
    private val preferences: UserStorage
) : AirbridgeDeviceInfo {
    // UUID
    override fun getUUID(callback: AirbridgeCallback<String?>) {
        // The coroutine is tied to no lifecycle, so it runs to completion even if the caller is
        // gone, and the callback runs on an IO worker thread rather than the caller's thread. If
        // the suspend call throws, neither onSuccess nor onComplete is reached.
        @Suppress("DEPRECATION")
        GlobalScope.launch(Dispatchers.IO) {
            callback.onSuccess(getUUID())
            callback.onComplete()
        }
    }

    /**
     * The getter calls the provider on every read, on the caller's thread, and stores nothing
     * here.
     */
    override val airbridgeGeneratedUUID: String get() =
        uuidProvider.getGeneratedUuid()

    // Google Advertisement ID Information
    override fun getGoogleAdvertisingIdInfo(callback: AirbridgeCallback<AdvertisingIdInfo?>) {
        @Suppress("DEPRECATION")
        GlobalScope.launch(Dispatchers.IO) {
            callback.onSuccess(getGoogleAdvertisingIdInfo())
            callback.onComplete()
        }
    }

    // Huawei Advertisement ID Information
    override fun getHuaweiAdvertisingIdInfo(callback: AirbridgeCallback<AdvertisingIdInfo?>) {
        @Suppress("DEPRECATION")
        GlobalScope.launch(Dispatchers.IO) {
            callback.onSuccess(getHuaweiAdvertisingIdInfo())
            callback.onComplete()
        }
    }

    // Install Referrer Details
    override fun getGoogleInstallReferrerDetails(
        callback: AirbridgeCallback<ReferrerDetails?>
    ) {
        @Suppress("DEPRECATION")
        GlobalScope.launch(Dispatchers.IO) {
            callback.onSuccess(getGoogleInstallReferrerDetails())
            callback.onComplete()
        }
    }

    override fun getGalaxyStoreInstallReferrerDetails(
        callback: AirbridgeCallback<ReferrerDetails?>
    ) {
        @Suppress("DEPRECATION")
        GlobalScope.launch(Dispatchers.IO) {
            callback.onSuccess(getGalaxyStoreInstallReferrerDetails())
            callback.onComplete()
        }
    }

    override fun getHuaweiInstallReferrerDetails(
        callback: AirbridgeCallback<ReferrerDetails?>
    ) {
        @Suppress("DEPRECATION")
        GlobalScope.launch(Dispatchers.IO) {
            callback.onSuccess(getHuaweiInstallReferrerDetails())
            callback.onComplete()
        }
    }

    override fun getOneStoreInstallReferrerDetails(
        callback: AirbridgeCallback<ReferrerDetails?>
    ) {
        @Suppress("DEPRECATION")
        GlobalScope.launch(Dispatchers.IO) {
            callback.onSuccess(getOneStoreInstallReferrerDetails())
            callback.onComplete()
        }
    }

    // Attribution Result
    override fun getAttributionResult(callback: AirbridgeCallback<Map<String, String>?>) {
        @Suppress("DEPRECATION")
        GlobalScope.launch(Dispatchers.IO) {
            callback.onSuccess(getAttributionResult())
            callback.onComplete()
        }
    }

    /**
     * The alias is written synchronously on the caller's thread, and this class applies no checks
     * to key or value before storing.
     */
    override fun setDeviceAlias(
        key: String,
        value: String
    ) {
        preferences.setDeviceAlias(key, value)
    }

    override fun removeDeviceAlias(
        key: String
    ) {
        preferences.removeDeviceAlias(key)
    }

    /**
     * Removes every alias at once, while removeDeviceAlias removes a single key.
     */
    override fun clearDeviceAlias() {
        preferences.clearDeviceAlias()
    }

    /**
     * The callback getUUID awaits this function, so both forms return the same value from the
     * provider.
     */
    override suspend fun getUUID(): String? =
        uuidProvider.getUuid()

    // A missing advertising ID yields an empty ID without limited tracking
    override suspend fun getGoogleAdvertisingIdInfo(): AdvertisingIdInfo? {
        val uuidInfo = uuidProvider.getGoogleAdvertisingIdInfo()
        // Although the return type is nullable, an object is always built here, so callback users
        // always receive an AdvertisingIdInfo in onSuccess.
        return AdvertisingIdInfo(
            id = uuidInfo?.advertisingId.orEmpty(),
            limitAdTrackingEnabled = uuidInfo?.limitAdTrackingEnabled ?: false
        )
    }

    override suspend fun getHuaweiAdvertisingIdInfo(): AdvertisingIdInfo? {
        // Uses the same mapping as the Google lookup: when the Huawei provider returns null, the
        // result is id "" with limitAdTrackingEnabled false.
        val uuidInfo = uuidProvider.getHuaweiAdvertisingIdInfo()
        return AdvertisingIdInfo(
            id = uuidInfo?.advertisingId.orEmpty(),
            limitAdTrackingEnabled = uuidInfo?.limitAdTrackingEnabled ?: false
        )
    }

    /**
     * Returns null when the provider has no Google referrer. Otherwise the three fields are copied
     * one to one. The lambda parameter shadows the referrerInfo property inside the block.
     */
    override suspend fun getGoogleInstallReferrerDetails(): ReferrerDetails? =
        referrerInfo.getGoogleReferrer()?.let { referrerInfo ->
            ReferrerDetails(
                installReferrer = referrerInfo.installReferrer,
                referrerClickTimestampSeconds = referrerInfo.referrerClickTimestampSeconds,
                installBeginTimestampSeconds = referrerInfo.installBeginTimestampSeconds
            )
        }

    /**
     * Follows the same null-or-copy mapping as the Google referrer, reading the Galaxy Store
     * result instead.
     */
    override suspend fun getGalaxyStoreInstallReferrerDetails(): ReferrerDetails? =
        referrerInfo.getGalaxyStoreReferrer()?.let { referrerInfo ->
            ReferrerDetails(
                installReferrer = referrerInfo.installReferrer,
                referrerClickTimestampSeconds = referrerInfo.referrerClickTimestampSeconds,
                installBeginTimestampSeconds = referrerInfo.installBeginTimestampSeconds
            )
        }

    /**
     * Huawei referrer data passes through the same null-or-copy mapping.
     */
    override suspend fun getHuaweiInstallReferrerDetails(): ReferrerDetails? =
        referrerInfo.getHuaweiReferrer()?.let { referrerInfo ->
            ReferrerDetails(
                installReferrer = referrerInfo.installReferrer,
                referrerClickTimestampSeconds = referrerInfo.referrerClickTimestampSeconds,
                installBeginTimestampSeconds = referrerInfo.installBeginTimestampSeconds
            )
        }

    /**
     * One Store referrer data passes through the same null-or-copy mapping.
     */
    override suspend fun getOneStoreInstallReferrerDetails(): ReferrerDetails? =
        referrerInfo.getOneStoreReferrer()?.let { referrerInfo ->
            ReferrerDetails(
                installReferrer = referrerInfo.installReferrer,
                referrerClickTimestampSeconds = referrerInfo.referrerClickTimestampSeconds,
                installBeginTimestampSeconds = referrerInfo.installBeginTimestampSeconds
            )
        }

    /**
     * The attribution map is returned as the provider gives it, with no copying or filtering, and
     * is null whenever the provider returns null.
     */
    override suspend fun getAttributionResult(): Map<String, String>? = attribution.getAttributionResult()
}
