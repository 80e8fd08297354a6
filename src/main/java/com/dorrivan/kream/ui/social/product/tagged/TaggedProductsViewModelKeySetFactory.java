/*
 * Supplies the TaggedProductsViewModel key string for Hilt's ViewModel key set, through a
 * stateless Factory that is shared as one instance. create returns the holder's instance, and get
 * delegates to provideKeySet.
 */
package com.dorrivan.kream.ui.social.product.tagged;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class TaggedProductsViewModelKeySetFactory implements Factory<String> {
    @Override
    public String get() {
        return provideKeySet();
    }

    /**
     * Java initialises the nested holder class only on first use, so INSTANCE is created when
     * create is first called.
     */
    public static final class InstanceHolder {
        public static final TaggedProductsViewModelKeySetFactory INSTANCE = new TaggedProductsViewModelKeySetFactory();

        public static TaggedProductsViewModelKeySetFactory instance() {
            return INSTANCE;
        }
    }

    public static TaggedProductsViewModelKeySetFactory create() {
        return InstanceHolder.instance();
    }

    /**
     * Returns the same string as ViewModelKeyModule.viewModelKey(), passed through Preconditions.f.
     */
    public static String provideKeySet() {
        // checkNotNullFromProvides throws if the module method returns null; for the constant key
        // it returns that string as is.
        return Preconditions.checkNotNullFromProvides(TaggedProductsViewModelModule.ViewModelKeyModule.viewModelKey());
    }
}
