/*
 * Supplies SignupViewModel's key string to the view model key set by reading
 * SignupViewModelHiltModule.ViewModelKeys.provideKey. The factory holds no state, so one shared
 * instance serves every caller.
 */
package com.dorrivan.kream.ui.account.signup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@dagger.internal.ScopeMetadata
public final class SignupViewModelKeySetProvider implements Factory<String> {
    @Override
    public String get() {
        return provideKeySet();
    }

    public static SignupViewModelKeySetProvider create() {
        return InstanceHolder.instance();
    }

    public static String provideKeySet() {
        // Throws if provideKey ever returns null, since a provides method may not yield null.
        return Preconditions.checkNotNullFromProvides(SignupViewModelHiltModule.ViewModelKeys.provideKey());
    }

    /**
     * The single instance is built when this holder class is first loaded.
     */
    public static final class InstanceHolder {
        public static final SignupViewModelKeySetProvider INSTANCE = new SignupViewModelKeySetProvider();

        public static SignupViewModelKeySetProvider instance() {
            return INSTANCE;
        }
    }
}
