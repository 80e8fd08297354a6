package com.naver.prismplayer.logger;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

import androidx.annotation.Nullable;

/**
 * 로그 전송 대상이 되는 인터페이스
 * <p>
 * 로그를 전달 받을 대상 클래스는 {@code LogSink}를 구현한 클래스를 제공해야 합니다.
 * </p>
 */
public interface LogSink {

    /** 사용자 ID */
    @Nullable String getUserId();

    void setUserId(@Nullable String userId);

    /**
     * 로그를 전달합니다.
     *
     * @param priority  로그의 종류
     * @param tag       로그 메시지의 태그
     * @param message   출력할 메시지
     * @param stack     로그의 스택에 대한 정보
     * @param throwable 에러 정보
     */
    void log(int priority, @NotNull String tag, @NotNull String message, @NotNull String stack, @Nullable Throwable throwable);

    /**
     * 별도의 로그 메시지를 적재하지 않고 로깅의 부가 정보를 업데이트합니다.
     *
     * @param attributes 추가할 부가 정보
     */
    void updateAttributes(@NotNull Pair<String, String>... attributes);

    /**
     * {@code LogSink}의 기본 구현을 위한 확장을 둔 기본 클래스
     */
    final class DefaultImpls {

        /**
         * 기본 인자를 채워 {@code log}를 호출합니다.
         * {@code mask}의 0x10 비트가 켜져 있으면 {@code throwable}은 null로 전달됩니다.
         */
        public static void log(LogSink sink, int priority, String tag, String message, String stack, Throwable throwable, int mask, Object marker) {
            // A non-null marker always throws, so callers must pass null.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: print");
            }
            // When mask bit 0x10 is set, the throwable is dropped even if one is given. No other
            // mask bit is read here, and tag, message and stack pass through as given.
            sink.log(priority, tag, message, stack, (mask & 0x10) != 0 ? null : throwable);
        }
    }
}
