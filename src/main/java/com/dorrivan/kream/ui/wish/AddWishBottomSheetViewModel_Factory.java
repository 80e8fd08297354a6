/*
 * Builds AddWishBottomSheetViewModel objects for Dagger from a WishUpdater and an EventTracker.
 * The factory keeps providers rather than values, and get asks each provider again on every call.
 * Each view model therefore gets whatever instances the providers return at that moment.
 */
package com.dorrivan.kream.ui.wish;

import analytics.EventTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AddWishBottomSheetViewModel_Factory implements Factory<AddWishBottomSheetViewModel> {
    public final Provider<WishUpdater> wishUpdaterProvider;

    public final Provider<EventTracker> trackerProvider;

    public AddWishBottomSheetViewModel_Factory(Provider<WishUpdater> wishUpdaterProvider,
                                                                               Provider<EventTracker> trackerProvider) {
        this.wishUpdaterProvider = wishUpdaterProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public AddWishBottomSheetViewModel get() {
        // Dependencies are resolved in constructor order: the wish updater first, then the
        // tracker.
        return newInstance(wishUpdaterProvider.get(), trackerProvider.get());
    }

    public static AddWishBottomSheetViewModel_Factory create(
            Provider<WishUpdater> wishUpdaterProvider,
            Provider<EventTracker> trackerProvider) {
        return new AddWishBottomSheetViewModel_Factory(wishUpdaterProvider, trackerProvider);
    }

    /**
     * Static path that builds the view model from ready values without going through any
     * providers.
     */
    public static AddWishBottomSheetViewModel newInstance(WishUpdater wishUpdater,
                                                                                   EventTracker tracker) {
        return new AddWishBottomSheetViewModel(wishUpdater, tracker);
    }
}
