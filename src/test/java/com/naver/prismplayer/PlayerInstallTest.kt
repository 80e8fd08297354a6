package com.naver.prismplayer

import android.app.Activity
import com.dorrivan.kream.InMemoryAndroidKeyStore
import com.dorrivan.kream.ShadowStartingApplication
import com.naver.prismplayer.player.PrismPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The player as the app start installs it: the manifest's PrismPlayerInstaller first (the default
 * configuration and the activity lifecycle observer), then KreamApp's own configuration.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartingApplication::class])
class PlayerInstallTest {

    @Test
    fun theAppStartInstallsThePlayerWithTheAppsConfigurationAndFollowsItsActivities() {
        val app = RuntimeEnvironment.getApplication()

        assertEquals("default", PrismPlayer.getInstalled()?.name)
        val config = PrismPlayer.requireInstance()
        assertEquals("kream", config.name)
        assertEquals(2064, config.sourceType)
        assertSame(app, config.context)

        Robolectric.buildActivity(Activity::class.java).setup()
        assertEquals(Lifecycle.STARTED, LifecycleObserver.currentLifecycle)
    }

    @Test
    fun aLifecycleSubscriberGetsTheCurrentStateAndStaysSubscribedForLaterChanges() {
        val observer = LifecycleObserver.observeLifecycle().test()

        observer.assertValue(LifecycleObserver.currentLifecycle).assertNotComplete()
        observer.dispose()
    }

    companion object {
        // The app's MasterKey needs the device's key store, which Robolectric lacks. The player's
        // configuration is process-wide: one an earlier test's app installed would keep this
        // app's install from taking its place.
        @BeforeClass
        @JvmStatic
        fun installKeyStore() {
            InMemoryAndroidKeyStore.install()
            PrismPlayer.setOverride(null)
        }
    }
}
