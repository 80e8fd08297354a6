/*
 * Supplies the key string that marks IdentificationViewModel as injectable. create() always
 * returns the single instance held in IdentificationKeySetHolder, and get() forwards to
 * provideKeySet, which reads the key from IdentificationViewModelKeyModule.
 */
package com.dorrivan.kream.ui.setting.identification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class IdentificationViewModelKeySetFactory implements Factory<String> {

    /**
     * Holder class, so INSTANCE is built only when create() first touches it.
     */
    public static final class IdentificationKeySetHolder {
        public static final IdentificationViewModelKeySetFactory INSTANCE = new IdentificationViewModelKeySetFactory();

        public static IdentificationViewModelKeySetFactory getInstance() {
            return INSTANCE;
        }
    }

    public static IdentificationViewModelKeySetFactory create() {
        return IdentificationKeySetHolder.getInstance();
    }

    /**
     * The check rejects a null return from the module method; the module returns a fixed string.
     */
    public static String provideKeySet() {
        return Preconditions.checkNotNullFromProvides(IdentificationViewModelModule.IdentificationViewModelKeyModule.provideViewModelKey());
    }

    @Override
    public String get() {
        return provideKeySet();
    }
}
