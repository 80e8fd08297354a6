/*
 * Lists the playback modes and maps each one to two string codes, one from pc and one from qoe.
 * The codes differ only for NORMAL ("AP" against "NORMAL") and BG ("BG" against "BACKGROUND").
 */
package com.naver.prismplayer.analytics

public enum class PlayMode {
    /**
     * 일반 재생 모드
     */
    NORMAL,

    /**
     * PIP 재생 모드
     */
    PIP,

    /**
     * 백그라운드 재생모드
     */
    BG,

    /**
     * CAST 재생 모드
     */
    CAST,
    ;

    public val pc: String
        get() {
            // The when has no else branch, so a new constant will not compile until both getters
            // map it.
            return when (this) {
                NORMAL -> "AP"
                PIP -> "PIP"
                BG -> "BG"
                CAST -> "CAST"
            }
        }

    public val qoe: String
        get() {
            return when (this) {
                NORMAL -> "NORMAL"
                PIP -> "PIP"
                BG -> "BACKGROUND"
                CAST -> "CAST"
            }
        }
}
