package co.ab180.airbridge

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import co.ab180.airbridge.event.Event
import co.ab180.airbridge.event.StandardEventCategory
import co.ab180.airbridge.internal.DeeplinkHandler
import co.ab180.airbridge.internal.Logger
import co.ab180.airbridge.internal.Tracker
import co.ab180.airbridge.internal.hybrid.AirbridgeJavascriptInterface
import co.ab180.airbridge.internal.network.model.EventKind.UNDEFINED
import co.ab180.airbridge.internal.network.model.EventSource.USER
import co.ab180.airbridge.throwable.AirbridgeSDKNotInitializedException
import co.ab180.dependencies.org.koin.core.Koin
import co.ab180.dependencies.org.koin.core.error.KoinAppAlreadyStartedException
import co.ab180.dependencies.org.koin.core.error.NoScopeDefFoundException
import co.ab180.dependencies.org.koin.core.error.ScopeAlreadyCreatedException
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The class for Airbridge's SDK setup.
 */
object Airbridge {

    /**
     * Set once in init and never cleared.
     */
    private val initialized = AtomicBoolean(false)
    /**
     * A single instance backs every call made through this object.
     */
    private val airbridgeInstance = AirbridgeInstance()

    @JvmStatic
    @JvmOverloads
    fun click(trackingLink: String, callback: AirbridgeCallback<Boolean>? = null) {
        ThrowIfNotInitialized()
        airbridgeInstance.run {
            // Do nothing if the SDK has been disabled
            if (!isSdkEnabled) {
                return
            }
            // The six arguments are resolved from the root scope by type, in constructor order.
            // The click is flagged when tracking has not started, instead of being dropped.
            AirbridgePlacement(
                koin.scopeRegistry.rootScope.get(),
                koin.scopeRegistry.rootScope.get(),
                koin.scopeRegistry.rootScope.get(),
                koin.scopeRegistry.rootScope.get(),
                koin.scopeRegistry.rootScope.get(),
                koin.scopeRegistry.rootScope.get(),
            ).click(trackingLink, !isTrackingStarted, callback)
        }
    }

    @JvmStatic
    @JvmOverloads
    fun trackEvent(
            category: StandardEventCategory,
            action: String? = null,
            label: String? = null,
            value: Number? = null,
            customAttributes: Map<String, Any>? = null,
            semanticAttributes: Map<String, Any>? = null
    ) {
        // All overloads build an Event and delegate, so the initialization and enabled checks run
        // once, in trackEvent(Event).
        trackEvent(Event(category, action, label, value, customAttributes, semanticAttributes))
    }

    @JvmStatic
    fun trackEvent(event: Event) {
        ThrowIfNotInitialized()
        airbridgeInstance.run {
            // Do nothing if the SDK has been disabled
            if (!isSdkEnabled) {
                return
            }
            // Ignore if tracking has not been started
            if (!isTrackingStarted) {
                // Events sent before startTracking are dropped, not queued.
                Logger.info("The Event will be ignored because tracking is not started")
                return
            }
            koin.scopeRegistry.rootScope.get<Tracker>().trackEvent(UNDEFINED, USER, event)
        }
    }

    @JvmStatic
    @JvmOverloads
    fun trackEvent(
            category: String,
            action: String? = null,
            label: String? = null,
            value: Number? = null,
            customAttributes: Map<String, Any>? = null,
            semanticAttributes: Map<String, Any>? = null
    ) {
        trackEvent(Event(category, action, label, value, customAttributes, semanticAttributes))
    }

    /**
     * Only valid after init, because every caller first passes ThrowIfNotInitialized.
     */
    private val koin: Koin get() = airbridgeInstance.koin

    private val isInitialized: Boolean get() = initialized.get()

    @JvmStatic
    fun clearDeviceAlias() {
        // Has no explicit check of its own. The deviceInfo getter throws before init and returns a
        // no-op implementation while the SDK is disabled.
        deviceInfo.clearDeviceAlias()
    }

    /**
     * Disable the SDK functionality.
     *
     * All other SDK function calls will be ignored after the SDK disabled.
     *
     */
    @JvmStatic
    @Throws(IOException::class)
    fun disableSDK() {
        ThrowIfNotInitialized()
        airbridgeInstance.disableSDK()
    }

    /**
     * Enable the SDK functionality.
     *
     * All other SDK functions will be ignored until the SDK enabled.
     *
     */
    @JvmStatic
    fun enableSDK() {
        ThrowIfNotInitialized()
        airbridgeInstance.enableSDK()
    }

    /**
     * Notify Airbridge that the current user is changed.
     */
    @JvmStatic
    fun expireUser() {
        ThrowIfNotInitialized()
        airbridgeInstance.run {
            // Do nothing if the SDK has been disabled
            if (!isSdkEnabled) {
                return
            }
            // Pending events are flushed whether or not tracking has started.
            koin.scopeRegistry.rootScope.get<Tracker>().flushEvents()
        }
    }

    /**
     * Passes the Airbridge generated UUID to [onSuccess].
     *
     * @param onSuccess Callback to receive the UUID String.
     * @return false if the SDK is disabled, true otherwise.
     */
    @JvmStatic
    fun fetchAirbridgeGeneratedUUID(onSuccess: OnSuccess<String>): Boolean {
        ThrowIfNotInitialized()
        airbridgeInstance.run {
            if (!isSdkEnabled) {
                return false
            }
            // The callback runs synchronously on the calling thread before true is returned.
            onSuccess.invoke(deviceInfo.airbridgeGeneratedUUID)
            return true
        }
    }

    /**
     * Manage user-specific information.
     *
     * @see co.ab180.airbridge.AirbridgeUser for more information
     */
    @JvmStatic
    val currentUser: AirbridgeUser
        get() {
            ThrowIfNotInitialized()
            airbridgeInstance.run {
                if (!isSdkEnabled) {
                    // While disabled, the object returned ignores every change made through it.
                    return AirbridgeUserNullImpl()
                }
                // A new wrapper is built on each access, so holding one does not track later
                // enable or disable changes.
                return AirbridgeUserImpl(userPreferences = koin.scopeRegistry.rootScope.get())
            }
        }

    @JvmStatic
    fun getDeeplink(intent: Intent, callback: AirbridgeCallback<Uri>) {
        ThrowIfNotInitialized()
        airbridgeInstance.run {
            // Do nothing if the SDK has been disabled
            if (!isSdkEnabled) {
                return
            }
            koin.scopeRegistry.rootScope.get<DeeplinkHandler>().resolve(intent, callback)
        }
    }

    @JvmStatic
    val deviceInfo: AirbridgeDeviceInfo
        get() {
            ThrowIfNotInitialized()

            airbridgeInstance.run {
                if (!isSdkEnabled) {
                    return AirbridgeDeviceInfoNullImpl()
                }

                // Each access builds a new instance, so a reference kept across disableSDK still
                // points to the enabled implementation.
                return AirbridgeDeviceInfoImpl(
                        uuidProvider = koin.scopeRegistry.rootScope.get(),
                        referrerInfo = koin.scopeRegistry.rootScope.get(),
                        attribution = koin.scopeRegistry.rootScope.get(),
                        preferences = koin.scopeRegistry.rootScope.get()
                )
            }
        }

    @JvmStatic
    fun impression(trackingLink: String) {
        ThrowIfNotInitialized()
        airbridgeInstance.run {
            // Do nothing if the SDK has been disabled
            if (!isSdkEnabled) {
                return
            }
            // Unlike click, this call takes no callback.
            AirbridgePlacement(
                    koin.scopeRegistry.rootScope.get(),
                    koin.scopeRegistry.rootScope.get(),
                    koin.scopeRegistry.rootScope.get(),
                    koin.scopeRegistry.rootScope.get(),
                    koin.scopeRegistry.rootScope.get(),
                    koin.scopeRegistry.rootScope.get()
            ).impression(trackingLink, !isTrackingStarted)
        }
    }

    /**
     * Initialize the SDK. SDK initialization must be called prior to any other SDK function calls.
     * Calls after the first one are ignored.
     *
     * @param app The Application object
     * @param config The configuration for the SDK initialization
     */
    @JvmStatic
    @Synchronized
    @Throws(KoinAppAlreadyStartedException::class, NoScopeDefFoundException::class, ScopeAlreadyCreatedException::class)
    fun init(app: Application, config: AirbridgeConfig) {
        // Racing calls run one at a time. The flag is set only after init completes, so other
        // calls see the SDK as uninitialized while init runs, and a call after a failed init retries.
        if (initialized.get()) {
            return
        }
        airbridgeInstance.init(app, config)
        initialized.set(true)
    }

    @JvmStatic
    fun isSDKEnabled(): Boolean {
        ThrowIfNotInitialized()

        // Reads the current state without any side effect.
        return airbridgeInstance.isSdkEnabled
    }

    @JvmStatic
    fun registerPushToken(token: String) {
        ThrowIfNotInitialized()
        airbridgeInstance.run {
            // Do nothing if the SDK has been disabled
            if (!isSdkEnabled) {
                return
            }
            koin.scopeRegistry.rootScope.get<Tracker>().setPushToken(token)
        }
    }

    /**
     * Removes the device alias key-value pair.
     *
     * @param key Key
     */
    @JvmStatic
    fun removeDeviceAlias(key: String) {
        deviceInfo.removeDeviceAlias(key)
    }

    /**
     * Sets the device alias key-value pair.
     *
     * @param key Key
     * @param value Value
     */
    @JvmStatic
    fun setDeviceAlias(key: String, value: String) {
        deviceInfo.setDeviceAlias(key, value)
    }

    /**
     * Injects the Airbridge Javascript interface into the webview under the name `AirbridgeNative`.
     *
     * @param webView The webview object that needs to be injected with Airbridge Javascript interface
     * @param webToken Web token handed to the Javascript interface
     */
    @JvmStatic
    @SuppressLint("AddJavascriptInterface")
    @TargetApi(17)
    fun setJavascriptInterface(webView: WebView, webToken: String) {
        ThrowIfNotInitialized()
        airbridgeInstance.run {
            // Do nothing if the SDK has been disabled
            if (!isSdkEnabled) {
                return
            }
            // Page scripts reach the interface under the name AirbridgeNative. Injecting it again
            // on the same WebView replaces it under that name.
            webView.addJavascriptInterface(
                    AirbridgeJavascriptInterface(
                            webToken = webToken,
                            userStorage = koin.scopeRegistry.rootScope.get(),
                            tracker = koin.scopeRegistry.rootScope.get(),
                    ),
                    "AirbridgeNative")
            Logger.info("Javascript interface has been injected ($webToken)")
        }
    }

    @JvmStatic
    @Throws(IOException::class)
    fun setSDKEnabled(enable: Boolean) {
        ThrowIfNotInitialized()
        // Each branch repeats the initialization check, which is harmless.
        if (enable) {
            enableSDK()
        } else {
            disableSDK()
        }
    }

    /**
     * Start tracking usages.
     *
     */
    @JvmStatic
    fun startTracking() {
        ThrowIfNotInitialized()
        airbridgeInstance.startTracking()
    }

    @Throws(AirbridgeSDKNotInitializedException::class)
    private fun ThrowIfNotInitialized() {
        if (!isInitialized) {
            throw AirbridgeSDKNotInitializedException()
        }
    }

    internal val lifecycleIntegration: AirbridgeLifecycleIntegration?
        get() = if (isInitialized) airbridgeInstance.lifecycleIntegration else null
}
