/*
 * Tests that PackagesInfo looks up installed apps by process name, using packages installed
 * through Robolectric's shadow package manager before it is built. Packages installed after
 * construction are not found.
 */
package com.midelin.acceleratorandroidclean.process;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PackagesInfoTest {
	private final Context context = RuntimeEnvironment.getApplication();

	/**
	 * Stores the package name under the metadata key "key", so a test can check that metadata
	 * survives the lookup.
	 */
	private void install(String packageName, String processName) {
		PackageInfo info = new PackageInfo();
		info.packageName = packageName;
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = packageName;
		info.applicationInfo.processName = processName;
		info.applicationInfo.metaData = new Bundle();
		info.applicationInfo.metaData.putString("key", packageName);
		shadowOf(context.getPackageManager()).installPackage(info);
	}

	@Test
	public void findsAppsInstalledBeforeByProcessName() {
		install("a.app", "a.proc");
		install("b.app", "b.proc");
		PackagesInfo packages = new PackagesInfo(context);
		// Installed after construction, so the later lookup of "c.proc" must return null.
		install("c.app", "c.proc");
		assertEquals("a.app", packages.getInfo("a.proc").packageName);
		assertEquals("b.app", packages.getInfo("b.proc").packageName);
		// The lookup key is the process name, so passing a package name finds nothing.
		assertNull(packages.getInfo("a.app"));
		assertNull(packages.getInfo(null));
		assertNull(packages.getInfo("c.proc"));
	}

	@Test
	public void metaDataConstructorKeepsMetaData() {
		install("a.app", "a.proc");
		// The two-argument constructor must still return metadata.
		assertEquals("a.app", new PackagesInfo(context, "now").getInfo("a.proc").metaData.getString("key"));
	}
}
