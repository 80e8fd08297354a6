package com.naver.prismplayer.offline

import java.util.EnumSet

/**
 * Requirements for running a download, each identified by a bit [flag].
 */
enum class DownloadRequirement(val flag: Int) {
    NETWORK(1 shl 0),

    NETWORK_WIFI(1 shl 1),

    DEVICE_IDLE(1 shl 2),

    DEVICE_CHARGING(1 shl 3),

    DEVICE_INTERNAL_STORAGE_NOT_LOW(1 shl 4);

    companion object {
        /**
         * Returns the requirements whose flags are set in [flags].
         */
        fun fromFlags(flags: Int): EnumSet<DownloadRequirement> {
            val requirements = values()
                .filterTo(mutableListOf()) { it.flag and flags != 0 }

            // EnumSet.copyOf throws on an empty collection, so when no known bit is set an empty
            // set is built with noneOf. Bits matching no requirement are ignored.
            return if (requirements.isEmpty()) {
                EnumSet.noneOf(DownloadRequirement::class.java)
            } else {
                EnumSet.copyOf(requirements)
            }
        }
    }
}
