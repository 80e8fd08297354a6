/*
 * Supplies MyProfileViewModel's key string to Dagger's HiltViewModelMap.KeySet multibinding
 * through MyProfileViewModelModule.MyProfileViewModelKeyProvider.viewModelKey(). The factory is
 * stateless, so create() hands back the single instance held by the nested holder class.
 */
package com.dorrivan.kream.ui.my.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MyProfileViewModelKeySet_Factory implements Factory<String> {
    @Override
    public String get() {
        return providesKeySet();
    }

    public static MyProfileViewModelKeySet_Factory create() {
        return MyProfileViewModelKeySetHolder.getInstance();
    }

    public static String providesKeySet() {
        // checkNotNullFromProvides throws when the provider method returns null, so a null key
        // never reaches the set.
        return Preconditions.checkNotNullFromProvides(MyProfileViewModelModule.MyProfileViewModelKeyProvider.viewModelKey());
    }

    public static final class MyProfileViewModelKeySetHolder {
        public static final MyProfileViewModelKeySet_Factory INSTANCE = new MyProfileViewModelKeySet_Factory();

        public static MyProfileViewModelKeySet_Factory getInstance() {
            return INSTANCE;
        }
    }
}
