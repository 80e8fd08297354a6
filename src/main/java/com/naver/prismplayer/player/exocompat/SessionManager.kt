package com.naver.prismplayer.player.exocompat

/**
 * The DVA (Dolby Vision filter) settings the bypass renderer is made with
 * (createBypassDvaRenderer, ExtendedRenderersFactory). Written from its callers: they only pass it
 * on to the renderer's constructor, so it declares no members.
 */
interface SessionManager
