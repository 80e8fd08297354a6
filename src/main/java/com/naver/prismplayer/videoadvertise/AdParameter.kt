package com.naver.prismplayer.videoadvertise

/**
 * A named value handed to the ads (AdStateObservable.parameters; NamedAdParameter implements
 * it). Written from its callers.
 */
interface AdParameter {
    val name: String
    val value: Any?
}
