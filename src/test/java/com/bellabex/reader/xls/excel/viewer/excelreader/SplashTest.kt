package com.bellabex.reader.xls.excel.viewer.excelreader

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import android.widget.TextView
import com.bellabex.reader.xls.excel.viewer.excelreader.activities.SplashActivity

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    @Test
    fun launcherShowsSplashWithStart() {
        val activity = launch()
        assertEquals(SplashActivity::class.java, activity.javaClass)
        val start = activity.findViewById<TextView>(R.id.start_button)
        assertEquals("Start", start.text.toString())
        assert(start.isShown)
    }
}
