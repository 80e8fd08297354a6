package com.naver.prismplayer.api.playinfo

/**
 * One entry of [Stream.keys] / [Download.keys] in the play info (Gson). No caller reads a member
 * of it, so none is declared.
 */
class Key
