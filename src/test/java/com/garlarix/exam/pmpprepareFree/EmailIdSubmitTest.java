/*
 * Drives the email form under Robolectric. A valid address is written to the app's private file,
 * copied into Constant.emailAdd, opens MainActivity and adds a UserData record at
 * Constant.FIREBASE_URL. An empty address writes nothing and starts nothing. An address already
 * stored in the file makes the form move on without a click.
 */
package com.garlarix.exam.pmpprepareFree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import com.firebase.client.ChildEventListener;
import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;

import java.io.OutputStreamWriter;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The email form, its stored file and the UserData record. */
@RunWith(RobolectricTestRunner.class)
public class EmailIdSubmitTest {

	/**
	 * The submit button is taken as the second child of the email field's parent, not by id. A
	 * layout change that reorders that parent's children breaks this helper.
	 */
	private EmailIdSubmit submit(String address) {
		EmailIdSubmit activity = Robolectric.buildActivity(EmailIdSubmit.class).setup().get();
		EditText email = activity.findViewById(R.id.emailId);
		email.setText(address);
		((ViewGroup) email.getParent()).getChildAt(1).performClick();
		return activity;
	}

	@Test
	public void validAddressIsStoredPushedAndOpensHome() throws Exception {
		String address = "pushed.user@example.com";
		EmailIdSubmit activity = submit(address);

		// The file holds exactly the address, with nothing appended.
		assertEquals(address, new String(java.nio.file.Files.readAllBytes(
				activity.getFileStreamPath(Constant.fileName).toPath())));
		assertEquals(address, Constant.emailAdd);
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

		AtomicReference<Map<?, ?>> found = new AtomicReference<>();
		// A Firebase child listener also reports children that already exist, so the record is
		// found even if the push finished before the listener attached.
		new Firebase(Constant.FIREBASE_URL).child("UserData").addChildEventListener(new ChildEventListener() {
			public void onChildAdded(DataSnapshot s, String prev) {
				Map<?, ?> user = (Map<?, ?>) s.getValue();
				if (address.equals(user.get("email"))) found.set(user);
			}
			public void onChildChanged(DataSnapshot s, String prev) {}
			public void onChildRemoved(DataSnapshot s) {}
			public void onChildMoved(DataSnapshot s, String prev) {}
			public void onCancelled(FirebaseError e) {}
		});
		// Polls up to 100 times at 50 ms, about five seconds, idling the main looper each round so
		// that posted callbacks run.
		for (int i = 0; i < 100 && found.get() == null; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertNotNull("UserData record", found.get());
		// isPaid comes back as a JSON number rather than the int held in UserData, hence the
		// Number cast. A new user is stored with 0.
		assertEquals(0L, ((Number) found.get().get("isPaid")).longValue());
		assertFalse(((String) found.get().get("token")).isEmpty());
	}

	@Test
	public void emptyAddressDoesNothing() {
		// Reset the shared static first, so an address left by another test cannot make this one
		// pass.
		Constant.emailAdd = "";
		EmailIdSubmit activity = submit("");
		assertFalse(activity.getFileStreamPath(Constant.fileName).exists());
		assertEquals("", Constant.emailAdd);
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void storedAddressSkipsTheForm() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		try (OutputStreamWriter w = new OutputStreamWriter(context.openFileOutput(Constant.fileName, Context.MODE_PRIVATE))) {
			w.write("stored.user@example.com");
		}
		// Only building the activity, with no click, must read the file and move on to
		// MainActivity.
		EmailIdSubmit activity = Robolectric.buildActivity(EmailIdSubmit.class).setup().get();
		assertEquals("stored.user@example.com", Constant.emailAdd);
		assertEquals(MainActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
}
