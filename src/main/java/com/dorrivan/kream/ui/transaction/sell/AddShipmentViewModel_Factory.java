/*
 * Builds AddShipmentViewModel for Dagger from five providers: shipment posting, return-shipment
 * posting, logistics-company lookup, the saved-state handle and the event tracker. The constructor
 * and create only store the providers, and nothing is resolved until get. Each get call asks every
 * provider for a value and passes the values, in constructor order, to newInstance. The factory
 * keeps no view model, so each call returns a new one.
 */
package com.dorrivan.kream.ui.transaction.sell;

import androidx.lifecycle.SavedStateHandle;

import analytics.EventTracker;

import com.dorrivan.kream.usecase.app.GetLogisticsCompanyUseCase;
import com.dorrivan.kream.usecase.market.PostReturnShipmentUseCase;
import com.dorrivan.kream.usecase.market.PostShipmentUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddShipmentViewModel_Factory implements Factory<AddShipmentViewModel> {
   public final Provider<PostShipmentUseCase> postShipmentUseCaseProvider;
   public final Provider<PostReturnShipmentUseCase> postReturnShipmentUseCaseProvider;
   public final Provider<GetLogisticsCompanyUseCase> getLogisticsCompanyUseCaseProvider;
   public final Provider<SavedStateHandle> savedStateHandleProvider;
   public final Provider<EventTracker> eventTrackerProvider;

   public AddShipmentViewModel_Factory(Provider<PostShipmentUseCase> postShipmentUseCaseProvider, Provider<PostReturnShipmentUseCase> postReturnShipmentUseCaseProvider, Provider<GetLogisticsCompanyUseCase> getLogisticsCompanyUseCaseProvider, Provider<SavedStateHandle> savedStateHandleProvider, Provider<EventTracker> eventTrackerProvider) {
      this.postShipmentUseCaseProvider = postShipmentUseCaseProvider;
      this.postReturnShipmentUseCaseProvider = postReturnShipmentUseCaseProvider;
      this.getLogisticsCompanyUseCaseProvider = getLogisticsCompanyUseCaseProvider;
      this.savedStateHandleProvider = savedStateHandleProvider;
      this.eventTrackerProvider = eventTrackerProvider;
   }

   @Override
   public AddShipmentViewModel get() {
      // Arguments follow newInstance's parameter order; all five types differ, so a swap fails to
      // compile instead of passing the wrong dependency.
      return newInstance(this.postShipmentUseCaseProvider.get(), this.postReturnShipmentUseCaseProvider.get(), this.getLogisticsCompanyUseCaseProvider.get(), this.savedStateHandleProvider.get(), this.eventTrackerProvider.get());
   }

   public static AddShipmentViewModel_Factory create(Provider<PostShipmentUseCase> postShipmentUseCaseProvider, Provider<PostReturnShipmentUseCase> postReturnShipmentUseCaseProvider, Provider<GetLogisticsCompanyUseCase> getLogisticsCompanyUseCaseProvider, Provider<SavedStateHandle> savedStateHandleProvider, Provider<EventTracker> eventTrackerProvider) {
      return new AddShipmentViewModel_Factory(postShipmentUseCaseProvider, postReturnShipmentUseCaseProvider, getLogisticsCompanyUseCaseProvider, savedStateHandleProvider, eventTrackerProvider);
   }

   /**
    * Static path that bypasses the providers, for callers that already hold all five dependencies.
    */
   public static AddShipmentViewModel newInstance(PostShipmentUseCase postShipmentUseCase, PostReturnShipmentUseCase postReturnShipmentUseCase, GetLogisticsCompanyUseCase getLogisticsCompanyUseCase, SavedStateHandle savedStateHandle, EventTracker eventTracker) {
      return new AddShipmentViewModel(postShipmentUseCase, postReturnShipmentUseCase, getLogisticsCompanyUseCase, savedStateHandle, eventTracker);
   }
}
