// Stand-in for the Nelo log SDK's LogLevel (no public coordinates): the levels the player's
// NeloLogPrinter sets, in order, so a logger drops the levels below its own.
package com.naver.nelo.sdk.android

enum class LogLevel { DEBUG, INFO, WARN, ERROR, FATAL }
