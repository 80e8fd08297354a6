package com.dorrivan.kream.ui.account.changepassword;

import codegen.OriginatingElement;

import components.ActivityComponent;

import hilt.InstallIn;

import hiltinternal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = ChangePasswordGuideActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface ChangePasswordGuideActivityInjector {
    // Installed in the activity component so generatedComponent() can be cast to this interface.
    // It is called at most once per activity, from inject().
    void injectChangePasswordGuideActivity(ChangePasswordGuideActivity changePasswordGuideActivity);
}
