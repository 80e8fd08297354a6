package kf

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult

/** The fragment helpers the point code page calls (PointCodeFragment): a result for the page below under [key]. */
object ContextUtils {
    fun setFragmentResult(bundle: Bundle, fragment: Fragment, key: String) = fragment.setFragmentResult(key, bundle)
}
