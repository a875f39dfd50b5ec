/*
 * Inflates every generated view binding of the app under the app theme. Any layout that fails to
 * inflate throws an exception and fails the test.
 */
package com.bellabex.reader.xls.excel.viewer.excelreader

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.bellabex.reader.xls.excel.viewer.excelreader.databinding.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    @Test
    fun everyBindingInflatesItsLayout() {
        // Wrapping the application in AppTheme lets the theme attributes used in the layouts
        // resolve.
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val bindings = listOf(
            ActivityAllExcelFilesBinding::class.java, ActivityExcelReaderBinding::class.java, ActivitySplashBinding::class.java,
            FragmentHomeBinding::class.java, FragmentPermissionBinding::class.java, FragmentPrivacyPolicyBinding::class.java,
            FragmentRecentBinding::class.java, FragmentSettingsBinding::class.java, FragmentSplashBinding::class.java,
            HomeLayoutBinding::class.java, ItemLayoutBinding::class.java, PermissionDialogBinding::class.java,
            PrivicyNewLayoutBinding::class.java, ProgressDialogViewBinding::class.java
        )
        // Each binding class has a static inflate(LayoutInflater), so invoke is called with a null
        // receiver. The result is cast to ViewBinding and its root is read.
        for (binding in bindings) {
            (binding.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as ViewBinding).root
        }
    }
}
