/*
 * Supplies RequestInventorySellReviewViewModel's map key string to the Hilt view model key set by
 * delegating to ViewModelKeyProvider.provideKey. A single stateless instance is shared through
 * InstanceHolder.
 */
package com.dorrivan.kream.ui.trade.inventory.review;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class RequestInventorySellReviewKeySetFactory implements Factory<String> {
    @Override
    public String get() {
        return provideKeySet();
    }

    public static RequestInventorySellReviewKeySetFactory create() {
        return RequestInventorySellReviewKeySetFactory.InstanceHolder.instance();
    }

    public static String provideKeySet() {
        // checkNotNullFromProvides throws if provideKey returns null, so a null key never enters
        // the set.
        return Preconditions.checkNotNullFromProvides(RequestInventorySellReviewViewModelModule.ViewModelKeyProvider.provideKey());
    }

    /**
     * Holder idiom: INSTANCE is built by JVM class initialisation on the first call to instance(),
     * with no explicit locking.
     */
    public static final class InstanceHolder {
        public static final RequestInventorySellReviewKeySetFactory INSTANCE = new RequestInventorySellReviewKeySetFactory();

        public static RequestInventorySellReviewKeySetFactory instance() {
            return INSTANCE;
        }
    }
}
