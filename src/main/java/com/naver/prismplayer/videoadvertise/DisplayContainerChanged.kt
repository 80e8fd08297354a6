/*
 * Replaces an ads manager's display container, leaving none set when given null.
 */
package com.naver.prismplayer.videoadvertise

fun AdsManager.onDisplayContainerChanged(adDisplayContainer: AdDisplayContainer2?) {
    clearDisplayContainer()
    if (adDisplayContainer != null) {
        setDisplayContainer(adDisplayContainer)
    }
}
