package com.naver.prismplayer.offline

/**
 * What every download's parameters say: the free-space percentage a download needs to start and
 * whether the cover image is fetched too. Kotlin, so that the parameter classes' constructor
 * properties override these two members.
 */
interface OfflineConfig {

    val downloadCoverImage: Boolean

    val minStorageSpacePercentage: Int

    companion object {
        val DEFAULTS: OfflineConfigCompanion = OfflineConfigCompanion.SHARED

        /**
         * These constants mirror OfflineConfigCompanion, whose values OfflineConfigImpls returns
         * too.
         */
        const val DEFAULT_PRIORITY: Int = OfflineConfigCompanion.PRIORITY

        const val DEFAULT_ENABLED: Boolean = OfflineConfigCompanion.ENABLED
    }

    class OfflineConfigCompanion {
        companion object {
            const val PRIORITY = 10

            const val ENABLED = true

            @JvmField
            val SHARED = OfflineConfigCompanion()
        }
    }

    object OfflineConfigImpls {

        @JvmStatic
        fun isEnabledDefault(thisRef: OfflineConfig): Boolean {
            return OfflineConfigCompanion.ENABLED
        }

        @JvmStatic
        fun getPriorityDefault(thisRef: OfflineConfig): Int {
            return OfflineConfigCompanion.PRIORITY
        }
    }
}
