/*
 * Declares the entry point, installed in the activity component, through which Hilt injects a
 * BrandActivity; Hilt_BrandActivity casts its component to this type.
 */
package com.dorrivan.kream.ui.brand;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
        topLevelClass = BrandActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface BrandActivity_GeneratedInjector {
    void injectBrandActivity(BrandActivity brandActivity);
}
