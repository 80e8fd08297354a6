package com.naver.prismplayer.security

/** What isDeviceRooted (RootDetector.kt) found. Written from that caller. */
enum class RootingReason {
    ROOTING_FILE,
    TEST_KEY,
    SUPERUSER_COMMAND,
    ROOTING_PACKAGE
}
