// Stand-in for the Airbridge SDK's device DeviceInfo (not served): the device id the requests carry.
package co.ab180.airbridge.internal.device

class DeviceInfo(val deviceId: String)
