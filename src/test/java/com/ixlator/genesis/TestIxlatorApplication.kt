package com.ixlator.genesis

import android.content.pm.PackageManager
import com.segment.analytics.Analytics
import org.robolectric.Shadows.shadowOf

/**
 * Robolectric starts this in place of the manifest's IxlatorApplication (its "Test" + name rule).
 * Android grants the manifest's normal permissions (INTERNET, ...) when the app is installed;
 * Robolectric grants none, and Segment's Analytics.Builder refuses to start without INTERNET. So
 * they are granted here, as at install, before the app's own start runs unchanged.
 * Segment keeps one instance per process in statics, while Robolectric starts the Application again
 * for each test in the same class loader: they are cleared here, as a new process would have them.
 */
class TestIxlatorApplication : IxlatorApplication() {

    override fun onCreate() {
        val requested = packageManager
            .getPackageInfo(packageName, PackageManager.GET_PERMISSIONS).requestedPermissions
        shadowOf(this).grantPermissions(*requested.orEmpty())
        Analytics::class.java.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
        (Analytics::class.java.getDeclaredField("INSTANCES").apply { isAccessible = true }.get(null) as MutableList<*>).clear()
        super.onCreate()
    }
}
