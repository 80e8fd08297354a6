/*
 * A plain AdParameter pairing a name with an optional value that defaults to null.
 */
package com.naver.prismplayer.videoadvertise

class NamedAdParameter @JvmOverloads constructor(
    override val name: String,
    override val value: Any? = null
) : AdParameter
