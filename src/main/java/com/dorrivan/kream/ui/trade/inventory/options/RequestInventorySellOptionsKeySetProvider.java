/*
 * Provides the options view-model key to Hilt's key set, reading it from ViewModelKeyModule and
 * exposing one shared provider instance.
 */
package com.dorrivan.kream.ui.trade.inventory.options;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class RequestInventorySellOptionsKeySetProvider implements Factory<String> {
    /**
     * The nested holder delays building the singleton until create first asks for it.
     */
    public static final class KeySetProviderHolder {
        public static final RequestInventorySellOptionsKeySetProvider INSTANCE = new RequestInventorySellOptionsKeySetProvider();

        public static RequestInventorySellOptionsKeySetProvider getInstance() {
            return INSTANCE;
        }
    }

    @Override
    public String get() {
        return provideKeySet();
    }

    public static RequestInventorySellOptionsKeySetProvider create() {
        return KeySetProviderHolder.getInstance();
    }

    /**
     * Null-checks the key, failing instead of adding null to the set.
     */
    public static String provideKeySet() {
        return Preconditions.checkNotNullFromProvides(RequestInventorySellOptionsViewModelModule.ViewModelKeyModule.viewModelKey());
    }
}
