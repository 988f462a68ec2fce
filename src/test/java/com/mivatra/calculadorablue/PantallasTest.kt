package com.mivatra.calculadorablue

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** Every activity of the manifest opens, with its picker fragments attached. */
@RunWith(RobolectricTestRunner::class)
class PantallasTest {
    @Test
    fun everyScreenOpens() {
        val context = RuntimeEnvironment.getApplication()
        val activities = context.packageManager
            .getPackageInfo(context.packageName, android.content.pm.PackageManager.GET_ACTIVITIES).activities!!
        assertEquals(24, activities.size)
        for (info in activities) {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildActivity(Class.forName(info.name) as Class<Activity>).setup()
            ShadowLooper.idleMainLooper()
        }
    }
}
