package com.naver.prismplayer.constant

import android.content.Context
import com.naver.prismplayer.player.PrismPlayer

/**
 * Each service has a production id and a dev id. UNKNOWN keeps -1 for both, so get(-1) resolves to
 * UNKNOWN.
 */
enum class ServiceId(val id: Int = -1, val devId: Int = -1, val packageName: String = "") {

    PLAYER(3049, 23049),
    MUSIC(2001, 22001),
    SPORTS(2002, 22002),
    MOVIE(2003, 22003),
    JRNAVER(2004, 22004),
    CAR(2005, 22005),
    NEWS(2006, 22006),
    BOOK(2007, 22007),
    ENCY(2008, 22008),
    NCC(2009, 22009),
    /**
     * NAVERTV and LINETV share both ids, so get() tells them apart by package name prefix.
     */
    NAVERTV(2010, 23001, "com.nhn.android.naverplayer"),
    LINETV(2010, 23001, "com.linecorp.linetv"),
    NCR(2011, 22011),
    GAME(2012, 22012),
    SHOPPING(2013, 22013),
    LAND(2014, 22014),
    TVSTORE(2015, 22015),
    GRAFOLIO(2022, 22022),
    SONOL(2023, 22023),
    VLIVE(2024, 22024),
    WAV(2025, 22025),
    PLUG(2027, 22027),
    CHANNELPLUS(2028, 22028),
    WEBTOON(2029, 22029),
    DITTO(2030, 22030),
    SELECTIVE(2032, 22032),
    MOOT(2033, 22033),
    PRISM(2038, 22038),
    JAMLIVE(2039, 22039),
    PLACE(2040, 22040),
    GLAD(2041, 22041),
    LIP(2042, 22042),

    NAVER(3038, 23038),

    MOONDAL(7001, 27001),

    PLAY(1, 20001),
    BLOG(2, 20002),
    VLOG(3, 20003),
    KIN(4, 20004),
    CAFE(5, 20005),
    POST(26, 20026),

    UNKNOWN;

    /**
     * Either id counts, so `2001 in MUSIC` and `22001 in MUSIC` are both true.
     */
    operator fun contains(id: Int): Boolean = (id == devId || id == this.id)

    companion object {

        // lhs is resolved first. If it is unknown, rhs is resolved and checked against lhs. If
        // neither resolves, only equal ids match. For example, matchService(2001, 22001) is true.
        fun matchService(lhs: Int, rhs: Int): Boolean = get(id = lhs).let {
            when (it) {
                ServiceId.UNKNOWN -> get(id = rhs).let { serviceId ->
                    if (serviceId != ServiceId.UNKNOWN) {
                        serviceId.contains(lhs)
                    } else {
                        lhs == rhs
                    }
                }

                else -> it.contains(rhs)
            }
        }

        /**
         * When several services share the id, the first one without a package name
         * or whose package name prefixes the context's package name is chosen.
         */
        @JvmStatic
        @JvmOverloads
        fun get(context: Context = PrismPlayer.config.context,
                id: Int = PrismPlayer.config.sourceType): ServiceId = values()
                .filter { it.id == id || it.devId == id }
                .let { candidates ->
                    when (candidates.size) {
                        0 -> UNKNOWN
                        1 -> candidates[0]
                        else -> candidates.find {
                            // If no shared candidate's package prefixes the context package, the
                            // first declared one (NAVERTV) is returned.
                            it.packageName.isEmpty() || context.packageName.startsWith(it.packageName)
                        } ?: candidates[0]
                    }
                }
    }
}
