/*
 * Supplies the key string that marks KeepOnDeferredViewModelImpl as injectable. create() returns
 * the one instance in KeepOnDeferredKeySetHolder, and get() forwards to provideKeySet, which reads
 * the key from KeepOnDeferredViewModelKeyModule.
 */
package com.dorrivan.kream.ui.setting.keepondeferred;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class KeepOnDeferredKeySetFactory implements Factory<String> {

    /**
     * Holder class, so INSTANCE is built lazily on the first create() call.
     */
    public static final class KeepOnDeferredKeySetHolder {
        public static final KeepOnDeferredKeySetFactory INSTANCE = new KeepOnDeferredKeySetFactory();

        public static KeepOnDeferredKeySetFactory getInstance() {
            return INSTANCE;
        }
    }

    public static KeepOnDeferredKeySetFactory create() {
        return KeepOnDeferredKeySetHolder.getInstance();
    }

    /**
     * Rejects a null from the module method before the key reaches the set.
     */
    public static String provideKeySet() {
        return Preconditions.checkNotNullFromProvides(KeepOnDeferredViewModelModule.KeepOnDeferredViewModelKeyModule.provideViewModelKey());
    }

    @Override
    public String get() {
        return provideKeySet();
    }
}
