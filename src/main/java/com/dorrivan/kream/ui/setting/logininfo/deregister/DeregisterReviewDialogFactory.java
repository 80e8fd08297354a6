/*
 * Creates DeregisterReviewDialog instances for Dagger. The dialog is built with its no-argument
 * constructor, and its confirm use case is then set by field injection through the members
 * injector's static setter.
 */
package com.dorrivan.kream.ui.setting.logininfo.deregister;

import com.dorrivan.kream.usecase.user.PostDeregisterConfirmUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DeregisterReviewDialogFactory implements Factory<DeregisterReviewDialog> {
  public final Provider<PostDeregisterConfirmUseCase> postDeregisterConfirmUseCaseProvider;

  public DeregisterReviewDialogFactory(
      Provider<PostDeregisterConfirmUseCase> postDeregisterConfirmUseCaseProvider) {
    this.postDeregisterConfirmUseCaseProvider = postDeregisterConfirmUseCaseProvider;
  }

  @Override
  public DeregisterReviewDialog get() {
    DeregisterReviewDialog instance = newDeregisterReviewDialog();
    // Field injection runs after construction, so the field is still unset while the dialog's
    // constructor runs. The provider is asked once for each dialog built.
    DeregisterReviewDialogMembersInjector.injectPostDeregisterConfirmUseCase(instance, postDeregisterConfirmUseCaseProvider.get());
    return instance;
  }

  public static DeregisterReviewDialogFactory create(
      Provider<PostDeregisterConfirmUseCase> postDeregisterConfirmUseCaseProvider) {
    return new DeregisterReviewDialogFactory(postDeregisterConfirmUseCaseProvider);
  }

  /**
   * Builds the dialog with nothing injected yet.
   */
  public static DeregisterReviewDialog newDeregisterReviewDialog() {
    return new DeregisterReviewDialog();
  }
}
