/*
 * Lets the user edit their profile introduction and submit it through the profile view model
 * shared with the parent fragment. The field is prefilled from the app's current user, and a
 * counter shows the text's textLength() against a limit of 100. The done key and the save button
 * both call saveBio(), which launches the change in the view model's scope. The result comes back
 * through bioChangedLiveData, and its handler starts an activity back press that the callback
 * registered in onAttach takes over.
 */
package com.dorrivan.kream.ui.setting.profile.edit

import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.transaction.sell.ResultObserver
import com.dorrivan.kream.text.LengthInputFilter
import com.dorrivan.kream.util.SimpleTextWatcher
import com.dorrivan.kream.ui.base.BaseFragment
import com.dorrivan.kream.ui.setting.profile.ProfileMainViewModel
import com.dorrivan.kream.util.handleResult
import com.dorrivan.kream.util.textLength
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.change_bio_fragment.*
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChangeBioFragment : Hilt_ChangeBioFragment() {
    override val layoutRes: Int
        get() = R.layout.change_bio_fragment
    override val screenName: String
        get() = "ChangeIntroduction"
    override val useBaseLayout: Boolean
        get() = true
    /**
     * Scoped to the parent fragment, so this screen reads and writes the same ProfileMainViewModel
     * instance as its parent.
     */
    private val parentViewModel: ProfileMainViewModel by viewModels({ requireParentFragment() })
    /**
     * Rewrites the counter on each text change; for example, text whose textLength() is 12 shows
     * 12/100.
     */
    private inner class BioTextWatcher : SimpleTextWatcher() {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            textSize?.text = buildString {
                append(bio.text?.toString().orEmpty().textLength())
                append("/")
                append(100)
            }
        }
    }

    private val watcher = BioTextWatcher()
    /**
     * Does nothing while meLiveData holds no user; otherwise the trimmed text goes to
     * changeUserBio inside viewModelScope, so the call is tied to the view model rather than to
     * this fragment's view.
     */
    private fun ChangeBioFragment.saveBio() {
        val parentViewModel = parentViewModel
        val bio = bio.text.toString().trim()
        parentViewModel.meLiveData.value?.let {
            parentViewModel.viewModelScope.launch {
                it.changeUserBio(parentViewModel, bio)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.run {
            setNavigationIcon(R.drawable.common_appbar_back)
            setTitle(R.string.change_introduction)
        }
        // Prefills before the watcher is attached, so this setText does not update the counter;
        // the cursor is then placed after the loaded text.
        KreamApp.getInstance().user?.let {
            if (it.introduction != null) {
                bio.setText(it.introduction)
                bio.setSelection(it.introduction.length)
            }
        }
        bio.addTextChangedListener(watcher)
        // Returning true consumes the done action after saving; other actions return false and
        // keep their default handling.
        bio.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    saveBio()
                    true
                }
                else -> {
                    false
                }
            }
        }
        // Sets the initial counter, which the watcher never produced because it was added after
        // the prefill.
        textSize.text = buildString {
            append(bio.text?.toString().orEmpty().textLength())
            append("/")
            append(100)
        }
        save.setOnClickListener {
            this@ChangeBioFragment.saveBio()
        }
        bio.setRawInputType(InputType.TYPE_CLASS_TEXT)
        // Replaces any existing filters with a single LengthInputFilter of 100, the same limit the
        // counter shows.
        bio.filters = arrayOf<InputFilter>(LengthInputFilter(100))
        // Posted so that focus and the soft keyboard are requested after the current layout pass
        // instead of during view creation.
        bio.post {
            bio.requestFocus()
            (requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.showSoftInput(bio, InputMethodManager.SHOW_IMPLICIT)
        }
        // Observed with the view's lifecycle, so results that arrive after the view is destroyed
        // are not handled here.
        parentViewModel.bioChangedLiveData.observe(viewLifecycleOwner, ResultObserver { result ->
            result.handleResult { onBackPressed() }
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with this fragment as owner, so it is removed when the fragment is destroyed;
        // while it is active, it consumes back presses and makes the two parent fragment calls in
        // this order.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                requireParentFragment().L().G()
                requireParentFragment().L().d0()
            }
        })
    }

    /**
     * Goes through the activity, so the press reaches the back dispatcher and the callback
     * registered in onAttach.
     */
    override fun onBackPressed() {
        activity?.onBackPressed()
    }
}
