// Stand-in for the Airbridge SDK's EventSource (not served): USER, imported under this name, is the
// trigger type the tracker takes.
package co.ab180.airbridge.internal.network.model

import co.ab180.airbridge.internal.info.TriggerType

object EventSource {
    val USER = TriggerType.USER
}
