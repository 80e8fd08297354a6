package com.naver.prismplayer.videoadvertise

/**
 * A slot beside the player where a companion ad shows (AdDisplayContainer2.companions). Written
 * from its callers, which only hold the slots.
 */
interface CompanionAdSlot
