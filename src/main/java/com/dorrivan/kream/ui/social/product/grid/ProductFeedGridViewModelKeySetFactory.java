/*
 * Provides, as a Dagger Factory of String, the key that registers ProductFeedGridViewModel in
 * Hilt's set of ViewModel keys. get delegates to provideKeySet, which reads the key from
 * ProductFeedGridViewModelModule and rejects a null result with a Dagger precondition. create
 * returns one shared instance because the factory keeps no state.
 */
package com.dorrivan.kream.ui.social.product.grid;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@DaggerGenerated
public final class ProductFeedGridViewModelKeySetFactory implements Factory<String> {
    @Override
    public String get() {
        return provideKeySet();
    }

    public static ProductFeedGridViewModelKeySetFactory create() {
        return ProductFeedGridViewModelKeySetFactoryHolder.getInstance();
    }

    /**
     * Static so generated code can obtain the key without creating a factory.
     */
    public static String provideKeySet() {
        return Preconditions.checkNotNullFromProvides(ProductFeedGridViewModelModule.ProductFeedGridViewModelKey.provideViewModelKey());
    }

    /**
     * INSTANCE is created when this holder class is first initialized, which the JVM performs once
     * on the first call to getInstance.
     */
    public static final class ProductFeedGridViewModelKeySetFactoryHolder {
        public static final ProductFeedGridViewModelKeySetFactory INSTANCE = new ProductFeedGridViewModelKeySetFactory();

        public static ProductFeedGridViewModelKeySetFactory getInstance() {
            return INSTANCE;
        }
    }
}
