/*
 * Shows the change-password guide graph and takes over back handling. Pressing back starts a
 * request to extend the password expiry on AppScope and then finishes the activity.
 */
package com.dorrivan.kream.ui.account.changepassword

import android.os.Bundle
import androidx.activity.addCallback
import androidx.navigation.fragment.NavHostFragment
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.BaseContainerLayout2Binding
import com.dorrivan.kream.usecase.user.PostExtendPasswordExpiryUseCase
import com.dorrivan.kream.util.AppScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChangePasswordGuideActivity : Hilt_ChangePasswordGuideActivity<BaseContainerLayout2Binding>(
    BaseContainerLayout2Binding::inflate) {

  @Inject
  lateinit var postExtendPasswordExpiryUseCase: PostExtendPasswordExpiryUseCase

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    val container =
        supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
    container.navController.setGraph(R.navigation.change_password_guide)

    // Leaving the guide extends the password expiry in the background.
    onBackPressedDispatcher.addCallback(this) {
      AppScope.launch {
        // Each successful result passes the returned user object to KreamApp's updateMe. Failed
        // results are ignored.
        postExtendPasswordExpiryUseCase.execute(Unit).collect { result ->
          result.getOrNull()?.let { me -> KreamApp.instance.run { updateMe(me) } }
        }
      }
      // launch returns without waiting, so the activity closes before the expiry request finishes.
      finish()
    }
  }
}
