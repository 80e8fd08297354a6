/*
 * Factory<String> that returns the key string from
 * HomeCollectionViewModelModule.HomeCollectionViewModelKey.provideKey(), after a null check that
 * would throw if that method ever returned null. One instance is shared through InstanceHolder,
 * which the JVM initialises on its first use, so create() always returns the same factory. get()
 * simply delegates to the static provideKeySet().
 */
package com.dorrivan.kream.ui.home.collection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class HomeCollectionViewModelKeySet implements Factory<String> {
    @Override
    public String get() {
        return provideKeySet();
    }

    public static HomeCollectionViewModelKeySet create() {
        return InstanceHolder.getInstance();
    }

    public static String provideKeySet() {
        return Preconditions.checkNotNullFromProvides(HomeCollectionViewModelModule.HomeCollectionViewModelKey.provideKey());
    }

    public static final class InstanceHolder {
        public static final HomeCollectionViewModelKeySet INSTANCE = new HomeCollectionViewModelKeySet();

        public static HomeCollectionViewModelKeySet getInstance() {
            return HomeCollectionViewModelKeySet.InstanceHolder.INSTANCE;
        }
    }
}
