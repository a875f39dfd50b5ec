/*
 * Checks that the application's lifecycle observer shows an app-open ad when the splash activity
 * first starts, and again when it comes back to the foreground. A dynamic proxy sits between the
 * ad and the observer. It records each callback name before passing the call on, so the test can
 * assert the exact order of ad events across both cycles.
 */
package com.bellabex.reader.xls.excel.viewer.excelreader.Utils

import com.applovin.mediation.MaxAdListener
import com.bellabex.reader.xls.excel.viewer.excelreader.MyApplication
import com.bellabex.reader.xls.excel.viewer.excelreader.activities.SplashActivity
import com.bellabex.reader.xls.excel.viewer.excelreader.idle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppOpenAdTest {
    @Test
    fun anAdShowsEachTimeTheAppComesToTheForeground() {
        val app = RuntimeEnvironment.getApplication() as MyApplication
        // A phone starts lifecycle-process's initializer with the process.
        app.contentResolver.acquireContentProviderClient(app.packageName + ".lifecycle-process")
        val observer = app.lifeCycleObserver
        // The observer already has a loaded ad before any activity starts.
        assertTrue(observer.isAdReady)

        // Records the ad's callbacks on their way to the observer.
        val events = ArrayList<String>()
        observer.openAd.setListener(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MaxAdListener::class.java)) { _, method, args ->
            events.add(method.name)
            method.invoke(observer, *args)
        } as MaxAdListener)

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        // Showing the ad reports displayed and then hidden. The assertion also requires a fresh
        // load after the hide, which leaves an ad ready for the next foreground.
        assertEquals(listOf("onAdDisplayed", "onAdHidden", "onAdLoaded"), events)

        splash.pause().stop()
        // lifecycle-process reports the app as stopped only after a short delay, so a second of
        // idle time lets the stop register before the restart.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        splash.start().resume()
        idle()
        assertEquals(listOf("onAdDisplayed", "onAdHidden", "onAdLoaded").let { it + it }, events)
        assertTrue(observer.isAdReady)
    }
}
