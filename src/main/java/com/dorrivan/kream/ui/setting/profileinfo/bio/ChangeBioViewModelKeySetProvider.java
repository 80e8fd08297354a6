package com.dorrivan.kream.ui.setting.profileinfo.bio;

import dagger.internal.o_2;
import dagger.internal.s_2;
import dagger.internal.t_2;

@dagger.internal.e_2
@s_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@t_2
public final class ChangeBioViewModelKeySetProvider implements dagger.internal.h_2<String> {

    /**
     * A single shared provider, created when the holder class is first loaded. create() always
     * returns this instance.
     */
    public static final class ChangeBioKeySetHolder {
        public static final ChangeBioViewModelKeySetProvider INSTANCE = new ChangeBioViewModelKeySetProvider();

        public static ChangeBioViewModelKeySetProvider getInstance() {
            return INSTANCE;
        }
    }

    public static ChangeBioViewModelKeySetProvider create() {
        return ChangeBioKeySetHolder.getInstance();
    }

    /**
     * get() only repeats this, so the value always follows the key module's class-name string.
     */
    public static String keySet() {
        return o_2.f(ChangeBioViewModelHiltModule.ChangeBioViewModelKeyModule.provideChangeBioViewModelKey());
    }

    @Override
    public String get() {
        return keySet();
    }
}
