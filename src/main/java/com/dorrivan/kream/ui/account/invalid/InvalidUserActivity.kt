package com.dorrivan.kream.ui.account.invalid

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.BaseContainerLayout2Binding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Written from its callers: KreamApp starts it for a signed-in user without a verified phone
 * number. Like the other account activities it only hosts its fragment through a nav graph.
 */
@AndroidEntryPoint
class InvalidUserActivity : Hilt_InvalidUserActivity<BaseContainerLayout2Binding>(
    BaseContainerLayout2Binding::inflate) {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    val container =
        supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
    container.navController.setGraph(R.navigation.invalid_user)
  }
}
