// Stand-in for the kotlin-android-extensions synthetic views of layout change_display_name_fragment
// (the plugin generated them from the layout; no library serves them): the views the fragment uses,
// looked up by id in its view (a missing one throws).
package kotlinx.android.synthetic.main.change_display_name_fragment

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.widget.InputBox

val Fragment.toolbar: Toolbar get() = ViewCompat.requireViewById(requireView(), R.id.toolbar)
val Fragment.displayName: InputBox get() = ViewCompat.requireViewById(requireView(), R.id.displayName)
val Fragment.textSize: TextView get() = ViewCompat.requireViewById(requireView(), R.id.textSize)
val Fragment.save: View get() = ViewCompat.requireViewById(requireView(), R.id.save)
