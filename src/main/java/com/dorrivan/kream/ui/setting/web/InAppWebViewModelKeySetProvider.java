/*
 * Supplies InAppWebViewModel's key-set string as a Dagger factory. get and keySet both return
 * InAppWebViewModelKeyModule.provideViewModelKey after a null check. create always returns the one
 * instance kept in InstanceHolder, which the class loader creates the first time it is used.
 */
package com.dorrivan.kream.ui.setting.web;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Preconditions;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class InAppWebViewModelKeySetProvider implements Factory<String> {
    @Override
    public String get() {
        return keySet();
    }

    public static InAppWebViewModelKeySetProvider create() {
        return InAppWebViewModelKeySetProvider.InstanceHolder.getInstance();
    }

    public static String keySet() {
        // checkNotNullFromProvides fails right away if the provides method returns null, so null
        // never reaches the key set.
        return Preconditions.checkNotNullFromProvides(InAppWebViewModelHiltModule.InAppWebViewModelKeyModule.provideViewModelKey());
    }

    public static final class InstanceHolder {
        public static final InAppWebViewModelKeySetProvider INSTANCE = new InAppWebViewModelKeySetProvider();

        public static InAppWebViewModelKeySetProvider getInstance() {
            return INSTANCE;
        }
    }
}
