package com.naver.prismplayer.utils;

/**
 * 시간을 가져오는 객체
 */
public interface Clock {
    /**
     * 벽시계 시간을 제공한다. 단위는 millisecond이다.
     */
    long getWallTime();

    /**
     * 시간을 측정할 수 있는 단조 상승 시간을 제공한다. 단위는 millisecond이다.
     */
    long getMonotonicTime();
}
