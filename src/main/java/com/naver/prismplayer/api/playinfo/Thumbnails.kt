/*
 * Groups single Thumbnail entries and Sprite sheets, and either list may be null.
 */
package com.naver.prismplayer.api.playinfo

import com.google.gson.annotations.Expose

class Thumbnails(
    @Expose val list: List<Thumbnail>?,
    @Expose val sprites: List<Sprite>?
)
