// Stand-in for the Airbridge SDK's AirbridgeInstance (not served), the state behind the Airbridge
// object: init declares the stand-in services in a container (no Airbridge server stands behind
// them: events are logged locally and dropped, click requests fail), and the SDK and tracking
// switches are kept in memory.
package co.ab180.airbridge

import android.app.Application
import android.content.Context
import co.ab180.airbridge.internal.AttributionProvider
import co.ab180.airbridge.internal.DeeplinkHandler
import co.ab180.airbridge.internal.LocalTracker
import co.ab180.airbridge.internal.MemoryUserStorage
import co.ab180.airbridge.internal.Tracker
import co.ab180.airbridge.internal.api.ApiService
import co.ab180.airbridge.internal.device.BrandFeedSideEffect
import co.ab180.airbridge.internal.device.DeviceInfo
import co.ab180.airbridge.internal.device.UuidProvider
import co.ab180.airbridge.internal.user.UserStorage
import co.ab180.dependencies.org.koin.core.Koin
import co.ab180.dependencies.org.koin.java.KoinJavaComponent

internal class AirbridgeInstance : AirbridgeInterface {
    lateinit var koin: Koin
        private set

    @Volatile
    var isSdkEnabled = true
        private set

    @Volatile
    var isTrackingStarted = false
        private set

    val lifecycleIntegration: AirbridgeLifecycleIntegration? = null

    override fun init(app: Application, config: AirbridgeConfig) {
        val uuidProvider = UuidProvider(app)
        val tracker = LocalTracker()
        koin = Koin().apply {
            scopeRegistry.rootScope.run {
                declare(app, Context::class.java, Application::class.java)
                declare(config)
                declare(ApiService())
                declare(uuidProvider)
                declare(DeviceInfo(uuidProvider.getGeneratedUuid()))
                declare(tracker, Tracker::class.java)
                declare(DeeplinkHandler())
                declare(BrandFeedSideEffect())
                declare(AttributionProvider())
                declare(MemoryUserStorage(), UserStorage::class.java)
            }
        }
        KoinJavaComponent.koin = koin
    }

    override fun startTracking() {
        isTrackingStarted = true
        koin.scopeRegistry.rootScope.get<Tracker>().startTracking()
    }

    override fun enableSDK() {
        isSdkEnabled = true
    }

    override fun disableSDK() {
        isSdkEnabled = false
        isTrackingStarted = false
        koin.scopeRegistry.rootScope.get<Tracker>().stopTracking()
    }
}
