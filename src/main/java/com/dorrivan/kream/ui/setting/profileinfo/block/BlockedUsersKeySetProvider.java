package com.dorrivan.kream.ui.setting.profileinfo.block;

import dagger.internal.o_2;
import dagger.internal.s_2;
import dagger.internal.t_2;

@dagger.internal.e_2
@s_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@t_2
public final class BlockedUsersKeySetProvider implements dagger.internal.h_2<String> {

    /**
     * Holds the only instance create() hands out, created when this holder class is first loaded.
     */
    public static final class BlockedUsersKeySetHolder {
        public static final BlockedUsersKeySetProvider INSTANCE = new BlockedUsersKeySetProvider();

        public static BlockedUsersKeySetProvider getInstance() {
            return INSTANCE;
        }
    }

    public static BlockedUsersKeySetProvider create() {
        return BlockedUsersKeySetHolder.getInstance();
    }

    /**
     * get() only delegates here, so every call yields the key module's class-name string.
     */
    public static String keySet() {
        return o_2.f(BlockedUsersViewModelHiltModule.BlockedUsersViewModelKeyModule.provideBlockedUsersViewModelKey());
    }

    @Override
    public String get() {
        return keySet();
    }
}
