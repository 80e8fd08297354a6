// Stand-in for the Nelo log SDK's AppLogger (no public coordinates): flush() is the call the player's
// NeloLogPrinter makes. Entries are written at once to the local Android log, so there is nothing to send.
package com.naver.nelo.sdk.android

object AppLogger {
    fun flush() = Unit
}
