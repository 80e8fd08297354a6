/*
 * Holds the player fields sent with QoE data, which Gson writes under the short keys shown. Each
 * default is evaluated only when that argument is omitted, so playerVersion and playerId are read
 * from PrismPlayer at construction time.
 */
package com.naver.prismplayer.analytics.qoe

import com.naver.prismplayer.player.PrismPlayer
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * 플레이어 정보
 *
 * - ap - AutoPlay
 * - pid - PlayerId
 * - pt - PlayerType
 * - pv - PlayerVersion
 */
data class PlayerInfo(
    @field:Expose
    @field:SerializedName("ap")
    var autoPlay: Boolean,
    @field:Expose
    @field:SerializedName("pt")
    var playerType: String = "neon_and",
    @field:Expose
    @field:SerializedName("pv")
    var playerVersion: String = PrismPlayer.getVersionName(),
    @field:Expose
    @field:SerializedName("pid")
    var playerId: String? = PrismPlayer.requireInstance().playerId
) {
    /**
     * Passes simple on unchanged to printObject and prints the four fields in a fixed order.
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
