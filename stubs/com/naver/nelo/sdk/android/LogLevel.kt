// Stand-in for the Nelo log SDK's LogLevel (no public coordinates): the level the caller sets.
package com.naver.nelo.sdk.android

enum class LogLevel { DEBUG }
