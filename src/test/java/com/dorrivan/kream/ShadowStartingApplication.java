package com.dorrivan.kream;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Application;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import java.util.Arrays;
import java.util.Comparator;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Test stand-in for the start as AppStartTest needs it, on the app's Hilt base: before the DI
 * component is built (it builds Retrofit from the API setting), the API setting is stored as the
 * app's settings screen stores it (as a setting kept from an earlier run would be). And a step of
 * Android's start that Robolectric skips (robolectric/robolectric#8461): the content providers the
 * manifest declares start, highest initOrder first, before the Application's own start-up code.
 */
@Implements(className = "com.dorrivan.kream.Hilt_KreamApp", isInAndroidSdk = false)
public class ShadowStartingApplication extends ShadowApplication {
    @RealObject
    Application application;

    @Implementation
    protected void onCreate() throws Exception {
        freshCompose();
        // The backend stand-in serves the API under /api/, as the production base URL has it (the
        // auth interceptor and authenticator read "auth" as the URL's second path segment).
        AppStartTest.pointApiAt(application, System.getProperty("app.start.api", "http://127.0.0.1:8080/") + "api/");
        ProviderInfo[] providers = application.getPackageManager()
            .getPackageInfo(application.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        if (providers != null) {
            Arrays.sort(providers, Comparator.comparingInt((ProviderInfo info) -> info.initOrder).reversed());
            for (ProviderInfo info : providers) {
                Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(ContentProvider.class)).create(info);
            }
        }
        // The device's media store (the photos a user picks for a post), which Robolectric lacks: a
        // stand-in over files of this machine (stubs/device).
        device.MediaStoreStandIn media = Robolectric.buildContentProvider(device.MediaStoreStandIn.class).create("media").get();
        // A medium opens as the device's provider gives it, read from its file (MediaStoreStandIn.files:
        // Robolectric cannot close the provider's ParcelFileDescriptor on this JDK).
        org.robolectric.shadows.ShadowContentResolver resolver = org.robolectric.Shadows.shadowOf(application.getContentResolver());
        media.files().forEach((uri, file) -> resolver.registerInputStreamSupplier(uri, () -> {
            try {
                return new java.io.FileInputStream(file);
            } catch (java.io.FileNotFoundException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }));
        reflector(HiltBase.class, application).onCreate();
    }

    /**
     * Compose's main-thread dispatcher (it paces recomposition) lives as long as the class loader, which the tests of one
     * sandbox share; the looper's queue is cleared between tests, taking the dispatcher's posted run with it, while its
     * "scheduled" flags stay set, so nothing would recompose in a later test: clear the flags, and the next dispatch posts again.
     */
    static void freshCompose() throws Exception {
        Object main = ((kotlin.coroutines.CoroutineContext) androidx.compose.ui.platform.AndroidUiDispatcher.Companion.getMain())
            .get(kotlinx.coroutines.CoroutineDispatcher.Key);
        for (String flag : new String[] {"scheduledTrampolineDispatch", "scheduledFrameDispatch"}) {
            java.lang.reflect.Field field = androidx.compose.ui.platform.AndroidUiDispatcher.class.getDeclaredField(flag);
            field.setAccessible(true);
            field.setBoolean(main, false);
        }
    }

    @ForType(className = "com.dorrivan.kream.Hilt_KreamApp")
    interface HiltBase {
        @Direct
        void onCreate();
    }
}
