/*
 * Builder that exposes a current player and a default provider to fall back on. Both default build
 * helpers go through resolvePlayer. The current player is returned whenever one exists, and the
 * provider is consulted only when getCurrentPlayer returns null.
 */
package com.naver.prismplayer.player;

import org.jetbrains.annotations.NotNull;

import androidx.annotation.Nullable;

public interface PlayerWrapper extends Player.PlayerBuilder {

    @Override
    @NotNull
    Player build();

    @Override
    @NotNull
    Player build(@Nullable PlaybackRequest playbackRequest);

    @Nullable
    Player getCurrentPlayer();

    @NotNull
    Player.PlayerBuilder getDefaultPlayerProvider();

    final class PlayerWrapperDefaults {

        @NotNull
        public static Player getPlayerDefault(@NotNull PlayerWrapper wrapper) {
            return resolvePlayer(wrapper);
        }

        @NotNull
        public static Player getPlayerWithDefault(@NotNull PlayerWrapper wrapper, @Nullable PlaybackRequest playbackRequest) {
            // playbackRequest is not passed on, so the fallback uses the provider's no-argument
            // build.
            return resolvePlayer(wrapper);
        }

        /**
         * The current player, or one built by the default provider when there is none.
         */
        public static Player resolvePlayer(PlayerWrapper wrapper) {
            Player player = wrapper.getCurrentPlayer();
            // While a current player exists, the same instance comes back on each call and the
            // provider is not touched.
            return player != null
                    ? player
                    : wrapper.getDefaultPlayerProvider().build();
        }
    }
}
