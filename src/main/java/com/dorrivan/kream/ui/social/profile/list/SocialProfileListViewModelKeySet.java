/*
 * Dagger factory for the string that marks SocialProfileListViewModel in Hilt's view model key
 * set. get() and provideKeySet both return the key from
 * SocialProfileListViewModelKeyModule.provideKey, and create hands out one shared instance.
 */
package com.dorrivan.kream.ui.social.profile.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
public final class SocialProfileListViewModelKeySet implements Factory<String> {
    @Override
    public String get() {
        return provideKeySet();
    }

    public static SocialProfileListViewModelKeySet create() {
        return KeySetHolder.getInstance();
    }

    /**
     * Holder class: INSTANCE is built when the JVM first initializes this class, which happens on
     * the first getInstance call, so no locking is needed here.
     */
    public static final class KeySetHolder {
        public static final SocialProfileListViewModelKeySet INSTANCE = new SocialProfileListViewModelKeySet();

        public static SocialProfileListViewModelKeySet getInstance() {
            return INSTANCE;
        }
    }

    public static String provideKeySet() {
        // checkNotNullFromProvides fails on a null key instead of letting null reach the key set.
        return Preconditions.checkNotNullFromProvides(SocialProfileListViewModelModule.SocialProfileListViewModelKeyModule.provideKey());
    }
}
