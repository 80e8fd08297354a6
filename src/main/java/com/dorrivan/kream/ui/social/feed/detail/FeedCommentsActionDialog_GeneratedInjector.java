/*
 * Declares the injection method that Hilt's FragmentComponent implements for
 * FeedCommentsActionDialog, so the dialog's fields are filled from bindings visible in that
 * component.
 */
package com.dorrivan.kream.ui.social.feed.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the fragment component injects {@link FeedCommentsActionDialog}.
 */
@OriginatingElement(
    topLevelClass = FeedCommentsActionDialog.class
)
@GeneratedEntryPoint
@InstallIn({
    FragmentComponent.class
})
public interface FeedCommentsActionDialog_GeneratedInjector {
  void injectFeedCommentsActionDialog(FeedCommentsActionDialog dialog);
}
