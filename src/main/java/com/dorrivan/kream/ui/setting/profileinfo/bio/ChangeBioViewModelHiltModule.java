/*
 * Registers ChangeBioViewModel with Hilt's view-model lookup in two parts. One binding puts the
 * instance into a string-keyed ViewModel map in the view-model component. The other adds the same
 * fully qualified class name to a key set in the activity-retained component.
 */
package com.dorrivan.kream.ui.setting.profileinfo.bio;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = ChangeBioViewModel.class)
public final class ChangeBioViewModelHiltModule {

    @dagger.Module
    @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public abstract static class ChangeBioViewModelBindsModule {

        @dagger.Binds
        @dagger.multibindings.IntoMap
        @dagger.multibindings.StringKey("com.dorrivan.kream.ui.setting.profileinfo.bio.ChangeBioViewModel")
        @HiltViewModelMap
        public abstract ViewModel bind(ChangeBioViewModel viewModel);
    }

    @dagger.Module
    @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class ChangeBioViewModelKeyModule {

        @dagger.Provides
        @dagger.multibindings.IntoSet
        @HiltViewModelMap.KeySet
        public static String provideChangeBioViewModelKey() {
            // Must match the StringKey on bind exactly, because the map entry is looked up by this
            // key.
            return "com.dorrivan.kream.ui.setting.profileinfo.bio.ChangeBioViewModel";
        }
    }
}
