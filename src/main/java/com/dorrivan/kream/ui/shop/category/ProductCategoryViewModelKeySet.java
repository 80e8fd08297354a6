/*
 * Supplies the category view model's key string as a Dagger Factory with one shared instance.
 * key() calls the key module's provide() and fails on null; get() returns key().
 */
package com.dorrivan.kream.ui.shop.category;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ProductCategoryViewModelKeySet implements Factory<String> {
    public static ProductCategoryViewModelKeySet create() {
        return ProductCategoryViewModelKeySetHolder.getInstance();
    }

    public static String key() {
        return Preconditions.checkNotNullFromProvides(ProductCategoryViewModel_HiltModules.ProductCategoryViewModel_KeyModule.provide());
    }

    @Override
    public String get() {
        return key();
    }

    public static final class ProductCategoryViewModelKeySetHolder {
        /**
         * Created on the first getInstance() call, when the holder class is initialized, and
         * shared by all create() callers.
         */
        public static final ProductCategoryViewModelKeySet INSTANCE = new ProductCategoryViewModelKeySet();

        public static ProductCategoryViewModelKeySet getInstance() {
            return INSTANCE;
        }
    }
}
