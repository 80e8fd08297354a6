/*
 * Maps framework name strings to a type.
 */
package com.naver.prismplayer.videoadvertise

enum class ApiFrameworkType {
    TEXT, REMIND, UNKNOWN;

    companion object {
        private val typesByName: Map<String, ApiFrameworkType> = mapOf(
            "AMS.SMRText" to TEXT,
            "AMS.SMRRemind" to REMIND
        )

        /**
         * Null, unlisted or differently cased names all yield UNKNOWN.
         */
        fun fromName(name: String?): ApiFrameworkType = typesByName[name] ?: UNKNOWN
    }
}
