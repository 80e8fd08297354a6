/*
 * Exposes device identifiers, attribution results and install referrer details, and edits device
 * alias key-value pairs. Each lookup comes in two forms: a suspend function returning a nullable
 * value, and a callback form reporting through AirbridgeCallback. Airbridge.deviceInfo hands out
 * an implementation built from injected dependencies, or a no-op one while the SDK is disabled.
 */
package co.ab180.airbridge

interface AirbridgeDeviceInfo {
    /**
     * A plain property read, unlike the lookups below, which suspend or answer through a callback.
     */
    val airbridgeGeneratedUUID: String
    fun setDeviceAlias(key: String, value: String)
    fun removeDeviceAlias(key: String)
    fun clearDeviceAlias()
    suspend fun getAttributionResult(): Map<String, String>?
    fun getAttributionResult(callback: AirbridgeCallback<Map<String, String>?>)
    suspend fun getUUID(): String?
    fun getUUID(callback: AirbridgeCallback<String?>)
    suspend fun getGoogleAdvertisingIdInfo(): AdvertisingIdInfo?
    fun getGoogleAdvertisingIdInfo(callback: AirbridgeCallback<AdvertisingIdInfo?>)
    suspend fun getHuaweiAdvertisingIdInfo(): AdvertisingIdInfo?
    fun getHuaweiAdvertisingIdInfo(callback: AirbridgeCallback<AdvertisingIdInfo?>)
    suspend fun getGoogleInstallReferrerDetails(): ReferrerDetails?
    fun getGoogleInstallReferrerDetails(callback: AirbridgeCallback<ReferrerDetails?>)
    suspend fun getGalaxyStoreInstallReferrerDetails(): ReferrerDetails?
    fun getGalaxyStoreInstallReferrerDetails(callback: AirbridgeCallback<ReferrerDetails?>)
    suspend fun getHuaweiInstallReferrerDetails(): ReferrerDetails?
    fun getHuaweiInstallReferrerDetails(callback: AirbridgeCallback<ReferrerDetails?>)
    suspend fun getOneStoreInstallReferrerDetails(): ReferrerDetails?
    fun getOneStoreInstallReferrerDetails(callback: AirbridgeCallback<ReferrerDetails?>)
}
