/*
 * Fills the injected use case field on a UserRecommendedBottomSheetDialog that has already been
 * constructed. injectMembers resolves the stored provider and delegates to the static
 * injectSimilarInterestUsersUseCase. The factory in the same package calls that helper directly,
 * with a value from its own provider.
 */
package com.dorrivan.kream.ui.social.feed.recommend;

import com.dorrivan.kream.usecase.social.GetSimilarInterestUsersUseCase;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserRecommendedBottomSheetDialogMembersInjector implements MembersInjector<UserRecommendedBottomSheetDialog> {
  public final Provider<GetSimilarInterestUsersUseCase> similarInterestUsersUseCaseProvider;

  public UserRecommendedBottomSheetDialogMembersInjector(
      Provider<GetSimilarInterestUsersUseCase> similarInterestUsersUseCaseProvider) {
    this.similarInterestUsersUseCaseProvider = similarInterestUsersUseCaseProvider;
  }

  public static MembersInjector<UserRecommendedBottomSheetDialog> create(
      Provider<GetSimilarInterestUsersUseCase> similarInterestUsersUseCaseProvider) {
    return new UserRecommendedBottomSheetDialogMembersInjector(similarInterestUsersUseCaseProvider);
  }

  @Override
  public void injectMembers(UserRecommendedBottomSheetDialog instance) {
    // Asks the provider for a fresh value on every call, so injecting the same dialog twice may
    // replace its use case with a different instance.
    injectSimilarInterestUsersUseCase(instance, similarInterestUsersUseCaseProvider.get());
  }

  // The annotation records which field this helper writes. Because the helper assigns the field
  // directly, the field must stay accessible from this package.
  @InjectedFieldSignature("com.dorrivan.kream.ui.social.feed.recommend.UserRecommendedBottomSheetDialog.getSimilarInterestUsersUseCase")
  public static void injectSimilarInterestUsersUseCase(
      UserRecommendedBottomSheetDialog instance,
      GetSimilarInterestUsersUseCase similarInterestUsersUseCase) {
    // There is no null check: whatever the caller passes, null included, replaces the current
    // value.
    instance.similarInterestUsersUseCase = similarInterestUsersUseCase;
  }
}
