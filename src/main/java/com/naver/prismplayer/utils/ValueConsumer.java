/*
 * Callback that receives a single value.
 */
package com.naver.prismplayer.utils;

public interface ValueConsumer<T> {
    void accept(T value);
}
