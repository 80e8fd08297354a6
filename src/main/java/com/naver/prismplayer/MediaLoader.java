package com.naver.prismplayer;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Single;

/**
 * Loads a Media asynchronously and delivers it through a Single.
 */
public interface MediaLoader {
    @NotNull
    Single<Media> resolveMedia();
}
