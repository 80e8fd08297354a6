// Stand-in for the Nelo log SDK's AppLogger (no public coordinates): the flush the caller makes.
// Entries are written to the local Android log at once, so there is nothing to flush.
package com.naver.nelo.sdk.android

object AppLogger {
    fun flush() = Unit
}
