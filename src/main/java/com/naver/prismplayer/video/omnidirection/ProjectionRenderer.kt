package com.naver.prismplayer.video.omnidirection

/**
 * A renderer that projects spherical (360) video; the MD360 one, found by name at run time, is
 * one. Written from its caller (ExtensionsKt's createMd360ProjectionRenderer), which uses only
 * the type.
 */
interface ProjectionRenderer
