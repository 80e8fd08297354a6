/*
 * Entry point in the fragment component; Hilt_InAppWebFragment casts its component to this type to
 * inject InAppWebFragment's fields.
 */
package com.dorrivan.kream.ui.setting.web;

import dagger.hilt.android.components.FragmentComponent;

@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = InAppWebFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface InAppWebFragmentComponent {
    void injectFragment(InAppWebFragment base);
}
