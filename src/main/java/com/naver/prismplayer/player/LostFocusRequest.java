package com.naver.prismplayer.player;

import org.jetbrains.annotations.NotNull;

import androidx.annotation.Nullable;

/**
 * Focus request bound to a priority; Integer.MAX_VALUE takes the priority given on request.
 */
public final class LostFocusRequest extends BasePlayerFocusCallback implements PlayerFocus.PlayerFocusObserver {

    /**
     * Integer.MAX_VALUE marks an unset priority, so toString shows EMPTY until onRequested fills
     * it in.
     */
    public int currentPriority;

    public LostFocusRequest(@Nullable Integer priority) {
        // An explicit Integer.MAX_VALUE is treated the same as null.
        this.currentPriority = priority != null ? priority : Integer.MAX_VALUE;
    }

    @Override
    public void onFocusGained(int focusPriority) {
        PlayerFocus.PlayerFocusObserver.super.onFocusGained(focusPriority);
    }

    @Override
    public void onFocusLost(int focusPriority) {
        PlayerFocus.PlayerFocusObserver.super.onFocusLost(focusPriority);
    }

    @Override
    public void onPriorityChanged(int oldPriority, int newPriority) {
        // DefaultFocusGroup passes the new priority first, so newPriority holds the priority
        // just left: this completes when the focus moves away from this request's priority.
        if (newPriority == this.currentPriority) {
            whenNotFocused();
        }
    }

    @Override
    public void onReleased() {
        PlayerFocus.removeObserver(this);
    }

    @Override
    public void onRequested(int priority) {
        if (this.currentPriority == Integer.MAX_VALUE) {
            this.currentPriority = priority;
        }

        // Completes at once when the current focus priority differs; only a match registers and
        // waits for a change.
        if (this.currentPriority != PlayerFocus.getCurrentPriority()) {
            whenNotFocused();
        } else {
            PlayerFocus.addObserver(this);
        }
    }

    @Override
    public void cancel() {
        // Unregisters even when onRequested completed without registering.
        PlayerFocus.removeObserver(this);
    }

    @Override
    @NotNull
    public String toString() {
        return "lostFocus=" + PriorityFormatter.format(currentPriority);
    }
}
