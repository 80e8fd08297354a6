package com.dorrivan.kream;

import android.app.Application;
import android.content.ContentProvider;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import java.util.Arrays;
import java.util.Comparator;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowApplication;

/**
 * Test stand-in for the start as AppStartTest needs it. Once the Application has its context, the
 * API setting is stored as the app's settings screen stores it (as a setting kept from an earlier
 * run would be), before anything of the app reads it. And a step of Android's start that
 * Robolectric skips (robolectric/robolectric#8461): the content providers the manifest declares
 * start, highest initOrder first, before the Application's own start-up code; here when the
 * Application reaches Application.onCreate (after Hilt's injection, before KreamApp's own code).
 */
@Implements(Application.class)
public class ShadowStartingApplication extends ShadowApplication {
    @RealObject
    Application application;

    @Implementation
    protected void onCreate() throws Exception {
        AppStartTest.pointApiAt(application, System.getProperty("app.start.api", "http://127.0.0.1:8080/"));
        ProviderInfo[] providers = application.getPackageManager()
            .getPackageInfo(application.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        if (providers == null) {
            return;
        }
        Arrays.sort(providers, Comparator.comparingInt((ProviderInfo info) -> info.initOrder).reversed());
        for (ProviderInfo info : providers) {
            Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(ContentProvider.class)).create(info);
        }
    }
}
