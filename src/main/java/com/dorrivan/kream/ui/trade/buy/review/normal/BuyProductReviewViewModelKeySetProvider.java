/*
 * Supplies the normal-review view model's key string to the key set through a stateless factory.
 * get() and provideKeySet() both defer to the module's provideViewModelKey, and
 * checkNotNullFromProvides rejects a null return. create() hands out a single shared instance.
 */
package com.dorrivan.kream.ui.trade.buy.review.normal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class BuyProductReviewViewModelKeySetProvider implements Factory<String> {
    public static BuyProductReviewViewModelKeySetProvider create() {
        return InstanceHolder.getInstance();
    }

    public static String provideKeySet() {
        return Preconditions.checkNotNullFromProvides(BuyProductReviewViewModelModule.ViewModelKeyProvider.provideViewModelKey());
    }

    @Override
    public String get() {
        return provideKeySet();
    }

    /**
     * Holder idiom. INSTANCE is created on the first call to create(), and JVM class
     * initialization guarantees that happens only once.
     */
    public static final class InstanceHolder {
        public static final BuyProductReviewViewModelKeySetProvider INSTANCE = new BuyProductReviewViewModelKeySetProvider();

        public static BuyProductReviewViewModelKeySetProvider getInstance() {
            return INSTANCE;
        }
    }
}
