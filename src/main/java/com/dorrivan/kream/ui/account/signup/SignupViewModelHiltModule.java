/*
 * Registers SignupViewModel for view model lookup. ViewModelBinds puts the instance into the view
 * model map, and ViewModelKeys adds its key to the key set.
 */
package com.dorrivan.kream.ui.account.signup;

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

@OriginatingElement(topLevelClass = SignupViewModel.class)
public final class SignupViewModelHiltModule {

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class ViewModelBinds {

        /**
         * This map key must equal the string returned by provideKey. Both are the view model's
         * fully qualified class name, and a mismatch breaks the link between key set and map.
         */
        @Binds
        @IntoMap
        @HiltViewModelMap
        @StringKey("com.dorrivan.kream.ui.account.signup.SignupViewModel")
        public abstract ViewModel bind(SignupViewModel viewModel);

    }

    /**
     * Installed in the activity-retained component, so the key set is contributed there rather
     * than in the view model component.
     */
    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class ViewModelKeys {

        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provideKey() {
            return "com.dorrivan.kream.ui.account.signup.SignupViewModel";
        }

    }
}
