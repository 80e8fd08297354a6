package com.dorrivan.kream.ui.social.profile;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.o_2;
import dagger.internal.s_2;
import dagger.internal.t_2;

@e_2
@t_2
@s_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class SocialProfileViewModelKeySetFactory implements h_2<String> {
    @Override
    public String get() {
        return provideKeySet();
    }

    /**
     * The factory holds no state, so one shared instance serves every create() call.
     */
    public static final class InstanceHolder {
        public static final SocialProfileViewModelKeySetFactory INSTANCE = new SocialProfileViewModelKeySetFactory();

        public static SocialProfileViewModelKeySetFactory instance() {
            return INSTANCE;
        }
    }

    public static SocialProfileViewModelKeySetFactory create() {
        return InstanceHolder.instance();
    }

    /**
     * Returns the same string as ViewModelKeyModule.viewModelKey(), passed through o_2.f.
     */
    public static String provideKeySet() {
        return o_2.f(SocialProfileViewModelModule.ViewModelKeyModule.viewModelKey());
    }
}
