/*
 * Builds a CommonBottomSheetDialog and fills its three dependencies through the members injector's
 * static setters, for callers that obtain the dialog from a Dagger Factory. Each provider is asked
 * for a value once per get() call, while create() and the constructor only store the providers.
 */
package com.dorrivan.kream.ui.common;

import com.dorrivan.kream.usecase.auth.GetAgeVerifyReviewUseCase;
import com.dorrivan.kream.usecase.my.GetMySheetUseCase;

import analytics.EventTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommonBottomSheetDialogFactory implements Factory<CommonBottomSheetDialog> {
  public final Provider<GetAgeVerifyReviewUseCase> getAgeVerifyReviewUseCaseProvider;

  public final Provider<GetMySheetUseCase> mySheetUseCaseProvider;

  public final Provider<EventTracker> eventTrackerProvider;

  public CommonBottomSheetDialogFactory(
      Provider<GetAgeVerifyReviewUseCase> getAgeVerifyReviewUseCaseProvider,
      Provider<GetMySheetUseCase> mySheetUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.getAgeVerifyReviewUseCaseProvider = getAgeVerifyReviewUseCaseProvider;
    this.mySheetUseCaseProvider = mySheetUseCaseProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public CommonBottomSheetDialog get() {
    // The dialog is created with its no-argument constructor first, so its fields stay null until
    // the three inject calls below run; get() returns it only after all three are set.
    CommonBottomSheetDialog instance = newInstance();
    CommonBottomSheetDialogMembersInjector.injectGetAgeVerifyReviewUseCase(instance, getAgeVerifyReviewUseCaseProvider.get());
    CommonBottomSheetDialogMembersInjector.injectGetMySheetUseCase(instance, mySheetUseCaseProvider.get());
    CommonBottomSheetDialogMembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    return instance;
  }

  public static CommonBottomSheetDialogFactory create(
      Provider<GetAgeVerifyReviewUseCase> getAgeVerifyReviewUseCaseProvider,
      Provider<GetMySheetUseCase> mySheetUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new CommonBottomSheetDialogFactory(getAgeVerifyReviewUseCaseProvider, mySheetUseCaseProvider, eventTrackerProvider);
  }

  /**
   * Returns a bare dialog with none of the three fields set, so callers must inject them before
   * use.
   */
  public static CommonBottomSheetDialog newInstance() {
    return new CommonBottomSheetDialog();
  }
}
