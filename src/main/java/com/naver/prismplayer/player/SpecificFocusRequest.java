/*
 * Focus request that completes through whenNotFocused once focus is gained at its priority, or at
 * any priority when that priority is null. It registers itself with PlayerFocus on construction
 * and unregisters on release or cancel. Lost-focus and priority-change events go to the interface
 * defaults. toString shows the formatted priority, or "any" when none was given.
 */
package com.naver.prismplayer.player;

import org.jetbrains.annotations.NotNull;

import androidx.annotation.Nullable;

public final class SpecificFocusRequest extends BasePlayerFocusCallback implements PlayerFocus.PlayerFocusObserver {

    @Nullable
    public final Integer priority;

    public SpecificFocusRequest(@Nullable Integer priority) {
        this.priority = priority;
        // Registration happens in the constructor, so focus events can reach the object as soon as
        // it exists.
        PlayerFocus.addObserver(this);
    }

    // a null priority matches any focus
    @Override
    public void onFocusGained(int focusPriority) {
        // Unboxes priority for the comparison, e.g. priority 5 ignores a gain at 7 and completes
        // on a gain at 5.
        if (priority != null && focusPriority != priority)
            return;
        whenNotFocused();
    }

    @Override
    public void onFocusLost(int focusPriority) {
        PlayerFocus.PlayerFocusObserver.super.onFocusLost(focusPriority);
    }

    @Override
    public void onPriorityChanged(int oldPriority, int newPriority) {
        PlayerFocus.PlayerFocusObserver.super.onPriorityChanged(oldPriority, newPriority);
    }

    @Override
    public void onReleased() {
        PlayerFocus.removeObserver(this);
    }

    @Override
    public void cancel() {
        PlayerFocus.removeObserver(this);
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder builder = (new StringBuilder()).append("requestFocus=");
        String name;

        Integer value = priority;
        // format never returns null, so "any" appears only for a null priority.
        name = value != null ? PriorityFormatter.format(value) : null;
        if (name == null) {
            name = "any";
        }

        return builder.append(name).toString();
    }
}
