package com.dorrivan.kream.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

/**
 * The interface methods have no default bodies, so every implementing class must override all
 * seven callbacks.
 */
public interface ActivityLifecycleListener extends Application.ActivityLifecycleCallbacks {

    /**
     * Static no-op bodies that take the listener as their first argument. An implementation may
     * delegate the callbacks it ignores to these.
     */
    final class DefaultImpls {
        public static void onActivityCreated(@NotNull ActivityLifecycleListener activityLifecycleListener, @NotNull Activity activity, @Nullable Bundle bundle) {
        }

        public static void onActivityDestroyed(@NotNull ActivityLifecycleListener activityLifecycleListener, @NotNull Activity activity) {
        }

        public static void onActivityPaused(@NotNull ActivityLifecycleListener activityLifecycleListener, @NotNull Activity activity) {
        }

        public static void onActivityResumed(@NotNull ActivityLifecycleListener activityLifecycleListener, @NotNull Activity activity) {
        }

        public static void onActivitySaveInstanceState(@NotNull ActivityLifecycleListener activityLifecycleListener, @NotNull Activity activity, @NotNull Bundle outState) {
        }

        public static void onActivityStarted(@NotNull ActivityLifecycleListener activityLifecycleListener, @NotNull Activity activity) {
        }

        public static void onActivityStopped(@NotNull ActivityLifecycleListener activityLifecycleListener, @NotNull Activity activity) {
        }
    }

    /**
     * bundle is null when the activity is created fresh rather than restored from saved state.
     */
    @Override // android.app.Application.ActivityLifecycleCallbacks
    void onActivityCreated(@NotNull Activity activity, @Nullable Bundle bundle);

    @Override // android.app.Application.ActivityLifecycleCallbacks
    void onActivityDestroyed(@NotNull Activity activity);

    @Override // android.app.Application.ActivityLifecycleCallbacks
    void onActivityPaused(@NotNull Activity activity);

    @Override // android.app.Application.ActivityLifecycleCallbacks
    void onActivityResumed(@NotNull Activity activity);

    /**
     * outState is non-null. Entries put into it come back in the bundle passed to
     * onActivityCreated.
     */
    @Override // android.app.Application.ActivityLifecycleCallbacks
    void onActivitySaveInstanceState(@NotNull Activity activity, @NotNull Bundle bundle);

    @Override // android.app.Application.ActivityLifecycleCallbacks
    void onActivityStarted(@NotNull Activity activity);

    @Override // android.app.Application.ActivityLifecycleCallbacks
    void onActivityStopped(@NotNull Activity activity);
}
