/*
 * Describes a focus requester that holds a player, a focus listener, a focused flag, focus ids and
 * queued PlayerFocusImpl requests, with plain or prioritized adding. The defaults holder derives a
 * priority from the current focus and gives an empty unregistration hook.
 */
package com.naver.prismplayer.player;

import java.util.Set;

import org.jetbrains.annotations.NotNull;

import androidx.annotation.Nullable;

public interface FocusRequester2 {

    @Nullable
    PlayerFocus getFocus();

    @Nullable
    PlayerFocus get(int index);

    @Nullable
    PrismPlayer getPlayer();

    void setPlayer(@Nullable PrismPlayer player);

    @Nullable
    PlayerFocus.PlayerFocusObserver getFocusListener();

    void setFocusListener(@Nullable PlayerFocus.PlayerFocusObserver listener);

    int getFocusPriority();

    boolean isFocused();

    void setFocused(boolean focused);

    @NotNull
    Set<Integer> getFocusIds();

    int getFocusCount();

    boolean hasRequest(@NotNull PlayerFocusImpl request);

    void addRequest(@NotNull PlayerFocusImpl request);

    void addRequestWithPriority(@NotNull PlayerFocusImpl request, int priority);

    void release();

    @NotNull
    String getName();

    final class FocusRequesterDefaults {

        public static int focusPriorityOf(@NotNull FocusRequester2 requester) {
            PlayerFocus focus = requester.getFocus();
            // With no focus this yields Integer.MAX_VALUE, the value PriorityFormatter prints as
            // "EMPTY", so a requester without focus sorts as the lowest possible priority.
            return focus != null ? focus.getPriority() : Integer.MAX_VALUE;
        }

        public static void onUnregistered(@NotNull FocusRequester2 requester) {
        }
    }
}
