/*
 * Assigns the dialog's three injected fields, the age-verify-review use case, the my-sheet use
 * case and the event tracker. It can set all three at once through injectMembers or one by one
 * through the static setters, which the factory also calls. The setters write the fields directly,
 * so those fields cannot be private, and nothing checks for null or for a field already set.
 */
package com.dorrivan.kream.ui.common;

import com.dorrivan.kream.usecase.auth.GetAgeVerifyReviewUseCase;
import com.dorrivan.kream.usecase.my.GetMySheetUseCase;

import analytics.EventTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CommonBottomSheetDialogMembersInjector implements MembersInjector<CommonBottomSheetDialog> {
  public final Provider<GetAgeVerifyReviewUseCase> getAgeVerifyReviewUseCaseProvider;

  public final Provider<GetMySheetUseCase> mySheetUseCaseProvider;

  public final Provider<EventTracker> eventTrackerProvider;

  public CommonBottomSheetDialogMembersInjector(
      Provider<GetAgeVerifyReviewUseCase> getAgeVerifyReviewUseCaseProvider,
      Provider<GetMySheetUseCase> mySheetUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.getAgeVerifyReviewUseCaseProvider = getAgeVerifyReviewUseCaseProvider;
    this.mySheetUseCaseProvider = mySheetUseCaseProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  /**
   * Stores the three providers and returns the injector typed as the Dagger interface.
   */
  public static MembersInjector<CommonBottomSheetDialog> create(
      Provider<GetAgeVerifyReviewUseCase> getAgeVerifyReviewUseCaseProvider,
      Provider<GetMySheetUseCase> mySheetUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new CommonBottomSheetDialogMembersInjector(getAgeVerifyReviewUseCaseProvider, mySheetUseCaseProvider, eventTrackerProvider);
  }

  /**
   * Draws a fresh value from each provider on every call, so injecting the same dialog twice
   * replaces all three fields; the three assignments do not depend on one another's order.
   */
  @Override
  public void injectMembers(CommonBottomSheetDialog instance) {
    injectGetAgeVerifyReviewUseCase(instance, getAgeVerifyReviewUseCaseProvider.get());
    injectGetMySheetUseCase(instance, mySheetUseCaseProvider.get());
    injectEventTracker(instance, eventTrackerProvider.get());
  }

  /**
   * The annotation names the target field by its fully qualified path, tying this setter to that
   * exact field.
   */
  @InjectedFieldSignature("com.dorrivan.kream.ui.common.CommonBottomSheetDialog.getAgeVerifyReviewUseCase")
  public static void injectGetAgeVerifyReviewUseCase(CommonBottomSheetDialog instance,
      GetAgeVerifyReviewUseCase getAgeVerifyReviewUseCase) {
    instance.getAgeVerifyReviewUseCase = getAgeVerifyReviewUseCase;
  }

  @InjectedFieldSignature("com.dorrivan.kream.ui.common.CommonBottomSheetDialog.getMySheetUseCase")
  public static void injectGetMySheetUseCase(CommonBottomSheetDialog instance,
      GetMySheetUseCase getMySheetUseCase) {
    instance.getMySheetUseCase = getMySheetUseCase;
  }

  @InjectedFieldSignature("com.dorrivan.kream.ui.common.CommonBottomSheetDialog.eventTracker")
  public static void injectEventTracker(CommonBottomSheetDialog instance,
      EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }
}
