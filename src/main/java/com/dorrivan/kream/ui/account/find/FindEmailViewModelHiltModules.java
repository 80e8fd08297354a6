/*
 * Registers FindEmailViewModel with Hilt's view-model lookup through two nested modules. The key
 * module adds the class's full name to the HiltViewModelMap key set in the activity-retained
 * component. The binds module puts the injected FindEmailViewModel into the view-model map in the
 * view-model component, under the same string.
 */
package com.dorrivan.kream.ui.account.find;

import androidx.lifecycle.ViewModel;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
        topLevelClass = FindEmailViewModel.class
)
public final class FindEmailViewModelHiltModules {

    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class FindEmailViewModelKeyModule {

        @IntoSet
        @HiltViewModelMap.KeySet
        @Provides
        public static String provideFindEmailViewModelKey() {
            // This string must match the @StringKey on the binding below exactly. Otherwise the
            // view model is listed as a key but has no map entry.
            return "com.dorrivan.kream.ui.account.find.FindEmailViewModel";
        }
    }

    @Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class FindEmailViewModelBindsModule {
        @Binds
        @StringKey("com.dorrivan.kream.ui.account.find.FindEmailViewModel")
        @HiltViewModelMap
        @IntoMap
        public abstract ViewModel bindFindEmailViewModelFactory(FindEmailViewModel vm);
    }
}
