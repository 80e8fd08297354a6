package com.naver.prismplayer.security

/** The Build field by which detectEmulator (RootDetector.kt) took the device for an emulator. Written from that caller. */
enum class EmulatorReason {
    FINGERPRINT,
    MODEL,
    MANUFACTURER,
    PRODUCT,
    BRAND,
    DEVICE
}
