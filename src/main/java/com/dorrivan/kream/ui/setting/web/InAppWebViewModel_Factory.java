/*
 * Builds InAppWebViewModel instances for Dagger. The constructor and create only store the
 * SavedStateHandle provider. get asks that provider for a handle each time and passes it to
 * newInstance, so every call returns a new view model.
 */
package com.dorrivan.kream.ui.setting.web;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InAppWebViewModel_Factory implements Factory<InAppWebViewModel> {
    public final Provider<SavedStateHandle> savedStateHandleProvider;

    public InAppWebViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    @Override
    public InAppWebViewModel get() {
        // The factory caches nothing; each call fetches a handle and builds a new instance.
        return newInstance(savedStateHandleProvider.get());
    }

    public static InAppWebViewModel_Factory create(
            Provider<SavedStateHandle> savedStateHandleProvider) {
        return new InAppWebViewModel_Factory(savedStateHandleProvider);
    }

    public static InAppWebViewModel newInstance(SavedStateHandle savedStateHandle) {
        return new InAppWebViewModel(savedStateHandle);
    }
}
