package com.dorrivan.kream.ui.social.feed;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

import analytics.AnalyticsLogger;

import org.jetbrains.annotations.Nullable;

public interface FeedItemModel extends AnalyticsLogger {
    @NotNull
    public static final Constants Companion = Constants.instance;
    /**
     * These count down from Integer.MAX_VALUE: TOP 2147483647, SECOND 2147483646, THIRD
     * 2147483645, FOURTH 2147483644. Adding one to TOP_ORDER wraps to Integer.MIN_VALUE.
     */
    public static final int FOURTH_ORDER = 2147483644;
    public static final int SECOND_ORDER = 2147483646;
    public static final int THIRD_ORDER = 2147483645;
    public static final int TOP_ORDER = 2147483647;

    @Nullable
    Map<String, Object> getExtras();

    int getOrder();

    @NotNull
    String getTitle();

    /**
     * This repeats the interface constants with the same values, so the two sets must change
     * together.
     */
    public static final class Constants {

        public static final Constants instance = new Constants();
        public static final int FOURTH_ORDER = 2147483644;
        public static final int SECOND_ORDER = 2147483646;
        public static final int THIRD_ORDER = 2147483645;
        public static final int TOP_ORDER = 2147483647;
    }

    public static final class Defaults {
        @Nullable
        public static Map<String, Object> getExtras(@NotNull FeedItemModel feedItemModel) {
            // The default returns null, so callers must treat missing extras as null rather than
            // as an empty map.
            return null;
        }
    }
}
