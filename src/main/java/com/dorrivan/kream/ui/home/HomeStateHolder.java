package com.dorrivan.kream.ui.home;

import org.jetbrains.annotations.NotNull;

public interface HomeStateHolder {
    boolean isReady();

    boolean isEnabled();

    final class Defaults {
        /**
         * Returns false for every holder. The argument is never read.
         */
        public static boolean isDefault(@NotNull HomeStateHolder stateHolder) {
            return false;
        }
    }
}
