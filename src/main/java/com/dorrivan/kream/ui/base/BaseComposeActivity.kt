/*
 * Base activity for Compose screens that wraps subclass content in the app theme and composition
 * locals, times each navigation destination with a performance trace and logs it as a screen
 * event, shows a network settings dialog when connectivity is missing, and reacts to a logged-out
 * state. Connectivity checks from onStart, and losses reported to the callback registered in
 * onResume and removed in onPause, post true into networkDialogState. NetworkSettingDialog
 * observes that state and sets it back to false on dismissal. Subclasses supply renderContent and
 * may override onSessionExpired.
 */
package com.dorrivan.kream.ui.base

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import analytics.EventTracker
import com.dorrivan.kream.MainActivity
import com.dorrivan.kream.prefs.ApiSettingPreference
import com.dorrivan.kream.prefs.AuthPreference
import com.dorrivan.kream.ui.theme.KreamTheme
import com.dorrivan.kream.ui.widget.compose.common.ProvideCompositionLocals
import com.dorrivan.kream.util.NetworkStatus
import com.dorrivan.kream.util.UriScheme
import com.dorrivan.kream.util.formatTimeMillis
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@SuppressLint("EntryPointDetector")
abstract class BaseComposeActivity:AppCompatActivity(),BaseUiMarker {
    @Inject
    lateinit var apiSettingPreference: ApiSettingPreference
    @Inject lateinit var authPreference:AuthPreference
    @Inject lateinit var eventTracker:EventTracker
    /**
     * Trace for the current route; it is replaced on each destination change, stopped in onPause
     * and started again in onResume.
     */
    private var trace: Trace? = null
    lateinit var navController: NavHostController
    /**
     * LiveData is used so checkNetworkConnection can post from the connectivity callback thread
     * with postValue while Compose observes it.
     */
    private val networkDialogState=MutableLiveData(false)
    @Composable fun NetworkSettingDialog(){
        if(networkDialogState.observeAsState(initial=false).value){
            showNetworkSettingDialog {
                networkDialogState.value=false
            }
        }
    }
    @Composable abstract fun renderContent()
    @Composable private fun VisualizeDevFlavorInfo(){
    }
    private val networkCallback=object : ConnectivityManager.NetworkCallback(){
        override fun onLost(network: Network) {
            super.onLost(network)
            checkNetworkConnection()
        }
    }
    /**
     * Returns false only when NetworkStatus reports no network; if the check throws, the result
     * counts as connected and returns true.
     */
    fun checkNetworkConnection():Boolean{
        try{
            if(!NetworkStatus.isNetworkAvailable(this)) {
                networkDialogState.postValue(true)
                return false
            }
        }catch (e: Exception) {}
        return true
    }
    fun navigateToMain(){
        val navUri=UriScheme.takeUIRoute()
        startActivity(Intent(this, MainActivity::class.java).apply{
            // SINGLE_TOP with CLEAR_TOP brings an existing MainActivity forward, drops activities
            // above it, and hands it the route URI as data.
            flags=Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
            data=navUri
        })
    }
    open fun onSessionExpired(){}
    private fun trackScreen(screenName:String, screenClass:String){
        eventTracker.addScreenName(screenClass, screenName, formatTimeMillis(Date()))
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { ProvideCompositionLocals {
            // Assigned during composition, so reading navController before setContent first
            // composes throws UninitializedPropertyAccessException.
            navController=rememberNavController()
            navController.addOnDestinationChangedListener{ _, destination, _->
                val currentRoute=destination.route
                // Destinations without a route are skipped; for route "home" the trace is named
                // "home" and the screen class is "homeScreen".
                currentRoute?.let{
                    trace?.stop()
                    trace=FirebasePerformance.getInstance().newTrace(currentRoute)
                    trace?.start()
                    trackScreen(screenName =currentRoute,screenClass =currentRoute+"Screen")
                }
            }
            KreamTheme{
                renderContent()
                VisualizeDevFlavorInfo()
                NetworkSettingDialog()
            }
        } }
        lifecycleScope.launch {
            // Wait until the activity is at least started before observing the login state.
            lifecycle.withStarted {}
            // Each emission of false calls onSessionExpired on the main dispatcher; true emissions
            // do nothing.
            authPreference.isLoggedInFlow.collect{isLoggedIn->launch(Dispatchers.Main){if (!isLoggedIn)onSessionExpired()}}
        }
    }
    override fun onPause() {
        super.onPause()
        try {
            (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).unregisterNetworkCallback(networkCallback)
        }catch (e:Exception){}
        trace?.stop()
    }
    override fun onResume() {
        super.onResume()
        try {
            val cm=getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            cm.registerNetworkCallback(NetworkRequest.Builder().build(),networkCallback)
        }catch (e:Exception){}
        trace?.start()
    }
    override fun onStart() {
        super.onStart()
        // The callback only reports losses, so this check covers starting while already offline.
        checkNetworkConnection()
    }
}
