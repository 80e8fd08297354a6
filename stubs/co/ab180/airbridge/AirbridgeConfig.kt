// Stand-in for the Airbridge SDK's AirbridgeConfig (io.airbridge:sdk-android, not served): the app
// name and token the SDK is set up with, and whether error logs are collected.
package co.ab180.airbridge

class AirbridgeConfig @JvmOverloads constructor(
    val name: String,
    val token: String,
    val isErrorLogCollectionEnabled: Boolean = false
)
