/*
 * Dagger factory that supplies the view model key string, read from
 * BuyProductViewModelModule.KeyModule.viewModelKey. It keeps one shared instance in
 * InstanceHolder, so create always returns the same object. get simply delegates to the static
 * provideKeySet.
 */
package com.dorrivan.kream.ui.trade.buy;

import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class BuyProductViewModelKeySet_Factory implements dagger.internal.Factory<String> {
    @Override
    public String get() {
        return provideKeySet();
    }

    public static BuyProductViewModelKeySet_Factory create() {
        return BuyProductViewModelKeySet_Factory.InstanceHolder.getInstance();
    }

    public static String provideKeySet() {
        // checkNotNullFromProvides throws if the provides method returns null, so neither this
        // method nor get ever returns null.
        return Preconditions.checkNotNullFromProvides(BuyProductViewModelModule.KeyModule.viewModelKey());
    }

    public static final class InstanceHolder {
        /**
         * Created when InstanceHolder is first used and shared by every caller of create.
         */
        public static final BuyProductViewModelKeySet_Factory INSTANCE = new BuyProductViewModelKeySet_Factory();

        public static BuyProductViewModelKeySet_Factory getInstance() {
            return INSTANCE;
        }
    }
}
