/*
 * Checks that the manifest's launcher intent names EmailIdSubmit. On a fresh install with no
 * stored address, that screen must show the email field and start no other activity.
 */
package com.garlarix.exam.pmpprepareFree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's start: the launcher from the manifest, on a fresh install, shows the email form. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Test
	public void launcherShowsEmailForm() {
		android.content.Context context = RuntimeEnvironment.getApplication();
		// Read from the package manager, so the check follows the manifest rather than a class
		// named in the test.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(EmailIdSubmit.class.getName(), launch.getComponent().getClassName());

		Activity activity = Robolectric.buildActivity(EmailIdSubmit.class, launch).setup().get();
		View email = activity.findViewById(R.id.emailId);
		assertNotNull(email);
		assertEquals(View.VISIBLE, email.getVisibility());
		// With no stored address, the form must wait for input instead of moving on to
		// MainActivity.
		assertNull(org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity());
	}
}
