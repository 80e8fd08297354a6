package com.naver.prismplayer

/**
 * A piece of data a [Media] carries for a part of the player (e.g. the user data QoE reports);
 * each part finds its own by type in [Media.descriptors].
 */
interface MediaDescriptor
