/*
 * Every field here is nullable, so any of the usable and useInline flags, the Inline object, url
 * and info may be absent.
 */
package com.naver.prismplayer.api.playinfo

import com.google.gson.annotations.Expose

class Advertise (

        @Expose
        val usable: Boolean?,

        @Expose
        val useInline: Boolean?,

        @Expose
        val  inline: Inline?,

        @Expose
        val  url: String?,

        @Expose
        val  info: String?

    )
