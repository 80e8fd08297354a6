/*
 * Inflates the section title layout unattached; the container only supplies layout parameters, and
 * the caller adds the resulting view.
 */
package com.dorrivan.kream.ui.common.cs

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ConstraintTextBinding

object SectionTitleFieldInflater : (LayoutInflater, ViewGroup) -> ConstraintTextBinding {
    override fun invoke(layoutInflater: LayoutInflater, container: ViewGroup): ConstraintTextBinding =
        ConstraintTextBinding.inflate(layoutInflater, container, false)
}
