package com.ixlator.genesis

import android.content.pm.PackageManager
import org.robolectric.Shadows.shadowOf

/**
 * Robolectric starts this in place of the manifest's IxlatorApplication (its "Test" + name rule).
 * Android grants the manifest's normal permissions (INTERNET, ...) when the app is installed;
 * Robolectric grants none, and Segment's Analytics.Builder refuses to start without INTERNET. So
 * they are granted here, as at install, before the app's own start runs unchanged.
 */
class TestIxlatorApplication : IxlatorApplication() {

    override fun onCreate() {
        val requested = packageManager
            .getPackageInfo(packageName, PackageManager.GET_PERMISSIONS).requestedPermissions
        shadowOf(this).grantPermissions(*requested.orEmpty())
        super.onCreate()
    }
}
