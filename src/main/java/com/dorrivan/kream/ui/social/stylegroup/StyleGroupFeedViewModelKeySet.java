package com.dorrivan.kream.ui.social.stylegroup;

import dagger.internal.h_2;
import dagger.internal.o_2;
import dagger.internal.s_2;
import dagger.internal.t_2;

@dagger.internal.e_2
@s_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@t_2
public final class StyleGroupFeedViewModelKeySet implements h_2<String> {
    @Override
    public String get() {
        return provideKeySet();
    }

    /**
     * Always returns the single INSTANCE, created when KeySetHolder is first loaded.
     */
    public static StyleGroupFeedViewModelKeySet create() {
        return KeySetHolder.getInstance();
    }

    public static final class KeySetHolder {
        public static final StyleGroupFeedViewModelKeySet INSTANCE = new StyleGroupFeedViewModelKeySet();

        public static StyleGroupFeedViewModelKeySet getInstance() {
            return INSTANCE;
        }
    }

    public static String provideKeySet() {
        return o_2.f(StyleGroupFeedViewModelModule.StyleGroupFeedViewModelKeyModule.provideKey());
    }
}
