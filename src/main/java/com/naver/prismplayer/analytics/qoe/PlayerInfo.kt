package com.naver.prismplayer.analytics.qoe

import com.naver.prismplayer.player.PrismPlayer
import tk.a_2
import tk.c_2

/**
 * 플레이어 정보
 *
 * - ap - AutoPlay
 * - pid - PlayerId
 * - pt - PlayerType
 * - pv - PlayerVersion
 */
data class PlayerInfo(
    @field:a_2
    @field:c_2("ap")
    var autoPlay: Boolean,
    @field:a_2
    @field:c_2("pt")
    var playerType: String = "neon_and",
    @field:a_2
    @field:c_2("pv")
    var playerVersion: String = PrismPlayer.version,
    @field:a_2
    @field:c_2("pid")
    var playerId: String? = PrismPlayer.playerType.volume
) {
    /**
     * Lists every constructor field by hand, so a new field needs its own line here to appear in
     * the output.
     */
    fun print(simple: Boolean = false) {
        printObject("PlayerInfo", simple) {
            print("autoPlay: $autoPlay")
            print("playerType: $playerType")
            print("playerVersion: $playerVersion")
            print("playerId: $playerId")
        }
    }
}
