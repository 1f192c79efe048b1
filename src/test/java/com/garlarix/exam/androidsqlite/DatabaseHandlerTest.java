/*
 * Exercises DatabaseHandler against the Robolectric application context. There is one test each
 * for the question table, the user count and the exam-answer table. The assertions assume an empty
 * database at the start of each test, so expected ids start at 1 and counts start at 0.
 */
package com.garlarix.exam.androidsqlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.database.sqlite.SQLiteException;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** DatabaseHandler's public calls on a fresh database. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseHandlerTest {

	/**
	 * JUnit creates a new test object for each test method, so every test gets its own handler.
	 */
	private final DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());

	/**
	 * The explanation embeds the id it was built with, so "because 0" below shows that the stored
	 * explanation came from an object built with id 0.
	 */
	private static Questions question(int id, String category, String correct) {
		return new Questions(id, category, "Q" + id, "a", "b", "c", "d", correct, "because " + id);
	}

	@Test
	public void questionBank() {
		db.addQuestion(question(0, "Risk", "A"));
		db.addQuestion(question(0, "Cost", "B"));
		db.addQuestion(question(0, "Risk", "C"));
		assertEquals(3, db.getQuestionsCount());
		List<Questions> all = db.getAllQuestions();
		// Ids 1, 2 and 3 come from the database in insert order, not from the zero passed in.
		assertEquals(Arrays.asList(1, 2, 3), Arrays.asList(all.get(0).getQuestionid(), all.get(1).getQuestionid(), all.get(2).getQuestionid()));
		assertEquals("b", all.get(1).getAnswer2());
		assertEquals("because 0", all.get(1).getExplanation());

		List<Questions> risk = db.getQuestionsByCategory("Risk");
		assertEquals(2, risk.size());
		// Category rows come back in insert order, so index 1 is the third row added, with letter
		// C.
		assertEquals("C", risk.get(1).getCorrentAns());

		Questions changed = question(2, "Cost", "D");
		assertEquals(1, db.updateQuestion(changed));
		assertEquals("D", db.getQuestion(2).getCorrentAns());
		// Updating an id with no row affects 0 rows, and getQuestion then returns null rather than
		// throwing.
		assertEquals(0, db.updateQuestion(question(99, "Cost", "D")));
		assertNull(db.getQuestion(99));

		// Delete matches id 2, so the one Cost row leaves and both Risk rows stay.
		db.deleteQuestion(changed);
		assertEquals(2, db.getQuestionsCount());
		assertEquals(0, db.getQuestionsByCategory("Cost").size());

		// After the drop the table no longer exists, so counting throws SQLiteException instead of
		// returning 0.
		db.dropQuestionTable();
		try {
			db.getQuestionsCount();
			fail("table still there");
		} catch (SQLiteException expected) {
		}
	}

	@Test
	public void freshInstallHasNoUsers() {
		assertEquals(0, db.getUserCount());
	}

	@Test
	public void examAnswers() {
		// Question ids 7 and 8 become the exam-answer questionid. Each saved row starts with
		// selected answer "N" and a catdate of category, dash, date, for example Risk-0412.
		List<Questions> questions = Arrays.asList(question(7, "Risk", "A"), question(8, "Risk", "B"));
		db.saveAllCorrectAnswerToExamAnswersTable(questions, "exam1", "0412");
		db.saveAllCorrectAnswerToExamAnswersTable(questions.subList(0, 1), "exam2", "0413");

		List<ExamAnswers> exam1 = db.getAllExamAnswers("exam1");
		assertEquals(2, exam1.size());
		assertEquals("N", exam1.get(0).getSelectedAnswer());
		assertEquals("B", exam1.get(1).getCorrectAnswer());
		assertEquals("Risk-0412", exam1.get(1).getCatdate());
		assertEquals(8, exam1.get(1).getQuestionid());

		db.updateExamAnswer(8, "exam1", "C");
		assertEquals("C", db.getSelectedAnswer(8, "exam1").getSelectedAnswer());
		assertEquals("N", db.getSelectedAnswer(7, "exam1").getSelectedAnswer());
		// Question 8 was never saved under exam2, yet an object still comes back, with a null
		// selected answer.
		assertNull(db.getSelectedAnswer(8, "exam2").getSelectedAnswer());

		assertEquals(1, db.getAllExamAnswersByCatDate("Risk-0413").size());
		// Three rows: two from exam1 and one from exam2.
		assertEquals(3, db.getAllExamAnswers().size());
		List<ExamAnswers> newest = db.getAllExamAnswersDESC();
		assertEquals("exam2", newest.get(0).getExam_id());
		// Descending order puts exam2's row first and the first exam1 row, id 1, last.
		assertEquals(1, newest.get(2).getExamAnswerid());

		db.deleteExamAnswer(newest.get(0));
		assertEquals(0, db.getAllExamAnswers("exam2").size());

		ExamAnswers saved = new ExamAnswers();
		saved.setExamAnswerid(50);
		saved.setQuestionid(9);
		saved.setSelectedAnswer("D");
		saved.setCorrectAnswer("D");
		// saveAnswer keeps the given id 50 and leaves exam_id null. As the highest id so far, the
		// row comes first in descending order.
		db.saveAnswer(saved);
		ExamAnswers last = db.getAllExamAnswersDESC().get(0);
		assertEquals(50, last.getExamAnswerid());
		assertEquals("D", last.getSelectedAnswer());
		assertNull(last.getExam_id());
	}
}
