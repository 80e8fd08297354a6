/*
 * Builds WishUpdater objects for Dagger from an UpdateWishesUseCase, an AuthPreference and an
 * EventTracker. Each get call pulls a value from every provider and passes them to the constructor
 * in that order. create wraps the given providers in a new factory, and newInstance builds
 * directly from values.
 */
package com.dorrivan.kream.ui.wish;

import analytics.EventTracker;

import com.dorrivan.kream.prefs.AuthPreference;
import com.dorrivan.kream.usecase.user.UpdateWishesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WishUpdater_Factory implements Factory<WishUpdater> {
    /**
     * Supplies the UpdateWishesUseCase passed as the updater's first constructor argument.
     */
    public final Provider<UpdateWishesUseCase> userRepositoryProvider;

    public final Provider<AuthPreference> prefsProvider;

    public final Provider<EventTracker> trackerProvider;

    public WishUpdater_Factory(Provider<UpdateWishesUseCase> userRepositoryProvider,
                                                       Provider<AuthPreference> prefsProvider,
                                                       Provider<EventTracker> trackerProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.prefsProvider = prefsProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public WishUpdater get() {
        // The three providers are queried in argument order, so any side effects of their get
        // calls happen in that order too.
        return newInstance(userRepositoryProvider.get(), prefsProvider.get(), trackerProvider.get());
    }

    public static WishUpdater_Factory create(
            Provider<UpdateWishesUseCase> userRepositoryProvider,
            Provider<AuthPreference> prefsProvider,
            Provider<EventTracker> trackerProvider) {
        return new WishUpdater_Factory(userRepositoryProvider, prefsProvider, trackerProvider);
    }

    public static WishUpdater newInstance(UpdateWishesUseCase userRepository,
                                                                       AuthPreference prefs, EventTracker tracker) {
        return new WishUpdater(userRepository, prefs, tracker);
    }
}
