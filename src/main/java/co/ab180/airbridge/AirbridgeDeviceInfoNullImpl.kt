/*
 * No-op AirbridgeDeviceInfo that Airbridge.deviceInfo returns while the SDK is disabled, so alias
 * edits are dropped and lookups give placeholder results.
 */
package co.ab180.airbridge

class AirbridgeDeviceInfoNullImpl : AirbridgeDeviceInfo {
    override val airbridgeGeneratedUUID: String get() = ""
    override fun setDeviceAlias(key: String, value: String) {}
    override fun removeDeviceAlias(key: String) {}
    override fun clearDeviceAlias() {}
    override suspend fun getAttributionResult(): Map<String, String>? = null
    /**
     * Callback forms never call any hook, not even onComplete, so code waiting on one gets no
     * signal.
     */
    override fun getAttributionResult(callback: AirbridgeCallback<Map<String, String>?>) {}
    /**
     * Returns a non-null value even though the type allows null, unlike getAttributionResult.
     */
    override suspend fun getUUID(): String? = ""
    override fun getUUID(callback: AirbridgeCallback<String?>) {}

    /**
     * Shared placeholder with tracking not limited, returned by both advertising-ID suspend
     * lookups instead of null.
     */
    private val nullAdvertisingIdInfo = AdvertisingIdInfo("", false)

    override suspend fun getGoogleAdvertisingIdInfo(): AdvertisingIdInfo? = nullAdvertisingIdInfo
    override fun getGoogleAdvertisingIdInfo(callback: AirbridgeCallback<AdvertisingIdInfo?>) {}

    override suspend fun getHuaweiAdvertisingIdInfo(): AdvertisingIdInfo? = nullAdvertisingIdInfo
    override fun getHuaweiAdvertisingIdInfo(callback: AirbridgeCallback<AdvertisingIdInfo?>) {}

    /**
     * Referrer lookups return null, unlike the advertising-ID lookups, which return the
     * placeholder.
     */
    override suspend fun getGoogleInstallReferrerDetails(): ReferrerDetails? = null
    override fun getGoogleInstallReferrerDetails(callback: AirbridgeCallback<ReferrerDetails?>) {}

    override suspend fun getGalaxyStoreInstallReferrerDetails(): ReferrerDetails? = null
    override fun getGalaxyStoreInstallReferrerDetails(callback: AirbridgeCallback<ReferrerDetails?>) {}

    override suspend fun getHuaweiInstallReferrerDetails(): ReferrerDetails? = null
    override fun getHuaweiInstallReferrerDetails(callback: AirbridgeCallback<ReferrerDetails?>) {}

    override suspend fun getOneStoreInstallReferrerDetails(): ReferrerDetails? = null
    override fun getOneStoreInstallReferrerDetails(callback: AirbridgeCallback<ReferrerDetails?>) {}
}
