/*
 * Decides whether the user sees the email form or goes straight to MainActivity. On creation it
 * reads the private file named by Constant.fileName. If that file holds non-blank text, the text
 * becomes Constant.emailAdd and MainActivity starts. Otherwise a valid address from the form is
 * written to that file and stored in Constant.emailAdd. It is also pushed with the device's
 * messaging token to the Firebase "UserData" list, and then MainActivity starts.
 */
package com.garlarix.exam.pmpprepareFree;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;

import com.firebase.client.Firebase;
import com.google.firebase.iid.FirebaseInstanceId;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class EmailIdSubmit extends Activity {
	EditText email;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_email_id_submit);
		// Set here so the context is in place before saveToFireBase builds a Firebase reference on
		// submit.
		Firebase.setAndroidContext(this);
		checkSavedEmail();

	}

	public void checkSavedEmail() {
		try {
			String emid = readFromFile();
			System.out.println("emid" + emid);
			// Empty or whitespace-only content counts as no saved email, so the form stays shown;
			// this includes the empty string readFromFile returns when the file is missing.
			if (emid != null && emid.trim().length() > 0) {
				Constant.emailAdd = emid;

				Intent k = new Intent(this, MainActivity.class);
				startActivity(k);
			}
		} catch (Exception e) {

		}

	}

	private void writeToFile(String data) {
		try {
			// MODE_PRIVATE replaces any earlier content, so only the most recently submitted
			// address is kept.
			OutputStreamWriter outputStreamWriter = new OutputStreamWriter(
					openFileOutput(Constant.fileName, Context.MODE_PRIVATE));
			outputStreamWriter.write(data);
			outputStreamWriter.close();
		} catch (IOException e) {
			System.out.println("ExceptionFile write failed: " + e.getMessage());
		}
	}

	/**
	 * Joins all lines with their line breaks dropped, so a multi-line file collapses into one
	 * string; a missing or unreadable file yields the empty string instead of an exception.
	 */
	private String readFromFile() {

		String ret = "";

		try {
			InputStream inputStream = openFileInput(Constant.fileName);

			if (inputStream != null) {
				InputStreamReader inputStreamReader = new InputStreamReader(
						inputStream);
				BufferedReader bufferedReader = new BufferedReader(
						inputStreamReader);
				String receiveString = "";
				StringBuilder stringBuilder = new StringBuilder();

				while ((receiveString = bufferedReader.readLine()) != null) {
					stringBuilder.append(receiveString);
				}

				inputStream.close();
				ret = stringBuilder.toString();
			}
		} catch (FileNotFoundException e) {
			System.out.println("login activity File not found: " + e.toString());
		} catch (IOException e) {
			System.out.println("login activity Can not read file: "
					+ e.toString());
		}

		return ret;
	}

	/**
	 * Null is rejected first; otherwise the whole sequence must match the platform email pattern,
	 * so an address with surrounding spaces fails.
	 */
	public static final boolean isValidEmail(CharSequence target) {
		if (target == null) {
			return false;
		} else {
			return Patterns.EMAIL_ADDRESS.matcher(target)
					.matches();
		}
	}

	public void submitButtonPressed(View view) throws Exception {
		email = (EditText) findViewById(R.id.emailId);
		String emailId = email.getText().toString();
		// An invalid address does nothing at all: no file write, no upload and no navigation.
		if (isValidEmail(emailId)) {
			writeToFile(emailId);
			Constant.emailAdd = emailId;
			saveToFireBase(emailId);
			Intent k = new Intent(this, MainActivity.class);
			startActivity(k);
		}
	}

	private void saveToFireBase(String email) {
		try {
			Firebase ref = new Firebase(Constant.FIREBASE_URL);
			String token = FirebaseInstanceId.getInstance().getToken();
			UserData user = new UserData();
			user.setEmail(email);
			user.setToken(token);
			user.setIsPaid(0);
			// push() adds a child under a newly generated key on each call, so each later
			// submission adds another record rather than updating an existing one.
			ref.child("UserData").push().setValue(user);
		} catch (Exception e) {

			e.printStackTrace();
		}

	}

	public void updateUserData(String emailId, String token) {
		Firebase ref = new Firebase(Constant.FIREBASE_URL);
		Firebase userdata = ref.child("UserData").child(emailId);

	}

}
