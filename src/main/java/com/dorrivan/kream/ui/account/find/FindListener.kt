package com.dorrivan.kream.ui.account.find

import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dorrivan.kream.ui.my.point.PointCodeViewModel

/**
 * A code field's watcher: kind 1 is the point code page's field (PointCodeFragment), whose text its
 * view model checks (the redeem button is on while it holds a character).
 */
class FindListener(private val fragment: Fragment, private val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        when (kind) {
            1 -> ViewModelProvider(fragment)[PointCodeViewModel::class.java].onPointCodeTextChanged(s?.toString().orEmpty())
        }
    }
}
