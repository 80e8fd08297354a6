package com.dorrivan.kream.tracker

import analytics.EventTracker
import analytics.EventTrackerImpl
import android.content.Context
import com.amplitude.android.Amplitude
import com.amplitude.android.Configuration
import com.appsflyer.AppsFlyerLib
import com.braze.Braze
import com.dorrivan.kream.R
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * The analytics SDKs and the app's EventTracker over them, one instance each for the app (the DI
 * component's trackerModule: each SDK from the application context, the tracker from all four).
 */
@Module
@InstallIn(SingletonComponent::class)
class TrackerModule {
    @Provides
    @Singleton
    fun provideAppsFlyerLib(): AppsFlyerLib = AppsFlyerLib.getInstance()

    @Provides
    @Singleton
    fun provideFirebaseAnalytics(@ApplicationContext context: Context): FirebaseAnalytics =
        FirebaseAnalytics.getInstance(context)

    /**
     * The project key is not in the tree: R.string.amplitude_api_key holds a placeholder.
     */
    @Provides
    @Singleton
    fun provideAmplitude(@ApplicationContext context: Context): Amplitude =
        Amplitude(Configuration(context.getString(R.string.amplitude_api_key), context))

    @Provides
    @Singleton
    fun provideBraze(@ApplicationContext context: Context): Braze = Braze.getInstance(context)

    @Provides
    @Singleton
    fun provideEventTracker(
        @ApplicationContext context: Context,
        appsFlyer: AppsFlyerLib,
        firebaseAnalytics: FirebaseAnalytics,
        amplitude: Amplitude,
        braze: Braze
    ): EventTracker = EventTrackerImpl(context, appsFlyer, firebaseAnalytics, amplitude, braze)
}
