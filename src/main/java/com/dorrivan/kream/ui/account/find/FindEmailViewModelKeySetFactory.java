/*
 * Supplies the FindEmailViewModel key string from FindEmailViewModelKeyModule as a Factory.
 * create() always returns one shared instance held by InstanceHolder, and get() simply delegates
 * to keySet().
 */
package com.dorrivan.kream.ui.account.find;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FindEmailViewModelKeySetFactory implements Factory<String> {

    public static FindEmailViewModelKeySetFactory create() {
        return InstanceHolder.instance();
    }

    public static String keySet() {
        // Throws if the module method returns null, so a missing key fails at lookup rather than
        // later.
        return Preconditions.checkNotNullFromProvides(FindEmailViewModelHiltModules.FindEmailViewModelKeyModule.provideFindEmailViewModelKey());
    }

    @Override
    public String get() {
        return keySet();
    }

    public static final class InstanceHolder {
        public static final FindEmailViewModelKeySetFactory INSTANCE = new FindEmailViewModelKeySetFactory();

        public static FindEmailViewModelKeySetFactory instance() {
            return INSTANCE;
        }
    }
}
