/*
 * Supplies the BlockedUsersViewModel key string as a Dagger factory. It delegates to the key
 * module's provider method and reuses one stateless instance from a nested holder class.
 */
package com.dorrivan.kream.ui.setting.profileinfo.block;

import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class BlockedUsersKeySetProvider implements dagger.internal.Factory<String> {

    public static final class BlockedUsersKeySetHolder {
        public static final BlockedUsersKeySetProvider INSTANCE = new BlockedUsersKeySetProvider();

        public static BlockedUsersKeySetProvider getInstance() {
            return INSTANCE;
        }
    }

    public static BlockedUsersKeySetProvider create() {
        return BlockedUsersKeySetHolder.getInstance();
    }

    public static String keySet() {
        // checkNotNullFromProvides throws if the provider method yields null; the key module
        // returns a constant, so the string is passed through unchanged.
        return Preconditions.checkNotNullFromProvides(BlockedUsersViewModelHiltModule.BlockedUsersViewModelKeyModule.provideBlockedUsersViewModelKey());
    }

    @Override
    public String get() {
        return keySet();
    }
}
