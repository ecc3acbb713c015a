/*
 * Gets one device location as an RxJava Single. It briefly registers for updates on the enabled
 * providers, then reads their cached last known fixes. Subscribing runs fetchLastLocation, which
 * calls requestUpdates, prefers the GPS fix over the network one, unregisters the listener and
 * emits any fix it finds. The listener ignores every callback, and the caller must hold location
 * permission.
 */
package com.prironor.nbjk.manager

import android.annotation.SuppressLint
import android.content.Context
import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.HandlerThread
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter

class LocationHelper(context: Context) {
    private var locationManager: LocationManager =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val listener: LocationCallback = LocationCallback()

    // Emits only when a last known location is available
    @SuppressLint("MissingPermission")
    fun observeLocation(): Single<Location> {
        // The work runs again on each subscription, on the subscribing thread. Without a fix the
        // Single neither succeeds nor errors.
        return Single.create { emitter: SingleEmitter<Location> ->
            fetchLastLocation(
                this,
                emitter
            )
        }
    }

    @SuppressLint("MissingPermission")
    fun requestUpdates() {
        val networkProvider =
            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        // Update callbacks are delivered on one worker thread's looper, shared by every helper, not on the caller's thread.
        val workerLooper = workerThread
        if (networkProvider) {
            // removeUpdates drops every registration of this listener, so when both providers are
            // enabled only the GPS one below stays active.
            locationManager.removeUpdates(listener)
            locationManager.requestLocationUpdates(
                LocationManager.NETWORK_PROVIDER, 0, 0f, listener, workerLooper.looper
            )
            locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
        }
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            locationManager.removeUpdates(listener)
            locationManager.requestLocationUpdates(
                LocationManager.GPS_PROVIDER, 0, 0f, listener, workerLooper.looper
            )
            locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
        }
        val criteria = Criteria()
        criteria.accuracy = Criteria.ACCURACY_COARSE
        criteria.isAltitudeRequired = false
        criteria.isSpeedRequired = false
        criteria.isBearingRequired = false
        criteria.isCostAllowed = false
        // This is a one-off coarse request. A null looper delivers its callback on the calling
        // thread's looper.
        locationManager.requestSingleUpdate(criteria, listener, null)
    }

    private class LocationCallback : LocationListener {
        override fun onLocationChanged(location: Location) {

        }

        override fun onStatusChanged(s: String, i: Int, bundle: Bundle) {

        }

        override fun onProviderEnabled(s: String) {

        }

        override fun onProviderDisabled(s: String) {

        }
    }

    companion object {
        /**
         * Started on first use and shared by all instances.
         */
        private val workerThread: HandlerThread by lazy {
            HandlerThread("location").apply { start() }
        }

        private fun fetchLastLocation(helper: LocationHelper, emitter: SingleEmitter<Location>) {
            helper.requestUpdates()
            var location: Location? = null
            val networkProvider =
                helper.locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            val gpsProvider = helper.locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            if (gpsProvider) {
                location =
                    helper.locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            }
            if (networkProvider && location == null) {
                location =
                    helper.locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            }
            // This also cancels the single update, so registrations last only for this call.
            helper.locationManager.removeUpdates(helper.listener)
            if (location != null) {
                emitter.onSuccess(location)
            }
        }
    }
}
