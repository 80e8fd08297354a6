/*
 * Entry point that Hilt's fragment component implements. Hilt_FeedCommentsListDialog casts its
 * component to this type to inject a dialog's fields.
 */
package com.dorrivan.kream.ui.social.feed.detail;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = FeedCommentsListDialog.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface FeedCommentsListDialogMembersInjector {
    void injectMembers(FeedCommentsListDialog feedCommentsListDialog);
}
