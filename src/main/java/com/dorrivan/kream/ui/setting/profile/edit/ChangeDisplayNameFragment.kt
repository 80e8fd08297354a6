/*
 * Lets the user change their display name and submit it through the profile view model shared with
 * the parent fragment. The field is prefilled from meLiveData, a counter shows the text's
 * textLength() against a limit of 25, and the done key or the save button calls saveDisplayName().
 * The outcome arrives through displayNameChangedLiveData, and its handler triggers the activity
 * back press that the callback from onAttach consumes.
 */
package com.dorrivan.kream.ui.setting.profile.edit

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.transaction.sell.ResultObserver
import com.dorrivan.kream.util.SimpleTextWatcher
import com.dorrivan.kream.ui.base.BaseFragment
import com.dorrivan.kream.ui.setting.profile.ProfileMainViewModel
import com.dorrivan.kream.util.handleResult
import com.dorrivan.kream.util.textLength
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.change_display_name_fragment.*
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChangeDisplayNameFragment : Hilt_ChangeDisplayNameFragment() {
    override val layoutRes: Int
        get() = R.layout.change_display_name_fragment
    override val screenName: String
        get() = "ChangeDisplayName"
    override val useBaseLayout: Boolean
        get() = true
    /**
     * Scoped to the parent fragment, so the same ProfileMainViewModel instance holds the user and
     * the change result.
     */
    private val parentViewModel: ProfileMainViewModel by viewModels({ requireParentFragment() })
    private val watcher = DisplayNameTextWatcher()
    /**
     * Rewrites the counter on every edit; for example, a name whose textLength() is 7 shows 7/25.
     */
    private inner class DisplayNameTextWatcher : SimpleTextWatcher() {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            textSize.text = buildString {
                append(displayName.getText().textLength())
                append("/")
                append(25)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.run {
            setNavigationIcon(R.drawable.common_appbar_back)
            setTitle(R.string.change_name)
        }
        // The prefill happens before the watcher is added, so it does not update the counter; the
        // counter is set separately below.
        displayName.setEditorText(parentViewModel.meLiveData?.value?.displayName)
        displayName.addTextWatcher(watcher)
        displayName.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    // Done only saves while the save button is enabled; otherwise it returns false
                    // and the action keeps its default handling.
                    if (save.isEnabled) {
                        saveDisplayName()
                        true
                    } else {
                        false
                    }
                }
                else -> {
                    false
                }
            }
        }
        save.setOnClickListener {
            saveDisplayName()
        }
        // Posted so that the keyboard is requested after the current layout pass instead of during
        // view creation.
        displayName.post {
            displayName.showKeyboard(activity)
        }
        textSize.text = buildString {
            append(displayName.getText().textLength())
            append("/")
            append(25)
        }
        // Caps input at 25, the same limit the counter displays.
        displayName.setMaxLength(25)
        // Bound to the view lifecycle, so no result is handled after the view is gone.
        parentViewModel.displayNameChangedLiveData.observe(viewLifecycleOwner, ResultObserver { result ->
            result.handleResult { onBackPressed() }
        })
    }

    /**
     * Skips silently when meLiveData has no user; otherwise the trimmed name goes to
     * changeUserName in viewModelScope, so the call follows the view model's lifetime.
     */
    private fun ChangeDisplayNameFragment.saveDisplayName() {
        val parentViewModel = parentViewModel
        val displayName = displayName.getText().trim()
        parentViewModel.meLiveData.value?.let {
            parentViewModel.viewModelScope.launch {
                it.changeUserName(parentViewModel, displayName)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Owned by this fragment's lifecycle; while it is active, it consumes back presses and
        // makes the two parent fragment calls in order.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                requireParentFragment().L().G()
                requireParentFragment().L().d0()
            }
        })
    }

    /**
     * Forwarded to the activity so that the dispatcher routes it to the callback added in
     * onAttach.
     */
    override fun onBackPressed() {
        activity?.onBackPressed()
    }
}
