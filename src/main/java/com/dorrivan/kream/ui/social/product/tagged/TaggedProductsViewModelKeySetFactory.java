package com.dorrivan.kream.ui.social.product.tagged;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.o_2;
import dagger.internal.s_2;
import dagger.internal.t_2;

@e_2
@t_2
@s_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class TaggedProductsViewModelKeySetFactory implements h_2<String> {
    @Override
    public String get() {
        return provideKeySet();
    }

    /**
     * The factory holds no state, so one shared instance serves every create() call.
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
     * Returns the same string as ViewModelKeyModule.viewModelKey(), passed through o_2.f.
     */
    public static String provideKeySet() {
        return o_2.f(TaggedProductsViewModelModule.ViewModelKeyModule.viewModelKey());
    }
}
