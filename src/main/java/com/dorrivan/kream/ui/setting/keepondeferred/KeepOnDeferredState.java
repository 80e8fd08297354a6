/*
 * States a KeepOnDeferredViewModel can carry. KeepOnDeferredFlagState is the only implementation
 * and holds a single boolean, enabled.
 */
package com.dorrivan.kream.ui.setting.keepondeferred;

import androidx.compose.runtime.internal.StabilityInferred;

public interface KeepOnDeferredState {

    @StabilityInferred(parameters = 1)
    public static final class KeepOnDeferredFlagState implements KeepOnDeferredState {
        public static final int $stable = 0;
        /**
         * Final and set only in the constructor, so a change of flag means building a new state.
         */
        public final boolean enabled;

        public KeepOnDeferredFlagState(boolean enabled) {
            this.enabled = enabled;
        }

        public final boolean getEnabled() {
            return this.enabled;
        }
    }
}
