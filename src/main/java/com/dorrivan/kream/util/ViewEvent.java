/*
 * Defines three event kinds, button click, swipe and no action, each a final class with one shared
 * INSTANCE exposed as a constant on the interface. Equality is by type with a fixed hash code per
 * class, so equals and reference comparison agree for these instances, and toString gives
 * ButtonClick, Swipe or None.
 */
package com.dorrivan.kream.util;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ViewEvent {

    /** The names RecommendationPageChangeHandler compares a page change's event with. */
    ViewEvent BUTTON_CLICK = ButtonClick.INSTANCE;
    ViewEvent SWIPE_ACTION = SwipeAction.INSTANCE;
    ViewEvent NO_ACTION = NoAction.INSTANCE;

    @StabilityInferred(parameters = 1)
    public final class ButtonClick implements ViewEvent {

        public static final int stability = 0;

        @NotNull
        public static final ButtonClick INSTANCE = new ButtonClick();

        /**
         * Any ButtonClick equals any other, so an extra instance still equals INSTANCE.
         */
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            } else {
                return !(obj instanceof ButtonClick) ? false : true;
            }
        }

        public int hashCode() {
            // Constant because every ButtonClick is equal; the same holds for the other two
            // classes.
            return -1282382220;
        }

        @NotNull
        public String toString() {
            return "ButtonClick";
        }

    }

    @StabilityInferred(parameters = 1)
    public final class SwipeAction implements ViewEvent {

        public static final int stability = 0;

        @NotNull
        public static final SwipeAction INSTANCE = new SwipeAction();

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            } else {
                return !(obj instanceof SwipeAction) ? false : true;
            }
        }

        public int hashCode() {
            return -2058658120;
        }

        @NotNull
        public String toString() {
            // Returns "Swipe", not the class name; NoAction likewise returns "None".
            return "Swipe";
        }
    }

    @StabilityInferred(parameters = 1)
    public final class NoAction implements ViewEvent {

        public static final int stability = 0;

        @NotNull
        public static final NoAction INSTANCE = new NoAction();

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            } else {
                return !(obj instanceof NoAction) ? false : true;
            }
        }

        public int hashCode() {
            return -1452038150;
        }

        @NotNull
        public String toString() {
            return "None";
        }

    }
}
