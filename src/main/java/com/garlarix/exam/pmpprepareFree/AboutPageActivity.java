/*
 * Shows the about layout under the fixed title "About", which HomeScreenTest reads back after
 * opening it.
 */
package com.garlarix.exam.pmpprepareFree;

import android.app.Activity;
import android.os.Bundle;

/**
 * Says what the app offers.
 */
public class AboutPageActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about_page);
		setTitle("About");
	}

}
