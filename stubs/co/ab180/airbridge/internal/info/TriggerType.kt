// Stand-in for the Airbridge SDK's TriggerType (not served): what triggered an event; USER is the
// one the callers use.
package co.ab180.airbridge.internal.info

enum class TriggerType {
    USER
}
