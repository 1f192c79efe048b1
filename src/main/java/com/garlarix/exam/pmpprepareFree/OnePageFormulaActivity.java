/*
 * Shows one bundled HTML study page in a WebView, chosen by the category extra on the launching
 * intent. Twelve category names each map to an asset page and a matching screen title, and
 * matching ignores case. A null or unrecognized category loads the one-page formula page without
 * setting a title, so the screen keeps its default title.
 */
package com.garlarix.exam.pmpprepareFree;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

public class OnePageFormulaActivity extends Activity {
	WebView picView;
	TextView textView1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.one_page_formula);
		picView = (WebView) findViewById(R.id.pic_view);
		String category = getIntent().getStringExtra("category");
		// The null check repeats in each branch, so a missing extra falls through every test to
		// the else instead of throwing. For example, "Cost" still selects cost.html because
		// equalsIgnoreCase is used.
		if (category != null && category.equalsIgnoreCase("onepage")) {
			picView.loadUrl("file:///android_asset/onepageformula.html");
			setTitle("One Page Formula");
		} else if (category != null && category.equalsIgnoreCase("scope")) {
			picView.loadUrl("file:///android_asset/scope.html");
			setTitle("Scope Management");
		} else if (category != null && category.equalsIgnoreCase("cost")) {
			picView.loadUrl("file:///android_asset/cost.html");
			setTitle("Cost Management");
		} else if (category != null && category.equalsIgnoreCase("risk")) {
			picView.loadUrl("file:///android_asset/risk.html");
			setTitle("Risk Management");
		} else if (category != null && category.equalsIgnoreCase("time")) {
			picView.loadUrl("file:///android_asset/time.html");
			setTitle("Time Management");
		} else if (category != null && category.equalsIgnoreCase("quality")) {
			picView.loadUrl("file:///android_asset/quality.html");
			setTitle("Quality Management");
		} else if (category != null && category.equalsIgnoreCase("proc")) {
			picView.loadUrl("file:///android_asset/proc.html");
			setTitle("Procurement Management");
		} else if (category != null && category.equalsIgnoreCase("comm")) {
			picView.loadUrl("file:///android_asset/comm.html");
			setTitle("Communications Management");
		} else if (category != null && category.equalsIgnoreCase("conduct")) {
			picView.loadUrl("file:///android_asset/conduct.html");
			setTitle("Professional Conduct and Ethics");
		} else if (category != null && category.equalsIgnoreCase("human")) {
			picView.loadUrl("file:///android_asset/human.html");
			setTitle("Human Resources Management");
		} else if (category != null && category.equalsIgnoreCase("integration")) {
			picView.loadUrl("file:///android_asset/integration.html");
			setTitle("Integration Management");
		} else if (category != null && category.equalsIgnoreCase("funda")) {
			picView.loadUrl("file:///android_asset/funda.html");
			setTitle("Management Fundamentals");
		} else {
			picView.loadUrl("file:///android_asset/onepageformula.html");
		}

	}

	/**
	 * finish() comes before the transition call so the slide animation applies to this screen's
	 * exit.
	 */
	public void backPressed(View view) {
		finish();
		overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
	}

}
