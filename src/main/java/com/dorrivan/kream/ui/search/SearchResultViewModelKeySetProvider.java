/*
 * Supplies SearchResultViewModel's key string to Dagger under the HiltViewModelMap.KeySet
 * qualifier. The string comes from the key module, and create always returns the same stateless
 * instance.
 */
package com.dorrivan.kream.ui.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class SearchResultViewModelKeySetProvider implements Factory<String> {
    public static SearchResultViewModelKeySetProvider create() {
        return InstanceHolder.getInstance();
    }

    public static String provideKeySet() {
        // checkNotNullFromProvides throws on a null result. The provides method returns a
        // constant, so the check passes.
        return Preconditions.checkNotNullFromProvides(SearchResultViewModelModule.SearchResultViewModelKeyModule.provideViewModelKey());
    }

    @Override
    public String get() {
        return provideKeySet();
    }

    /**
     * Holder idiom: INSTANCE is built on the first create call, through lazy class initialization.
     */
    public static final class InstanceHolder {
        public static final SearchResultViewModelKeySetProvider INSTANCE = new SearchResultViewModelKeySetProvider();

        public static SearchResultViewModelKeySetProvider getInstance() {
            return INSTANCE;
        }
    }
}
