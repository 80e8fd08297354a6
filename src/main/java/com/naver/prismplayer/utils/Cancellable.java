package com.naver.prismplayer.utils;

/**
 * 작업을 취소할 수 있는 인터페이스
 */
public interface Cancellable {
    void cancel();
}
