package com.naver.prismplayer.live

import com.naver.prismplayer.player.PrismPlayer

/**
 * The live provider a player uses on time-machine live (written from its one caller,
 * PrismPlayerImpl.onStart, which wraps the player's provider in it). Nothing in the tree says
 * what the time-machine wrapper changes, so it passes every call on to [provider].
 */
internal class TimeMachineLiveProvider(
    val player: PrismPlayer,
    private val provider: LiveProvider
) : LiveProvider by provider
