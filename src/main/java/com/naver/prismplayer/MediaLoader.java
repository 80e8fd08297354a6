package com.naver.prismplayer;

import org.jetbrains.annotations.NotNull;

import reactive.AsyncResult;

/**
 * Loads a Media asynchronously and delivers it through AsyncResult.
 */
public interface MediaLoader {
    @NotNull
    AsyncResult<Media> getMedia();
}
