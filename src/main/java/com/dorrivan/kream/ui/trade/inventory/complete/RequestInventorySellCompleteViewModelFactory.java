package com.dorrivan.kream.ui.trade.inventory.complete;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.s_2;
import dagger.internal.t_2;

import or.c_2;

@dagger.internal.e_2
@s_2
@t_2
public final class RequestInventorySellCompleteViewModelFactory implements Factory<RequestInventorySellCompleteViewModel> {
    public final c_2<SavedStateHandle> savedStateHandleProvider;

    public RequestInventorySellCompleteViewModelFactory(
            c_2<SavedStateHandle> savedStateHandleProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    @Override
    public RequestInventorySellCompleteViewModel get() {
        return newInstance(savedStateHandleProvider.get());
    }

    public static RequestInventorySellCompleteViewModelFactory create(
            c_2<SavedStateHandle> savedStateHandleProvider) {
        return new RequestInventorySellCompleteViewModelFactory(savedStateHandleProvider);
    }

    public static RequestInventorySellCompleteViewModel newInstance(
            SavedStateHandle savedStateHandle) {
        return new RequestInventorySellCompleteViewModel(savedStateHandle);
    }
}
