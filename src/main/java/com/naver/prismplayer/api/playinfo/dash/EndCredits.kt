package com.naver.prismplayer.api.playinfo.dash

/** Video meta: the end credits; only the provider is read. */
class EndCredits(val provider: Provider? = null) {
    class Provider(val name: String? = null)
}
