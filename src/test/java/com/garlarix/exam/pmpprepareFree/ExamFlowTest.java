/*
 * Walks the exam screens end to end under Robolectric, starting each test from a fresh
 * MainActivity. examIntent taps Start Exam and then a category view found by its tag. startExam
 * turns that intent into a QuestionPageActivity, and takeExam answers every question before
 * opening the result. Each later screen is built from the intent the previous one started, so the
 * real hand-offs are exercised. Timer behaviour is checked by advancing the main looper's clock.
 */
package com.garlarix.exam.pmpprepareFree;

import static com.garlarix.exam.pmpprepareFree.HomeScreenTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.garlarix.exam.androidsqlite.DatabaseHandler;
import com.garlarix.exam.androidsqlite.Questions;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Categories, a timed exam, its result, its review and the exams report. */
@RunWith(RobolectricTestRunner.class)
public class ExamFlowTest {

	private MainActivity home;

	@Before
	public void openHome() {
		// Building home first loads the category properties that the category screen lists.
		home = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/** Home, start exam, tap the category; DemoSet1's answers are B, A, D, A, C. */
	private QuestionPageActivity startExam(String category) {
		return Robolectric.buildActivity(QuestionPageActivity.class, examIntent(category)).setup().get();
	}

	private Intent examIntent(String category) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // a new exam id
		QuestionActivity categories = Robolectric.buildActivity(QuestionActivity.class, tap(home, "Start Exam")).setup().get();
		// Each category view carries its key as a tag, so it is found by key rather than by its
		// shown title.
		categories.getWindow().getDecorView().findViewWithTag(category).performClick();
		Intent intent = shadowOf(categories).getNextStartedActivity();
		assertEquals(category, intent.getStringExtra("category"));
		return intent;
	}

	private static void idleMinutes(int minutes) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(minutes));
	}

	/** Picks one letter (or none, for "-") a question, then opens the result. */
	private ResultActivity takeExam(String picks) {
		QuestionPageActivity page = startExam("DemoSet1");
		// Picks are indexed by letter minus 'A', so 'B' gives 1 and clicks iB.
		ImageButton[] letters = { page.iA, page.iB, page.iC, page.iD };
		for (int i = 0; i < picks.length(); i++) {
			if (picks.charAt(i) != '-') letters[picks.charAt(i) - 'A'].performClick();
			// Next is pressed after every pick but the last. With five picks it is pressed four
			// times, leaving the page on the last question, where Next is hidden.
			if (i < picks.length() - 1) page.findViewById(R.id.nextBtn).performClick();
		}
		assertEquals(View.GONE, page.findViewById(R.id.nextBtn).getVisibility());
		page.findViewById(R.id.showresultbtn).performClick();
		return Robolectric.buildActivity(ResultActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
	}

	private static String text(android.app.Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	private static int image(ImageButton b) {
		return shadowOf(b.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void firstTapSeedsCategoryOnce() {
		// Opening a category the first time fills the question table from its asset. Opening it a
		// second time must not add the five rows again.
		DatabaseHandler db = new DatabaseHandler(home);
		startExam("DemoSet2");
		assertEquals(5, db.getQuestionsByCategory("DemoSet2").size());
		assertEquals("D", db.getQuestionsByCategory("DemoSet2").get(2).getCorrentAns());
		startExam("DemoSet2");
		assertEquals(5, db.getQuestionsByCategory("DemoSet2").size());
	}

	@Test
	public void resultPassesAtSixtyPercentAndFailsBelow() {
		// BADB- against the key B, A, D, A, C: the first three match, while B against A and the
		// unanswered fifth miss. That gives 3 of 5, which is 60% and a pass.
		ResultActivity pass = takeExam("BADB-");
		assertTrue(text(pass, R.id.marks).endsWith(": 3"));
		assertTrue(text(pass, R.id.totalquestion).endsWith(": 5"));
		assertTrue(text(pass, R.id.percentage).endsWith(": 60%"));
		assertTrue(text(pass, R.id.resultview).endsWith(": Pass"));

		// BACC-: B and A match, C against D and C against A miss, so 2 of 5 gives 40% and a fail.
		ResultActivity fail = takeExam("BACC-");
		assertTrue(text(fail, R.id.percentage).endsWith(": 40%"));
		assertTrue(text(fail, R.id.resultview).endsWith(": Fail"));
	}

	@Test
	public void pickChangesUnpicksAndIsRestoredOnBack() {
		QuestionPageActivity page = startExam("DemoSet1");
		DatabaseHandler db = new DatabaseHandler(home);
		int first = page.qnsno;
		// Tapping B after A moves the pick: the database holds B, and A's tag goes back to
		// Unchecked.
		page.iA.performClick();
		page.iB.performClick();
		assertEquals("B", db.getSelectedAnswer(first, page.examid).getSelectedAnswer());
		assertEquals("Unchecked", page.iA.getTag());

		page.findViewById(R.id.nextBtn).performClick();
		// The next question starts with no button checked.
		assertEquals("Unchecked", page.iB.getTag());
		// Going back to the first question restores B from the database, both as the tag and as
		// the drawable.
		tap(page, "Back");
		assertEquals(first, page.qnsno);
		assertEquals("Checked", page.iB.getTag());
		assertEquals(R.drawable.b_checked, image(page.iB));

		// Tapping the checked button again clears the pick, which is stored as "N".
		page.iB.performClick();
		assertEquals("N", db.getSelectedAnswer(first, page.examid).getSelectedAnswer());

		tap(page, "Explanation");
		assertEquals(View.VISIBLE, page.explanationView.getVisibility());
	}

	@Test
	public void reviewMarksCorrectAndWrongPicks() {
		// With picks C, A, D, B and none: question 1 shows the wrong C and the correct B, question
		// 2 shows A correct with B plain, question 4 shows the wrong B and the correct A, and
		// question 3 shows D correct.
		ResultActivity result = takeExam("CADB-");
		ReviewAnswersActivity review = Robolectric.buildActivity(ReviewAnswersActivity.class,
				tap(result, "Review Answers")).setup().get();
		assertEquals(R.drawable.c_wrong, image(review.iC));
		assertEquals(R.drawable.b_checked, image(review.iB));
		View next = review.findViewById(R.id.nextButton);
		next.performClick();
		assertEquals(R.drawable.a_checked, image(review.iA));
		assertEquals(R.drawable.b, image(review.iB));
		next.performClick();
		next.performClick();
		assertEquals(R.drawable.b_wrong, image(review.iB));
		assertEquals(R.drawable.a_checked, image(review.iA));
		review.findViewById(R.id.prevButton).performClick();
		assertEquals(R.drawable.d_checked, image(review.iD));
		next.performClick();
		next.performClick();
		// On the last question Next is hidden and Home takes its place.
		assertEquals(View.GONE, next.getVisibility());
		assertEquals(View.VISIBLE, review.findViewById(R.id.homeButton).getVisibility());
	}

	@Test
	public void reportListsExamsNewestFirstAndOpensReview() {
		String older = takeExam("BADB-").examid;
		String newer = takeExam("BACC-").examid;
		ExamsReportActivity report = Robolectric.buildActivity(ExamsReportActivity.class,
				tap(home, "Exams Report")).setup().get();
		ViewGroup list = (ViewGroup) ((ViewGroup) report.findViewById(R.id.scrollView1)).getChildAt(0);
		// Four children for two exams, so two views per exam. The tagged views at 0 and 2 carry
		// the exam ids, newest first, and show text starting with the catdate.
		assertEquals(4, list.getChildCount());
		assertEquals(newer, list.getChildAt(0).getTag());
		assertEquals(older, list.getChildAt(2).getTag());
		assertTrue(((TextView) list.getChildAt(0)).getText().toString().startsWith("DemoSet1-"));

		list.getChildAt(2).performClick();
		Intent intent = shadowOf(report).getNextStartedActivity();
		assertEquals(older, intent.getStringExtra("examid"));
		ReviewAnswersActivity review = Robolectric.buildActivity(ReviewAnswersActivity.class, intent).setup().get();
		// Prev on the first question finishes the review screen instead of moving.
		review.findViewById(R.id.prevButton).performClick();
		assertTrue(review.isFinishing());
	}

	@Test
	public void singleQuestionExamShowsResultAndReviewHomeAtOnce() {
		// With one stored row already present for DemoSet3, the exam shows just that question:
		// Next is hidden and Show Result is visible.
		new DatabaseHandler(home).addQuestion(new Questions(0, "DemoSet3", "Only", "a", "b", "c", "d", "B", "why"));
		QuestionPageActivity page = startExam("DemoSet3");
		assertEquals(View.GONE, page.findViewById(R.id.nextBtn).getVisibility());
		assertEquals(View.VISIBLE, page.findViewById(R.id.showresultbtn).getVisibility());
		page.findViewById(R.id.showresultbtn).performClick();
		Intent result = shadowOf(page).getNextStartedActivity();
		// After the result is opened, four more minutes pass and the timer starts no second
		// activity.
		idleMinutes(4);
		assertNull(shadowOf(page).getNextStartedActivity());

		ResultActivity shown = Robolectric.buildActivity(ResultActivity.class, result).setup().get();
		ReviewAnswersActivity review = Robolectric.buildActivity(ReviewAnswersActivity.class,
				tap(shown, "Review Answers")).setup().get();
		assertEquals(View.GONE, review.findViewById(R.id.nextButton).getVisibility());
		assertEquals(View.VISIBLE, review.findViewById(R.id.homeButton).getVisibility());
	}

	@Test
	public void backFromFirstQuestionEndsExamAndItsTimer() {
		ActivityController<QuestionPageActivity> exam = Robolectric.buildActivity(QuestionPageActivity.class,
				examIntent("DemoSet1")).setup();
		// Back on the first question returns to the categories and finishes the exam. After the
		// exam is destroyed, sixteen idle minutes must start nothing, so its timer has stopped.
		Intent categories = tap(exam.get(), "Back");
		assertEquals(QuestionActivity.class.getName(), categories.getComponent().getClassName());
		assertTrue(exam.get().isFinishing());
		exam.pause().stop().destroy();
		idleMinutes(16);
		assertNull(shadowOf(exam.get()).getNextStartedActivity());
	}

	@Test
	public void timeOutOpensResultOfSameExam() {
		QuestionPageActivity page = startExam("DemoSet1");
		// After 810 seconds between one and two minutes remain, and 90 more seconds end the exam.
		// The timer therefore runs between 870 and 900 seconds.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(810));
		assertTrue(text(page, R.id.countdown).startsWith("Time left : 01:"));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(90));
		Intent intent = shadowOf(page).getNextStartedActivity();
		assertEquals(ResultActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(page.examid, intent.getStringExtra("examid"));
	}
}
