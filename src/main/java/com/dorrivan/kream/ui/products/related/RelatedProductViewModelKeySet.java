/*
 * Supplies the RelatedProductViewModel key string as a Dagger Factory. A single shared instance
 * lives in the nested holder. get() delegates to provideKeySet, which reads the string from
 * RelatedProductViewModelKeyModule and rejects null.
 */
package com.dorrivan.kream.ui.products.related;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class RelatedProductViewModelKeySet implements Factory<String> {
    public static RelatedProductViewModelKeySet create() {
        return RelatedProductViewModelKeySetHolder.getInstance();
    }

    public static String provideKeySet() {
        // checkNotNullFromProvides throws if the module method returns null, keeping null out of
        // the key set.
        return Preconditions.checkNotNullFromProvides(RelatedProductViewModelModule.RelatedProductViewModelKeyModule.provideViewModelKey());
    }

    @Override
    public String get() {
        return provideKeySet();
    }

    /**
     * Loaded on the first create() call, so INSTANCE is built lazily and only once.
     */
    public static final class RelatedProductViewModelKeySetHolder {
        public static final RelatedProductViewModelKeySet INSTANCE = new RelatedProductViewModelKeySet();

        public static RelatedProductViewModelKeySet getInstance() {
            return INSTANCE;
        }
    }
}
