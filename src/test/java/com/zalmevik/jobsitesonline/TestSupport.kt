/*
 * Shared helpers for the Robolectric tests: a local JSON server that also points the app at
 * itself, a network switch, a looper wait loop, and generators for the JSON lists the app fetches.
 */
package com.zalmevik.jobsitesonline

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** A local server answering each path with the given body (404 for others). */
fun jsonServer(routes: Map<String, MockResponse>): MockWebServer {
    val server = MockWebServer()
    server.dispatcher = object : Dispatcher() {
        override fun dispatch(request: RecordedRequest) =
            routes[request.path!!.substringAfterLast('/')] ?: MockResponse().setResponseCode(404)
    }
    server.start()
    // The server runs on a free local port, and these properties are what the app reads, so the
    // app must be built after this call.
    System.setProperty("jobsites.api.url", server.url("/api/").toString())
    System.setProperty("jobsites.ads.url", server.url("/ads/adsControl.json").toString())
    return server
}

fun json(body: String) = MockResponse().setHeader("Content-Type", "application/json").setBody(body)

/** Wi-Fi (true) or no usable network (false), as the app's own checks read it. */
fun setOnline(online: Boolean) {
    val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
    val caps = ShadowNetworkCapabilities.newInstance()
    // Offline means capabilities with no transport at all, attached to the active network.
    if (online) shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
    shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
}

/** Runs the main looper until [done] holds (answers arrive from other threads). */
fun idleUntil(timeoutMs: Long = 10000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        // Running the main looper first delivers any answers that have already arrived before
        // done() is checked. The condition is therefore tested at least once even with a zero
        // timeout.
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        // After the deadline this throws IllegalStateException("timed out").
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
    }
}

/**
 * With n = 2 this gives [{"id":1,"title":"Job 1","money_hours":"10
 * $/h",…},{"id":2,…,"money_hours":"20 $/h",…}], and with n = 0 it gives "[]".
 */
fun jobsJson(n: Int) = (1..n).joinToString(",", "[", "]") {
    """{"id":$it,"title":"Job $it","money_hours":"${it}0 $/h","text":"Text $it","image":"img$it"}"""
}

fun categoriesJson(n: Int) = (1..n).joinToString(",", "[", "]") {
    """{"title":"Category $it","textIntroduction_one":"Intro $it","textTow":"Second $it","equipmentNeeded":"Laptop $it",""" +
        """"money":"Money $it","companies":"Company $it","money_hours":"${it}5 $/h","image":"c$it"}"""
}

fun topicsJson(n: Int) = (1..n).joinToString(",", "[", "]") {
    """{"title":"Topic $it","text":"Topic text $it","image":"t$it","ReadTime":"$it min","date":"2026-0$it-01"}"""
}

/**
 * An ads control answer with dontShowAnyAds set to true and forceUpdate set to false.
 */
const val ADS_OFF = """{"ads_unites":{"NetworkAds":"applovin","apkVersion":"Online jobs v3.0.5","dontShowAnyAds":true,
"forceUpdate":false,"MAX_NUMBER_INTER_SHOW":3,"MAX_NUMBER_INTER_CLICK":2,"RESTART_INTER_AFTER_MAX_CLICK":1,"delayIntersApplovin":100}}"""
