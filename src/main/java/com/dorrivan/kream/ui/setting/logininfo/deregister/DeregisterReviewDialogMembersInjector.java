/*
 * Fills DeregisterReviewDialog's injected use-case field from a provider. injectMembers fetches
 * one value per call and delegates to the static setter, which the dialog factory also calls
 * directly after building a dialog.
 */
package com.dorrivan.kream.ui.setting.logininfo.deregister;

import com.dorrivan.kream.usecase.user.PostDeregisterConfirmUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class DeregisterReviewDialogMembersInjector implements MembersInjector<DeregisterReviewDialog> {
  public final Provider<PostDeregisterConfirmUseCase> postDeregisterConfirmUseCaseProvider;

  public DeregisterReviewDialogMembersInjector(
      Provider<PostDeregisterConfirmUseCase> postDeregisterConfirmUseCaseProvider) {
    this.postDeregisterConfirmUseCaseProvider = postDeregisterConfirmUseCaseProvider;
  }

  public static MembersInjector<DeregisterReviewDialog> create(
      Provider<PostDeregisterConfirmUseCase> postDeregisterConfirmUseCaseProvider) {
    return new DeregisterReviewDialogMembersInjector(postDeregisterConfirmUseCaseProvider);
  }

  @Override
  public void injectMembers(DeregisterReviewDialog instance) {
    // Calling this again on the same dialog reads the provider again and overwrites the field.
    injectPostDeregisterConfirmUseCase(instance, postDeregisterConfirmUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.dorrivan.kream.ui.setting.logininfo.deregister.DeregisterReviewDialog.postDeregisterConfirmUseCase")
  public static void injectPostDeregisterConfirmUseCase(DeregisterReviewDialog instance,
      PostDeregisterConfirmUseCase postDeregisterConfirmUseCase) {
    // Writes the field directly, so the field must be visible from this package; a null argument
    // is stored as it is.
    instance.postDeregisterConfirmUseCase = postDeregisterConfirmUseCase;
  }
}
