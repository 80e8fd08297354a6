package app.network

import android.app.Application
import app.auth.network.AuthApi
import com.dorrivan.kream.NotificationView
import com.dorrivan.kream.models.notification.NotificationCount
import com.dorrivan.kream.retrofit.AlertType
import com.dorrivan.kream.retrofit.ErrorBody
import com.dorrivan.kream.services.auth.AccessToken
import com.squareup.moshi.JsonDataException
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.Date
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Retrofit

/**
 * The app's Retrofit and Moshi as NetworkModule provides them: base URL from the API setting's
 * custom URL (a server on this machine), JSON bodies through the app's Moshi, and the error body
 * a failed call carries read as the app's ErrorBody.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RetrofitStackTest {
    private val server = MockWebServer()
    private val module = NetworkModule()
    private val moshi = module.provideMoshi()
    private lateinit var retrofit: Retrofit
    private val auth = NetworkStackTest.FakeAuthPreference()

    @Before
    fun setUp() {
        server.start()
        val app = RuntimeEnvironment.getApplication()
        val setting = NetworkTestSupport.apiSetting(app, server.url("/api/").toString())
        val view = NetworkStackTest.RecordingView()
        val client = NetworkTestSupport.client(app, auth, view, setting, "agent", "device")
        retrofit = module.provideRetrofit(client, moshi, setting)
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun apiCalls_goToTheCustomHost_withTheAppsJson() = runBlocking {
        auth.saveTokens("access-1", "refresh-1")
        server.enqueue(MockResponse().setResponseCode(204))

        val response = module.provideAuthApi(retrofit).logout(AccessToken("access-1"))

        assertEquals(204, response.code())
        val request = server.takeRequest()
        assertEquals("POST", request.method)
        assertEquals("/api/auth/logout", request.path)
        assertEquals("{\"access_token\":\"access-1\"}", request.body.readUtf8())
        assertEquals("Bearer access-1", request.getHeader("Authorization"))
    }

    @Test
    fun failedCall_carriesAnErrorBodyTheAppReads() = runBlocking {
        server.enqueue(
            MockResponse().setResponseCode(400)
                .setBody("{\"code\":9990,\"message\":\"sold out\",\"alert_type\":\"toast\",\"new_lowest_price\":120000}")
        )
        val api: AuthApi = module.provideAuthApi(retrofit)

        try {
            api.startIdentification()
            fail("a 400 must throw")
        } catch (e: HttpException) {
            val body = moshi.adapter(ErrorBody::class.java).fromJson(e.response()!!.errorBody()!!.string())!!
            assertEquals(9990, body.code)
            assertEquals("sold out", body.message)
            assertEquals(AlertType.Toast, body.alertType)
            assertEquals(120000.0, body.newLowestPrice!!, 0.0)
            assertNull(body.title)
            assertNull(body.rawCode)
        }
    }

    @Test
    fun errorBody_withoutItsRequiredFields_isRejected() {
        val adapter = moshi.adapter(ErrorBody::class.java)
        assertThrows(JsonDataException::class.java) { adapter.fromJson("{\"message\":\"m\"}") }
        assertThrows(JsonDataException::class.java) { adapter.fromJson("{\"code\":1}") }
        assertEquals(ErrorBody(code = 1, message = "m"), adapter.fromJson("{\"code\":1,\"message\":\"m\"}"))
    }

    @Test
    fun appMoshi_readsDatesWithOffsets_andModelsThroughTheirAdapters() {
        val date = moshi.adapter(Date::class.java).fromJson("\"2024-03-01T09:00:00+09:00\"")!!
        assertEquals(ZonedDateTime.of(2024, 3, 1, 0, 0, 0, 0, ZoneOffset.UTC).toInstant(), date.toInstant())
        val zoned = moshi.adapter(ZonedDateTime::class.java).fromJson("\"2024-03-01T09:00:00+09:00\"")!!
        assertEquals(ZoneOffset.ofHours(9), zoned.offset)
        assertEquals(9, zoned.hour)
        assertNull(moshi.adapter(Date::class.java).fromJson("null"))
        assertEquals(
            NotificationCount(1, null, 3),
            moshi.adapter(NotificationCount::class.java).fromJson("{\"social\":1,\"total\":3}")
        )
    }
}
