/*
 * Entry point on the fragment component; Hilt_InvalidUserFragment.inject casts the component to it
 * once per fragment to fill InvalidUserFragment's fields.
 */
package com.dorrivan.kream.ui.account.invalid;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = InvalidUserFragment.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(
        value = {FragmentComponent.class}
)
public interface InvalidUserFragment_GeneratedInjector {
    void inject(InvalidUserFragment invalidUserFragment);
}
