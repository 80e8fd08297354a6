package com.naver.prismplayer;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Single;

/**
 * 미디어 요청을 처리하기 위한 위임 인터페이스를 정의합니다.
 */
public interface MediaLoaderDelegate {
    /**
     * 지정된 요청 객체를 받아 새로운 요청 객체를 리턴합니다.
     *
     * @param request 처리되어야 할 요청 객체
     * @return 새로운 요청 객체를 전달할 {@link Single} 객체
     */
    @NotNull
    Single<MediaRequest> load(@NotNull MediaRequest request);
}
