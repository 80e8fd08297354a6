/*
 * Declares the activity-component entry point to which Hilt_ChangePasswordGuideActivity casts its
 * component to inject the fields of a ChangePasswordGuideActivity instance.
 */
package com.dorrivan.kream.ui.account.changepassword;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = ChangePasswordGuideActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface ChangePasswordGuideActivityInjector {
    void injectChangePasswordGuideActivity(ChangePasswordGuideActivity changePasswordGuideActivity);
}
