/*
 * Maps each content-protection scheme name to a fixed system id string and finds entries by either
 * one, using linear scans over values() that return null when nothing matches.
 */
package com.naver.prismplayer

import java.util.UUID

/**
 * A scheme by which the content is protected.
 */
enum class ProtectionSystem(val scheme: String, val systemId: String) {
    WIDEVINE("widevine", "edef8ba9-79d6-4ace-a3c8-27dcd51d21ed"),
    PLAYREADY("playready", "9a04f079-9840-4286-ab92-e65be0885f95"),
    CLEAR_KEY("clearkey", "e2719d58-a985-b3c9-781a-b030af78d30e"),

    SECURE_VOD("securevod", "00000000-0000-0000-0000-000000000000"),
    NCG("ncg", "00000000-0000-0000-0000-000000000001"),
    SECURE_LIVE_GDA("akamai-gda", "00000000-0000-0000-0000-000000000003"),
    SECURE_LIVE_SMP("akamai-smp", "00000000-0000-0000-0000-000000000004"),

    AES_128("aes128", "3ea8778f-7742-4bf9-b18b-e834b2acbd47"),

    COMMON("common", "1077efec-c0b2-4d02-ace3-3c1e52e2fb4b");

    /**
     * Throws if systemId is not a well-formed UUID string.
     */
    fun toUUID(): UUID = UUID.fromString(systemId)

    companion object {

        fun fromScheme(scheme: String?): ProtectionSystem? {
            if (scheme.isNullOrEmpty()) {
                return null
            }

            ProtectionSystem.values().forEach {
                // Matching ignores case, so "WideVine" returns WIDEVINE.
                if (it.scheme.equals(scheme, ignoreCase = true)) {
                    return it
                }
            }
            return null
        }

        fun fromUuid(uuid: UUID): ProtectionSystem? {
            ProtectionSystem.values().forEach {
                // UUID.toString gives lowercase hex, so a systemId is found only while it stays
                // lowercase.
                if (it.systemId == uuid.toString()) {
                    return it
                }
            }
            return null
        }
    }
}
