package com.dorrivan.kream.fcm;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.dorrivan.kream.InMemoryAndroidKeyStore;
import com.dorrivan.kream.KreamApp;
import com.dorrivan.kream.ShadowStartingApplication;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The manifest's messaging service, created as Android creates it, gets its members from the app's
 * DI component (the service component injects it through MessagingServiceInjector).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowStartingApplication.class)
public class MessagingServiceTest {
    // The app's MasterKey needs the device's key store, which Robolectric lacks.
    @BeforeClass
    public static void installKeyStore() {
        InMemoryAndroidKeyStore.install();
    }

    @Test
    public void create_injectsTheAppsSingletons() {
        KreamApp app = (KreamApp) RuntimeEnvironment.getApplication();
        KreamMessagingService service = Robolectric.buildService(KreamMessagingService.class).create().get();

        assertSame(app.getFcmTokenManager(), service.getFcmTokenManager());
        assertSame(app.getMoshi(), service.getMoshi());
        assertNotNull(service.getAppScope());
    }
}
