package com.naver.prismplayer.offline;

import org.jetbrains.annotations.NotNull;

public interface OfflineConfig {

    boolean getDownloadCoverImage();

    int getMinStorageSpacePercentage();

    @NotNull
    OfflineConfigCompanion DEFAULTS = OfflineConfigCompanion.SHARED;

    /**
     * These constants mirror OfflineConfigCompanion, and OfflineConfigImpls repeats the same
     * values as literals, so a change must be made in both places.
     */
    int DEFAULT_PRIORITY = OfflineConfigCompanion.PRIORITY;

    boolean DEFAULT_ENABLED = OfflineConfigCompanion.ENABLED;

    final class OfflineConfigCompanion {
        public static final int PRIORITY = 10;

        public static final boolean ENABLED = true;

        public static final OfflineConfigCompanion SHARED = new OfflineConfigCompanion();
    }

    final class OfflineConfigImpls {

        public static boolean isEnabledDefault(@NotNull OfflineConfig thisRef) {
            return true;
        }

        public static int getPriorityDefault(@NotNull OfflineConfig thisRef) {
            return 10;
        }
    }
}
