// Stand-in for the Airbridge SDK's EventType (not served): the kind of a tracked event; UNDEFINED
// is the one the callers use.
package co.ab180.airbridge.internal.info

enum class EventType {
    UNDEFINED
}
