/*
 * Builds UserRecommendedBottomSheetDialog in two steps: first the no-argument constructor, then
 * field injection of a GetSimilarInterestUsersUseCase through the members injector's static
 * helper. Each get call resolves the provider once and returns a new dialog.
 */
package com.dorrivan.kream.ui.social.feed.recommend;

import com.dorrivan.kream.usecase.social.GetSimilarInterestUsersUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserRecommendedBottomSheetDialogFactory implements Factory<UserRecommendedBottomSheetDialog> {
  public final Provider<GetSimilarInterestUsersUseCase> useCaseProvider;

  public UserRecommendedBottomSheetDialogFactory(
      Provider<GetSimilarInterestUsersUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public UserRecommendedBottomSheetDialog get() {
    UserRecommendedBottomSheetDialog instance = newInstance();
    // The use case is assigned only after the constructor returns, so code running inside the
    // dialog's constructor still sees the field unset.
    UserRecommendedBottomSheetDialogMembersInjector.injectSimilarInterestUsersUseCase(instance, useCaseProvider.get());
    return instance;
  }

  public static UserRecommendedBottomSheetDialogFactory create(
      Provider<GetSimilarInterestUsersUseCase> useCaseProvider) {
    return new UserRecommendedBottomSheetDialogFactory(useCaseProvider);
  }

  public static UserRecommendedBottomSheetDialog newInstance() {
    return new UserRecommendedBottomSheetDialog();
  }
}
