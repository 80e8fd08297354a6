package com.naver.prismplayer;

import android.app.Application;

import com.naver.prismplayer.analytics.PlayerProperties;
import com.naver.prismplayer.player.PrismPlayer;

import java.util.Map;

import androidx.annotation.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * 플레이어 설정에 사용하는 기초 데이터를 정의한 인터페이스
 */
public interface PlayerConfigSource {
    /**
     * 플레이어를 구분하기 위한 키 문자열
     */
    @NotNull String getPlayerKey();

    /**
     * May be null.
     */
    @Nullable Map<String, String> getHeaders();

    @Nullable String getUserAgent();

    @Nullable String getToken();

    @Nullable String getCookie();

    @Nullable String getAccessToken();

    /**
     * DefaultImpls gives no default here, so every implementation must supply a retry count.
     */
    int getMaxRetryCount();

    /**
     * 플레이어를 사용하는 최상위 애플리케이션
     */
    @NotNull Application getApplication();

    /**
     * 미디어를 불러오는 로더
     */
    @NotNull MediaLoader2 getMediaLoader();

    /**
     * 미디어를 플레이하기 위해 사용되는 플레이어를 생성하는 팩토리
     */
    @NotNull PrismPlayer.PlayerFactory getPlayerFactory();

    /**
     * 우선순위별로 적용할 분석 속성
     */
    @NotNull Map<Integer, PlayerProperties> getAnalyticsProperties();

    /**
     * 이름
     */
    @NotNull String getName();

    /**
     * 서비스 ID
     */
    int getSourceType();

    boolean getAutoPlay();

    /**
     * 플레이어 이벤트 리스너를 생성하는 팩토리
     */
    @Nullable PlayerEventListener.Factory getEventListenerFactory();

    /**
     * 세션 ID
     */
    @Nullable String getSessionId();

    /**
     * 디버그 모드로 실행하려는지를 판별하기 위한 플래그
     */
    boolean isDebug();

    /**
     * Optional hook that receives a PlayerInstance. DefaultImpls gives it no default, so each
     * implementation must return one or null.
     */
    @Nullable Function1<PlayerInstance, Unit> getConfigurator();

    /** PlayerConfigSource의 기본 구현을 모은 클래스 */
    final class DefaultImpls {

        /**
         * 미디어를 불러오는 로더
         * <p>
         * 기본 구현은 {@code DefaultMediaLoader}입니다.
         * </p>
         */
        @NotNull
        public static MediaLoader2 getMediaLoader(@NotNull PlayerConfigSource config) {
            // A new loader is built on every call, so callers that need one shared instance must
            // keep the result.
            return new DefaultMediaLoader();
        }

        /**
         * 미디어를 플레이하기 위해 사용되는 플레이어를 생성하는 팩토리
         * <p>
         * 기본 구현은 {@code DefaultPlayerFactory2}입니다.
         * </p>
         */
        @NotNull
        public static PrismPlayer.PlayerFactory getPlayerFactory(@NotNull PlayerConfigSource config) {
            // A new factory is built on every call, as with getMediaLoader.
            return new DefaultPlayerFactory2();
        }

        /**
         * 디버그 모드 여부
         * <p>
         * 기본 값은 {@code false} 입니다.
         * </p>
         */
        public static boolean isDebug(@NotNull PlayerConfigSource config) {
            return false;
        }

        /**
         * 플레이어 이벤트 리스너를 생성하는 팩토리
         */
        @Nullable
        public static PlayerEventListener.Factory getEventListenerFactory(@NotNull PlayerConfigSource config) {
            return null;
        }

        @Nullable
        public static String getToken(@NotNull PlayerConfigSource config) {
            return null;
        }

        @Nullable
        public static String getCookie(@NotNull PlayerConfigSource config) {
            // Defaults to an empty string, not null, unlike getToken and getAccessToken. A null
            // check alone will not show that no cookie was set.
            return "";
        }

        @Nullable
        public static String getAccessToken(@NotNull PlayerConfigSource config) {
            return null;
        }

        @Nullable
        public static String getUserAgent(@NotNull PlayerConfigSource config) {
            // Also an empty string rather than null, so callers must check for both.
            return "";
        }

        @Nullable
        public static String getSessionId(@NotNull PlayerConfigSource config) {
            return null;
        }
    }
}
