/*
 * Value type pairing an advertising ID with its limit-ad-tracking flag.
 */
package co.ab180.airbridge

data class AdvertisingIdInfo(val id: String, val limitAdTrackingEnabled: Boolean)
