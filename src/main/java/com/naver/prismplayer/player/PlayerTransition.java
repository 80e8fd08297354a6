package com.naver.prismplayer.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import androidx.annotation.Nullable;
import range.FloatBounds;

public interface PlayerTransition {

    void transition(@NotNull Player prevPlayer, @NotNull Player nextPlayer, @Nullable Function2<? super Player, ? super Player, Unit> onTransitionEnd);

    void stop();

    @NotNull
    PlayerTransitionDefaults DEFAULTS = PlayerTransitionDefaults.DEFAULTS_INSTANCE;

    /**
     * Same 500 ms as TransitionProgressDefaults.defaultDuration; keep the two in step.
     */
    long DEFAULT_DURATION_MS = PlayerTransitionDefaults.DEFAULT_DURATION;

    interface TransitionProgressListener {

        long getDuration();

        void onProgress(@NotNull Player player, @FloatBounds(from = 0.0D, to = 1.0D) float fraction);

        final class TransitionProgressDefaults {

            public static long defaultDuration(@NotNull PlayerTransition.TransitionProgressListener listener) {
                return 500L;
            }
        }
    }

    final class PlayerTransitionDefaults {

        public static final PlayerTransitionDefaults DEFAULTS_INSTANCE = new PlayerTransitionDefaults();

        public static final long DEFAULT_DURATION = 500L;

        /**
         * One shared NoEffect instance, so callers asking for the empty transition all get the
         * same object.
         */
        @NotNull
        public static final NoEffect EMPTY_TRANSITION = new NoEffect(0L);

        @NotNull
        public final NoEffect getEmptyTransition() {
            return EMPTY_TRANSITION;
        }
    }

    final class PlayerTransitionImpls {

        public static void transitionWithDefaults(PlayerTransition thisRef, Player prevPlayer, Player nextPlayer, Function2 onTransitionEnd, int mask, Object ignored) {
            // A non-null trailing argument marks a super call with default arguments, which is
            // rejected.
            if (ignored != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: start");
            }

            // Bit 4 of mask drops onTransitionEnd and passes null instead.
            thisRef.transition(prevPlayer, nextPlayer, (mask & 4) != 0 ? null : onTransitionEnd);
        }
    }
}
