/*
 * Checks MainActivity's upkeep calls: seeding the question table, clearing it and clearing the
 * exam answers. After the clear, the exams report lists nothing.
 */
package com.garlarix.exam.pmpprepareFree;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import com.garlarix.exam.androidsqlite.DatabaseHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** MainActivity's question-bank upkeep. */
@RunWith(RobolectricTestRunner.class)
public class UpkeepTest {

	@Test
	public void seedAndClearQuestionsAndAnswers() {
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		DatabaseHandler db = new DatabaseHandler(home);
		home.insertingDataToQuestionTable();
		// Seeding adds ten rows, three of them in category ZZ.
		assertEquals(10, db.getQuestionsCount());
		assertEquals(3, db.getQuestionsByCategory("ZZ").size());

		// Saves an exam before the clears so the answers table has rows for the later clear to
		// remove.
		db.saveAllCorrectAnswerToExamAnswersTable(db.getQuestionsByCategory("HH"), "e1", "d");
		home.deleteDatafromQuestionTable();
		assertEquals(0, db.getQuestionsCount());

		home.deleteDatafromExamAnswersTable();
		assertEquals(0, db.getAllExamAnswers().size());
		ExamsReportActivity report = Robolectric.buildActivity(ExamsReportActivity.class).setup().get();
		// Built with no intent extras, the report's list inside the scroll view stays empty once
		// the answers table is cleared.
		assertEquals(0, ((ViewGroup) ((ViewGroup) report.findViewById(R.id.scrollView1)).getChildAt(0)).getChildCount());
	}
}
