/*
 * Hilt module in the singleton component that builds app-wide objects. These include four
 * encrypted preference stores that share one injected MasterKey, the app CoroutineScope, the FCM
 * token manager, the Coil ImageLoader, the Play review manager, the Naver login client and two
 * qualified strings. Dagger builds the MasterKey before any preference store that asks for it, and
 * FCMTokenManager receives the same scope and AuthPreference instances that are provided here.
 * Most providers are @Singleton. NotificationView and NidOAuthLogin are unscoped, so their
 * provider runs again for each injection.
 */
package com.dorrivan.kream.di

import android.app.Application
import android.content.Context
import android.os.Build
import android.provider.Settings
import androidx.security.crypto.MasterKey
import coil.ImageLoader
import com.dorrivan.kream.NotificationView
import com.dorrivan.kream.fcm.FCMTokenManager
import com.dorrivan.kream.initializer.CoilInitializer
import com.dorrivan.kream.prefs.ApiSettingPreference
import com.dorrivan.kream.prefs.ApiSettingPreferenceImpl
import com.dorrivan.kream.prefs.AppPreference
import com.dorrivan.kream.prefs.AppPreferenceImpl
import com.dorrivan.kream.prefs.AuthPreference
import com.dorrivan.kream.prefs.AuthPreferenceImpl
import com.dorrivan.kream.prefs.DevelopmentPreference
import com.dorrivan.kream.prefs.DevelopmentPreferenceImpl
import com.dorrivan.kream.usecase.auth.PostDeviceTokensUseCase
import com.dorrivan.kream.util.AppScope
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.navercorp.nid.oauth.NidOAuthLogin
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import androidx.startup.AppInitializer

@Module
@InstallIn(SingletonComponent::class)
class AppModule {
    @Provides
    @Singleton
    fun provideApiSettingPreference(
        @ApplicationContext context: Context,
        key: MasterKey
    ): ApiSettingPreference {
        return ApiSettingPreferenceImpl(context, key)
    }

    @Provides
    fun provideNotificationView(application: Application): NotificationView {
        // Throws ClassCastException if the running Application is not the app's NotificationView.
        return application as NotificationView
    }

    @Provides
    @Singleton
    fun provideAppPreference(
        @ApplicationContext context: Context,
        key: MasterKey
    ): AppPreference {
        return AppPreferenceImpl(context, key)
    }

    @Provides
    @Singleton
    fun provideAuthPreference(
        @ApplicationContext context: Context,
        key: MasterKey
    ): AuthPreference {
        return AuthPreferenceImpl(context, key)
    }

    /**
     * Every consumer of CoroutineScope in this component, including FCMTokenManager below, gets
     * AppScope itself.
     */
    @Singleton
    @Provides
    fun provideAppScope(): CoroutineScope {
        return AppScope
    }

    @Provides
    @Singleton
    fun provideDevelopmentPreference(
        @ApplicationContext context: Context,
        key: MasterKey
    ): DevelopmentPreference {
        return DevelopmentPreferenceImpl(context, key)
    }

    /**
     * Formats as "aos;" followed by the ANDROID_ID value, so an id of abc123 becomes "aos;abc123".
     * Only bindings qualified with "device-id" receive this string.
     */
    @StringQualifier("device-id")
    @Provides
    @Singleton
    fun provideDeviceId(
        @ApplicationContext context: Context
    ): String {
        return String.format(
            "%s;%s", "aos", Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.ANDROID_ID
            )
        )
    }

    /**
     * Lazy delays creating PostDeviceTokensUseCase until FCMTokenManager first calls get() on it,
     * and later get() calls return that same instance.
     */
    @Provides
    @Singleton
    fun provideFcmTokenManager(
        scope: CoroutineScope,
        postTokensUseCaseProvider: Lazy<PostDeviceTokensUseCase>,
        preferences: AuthPreference
    ): FCMTokenManager {
        return FCMTokenManager(
            scope,
            postTokensUseCaseProvider,
            preferences
        )
    }


    /**
     * AppInitializer caches components it has already initialized. If CoilInitializer already ran
     * at startup, its ImageLoader is returned here instead of a new one.
     */
    @Provides
    @Singleton
    fun provideImageLoader(
        @ApplicationContext context: Context
    ): ImageLoader {
        return AppInitializer.getInstance(context)
            .initializeComponent(CoilInitializer::class.java)
    }

    /**
     * One AES256_GCM key, usable without user authentication, backs every encrypted preference
     * store in this module and in DataStoreModule. Using a different key would leave data written
     * under this one unreadable.
     */
    @Provides
    @Singleton
    fun provideMasterKey(
        @ApplicationContext context: Context
    ): MasterKey {
        return MasterKey.Builder(context)
            .setKeyScheme(
                MasterKey.KeyScheme.AES256_GCM
            )
            .setUserAuthenticationRequired(false)
            .build()
    }

    /**
     * Unscoped, so each injection site gets its own new NidOAuthLogin.
     */
    @Provides
    fun provideNidOAuthLogin():NidOAuthLogin{
        return NidOAuthLogin()
    }

    @Singleton
    @Provides
    fun provideReviewManager(
        @ApplicationContext context: Context
    ): ReviewManager {
        return ReviewManagerFactory.create(context)
    }

    /**
     * Built once per component from the device's API level and model, for example "MARKETAPP/5.6.1
     * Android/34 " followed by Build.MODEL and " Mobile".
     */
    @StringQualifier("user-agent")
    @Provides
    @Singleton
    fun provideUserAgent(): String {
        return "MARKETAPP/5.6.1 Android/${Build.VERSION.SDK_INT} ${Build.MODEL} Mobile"
    }

}
