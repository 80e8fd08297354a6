/*
 * Declares ExtendedPlayer as an ExtendedPlayer2, with a nested listener interface that adds no
 * members.
 */
package com.naver.prismplayer.player

interface ExtendedPlayer : ExtendedPlayer2 {

    interface ExtendedPlayerListener : Player.PlayerBuilder {

    }
}
