/*
 * Supplies the sub view model's key string as a Dagger Factory through one shared instance. key()
 * calls the key module's provide() and fails on a null result; get() returns key().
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
public final class ProductCategorySubKeySet implements Factory<String> {
    public static ProductCategorySubKeySet create() {
        return ProductCategorySubKeySetHolder.getInstance();
    }

    public static String key() {
        return Preconditions.checkNotNullFromProvides(ProductCategorySubViewModel_HiltModules.ProductCategorySubViewModel_KeyModule.provide());
    }

    @Override
    public String get() {
        return key();
    }

    public static final class ProductCategorySubKeySetHolder {
        /**
         * Created on the holder's first class initialization, triggered by the first getInstance()
         * call, and reused for every create().
         */
        public static final ProductCategorySubKeySet INSTANCE = new ProductCategorySubKeySet();

        public static ProductCategorySubKeySet getInstance() {
            return INSTANCE;
        }
    }
}
