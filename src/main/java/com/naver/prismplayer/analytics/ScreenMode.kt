/*
 * Lists the screen-size modes, each with two string codes. pc gives a one-letter code, for example
 * FULL gives "F", while qoe gives the constant's own name.
 */
package com.naver.prismplayer.analytics

public enum class ScreenMode {
    /**
     * 일반 사이즈 모드
     */
    NORMAL,

    /**
     * Full size 모드
     */
    FULL,

    /**
     * Popup size 모드
     */
    POPUP,
    ;

    public val pc: String
        get() {
            // The when has no else branch, so a new mode needs a code in both getters.
            return when (this) {
                NORMAL -> "N"
                FULL -> "F"
                POPUP -> "P"
            }
        }

    public val qoe: String
        get() {
            return when (this) {
                NORMAL -> "NORMAL"
                FULL -> "FULL"
                POPUP -> "POPUP"
            }
        }
}
