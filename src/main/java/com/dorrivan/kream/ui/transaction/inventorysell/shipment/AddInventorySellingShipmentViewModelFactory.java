/*
 * Builds AddInventorySellingShipmentViewModel instances for injection from three providers: the
 * shipment-posting use case, the logistics-company lookup and a SavedStateHandle. They are
 * resolved only when get() runs and passed in the view model's constructor order. newInstance
 * skips the providers for callers that already hold the values.
 */
package com.dorrivan.kream.ui.transaction.inventorysell.shipment;

import androidx.lifecycle.SavedStateHandle;

import com.dorrivan.kream.usecase.app.GetLogisticsCompanyUseCase;
import com.dorrivan.kream.usecase.seller.PostInventoryShipmentUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AddInventorySellingShipmentViewModelFactory implements Factory<AddInventorySellingShipmentViewModel> {
    /**
     * Stored as providers so that each get() resolves fresh or scoped instances according to how
     * they are bound.
     */
    public final Provider<PostInventoryShipmentUseCase> postInventoryShipmentUseCaseProvider;

    public final Provider<GetLogisticsCompanyUseCase> getLogisticsCompanyUseCaseProvider;

    /**
     * Supplied per view model by the ViewModel component.
     */
    public final Provider<SavedStateHandle> savedStateHandleProvider;

    public AddInventorySellingShipmentViewModelFactory(Provider<PostInventoryShipmentUseCase> postInventoryShipmentUseCaseProvider,
                                                       Provider<GetLogisticsCompanyUseCase> getLogisticsCompanyUseCaseProvider,
                                                       Provider<SavedStateHandle> savedStateHandleProvider) {
        this.postInventoryShipmentUseCaseProvider = postInventoryShipmentUseCaseProvider;
        this.getLogisticsCompanyUseCaseProvider = getLogisticsCompanyUseCaseProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    public static AddInventorySellingShipmentViewModelFactory create(Provider<PostInventoryShipmentUseCase> postInventoryShipmentUseCaseProvider,
                                                                     Provider<GetLogisticsCompanyUseCase> getLogisticsCompanyUseCaseProvider,
                                                                     Provider<SavedStateHandle> savedStateHandleProvider) {
        return new AddInventorySellingShipmentViewModelFactory(postInventoryShipmentUseCaseProvider, getLogisticsCompanyUseCaseProvider, savedStateHandleProvider);
    }

    public static AddInventorySellingShipmentViewModel newInstance(PostInventoryShipmentUseCase postInventoryShipmentUseCase,
                                                                   GetLogisticsCompanyUseCase getLogisticsCompanyUseCase,
                                                                   SavedStateHandle savedStateHandle) {
        // Returns a new instance on every call; nothing here reuses view models.
        return new AddInventorySellingShipmentViewModel(postInventoryShipmentUseCase, getLogisticsCompanyUseCase, savedStateHandle);
    }

    @Override
    public AddInventorySellingShipmentViewModel get() {
        // The three providers are resolved in constructor order, and a failure in any one of them
        // aborts construction.
        return newInstance(postInventoryShipmentUseCaseProvider.get(), getLogisticsCompanyUseCaseProvider.get(), savedStateHandleProvider.get());
    }
}
