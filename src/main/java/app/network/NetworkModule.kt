/*
 * Wires the HTTP stack into Hilt's singleton component. One Moshi instance and one OkHttpClient
 * feed a single Retrofit, and the API interfaces are created from that Retrofit. The client
 * carries the auth interceptor, gzip decompression, the Chucker interceptor and a token
 * authenticator. Dagger matches providers by parameter type, so the order of declarations here
 * does not matter. ChuckerApiService gets its own client that reuses the shared Retrofit's
 * settings but leaves out the auth pieces.
 */
package app.network

import android.content.Context
import app.chucker.ChuckerInterceptor
import app.auth.network.AuthApi
import app.auth.network.AuthInterceptor
import app.auth.network.TokenAuthenticator
import app.market.api.MarketApi
import app.my.api.MyApi
import app.net.NetworkConfigurer
import app.params.UserApi
import app.product.ProductApi
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.RetentionManager
import com.dorrivan.kream.NotificationView
import com.dorrivan.kream.di.StringQualifier
import com.dorrivan.kream.prefs.ApiSettingPreference
import com.dorrivan.kream.prefs.AuthPreference
import com.squareup.moshi.Moshi
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.ZonedDateTime
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Authenticator
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import search.SearchApi
import api.SocialApi
import api.AppApi
import api.CouponRepository
import api.CsApi
import api.EventApi
import api.HomeApi
import api.ChuckerApiService
import api.MediaApi2
import api.CategoryService
import api.CouponService
import api.SellerApi
import api.StyleService
import app.date.DateJsonAdapter
import app.json.DefaultJsonAdapter
import app.json.GenericJsonAdapter
import app.json.ZonedDateTimeJsonAdapter

@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {
    /**
     * This provider and the others that call retrofit.create share one Retrofit, so they share its
     * base URL, converter and client. Each result is cached for the life of the singleton
     * component.
     */
    @Provides
    @Singleton
    fun provideAppApi(retrofit: Retrofit): AppApi {
        return retrofit.create(AppApi::class.java)
    }

    @Provides
    @Singleton
    fun provideAuthApi(retrofit: Retrofit): AuthApi {
        return retrofit.create(AuthApi::class.java)
    }

    /**
     * The user-agent and device-id strings come from qualified String bindings. The qualifier
     * names must match those bindings exactly, or Dagger fails to build the graph at compile time.
     */
    @Provides
    @Singleton
    fun provideAuthInterceptor(
        application: NotificationView,
        authPref: AuthPreference,
        @StringQualifier("user-agent") userAgent: String,
        @StringQualifier("device-id") deviceId: String
    ) = AuthInterceptor(application, authPref, userAgent, deviceId)

    /**
     * The OkHttpClient is built with this authenticator, so injecting the client directly would
     * form a dependency cycle. Lazy defers creating it until get() is first called and then
     * returns the same singleton each time.
     */
    @Provides
    @Singleton
    fun provideAuthenticator(
        authPref: AuthPreference,
        app: NotificationView,
        okHttpClient: Lazy<OkHttpClient>,
        apiSettingPreference: ApiSettingPreference
    ): Authenticator = TokenAuthenticator(
        authPref,
        app,
        okHttpClient,
        apiSettingPreference
    )

    /**
     * Each setter here returns the builder without reading its argument. So the collector, the
     * redacted header names and the body-reading flag have no effect, and the built interceptor
     * forwards requests as they are.
     */
    @Provides
    @Singleton
    fun provideChuckerInterceptor(@ApplicationContext context: Context): ChuckerInterceptor {
        return ChuckerInterceptor.Builder(context)
            .setCollector(
                ChuckerCollector(
                    context = context,
                    showNotification = false,
                    retentionPeriod = RetentionManager.Period.ONE_DAY
                )
            )
            .redactHeaderNames(
                "Authorization",
                "X-KREAM-DEVICE-ID",
                "X-KREAM-CONFIG-HASH",
                "X-KREAM-NOTIFICATION-COUNT",
                "set-cookie"
            )
            .setAlwaysReadResponseBody(false)
            .build()
    }

    @Provides
    @Singleton
    fun provideCouponRepository(retrofit: Retrofit): CouponRepository {
        return retrofit.create(CouponRepository::class.java)
    }

    @Provides
    @Singleton
    fun provideCsApi(retrofit: Retrofit): CsApi {
        return retrofit.create(CsApi::class.java)
    }

    @Provides
    @Singleton
    fun provideEventApi(retrofit: Retrofit): EventApi {
        return retrofit.create(EventApi::class.java)
    }

    @Provides
    @Singleton
    fun provideHomeApi(retrofit: Retrofit): HomeApi {
        return retrofit.create(HomeApi::class.java)
    }

    @Provides
    @Singleton
    fun provideMarketApi(retrofit: Retrofit): MarketApi {
        return retrofit.create(MarketApi::class.java)
    }

    @Provides
    @Singleton
    fun provideMediaApi2(retrofit: Retrofit): MediaApi2 {
        return retrofit.create(MediaApi2::class.java)
    }

    /** Separate client with only the Chucker interceptor, without the authentication setup */
    @Provides
    @Singleton
    fun provideChuckerRetrofitService(
        retrofit: Retrofit,
        chuckerInterceptor: ChuckerInterceptor
    ): ChuckerApiService {
        // newBuilder copies the shared Retrofit's base URL and converter but replaces its client.
        // As a result, these calls skip the auth interceptor, gzip decompression and
        // authenticator, and they get only a connect timeout with no call timeout.
        return retrofit.newBuilder()
            .client(OkHttpClient.Builder()
                .connectTimeout(15L, TimeUnit.SECONDS)
                .apply { NetworkConfigurer.configureBuilder(this) }
                .addInterceptor(chuckerInterceptor)
                .build()
            ).build()
            .create(ChuckerApiService::class.java)
    }

    @Provides
    @Singleton
    fun provideMoshi(): Moshi {
        // Moshi consults registered adapters in the order they were added. The explicit Date and
        // ZonedDateTime adapters are therefore checked before the two generic ones. nullSafe maps
        // JSON null to null without calling the wrapped adapter.
        return Moshi.Builder().add(Date::class.java, DateJsonAdapter().nullSafe())
            .add(ZonedDateTime::class.java, ZonedDateTimeJsonAdapter().nullSafe())
            .add(GenericJsonAdapter<Any>())
            .add(DefaultJsonAdapter).build()
    }

    @Provides
    @Singleton
    fun provideMyApi(retrofit: Retrofit): MyApi {
        return retrofit.create(MyApi::class.java)
    }

    @Provides
    @Singleton
    fun provideCategoryService(retrofit: Retrofit): CategoryService {
        return retrofit.create(CategoryService::class.java)
    }

    /**
     * Application interceptors run in the order they were added. A request passes through the auth
     * interceptor, then gzip, then any changes NetworkConfigurer makes to the builder, then
     * Chucker. Responses come back in reverse, so the body is already inflated when the auth
     * interceptor sees it. The authenticator is consulted on authentication challenges such as
     * 401, and callTimeout bounds the whole call, retries included.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(
        authInterceptor: AuthInterceptor,
        chuckerInterceptor: ChuckerInterceptor,
        authenticator: Authenticator,
        gzipInterceptor: GzipRequestInterceptor
    ): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(15L, TimeUnit.SECONDS)
        .callTimeout(2L, TimeUnit.MINUTES)
        .addInterceptor(authInterceptor)
        .addInterceptor(gzipInterceptor)
        .apply { NetworkConfigurer.configureBuilder(this) }
        .addInterceptor(chuckerInterceptor)
        .authenticator(authenticator)
        .build()

    @Provides
    @Singleton
    fun provideCouponService(retrofit: Retrofit): CouponService {
        return retrofit.create(CouponService::class.java)
    }

    @Provides
    @Singleton
    fun provideProductApi(retrofit: Retrofit): ProductApi {
        return retrofit.create(ProductApi::class.java)
    }

    @Provides
    @Singleton
    fun provideRetrofit(
        okHttpClient: OkHttpClient,
        moshi: Moshi,
        apiSettingPreference: ApiSettingPreference
    ): Retrofit {
        // Retrofit rejects a base URL whose path does not end in a slash, so whatever
        // resolveBaseUrl returns must keep the trailing slash the default has. The URL is read
        // once, when this singleton is created.
        return Retrofit.Builder()
            .baseUrl(apiSettingPreference.resolveBaseUrl("https://api.shop.example/api/"))
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .client(okHttpClient)
            .build()
    }

    @Provides
    @Singleton
    fun provideSearchApi(retrofit: Retrofit): SearchApi {
        return retrofit.create(SearchApi::class.java)
    }

    @Provides
    @Singleton
    fun provideSellerApi(retrofit: Retrofit): SellerApi {
        return retrofit.create(SellerApi::class.java)
    }

    @Provides
    @Singleton
    fun provideSocialApi(retrofit: Retrofit): SocialApi {
        return retrofit.create(SocialApi::class.java)
    }

    @Provides
    @Singleton
    fun provideStyleService(retrofit: Retrofit): StyleService {
        return retrofit.create(StyleService::class.java)
    }

    @Provides
    @Singleton
    fun provideUserApi(retrofit: Retrofit): UserApi {
        return retrofit.create(UserApi::class.java)
    }
}
