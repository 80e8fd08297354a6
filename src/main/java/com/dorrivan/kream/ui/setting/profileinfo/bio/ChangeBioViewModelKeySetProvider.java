/*
 * Supplies the ChangeBioViewModel key string as a Dagger factory. It delegates to the key module's
 * provider method and shares one stateless instance held in a nested holder class.
 */
package com.dorrivan.kream.ui.setting.profileinfo.bio;

import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ChangeBioViewModelKeySetProvider implements dagger.internal.Factory<String> {

    public static final class ChangeBioKeySetHolder {
        public static final ChangeBioViewModelKeySetProvider INSTANCE = new ChangeBioViewModelKeySetProvider();

        public static ChangeBioViewModelKeySetProvider getInstance() {
            return INSTANCE;
        }
    }

    public static ChangeBioViewModelKeySetProvider create() {
        return ChangeBioKeySetHolder.getInstance();
    }

    public static String keySet() {
        // checkNotNullFromProvides throws if the provider method returns null; here it returns a
        // constant string, so the string passes straight through.
        return Preconditions.checkNotNullFromProvides(ChangeBioViewModelHiltModule.ChangeBioViewModelKeyModule.provideChangeBioViewModelKey());
    }

    @Override
    public String get() {
        return keySet();
    }
}
