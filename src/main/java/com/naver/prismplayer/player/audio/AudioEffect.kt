package com.naver.prismplayer.player.audio

/**
 * The settings of one audio effect (e.g. AudioNormalizeParams): a player is given a set of them
 * and hands them to its audio processors (AudioEffect2.update).
 */
interface AudioEffect
