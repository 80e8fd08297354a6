/*
 * Hosts the exhibition navigation graph. It copies the launching intent's extras into
 * ExhibitionFragmentArgs so that the graph's start destination receives them as its arguments.
 */
package com.dorrivan.kream.ui.exhibition

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.BaseContainerLayout2Binding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExhibitionActivity : Hilt_ExhibitionActivity<BaseContainerLayout2Binding>(
    BaseContainerLayout2Binding::inflate
) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // exhibitionId is required: a missing extra throws NullPointerException here, while the
        // other extras may be absent.
        val exhibitionId = intent.getStringExtra("exhibitionId")!!
        val exhibitionAction = intent.getStringExtra("exhibitionAction")
        // A missing exhibitionActionId extra yields DEFAULT_ACTION_ID rather than 0.
        val exhibitionActionId = intent.getIntExtra("exhibitionActionId", DEFAULT_ACTION_ID)
        val exhibitionValue = intent.getStringExtra("exhibitionValue")

        // The cast assumes the inflated layout holds a NavHostFragment with id navHostFragment.
        // Passing the bundle to setGraph hands the args to the start destination.
        with(
            (supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment)
        ) {
            navController.setGraph(
                R.navigation.exhibition_navigation, ExhibitionFragmentArgs(
                    exhibitionId = exhibitionId,
                    exhibitionAction = exhibitionAction,
                    exhibitionActionId = exhibitionActionId,
                    exhibitionValue = exhibitionValue
                ).toBundle()
            )
        }
    }

    companion object {

        private const val DEFAULT_ACTION_ID = -1014
    }
}
