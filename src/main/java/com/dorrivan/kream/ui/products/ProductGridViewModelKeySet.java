/*
 * Supplies the ProductGridViewModel key string as a Dagger Factory. One shared instance lives in
 * the nested holder. get() delegates to provideKeySet, which reads the string from
 * ProductGridViewModelKeyModule and rejects null.
 */
package com.dorrivan.kream.ui.products;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ProductGridViewModelKeySet implements Factory<String> {
    public static ProductGridViewModelKeySet create() {
        return ProductGridViewModelKeySetHolder.getInstance();
    }

    public static String provideKeySet() {
        // checkNotNullFromProvides throws if the module method returns null, so the key set never
        // receives a null entry.
        return Preconditions.checkNotNullFromProvides(ProductGridViewModelModule.ProductGridViewModelKeyModule.provideViewModelKey());
    }

    @Override
    public String get() {
        return provideKeySet();
    }

    /**
     * The holder class is loaded on the first create() call, so INSTANCE is built lazily and only
     * once.
     */
    public static final class ProductGridViewModelKeySetHolder {
        public static final ProductGridViewModelKeySet INSTANCE = new ProductGridViewModelKeySet();

        public static ProductGridViewModelKeySet getInstance() {
            return INSTANCE;
        }
    }
}
