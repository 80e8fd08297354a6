package co.ab180.airbridge

import backend.State
import com.dorrivan.kream.InMemoryAndroidKeyStore
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.ShadowStartingApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The attribution SDK as the app calls it: KreamApp sets it up at start, and the app's event
 * tracker hands it the signed-in user's customer id and takes it back at sign-out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartingApplication::class])
class AttributionTest {

    @Test
    fun theAppsTrackerGivesTheSignedInUsersCustomerIdToTheSdkAndClearsItAtSignOut() {
        val tracker = (RuntimeEnvironment.getApplication() as KreamApp).eventTracker
        val user = State.seeded("http://127.0.0.1/").users.first()

        tracker.identifyUser(user)
        assertEquals(user.extra?.cuid, Airbridge.currentUser.id)

        tracker.identifyUser(null)
        assertNull(Airbridge.currentUser.id)
    }

    companion object {
        // The app's MasterKey needs the device's key store, which Robolectric lacks.
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = InMemoryAndroidKeyStore.install()
    }
}
