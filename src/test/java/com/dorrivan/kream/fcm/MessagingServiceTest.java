package com.dorrivan.kream.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.dorrivan.kream.MainActivity;
import com.google.firebase.messaging.RemoteMessage;

import java.util.List;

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

    // A push as FCM delivers it: the notification shows the message's title as its title and its
    // body as its text, and opening it starts MainActivity on the message's link.
    @Test
    public void pushMessage_postsItsTitleAndBody_andOpensItsLink() {
        KreamApp app = (KreamApp) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        KreamMessagingService service = Robolectric.buildService(KreamMessagingService.class).create().get();
        Bundle data = new Bundle();
        data.putString("gcm.n.e", "1");
        data.putString("gcm.n.title", "가격 알림");
        data.putString("gcm.n.body", "관심 상품의 즉시 구매가가 내려갔습니다.");
        data.putString("destination_url", "kreamapp://shop/product?id=1");

        service.onMessageReceived(new RemoteMessage(data));
        shadowOf(Looper.getMainLooper()).idle();

        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("가격 알림", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("관심 상품의 즉시 구매가가 내려갔습니다.", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("kreamapp://shop/product?id=1", open.getDataString());
    }
}
