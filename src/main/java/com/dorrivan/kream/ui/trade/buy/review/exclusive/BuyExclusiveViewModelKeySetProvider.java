/*
 * Supplies the exclusive view model's key string to the key set through a stateless factory. get()
 * and provideKeySet() both defer to the module's provideViewModelKey, and checkNotNullFromProvides
 * rejects a null return. create() hands out a single shared instance.
 */
package com.dorrivan.kream.ui.trade.buy.review.exclusive;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class BuyExclusiveViewModelKeySetProvider implements Factory<String> {
    public static BuyExclusiveViewModelKeySetProvider create() {
        return InstanceHolder.getInstance();
    }

    public static String provideKeySet() {
        return Preconditions.checkNotNullFromProvides(BuyExclusiveProductReviewViewModelModule.ViewModelKeyProvider.provideViewModelKey());
    }

    @Override
    public String get() {
        return provideKeySet();
    }

    /**
     * Holder idiom. INSTANCE is built on the first use of create(), and JVM class initialization
     * ensures that happens once.
     */
    public static final class InstanceHolder {
        public static final BuyExclusiveViewModelKeySetProvider INSTANCE = new BuyExclusiveViewModelKeySetProvider();

        public static BuyExclusiveViewModelKeySetProvider getInstance() {
            return INSTANCE;
        }
    }
}
