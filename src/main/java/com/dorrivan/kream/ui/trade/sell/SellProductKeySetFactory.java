/*
 * Supplies SellProductViewModel's map key string to the Hilt view model key set by delegating to
 * ViewModelKeyProvider.provideKey. One stateless shared instance serves every caller.
 */
package com.dorrivan.kream.ui.trade.sell;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class SellProductKeySetFactory implements Factory<String> {
    @Override
    public String get() {
        return provideKeySet();
    }

    public static SellProductKeySetFactory create() {
        return SellProductKeySetFactory.InstanceHolder.instance();
    }

    public static String provideKeySet() {
        // Throws if provideKey ever returns null, so the key set never holds null.
        return Preconditions.checkNotNullFromProvides(SellProductViewModelModule.ViewModelKeyProvider.provideKey());
    }

    /**
     * INSTANCE is created by class initialisation on the first call to instance(), with no
     * explicit locking.
     */
    public static final class InstanceHolder {
        public static final SellProductKeySetFactory INSTANCE = new SellProductKeySetFactory();

        public static SellProductKeySetFactory instance() {
            return INSTANCE;
        }
    }
}
