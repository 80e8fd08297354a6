/*
 * Entry point installed in Hilt's fragment component; Hilt_KicksLikeListDialog casts its component
 * to this type to inject KicksLikeListDialog.
 */
package com.dorrivan.kream.ui.kicks;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = KicksLikeListDialog.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface KicksLikeListDialogInjector {
    void inject(KicksLikeListDialog kicksLikeListDialog);
}
