/*
 * Robolectric tests that check the generated resource class R and the manifest against the
 * packaged app. One test reflects over each nested class of R and checks that every id maps back
 * to its type and entry name and can be loaded. The other checks that the C2D_MESSAGE permission
 * is both declared and requested.
 */
package com.ralsario.minecraftseedslite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void everyIdOfRNamesItsResource() throws Exception {
		Resources res = app.getResources();
		for (Class<?> type : R.class.getClasses()) {
			for (Field field : type.getFields()) {
				// getInt(null) reads the static int constant.
				int id = field.getInt(null);
				assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
				assertEquals(field.getName(), res.getResourceEntryName(id));
				// Drawables are checked by building one, while other resources are opened as a
				// stream and closed at once.
				if (type == R.drawable.class) {
					res.getDrawable(id, null);
				} else {
					res.openRawResource(id).close();
				}
			}
		}
		assertEquals(R.drawable.icon, app.getApplicationInfo().icon);
	}

	@Test
	public void appDeclaresAndHoldsC2dMessage() throws Exception {
		PackageManager pm = app.getPackageManager();
		// An undeclared permission makes this throw, which fails the test.
		PermissionInfo info = pm.getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0);
		assertEquals(app.getPackageName(), info.packageName);
		// Signature protection limits the permission to apps signed with the same key.
		assertEquals(PermissionInfo.PROTECTION_SIGNATURE, info.protectionLevel);
		String[] requested = pm.getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
		assertTrue(Arrays.asList(requested).contains(Manifest.permission.C2D_MESSAGE));
	}
}
