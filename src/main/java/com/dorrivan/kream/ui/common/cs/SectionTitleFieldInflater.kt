package com.dorrivan.kream.ui.common.cs

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ConstraintTextBinding

object SectionTitleFieldInflater : (LayoutInflater, ViewGroup) -> ConstraintTextBinding {
    /**
     * Unlike the sibling inflaters this calls inflateAttached, still passing false for attaching.
     */
    override fun invoke(layoutInflater: LayoutInflater, container: ViewGroup): ConstraintTextBinding =
        ConstraintTextBinding.inflateAttached(layoutInflater, container, false)
}
