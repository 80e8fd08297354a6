package com.dorrivan.kream.util

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Every callback has an empty default body, so an implementing class overrides only the ones it
 * needs.
 */
interface ActivityLifecycleListener : Application.ActivityLifecycleCallbacks {
    /**
     * bundle is null when the activity is created fresh rather than restored from saved state.
     */
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    /**
     * outState is non-null. Entries put into it come back in the bundle passed to
     * onActivityCreated.
     */
    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }
}
