/*
 * Starts LoginSignupActivity with a fixed request code in its extras. Returns the result code and
 * result intent to the caller as they are.
 */
package com.dorrivan.kream.ui.account

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class LoginSignupContract : ActivityResultContract<Unit, Pair<Int, Intent?>>() {
  override fun createIntent(context: Context, input: Unit): Intent {
    return Intent(context, LoginSignupActivity::class.java).putExtra(
        REQUEST_CODE_EXTRA_KEY, REQUEST_CODE)
  }

  override fun parseResult(resultCode: Int, intent: Intent?): Pair<Int, Intent?> {
    // Nothing is decoded here. A RESULT_CANCELED pair can still carry the launch extras that
    // LoginSignupActivity copied.
    return Pair(resultCode, intent)
  }

  companion object {
    const val REQUEST_CODE_EXTRA_KEY = "login_signup_request_code"
    const val REQUEST_CODE = 517
  }
}
