/*
 * Opens MainActivity under Robolectric and checks what each home button starts: topic pages,
 * About, the tutorial list and outside links. tap, also used by ExamFlowTest, finds a view by its
 * shown text, clicks it and returns the next intent the activity started. Each test then builds
 * that intent into the target activity.
 */
package com.garlarix.exam.pmpprepareFree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home screen and what its buttons open. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

	private MainActivity home;

	@Before
	public void openHome() {
		home = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/** Taps the home button that shows this text, as its layout binds it, and returns what it started. */
	static Intent tap(Activity activity, String label) {
		ArrayList<View> found = new ArrayList<>();
		// FIND_VIEWS_WITH_TEXT matches case-insensitive substrings, so the loop keeps only a view
		// whose whole text equals the label.
		activity.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
		for (View v : found) {
			if (label.equals(((TextView) v).getText().toString())) {
				v.performClick();
				return shadowOf(activity).getNextStartedActivity();
			}
		}
		// Throws rather than returning null, so a missing button is named in the failure.
		throw new AssertionError("no button " + label);
	}

	private OnePageFormulaActivity topic(Intent intent) {
		return Robolectric.buildActivity(OnePageFormulaActivity.class, intent).setup().get();
	}

	@Test
	public void homeLoadsCategories() {
		// Four categories, with DemoSet4 titled Practice Set 4, as read from the properties file.
		assertEquals(4, XMLParser.catprop.size());
		assertEquals("Practice Set 4", XMLParser.catprop.getProperty("DemoSet4"));
	}

	@Test
	public void topicButtonOpensItsPage() {
		// The Scope button's category selects scope.html and the title Scope Management.
		OnePageFormulaActivity page = topic(tap(home, "Scope"));
		WebView web = page.findViewById(R.id.pic_view);
		assertEquals("file:///android_asset/scope.html", shadowOf(web).getLastLoadedUrl());
		assertEquals("Scope Management", page.getTitle().toString());

		((ViewGroup) web.getParent()).getChildAt(1).performClick();
		// The view beside the web view acts as a close button and finishes the page.
		assertTrue(page.isFinishing());
	}

	@Test
	public void unknownTopicFallsBackWithoutTitle() {
		// An unknown category loads the default formula page and keeps the app name as its title.
		Intent intent = new Intent(home, OnePageFormulaActivity.class).putExtra("category", "nothing");
		OnePageFormulaActivity page = topic(intent);
		assertEquals("file:///android_asset/onepageformula.html",
				shadowOf((WebView) page.findViewById(R.id.pic_view)).getLastLoadedUrl());
		assertEquals(home.getString(R.string.app_name), page.getTitle().toString());
	}

	@Test
	public void aboutButtonOpensAbout() {
		Intent intent = tap(home, "About");
		assertEquals(AboutPageActivity.class.getName(), intent.getComponent().getClassName());
		AboutPageActivity about = Robolectric.buildActivity(AboutPageActivity.class, intent).setup().get();
		assertEquals("About", about.getTitle().toString());
	}

	@Test
	public void tutorialListsEveryCategoryTitle() {
		TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class, tap(home, "Tutorial")).setup().get();
		LinearLayout list = (LinearLayout) ((ScrollView) tutorial.findViewById(R.id.scrollView1)).getChildAt(0);
		List<String> titles = new ArrayList<>();
		for (int i = 0; i < list.getChildCount(); i++) {
			if (list.getChildAt(i) instanceof TextView) titles.add(((TextView) list.getChildAt(i)).getText().toString());
		}
		// Exactly four text rows, and every loaded category title appears among them in any order.
		assertEquals(4, titles.size());
		for (Object title : XMLParser.catprop.values()) assertTrue(titles.contains(title));

		tap(tutorial, "Back");
		assertTrue(tutorial.isFinishing());
	}

	@Test
	public void linksOpenTheirAddresses() {
		String[][] links = {
				{ "500 Questions", "market://details?id=com.garlarix.exam.pmp500" },
				{ "1000 Questions", "market://details?id=com.garlarix.exam.pmp1000" },
				{ "1600 Questions", "market://details?id=com.certchamp.exam.pmpmaster" },
				{ "200 Questions", "market://details?id=com.garlarix.exam.pmpprepare" },
				{ "Online Mock Test", "http://www.mocktest-site.example/pmp_mocktest.jsp" } };
		// Each link button starts an ACTION_VIEW intent whose data is exactly the listed address.
		for (String[] link : links) {
			Intent intent = tap(home, link[0]);
			assertEquals(Intent.ACTION_VIEW, intent.getAction());
			assertEquals(link[1], intent.getDataString());
		}
	}
}
