/*
 * Supplies the view-model key string for the Hilt key set. It takes the string from the module's
 * ViewModelKeyModule and returns it from a shared singleton.
 */
package com.dorrivan.kream.ui.trade.inventory.complete;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class RequestInventorySellCompleteKeySetProvider implements Factory<String> {
    /**
     * Holder class, so the single instance is built on first use of create and is shared by all
     * callers.
     */
    public static final class KeySetProviderHolder {
        public static final RequestInventorySellCompleteKeySetProvider INSTANCE = new RequestInventorySellCompleteKeySetProvider();

        public static RequestInventorySellCompleteKeySetProvider getInstance() {
            return INSTANCE;
        }
    }

    @Override
    public String get() {
        return provideKeySet();
    }

    public static RequestInventorySellCompleteKeySetProvider create() {
        return KeySetProviderHolder.getInstance();
    }

    /**
     * Fails fast if viewModelKey returns null, since a provides method may not yield null here.
     */
    public static String provideKeySet() {
        return Preconditions.checkNotNullFromProvides(RequestInventorySellCompleteViewModelModule.ViewModelKeyModule.viewModelKey());
    }
}
