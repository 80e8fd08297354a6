/*
 * Factory<String> that gives Dagger the key string from
 * HomeViewModelModule.HomeViewModelKey.provideKey(), checked for null before it is returned. A
 * single shared instance lives in InstanceHolder, which the JVM initialises only when it is first
 * used, so every create() call returns that same object. get() and the static provideKeySet()
 * return the same value.
 */
package com.dorrivan.kream.ui.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class HomeViewModelKeySet implements Factory<String> {
    @Override
    public String get() {
        return provideKeySet();
    }

    public static HomeViewModelKeySet create() {
        return InstanceHolder.getInstance();
    }

    public static String provideKeySet() {
        return Preconditions.checkNotNullFromProvides(HomeViewModelModule.HomeViewModelKey.provideKey());
    }

    public static final class InstanceHolder {
        public static final HomeViewModelKeySet INSTANCE = new HomeViewModelKeySet();

        public static HomeViewModelKeySet getInstance() {
            return HomeViewModelKeySet.InstanceHolder.INSTANCE;
        }
    }
}
