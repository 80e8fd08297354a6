package com.dorrivan.kream.ui.social.profile.list;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.o_2;
import dagger.internal.s_2;
import dagger.internal.t_2;

@s_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@e_2
@t_2
public final class SocialProfileListViewModelKeySet implements h_2<String> {
    @Override
    public String get() {
        return provideKeySet();
    }

    /**
     * Always returns the single INSTANCE, created when KeySetHolder is first loaded.
     */
    public static SocialProfileListViewModelKeySet create() {
        return KeySetHolder.getInstance();
    }

    public static final class KeySetHolder {
        public static final SocialProfileListViewModelKeySet INSTANCE = new SocialProfileListViewModelKeySet();

        public static SocialProfileListViewModelKeySet getInstance() {
            return INSTANCE;
        }
    }

    public static String provideKeySet() {
        return o_2.f(SocialProfileListViewModelModule.SocialProfileListViewModelKeyModule.provideKey());
    }
}
