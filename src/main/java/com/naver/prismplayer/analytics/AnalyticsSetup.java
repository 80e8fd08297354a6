/*
 * Chooses a FULL or NORMAL screen mode for analytics from the play mode, view mode, content aspect
 * ratio and viewport size. As a player-focus observer, it also copies the analytics properties
 * registered for a new priority onto the focused player's analytics session. The viewport path
 * compares areas against a device screen size kept in static fields, so all callers share one
 * cached size and refresh time.
 */
package com.naver.prismplayer.analytics;

import android.graphics.Point;

import com.naver.prismplayer.logger.Logger;
import com.naver.prismplayer.player.PlayerFocus;
import com.naver.prismplayer.player.PrismPlayer;
import com.naver.prismplayer.player.PriorityFormatter;
import com.naver.prismplayer.utils.DeviceInfoKt;
import com.naver.prismplayer.utils.IntSize;
import com.naver.prismplayer.video.DisplayMode;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

import androidx.annotation.Nullable;

public final class AnalyticsSetup implements PlayerFocus.PlayerFocusObserver {

    @NotNull
    public static final AnalyticsSetup INSTANCE = new AnalyticsSetup();

    // 화면 크기는 1초에 한 번까지만 다시 읽는다
    @NotNull
    public final static Point screenSize = new Point();
    /**
     * Time of the last screen-size read with both sides positive; zero forces a read on the first
     * viewport check.
     */
    public static long lastUpdateMs = 0L;

    /**
     * Check order: PIP uses only the ratio, background and cast give null, and feed view uses only
     * the ratio. Any other case tries the ratio first and falls back to the viewport area.
     */
    @Nullable
    public final ScreenMode resolveScreenMode(@Nullable PlayMode mode, @Nullable ViewMode viewMode, @Nullable Float aspectRatio, @Nullable IntSize viewportSize) {
        if (mode == PlayMode.PIP) {
            return aspectRatio != null ? screenModeForRatio(aspectRatio) : null;
        } else if (mode == PlayMode.BG || mode == PlayMode.CAST) {
            return null;
        } else if (viewMode == ViewMode.FEED) {
            return aspectRatio != null ? screenModeForRatio(aspectRatio) : null;
        } else {
            // 컨텐츠의 실제 비율을 알 수 있는 경우엔 그 값을 사용
            // 그렇지 않은 경우엔 Viewport의 면적으로 계산
            if (aspectRatio != null) {
                ScreenMode mode2 = screenModeForRatio(aspectRatio);
                if (mode2 != null) {
                    return mode2;
                }
            }
            return viewportSize != null ? screenModeForViewport(viewportSize) : null;
        }
    }

    /**
     * An IntSize is built only when both width and height are present, and it goes into the
     * viewport slot; with a side missing and no ratio the result is null.
     */
    @Nullable
    public final ScreenMode resolveScreenMode(@Nullable PlayMode playMode, @Nullable ViewMode viewMode, @Nullable Float contentAspectRatio, @Nullable Integer contentWidth, @Nullable Integer contentHeight) {
        IntSize contentSize = null;
        if (contentWidth != null && contentHeight != null) {
            contentSize = new IntSize(contentWidth, contentHeight);
        }
        return resolveScreenMode(playMode, viewMode, contentAspectRatio, contentSize);
    }

    /**
     * Landscape or square gives FULL and portrait gives NORMAL: 16/9 ≈ 1.78 and exactly 1.0 give
     * FULL, while 9/16 = 0.5625 gives NORMAL.
     */
    public static ScreenMode screenModeForRatio(float ratio) {
        if (ratio >= 1.0f) {
            return ScreenMode.FULL;
        } else {
            return ScreenMode.NORMAL;
        }
    }

    /**
     * FULL when the viewport covers at least 90% of the screen area: with a 1080x1920 screen
     * (2,073,600), a 1080x1800 viewport (1,944,000) gives 0.9375 and FULL, while 1080x608 gives
     * about 0.32 and NORMAL.
     */
    public static ScreenMode screenModeForViewport(IntSize viewportSize) {
        long now = System.currentTimeMillis();
        long diff = now - lastUpdateMs;
        if (diff > 1000L) {
            Pair<Integer, Integer> screenSize = DeviceInfoKt.getScreenSize(PrismPlayer.Companion.requireInstance().getApplication());

            int x = screenSize.getFirst();
            int y = screenSize.getSecond();
            // Only a read with both sides positive is stored and restarts the one-second window,
            // so a failed read is retried on the next call.
            if (x > 0 && y > 0) {
                lastUpdateMs = now;
                AnalyticsSetup.screenSize.set(x, y);
            }
        }
        // No usable screen size has been read yet, so NORMAL is returned instead of dividing by a
        // zero area.
        if (AnalyticsSetup.screenSize.x == 0 || AnalyticsSetup.screenSize.y == 0) {
            return ScreenMode.NORMAL;
        }

        int viewportArea = viewportSize.getWidthValue() * viewportSize.getHeightValue();
        int screenArea = AnalyticsSetup.screenSize.x * AnalyticsSetup.screenSize.y;
        float ratio = ((float) viewportArea) / screenArea;
        if (ratio >= 0.9f) {
            return ScreenMode.FULL;
        } else {
            return ScreenMode.NORMAL;
        }
    }

    @Override
    public void onFocusGained(int priority) {
        PlayerFocus.PlayerFocusObserver.DefaultImpls.onFocusGained(this, priority);
    }

    /**
     * Applies the properties registered for the new priority to the current focus player's
     * analytics session, returning silently if the properties, focus, player or session is
     * missing.
     */
    @Override
    public void onPriorityChanged(int priority, int i1) {
        PlayerProperties newProperties = PrismPlayer.Companion.requireInstance().getAnalyticsProperties().get(priority);
        if (newProperties == null) {
            return;
        }

        PlayerFocus focus = PlayerFocus.Companion.getCurrent();
        if (focus == null) {
            return;
        }

        PrismPlayer player = focus.getPlayer();
        if (player == null) {
            return;
        }

        PlayerProperties sessionProperties = player.getAnalyticsSession();
        if (sessionProperties == null) {
            return;
        }

        if (Logger.isEnabled()) {
            String formattedPriority = PriorityFormatter.format(priority);
            Logger.debug("AnalyticsHelper", "priority=" + formattedPriority + ", properties=" + newProperties);
        }

        PlayMode playMode = newProperties.getPlayMode();
        if (playMode != null) {
            sessionProperties.setPlayMode(playMode);
        }
        // Unlike the other fields, the screen mode is passed through even when null.
        sessionProperties.setScreenMode(newProperties.getScreenMode());

        ViewMode viewMode = newProperties.getViewMode();
        if (viewMode != null) {
            sessionProperties.setViewMode(viewMode);
        }
        PlayAction playAction = newProperties.getPlayAction();
        if (playAction != null) {
            sessionProperties.setPlayAction(playAction);
        }

        IntSize viewportSize = newProperties.getViewportSize();
        if (viewportSize != null) {
            sessionProperties.setViewportSize(viewportSize);
        }
        Boolean isPortrait = newProperties.isPortrait();
        if (isPortrait != null) {
            sessionProperties.setPortrait(isPortrait);
        }

        String page = newProperties.getCurrentPage();
        if (page != null) {
            sessionProperties.setCurrentPage(page);
        }

        DisplayMode displayMode = newProperties.getDisplayMode();
        if (displayMode != null) {
            sessionProperties.setDisplayMode(displayMode);
        }
    }

    @Override
    public void onFocusLost(int priority) {
        PlayerFocus.PlayerFocusObserver.DefaultImpls.onFocusLost(this, priority);
    }
}
