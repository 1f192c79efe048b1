/*
 * Home screen that routes button taps to other screens and loads shared category properties.
 * onCreate loads category.properties from the app assets into the static XMLParser.catprop, where
 * other classes can read it afterwards. Each topic button opens OnePageFormulaActivity with a
 * category extra that selects its page. Other buttons open the exam, tutorial, report and about
 * screens, or a store or web page. The last three methods seed or clear the question and
 * exam-answer tables through DatabaseHandler.
 */
package com.garlarix.exam.pmpprepareFree;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;

import com.garlarix.exam.androidsqlite.DatabaseHandler;
import com.garlarix.exam.androidsqlite.ExamAnswers;
import com.garlarix.exam.androidsqlite.Questions;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Properties;

public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_main);
		// This runs on every creation and replaces the shared property set. A missing asset leaves
		// an empty Properties object, not null.
		XMLParser.catprop = loadProperties();
	}

	private Properties loadProperties() {
		String[] fileList = new String[] { "category.properties" };

		final Properties prop = new Properties();

		// Files load from last to first, and load overwrites existing keys. With files {a, b}, b
		// loads first and then a, so a's value wins on a shared key. With the single file here,
		// the order has no effect.
		for (int i = fileList.length - 1; i >= 0; i--) {
			final String file = fileList[i];
			try {
				final InputStream fileStream = getAssets().open(file);
				prop.load(fileStream);
				fileStream.close();
			} catch (final IOException e) {
				Log.d("property file >> ", "Ignoring missing property file "
						+ file);
			}
		}
		return prop;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_main, menu);
		return true;
	}

	/**
	 * finish() closes this screen, and System.exit(0) then ends the whole process, which discards
	 * the static state held in Constant and XMLParser.catprop.
	 */
	public void closeApplication(View view) {
		finish();
		System.exit(0);
	}

	/**
	 * The topic buttons below differ only in the category string. OnePageFormulaActivity matches
	 * it without regard to case and falls back to the one-page formula page for any unknown value.
	 */
	public void onePageButtonPressed(View view) {
		Intent k = new Intent(this, OnePageFormulaActivity.class);
		k.putExtra("category", "onepage");
		startActivity(k);
		// overridePendingTransition has to follow startActivity directly to apply to that launch.
		// Every screen launch in this class uses the same right-slide pair.
		overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
	}

	public void scopeButtonPressed(View view) {
		Intent k = new Intent(this, OnePageFormulaActivity.class);
		k.putExtra("category", "scope");
		startActivity(k);
		overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
	}

	public void costButtonPressed(View view) {
		Intent k = new Intent(this, OnePageFormulaActivity.class);
		k.putExtra("category", "cost");
		startActivity(k);
		overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
	}

	public void timeButtonPressed(View view) {
		Intent k = new Intent(this, OnePageFormulaActivity.class);
		k.putExtra("category", "time");
		startActivity(k);
		overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
	}

	public void riskButtonPressed(View view) {
		Intent k = new Intent(this, OnePageFormulaActivity.class);
		k.putExtra("category", "risk");
		startActivity(k);
		overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
	}

	public void qualityButtonPressed(View view) {
		Intent k = new Intent(this, OnePageFormulaActivity.class);
		k.putExtra("category", "quality");
		startActivity(k);
		overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
	}

	public void procButtonPressed(View view) {
		Intent k = new Intent(this, OnePageFormulaActivity.class);
		k.putExtra("category", "proc");
		startActivity(k);
		overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
	}

	public void commButtonPressed(View view) {
		Intent k = new Intent(this, OnePageFormulaActivity.class);
		k.putExtra("category", "comm");
		startActivity(k);
		overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
	}

	public void conductButtonPressed(View view) {
		Intent k = new Intent(this, OnePageFormulaActivity.class);
		k.putExtra("category", "conduct");
		startActivity(k);
		overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
	}

	public void humanButtonPressed(View view) {
		Intent k = new Intent(this, OnePageFormulaActivity.class);
		k.putExtra("category", "human");
		startActivity(k);
		overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
	}

	public void integrationButtonPressed(View view) {
		Intent k = new Intent(this, OnePageFormulaActivity.class);
		k.putExtra("category", "integration");
		startActivity(k);
		overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
	}

	public void fundaButtonPressed(View view) {
		Intent k = new Intent(this, OnePageFormulaActivity.class);
		k.putExtra("category", "funda");
		startActivity(k);
		overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
	}

	public void aboutButtonPressed(View view) {
		Intent k = new Intent(this, AboutPageActivity.class);
		startActivity(k);
		overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
	}

	public void startExamButtonPressed(View view) {
		Intent k2 = new Intent(this, QuestionActivity.class);
		startActivity(k2);
		overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
	}

	public void startTutorialButtonPressed(View view) {
		Intent myIntent = new Intent(this, TutorialActivity.class);
		startActivity(myIntent);
		overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);

	}

	public void examsReportPressed(View view) {
		Intent k = new Intent(this, ExamsReportActivity.class);
		startActivity(k);
		overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
	}
	
	/**
	 * These open a store listing through the market: scheme, which resolves only when an app-store
	 * app handles it. fullversion1600full opens a web page instead.
	 */
	public void fullversion500(View view) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.garlarix.exam.pmp500"));
		startActivity(intent);
	}

	public void fullversion1000(View view) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.garlarix.exam.pmp1000"));
		startActivity(intent);
	}
	
	public void fullversion1600(View view) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.certchamp.exam.pmpmaster"));
		startActivity(intent);
	}
	
	public void fullversion200(View view) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.garlarix.exam.pmpprepare"));
		startActivity(intent);
	}

	public void fullversion1600full(View view) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.mocktest-site.example/pmp_mocktest.jsp"));
		startActivity(intent);
	}

	/**
	 * Inserts ten fixed placeholder questions with ids 1 to 10, spread over the codes ZZ, HH and
	 * KK. What a repeat call does with ids that already exist depends on addQuestion.
	 */
	public void insertingDataToQuestionTable() {
		DatabaseHandler db = new DatabaseHandler(this);
		Log.d("Insert to Question: ", "Inserting ..");
		db.addQuestion(new Questions(1, "ZZ", "Question 1 ?", "A1", "B1", "C1",
				"D1", "D", " about question 1 "));
		db.addQuestion(new Questions(2, "HH", "Question 2 ?", "A2", "B2", "C2",
				"D2", "B", " about question 2 "));
		db.addQuestion(new Questions(3, "KK", "Question 3 ?", "A3", "B3", "C3",
				"D3", "A", " about question 3 "));
		db.addQuestion(new Questions(4, "ZZ", "Question 4 ?", "A4", "B4", "C4",
				"D4", "D", " about question 4 "));
		db.addQuestion(new Questions(5, "HH", "Question 5 ?", "A5", "B5", "C5",
				"D5", "A", " about question 5 "));
		db.addQuestion(new Questions(6, "KK", "Question 6 ?", "A6", "B6", "C6",
				"D6", "C", " about question 6 "));
		db.addQuestion(new Questions(7, "ZZ", "Question 7 ?", "A7", "B7", "C7",
				"D7", "C", " about question 7 "));
		db.addQuestion(new Questions(8, "KK", "Question 8 ?", "A8", "B8", "C8",
				"D8", "B", " about question 8 "));
		db.addQuestion(new Questions(9, "KK", "Question 9 ?", "A9", "B9", "C9",
				"D9", "D", " about question 9 "));
		db.addQuestion(new Questions(10, "HH", "Question 10 ?", "A10", "B10",
				"C10", "D10", "C", " about question 10 "));
	}

	/**
	 * Loads every question first, then deletes them one database call at a time; an empty table
	 * does nothing.
	 */
	public void deleteDatafromQuestionTable() {
		DatabaseHandler db = new DatabaseHandler(this);
		Log.d("Delete from Question: ", "Deleting ..");
		List<Questions> questions = db.getAllQuestions();
		for (Questions qn : questions) {
			db.deleteQuestion(qn);
		}

	}

	/**
	 * Same row-by-row deletion for exam answers, which also empties the list ExamsReportActivity
	 * builds its buttons from.
	 */
	public void deleteDatafromExamAnswersTable() {
		DatabaseHandler db = new DatabaseHandler(this);
		List<ExamAnswers> ex = db.getAllExamAnswers();
		for (ExamAnswers qn : ex) {
			db.deleteExamAnswer(qn);
		}

	}

}
