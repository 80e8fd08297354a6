/*
 * Gson model with nullable id, name and url, so any may be absent.
 */
package com.naver.prismplayer.api.playinfo

import com.google.gson.annotations.Expose

class User(
    @Expose val id: String?,
    @Expose val name: String?,
    @Expose val url: String?
)
