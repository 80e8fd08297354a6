/*
 * Provides, as a Dagger Factory of String, the key that registers ProductFeedListViewModel in
 * Hilt's ViewModel key set. get delegates to provideKeySet, which reads the key from
 * ProductFeedListViewModelModule and rejects null through a Dagger precondition. create hands back
 * one shared instance because the factory holds no state.
 */
package com.dorrivan.kream.ui.social.product.list;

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
public final class ProductFeedListViewModelKeySetFactory implements Factory<String> {
    @Override
    public String get() {
        return provideKeySet();
    }

    public static ProductFeedListViewModelKeySetFactory create() {
        return ProductFeedListViewModelKeySetFactoryHolder.getInstance();
    }

    /**
     * Static so generated code can read the key without an instance of this factory.
     */
    public static String provideKeySet() {
        return Preconditions.checkNotNullFromProvides(ProductFeedListViewModelModule.ProductFeedListViewModelKey.provideViewModelKey());
    }

    /**
     * The JVM initializes this holder once, on the first getInstance call, which is when INSTANCE
     * is created.
     */
    public static final class ProductFeedListViewModelKeySetFactoryHolder {
        public static final ProductFeedListViewModelKeySetFactory INSTANCE = new ProductFeedListViewModelKeySetFactory();

        public static ProductFeedListViewModelKeySetFactory getInstance() {
            return INSTANCE;
        }
    }
}
