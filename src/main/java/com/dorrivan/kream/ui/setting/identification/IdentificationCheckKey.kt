/*
 * Returns checkKey2 as both fragment and activity result once resumed, then closes the screen.
 */
package com.dorrivan.kream.ui.setting.identification

import android.app.Activity
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.withResumed

suspend fun IdentificationFragment.deliverCheckKey() {
    lifecycle.withResumed {
        // With no started identification or no key, nothing is returned, but the screen still
        // closes.
        viewModel.identificationStart?.checkKey2?.let { checkKey ->
            val result = bundleOf("checkKey" to checkKey)

            setFragmentResult("IdentificationFragment", result)
            activity?.setResult(Activity.RESULT_OK, Intent().putExtras(result))
        }
        closeScreen()
    }
}
