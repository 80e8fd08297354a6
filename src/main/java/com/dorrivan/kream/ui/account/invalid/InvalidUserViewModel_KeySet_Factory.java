/*
 * Exposes the InvalidUserViewModel key-set string as a stateless Factory<String>. get calls
 * provideKeySet, which reads KeyModule.provide and runs it through checkNotNullFromProvides, so a
 * null result throws immediately. create returns the single instance held by InstanceHolder.
 */
package com.dorrivan.kream.ui.account.invalid;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata(value = "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
public final class InvalidUserViewModel_KeySet_Factory implements Factory<String> {
    public static InvalidUserViewModel_KeySet_Factory create() {
        return InvalidUserViewModel_KeySet_Factory.InstanceHolder.instance();
    }

    public static String provideKeySet() {
        // Static so that callers can get the key without a factory instance; get simply forwards
        // here.
        return Preconditions.checkNotNullFromProvides(InvalidUserViewModel_HiltModules.KeyModule.provide());
    }

    @Override
    public String get() {
        return provideKeySet();
    }

    public static final class InstanceHolder {
        public static final InvalidUserViewModel_KeySet_Factory INSTANCE = new InvalidUserViewModel_KeySet_Factory();

        public static InvalidUserViewModel_KeySet_Factory instance() {
            return INSTANCE;
        }
    }
}
