/*
 * Supplies the ForYouFeedViewModel key string as a Dagger Factory. A single instance sits in the
 * nested holder. get() delegates to provideKeySet, which takes the string from
 * ForYouFeedViewModelKeyModule and rejects null.
 */
package com.dorrivan.kream.ui.products.foryou;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ForYouFeedViewModelKeySet implements Factory<String> {
    public static ForYouFeedViewModelKeySet create() {
        return ForYouFeedViewModelKeySetHolder.getInstance();
    }

    public static String provideKeySet() {
        // checkNotNullFromProvides throws on a null result, so no null entry reaches the key set.
        return Preconditions.checkNotNullFromProvides(ForYouFeedViewModelModule.ForYouFeedViewModelKeyModule.provideViewModelKey());
    }

    @Override
    public String get() {
        return provideKeySet();
    }

    /**
     * Loaded on the first create() call, so INSTANCE is built lazily and only once.
     */
    public static final class ForYouFeedViewModelKeySetHolder {
        public static final ForYouFeedViewModelKeySet INSTANCE = new ForYouFeedViewModelKeySet();

        public static ForYouFeedViewModelKeySet getInstance() {
            return INSTANCE;
        }
    }
}
