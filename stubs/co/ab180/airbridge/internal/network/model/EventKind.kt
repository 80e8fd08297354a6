// Stand-in for the Airbridge SDK's EventKind (not served): UNDEFINED, imported under this name, is
// the event type the tracker takes.
package co.ab180.airbridge.internal.network.model

import co.ab180.airbridge.internal.info.EventType

object EventKind {
    val UNDEFINED = EventType.UNDEFINED
}
