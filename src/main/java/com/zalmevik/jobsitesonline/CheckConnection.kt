/*
 * A LiveData that reports whether the device has a usable network. onActive posts a fresh check
 * and then registers a default-network callback, and onInactive unregisters it, so the callback
 * stays registered only while active observers exist. When a network becomes available the value
 * is true. When one is lost the value is checked again, because another network may still be up.
 */
package com.zalmevik.jobsitesonline

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.lifecycle.LiveData

/**
 * Connectivity state: emits the current state when it becomes active, then each change while
 * observed.
 */
class CheckConnection(private val application: Application) : LiveData<Boolean>() {

    private val connectivityManager =
        application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            // Callbacks can arrive off the main thread, so postValue is used here instead of
            // setValue.
            postValue(true)
        }

        override fun onLost(network: Network) {
            // A lost network is checked again instead of posting false, so the value follows
            // whichever network is active when the callback fires.
            postValue(checkForInternet(application))
        }
    }

    override fun onActive() {
        super.onActive()
        // The current state is posted before registering, so observers get a value even if no
        // callback ever fires.
        postValue(checkForInternet(application))
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
    }

    override fun onInactive() {
        super.onInactive()
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    /**
     * Returns false when there is no active network or no capabilities for it. Otherwise it
     * returns true only for Wi-Fi, cellular or Ethernet, and any other transport alone gives
     * false. Only the transport is tested, not whether the network is validated.
     */
    fun checkForInternet(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = manager.activeNetwork ?: return false
        val capabilities = manager.getNetworkCapabilities(network) ?: return false
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
            else -> false
        }
    }
}
