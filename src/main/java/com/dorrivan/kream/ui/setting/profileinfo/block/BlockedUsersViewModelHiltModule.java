/*
 * Registers BlockedUsersViewModel with Hilt's view-model lookup. A binding in the view-model
 * component puts the instance into a string-keyed ViewModel map, and a provider in the
 * activity-retained component adds the same class name to the key set.
 */
package com.dorrivan.kream.ui.setting.profileinfo.block;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.multibindings.IntoMap;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = BlockedUsersViewModel.class)
public final class BlockedUsersViewModelHiltModule {

    @dagger.Module
    @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public abstract static class BlockedUsersViewModelBindsModule {

        @dagger.Binds
        @IntoMap
        @dagger.multibindings.StringKey("com.dorrivan.kream.ui.setting.profileinfo.block.BlockedUsersViewModel")
        @HiltViewModelMap
        public abstract ViewModel bind(BlockedUsersViewModel viewModel);
    }

    @dagger.Module
    @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class BlockedUsersViewModelKeyModule {

        @dagger.Provides
        @dagger.multibindings.IntoSet
        @HiltViewModelMap.KeySet
        public static String provideBlockedUsersViewModelKey() {
            // Has to equal the StringKey on bind character for character, since the view model is
            // found in the map by this key.
            return "com.dorrivan.kream.ui.setting.profileinfo.block.BlockedUsersViewModel";
        }
    }
}
