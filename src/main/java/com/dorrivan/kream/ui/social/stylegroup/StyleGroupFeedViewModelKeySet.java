/*
 * Dagger factory for the string that marks StyleGroupFeedViewModel in Hilt's view model key set.
 * Both get() and provideKeySet return StyleGroupFeedViewModelKeyModule.provideKey, and create
 * returns one shared instance.
 */
package com.dorrivan.kream.ui.social.stylegroup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class StyleGroupFeedViewModelKeySet implements Factory<String> {
    @Override
    public String get() {
        return provideKeySet();
    }

    public static StyleGroupFeedViewModelKeySet create() {
        return KeySetHolder.getInstance();
    }

    /**
     * The JVM builds INSTANCE when it first initializes this holder class, on the first
     * getInstance call, without any lock in this code.
     */
    public static final class KeySetHolder {
        public static final StyleGroupFeedViewModelKeySet INSTANCE = new StyleGroupFeedViewModelKeySet();

        public static StyleGroupFeedViewModelKeySet getInstance() {
            return INSTANCE;
        }
    }

    public static String provideKeySet() {
        // A null key fails here rather than being added to the set.
        return Preconditions.checkNotNullFromProvides(StyleGroupFeedViewModelModule.StyleGroupFeedViewModelKeyModule.provideKey());
    }
}
