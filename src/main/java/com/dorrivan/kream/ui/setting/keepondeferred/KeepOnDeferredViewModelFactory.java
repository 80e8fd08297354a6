/*
 * Builds KeepOnDeferredViewModelImpl, which takes no dependencies. create() always returns the
 * single instance held in KeepOnDeferredFactoryHolder, while get() and newInstance() construct a
 * new view model on every call.
 */
package com.dorrivan.kream.ui.setting.keepondeferred;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class KeepOnDeferredViewModelFactory implements Factory<KeepOnDeferredViewModelImpl> {

    /**
     * Holder class, so INSTANCE is created only on first use.
     */
    public static final class KeepOnDeferredFactoryHolder {
        public static final KeepOnDeferredViewModelFactory INSTANCE = new KeepOnDeferredViewModelFactory();

        public static KeepOnDeferredViewModelFactory getInstance() {
            return INSTANCE;
        }
    }

    public static KeepOnDeferredViewModelFactory create() {
        return KeepOnDeferredFactoryHolder.getInstance();
    }

    /**
     * Static so that callers can build the view model without going through the factory instance.
     */
    public static KeepOnDeferredViewModelImpl newInstance() {
        return new KeepOnDeferredViewModelImpl();
    }

    @Override
    public KeepOnDeferredViewModelImpl get() {
        return newInstance();
    }
}
