/*
 * Supplies the group view model's key string as a Dagger Factory, sharing one instance through a
 * holder class. key() calls the key module's provide() and rejects a null result, and get() just
 * returns key().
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
public final class ProductCategoryGroupViewModelKeySet implements Factory<String> {
    public static ProductCategoryGroupViewModelKeySet create() {
        return ProductCategoryGroupViewModelKeySetHolder.getInstance();
    }

    public static String key() {
        return Preconditions.checkNotNullFromProvides(ProductCategoryGroupViewModel_HiltModules.ProductCategoryGroupViewModel_KeyModule.provide());
    }

    @Override
    public String get() {
        return key();
    }

    public static final class ProductCategoryGroupViewModelKeySetHolder {
        /**
         * Built when the holder class is first initialized, that is on the first getInstance()
         * call, and then shared by every create() caller.
         */
        public static final ProductCategoryGroupViewModelKeySet INSTANCE = new ProductCategoryGroupViewModelKeySet();

        public static ProductCategoryGroupViewModelKeySet getInstance() {
            return INSTANCE;
        }
    }
}
