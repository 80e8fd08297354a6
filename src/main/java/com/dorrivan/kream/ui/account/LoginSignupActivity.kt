/*
 * Puts the login and signup navigation graph into this activity's NavHostFragment. It also sets a
 * cancelled result that returns the launch extras to the caller.
 */
package com.dorrivan.kream.ui.account

import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.BaseContainerLayout2Binding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginSignupActivity : Hilt_LoginSignupActivity<BaseContainerLayout2Binding>(
    BaseContainerLayout2Binding::inflate) {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // The cast throws ClassCastException if navHostFragment in the inflated layout is not a
    // NavHostFragment.
    val container =
        supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
    container.navController.setGraph(R.navigation.login_signup)

    // Cancelled unless the flow sets another result; the launch extras are passed back.
    val result = Intent()
    // When the activity is launched through LoginSignupContract, these extras hold request code
    // 517, so the caller gets it back.
    intent.extras?.let { extras -> result.putExtras(extras) }
    setResult(RESULT_CANCELED, result)
  }
}
