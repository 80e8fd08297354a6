// Stand-in for the Airbridge SDK's AirbridgeSDKNotInitializedException (not served): an SDK call
// made before Airbridge.init.
package co.ab180.airbridge.throwable

class AirbridgeSDKNotInitializedException : IllegalStateException("Airbridge SDK is not initialized")
