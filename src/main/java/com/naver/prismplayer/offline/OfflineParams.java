/*
 * Merges the audio cloud parameters and the offline configuration into one interface. The nested
 * holder supplies static defaults that forward each getter to the interface it came from. Codec,
 * quality and the URL expiration values come from AudioCloudParams' defaults, while the enabled
 * flag and priority come from OfflineConfig's. A caller passes its own OfflineParams, so each
 * forwarded default sees the combined object.
 */
package com.naver.prismplayer.offline;

import com.naver.prismplayer.api.audioplatform.AudioCloudParams;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface OfflineParams extends AudioCloudParams, OfflineConfig {

    final class OfflineParamsDefaults {

        @NotNull
        public static List<AudioCloudParams.Codec> getAcceptCodecs(@NotNull OfflineParams params) {
            return AudioCloudParams.DefaultImpls.getAcceptCodecs(params);
        }

        public static boolean isEnabled(@NotNull OfflineParams params) {
            return OfflineConfig.OfflineConfigImpls.isEnabledDefault(params);
        }

        public static int getPriority(@NotNull OfflineParams params) {
            return OfflineConfig.OfflineConfigImpls.getPriorityDefault(params);
        }

        @NotNull
        public static AudioCloudParams.Quality getQuality(@NotNull OfflineParams params) {
            return AudioCloudParams.DefaultImpls.getQuality(params);
        }

        public static float getUrlExpirationRatio(@NotNull OfflineParams params) {
            return AudioCloudParams.DefaultImpls.getUrlExpirationRatio(params);
        }

        public static int getUrlExpirationTime(@NotNull OfflineParams params) {
            return AudioCloudParams.DefaultImpls.getUrlExpirationTime(params);
        }
    }
}
