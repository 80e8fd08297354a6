/*
 * Callback that receives two values in a single call.
 */
package com.naver.prismplayer.utils;

public interface PairConsumer<T1, T2> {
    void accept(T1 t1, T2 t2);
}
