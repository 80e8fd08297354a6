/*
 * Holds the parsed GPOP endpoints and, at construction, derives three mutable lists from the
 * built-in CRIMINALS and the optional v1 section: packages, observable users and error deny rules.
 * When v1 or its nested parts are null, the package list keeps only the built-in entries and the
 * other two lists stay empty.
 */
package com.naver.prismplayer.api

class GpopOptions(
    val url: String,
    val ssl: String,
    val fallbackUrl: String? = null,
    val fallbackSsl: String? = null,
    val v1: OptionsV1? = null,
    val buildDate: Long = -1
) {

    var fromServer: Boolean = false

    val criminals = mutableListOf<Criminal>()
    val observableUsers = mutableListOf<String>()

    val errorDenyList = mutableListOf<Pair<String, Boolean>>()

    init {
        criminals.addAll(CRIMINALS)
        criminals.addAll(v1?.security?.screenRecorders?.map {
            Criminal(it, "screen_recorder")
        } ?: emptyList())

        observableUsers.addAll(v1?.log?.observableUser ?: emptyList())

        // A trailing ".*" marks a prefix entry (false); anything else is an exact entry (true)
        v1?.log?.errorLogDenyList?.forEach {
            if (it.endsWith(".*")) {
                // For "net.timeout.*" the last two characters are dropped, which gives
                // ("net.timeout", false).
                errorDenyList.add(Pair(it.substring(0, it.length - 2), false))
            } else {
                errorDenyList.add(Pair(it, true))
            }
        }
    }

    override fun toString(): String {
        return """ GPOP: {
        url=$url,
        ssl=$ssl,
        fallbackUrl=$fallbackUrl,
        fallbackSsl=$fallbackSsl,
        buildDate=$buildDate
    }""".trimIndent()
    }
}
