/*
 * Builds RequestInventorySellCompleteViewModel from a SavedStateHandle supplied by a provider. get
 * resolves the provider on each call and passes the result to newInstance.
 */
package com.dorrivan.kream.ui.trade.inventory.complete;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RequestInventorySellCompleteViewModelFactory implements Factory<RequestInventorySellCompleteViewModel> {
    public final Provider<SavedStateHandle> savedStateHandleProvider;

    public RequestInventorySellCompleteViewModelFactory(
            Provider<SavedStateHandle> savedStateHandleProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    @Override
    public RequestInventorySellCompleteViewModel get() {
        // The provider is read on every call, so each get builds a new view model with whatever
        // handle the provider returns then.
        return newInstance(savedStateHandleProvider.get());
    }

    public static RequestInventorySellCompleteViewModelFactory create(
            Provider<SavedStateHandle> savedStateHandleProvider) {
        return new RequestInventorySellCompleteViewModelFactory(savedStateHandleProvider);
    }

    /**
     * Static so callers holding a handle directly can build the view model without a provider.
     */
    public static RequestInventorySellCompleteViewModel newInstance(
            SavedStateHandle savedStateHandle) {
        return new RequestInventorySellCompleteViewModel(savedStateHandle);
    }
}
