/*
 * Supplies PointViewModel's key string to Dagger's HiltViewModelMap.KeySet multibinding by
 * delegating to PointViewModelModule.PointViewModelKeyProvider.viewModelKey(). The factory holds
 * no state, so create() returns one shared instance from the nested holder, and get() and the
 * static providesKeySet() yield the same value.
 */
package com.dorrivan.kream.ui.my.point;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PointViewModelKeySet_Factory implements Factory<String> {
    @Override
    public String get() {
        return providesKeySet();
    }

    public static PointViewModelKeySet_Factory create() {
        return PointViewModelKeySetHolder.getInstance();
    }

    /**
     * checkNotNullFromProvides throws if the provider method returns null, so the key set never
     * receives a null entry from here.
     */
    public static String providesKeySet() {
        return Preconditions.checkNotNullFromProvides(PointViewModelModule.PointViewModelKeyProvider.viewModelKey());
    }

    public static final class PointViewModelKeySetHolder {
        public static final PointViewModelKeySet_Factory INSTANCE = new PointViewModelKeySet_Factory();

        public static PointViewModelKeySet_Factory getInstance() {
            return INSTANCE;
        }
    }
}
