/*
 * Supplies ShopViewModel's key-set string as a Dagger factory. get and keySet both return
 * ShopViewModelKeyModule.provideViewModelKey after a null check. create always hands back the
 * single instance in InstanceHolder, which is made when that class is first loaded.
 */
package com.dorrivan.kream.ui.shop;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Preconditions;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ShopViewModelKeySetProvider implements Factory<String> {
    @Override
    public String get() {
        return keySet();
    }

    public static ShopViewModelKeySetProvider create() {
        return ShopViewModelKeySetProvider.InstanceHolder.getInstance();
    }

    public static String keySet() {
        // A null return from the provides method fails here instead of entering the key set.
        return Preconditions.checkNotNullFromProvides(ShopViewModelHiltModule.ShopViewModelKeyModule.provideViewModelKey());
    }

    public static final class InstanceHolder {
        public static final ShopViewModelKeySetProvider INSTANCE = new ShopViewModelKeySetProvider();

        public static ShopViewModelKeySetProvider getInstance() {
            return INSTANCE;
        }
    }
}
