package com.dorrivan.kream.ui.my.point

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrivan.kream.R

/**
 * The actions of the points history's older View form (PointFragment, point_navigation): to the
 * point code page; it carries no arguments.
 */
class PointFragmentDirections private constructor() {
    companion object {
        fun actionPointFragmentToPointCodeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_pointFragment_to_pointCodeFragment)
    }
}
