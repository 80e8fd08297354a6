// Stand-in for the kotlin-android-extensions synthetic views of layout simple_web_activity (the
// plugin generated them from the layout; no library serves them): the web view, looked up by id (a missing one throws).
package kotlinx.android.synthetic.main.simple_web_activity

import android.app.Activity
import android.webkit.WebView
import androidx.core.app.ActivityCompat
import com.dorrivan.kream.R

val Activity.webView: WebView get() = ActivityCompat.requireViewById(this, R.id.webView)
