/*
 * Scores one exam attempt. It reads every stored answer row for the examid passed in, counts the
 * rows whose correct answer equals the selected one, and shows the number correct, the total, a
 * whole-number percentage and pass or fail at 60%. Its buttons either return to MainActivity or
 * open ReviewAnswersActivity with the same category and examid.
 */
package com.garlarix.exam.pmpprepareFree;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import com.garlarix.exam.androidsqlite.DatabaseHandler;
import com.garlarix.exam.androidsqlite.ExamAnswers;

import java.util.List;

public class ResultActivity extends Activity {

	TextView totalmarks;
	TextView totalquestion;
	TextView percentage;
	TextView resultView;
	DatabaseHandler db = new DatabaseHandler(this);
	String category="";
	String examid="";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_result);
		
		category = getIntent().getExtras().getString("category");
		setTitle(XMLParser.catprop.getProperty(category,"")+" Result");
		
		totalmarks = (TextView) findViewById(R.id.marks);
		totalquestion = (TextView) findViewById(R.id.totalquestion);
		resultView =  (TextView) findViewById(R.id.resultview);
		percentage = (TextView) findViewById(R.id.percentage);

		examid = getIntent().getStringExtra("examid");
		List<ExamAnswers> aeList = db.getAllExamAnswers(examid);
		int correctAnsCount = 0;
		int totalQuestion = 0;
		// Every row counts toward the total, including unanswered ones; a row with a null correct
		// answer is counted as asked but never as correct.
		for (ExamAnswers qn : aeList) {
			
			totalQuestion ++;
			String correctAnswer = qn.getCorrectAnswer();
			String selectedAnswer = qn.getSelectedAnswer();
			if ( correctAnswer != null ){
				if ( correctAnswer.equals(selectedAnswer) ){
					correctAnsCount++;
				}
			}
		}
		// Float division: 7 correct of 12 gives 58.33, which is truncated to 58, a fail. With no
		// rows, 0 / 0f is NaN, and (int) NaN is 0, so the screen shows 0% and Fail.
		float percent = correctAnsCount * 100f / totalQuestion;
		// The truncated value is compared, so 59.9 counts as 59 and fails.
		if((int)percent >= 60){
			resultView.setText(" Result\t\t\t\t\t: Pass");
		}
		else {
			resultView.setText(" Result\t\t\t\t\t: Fail");
		}
		
		totalmarks.setText(" Correct Answer\t: " + String.valueOf(correctAnsCount));
		totalquestion.setText(" Total Question\t\t: "+ String.valueOf(totalQuestion));
		percentage.setText(" Percentage\t\t\t: "+ String.valueOf((int)percent)+"%");
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.activity_result, menu);
		return true;
	}


	/**
	 * CLEAR_TOP brings an existing MainActivity in the task to the front and drops the activities
	 * above it.
	 */
	public void homePressed(View view) {
		Intent intent = new Intent(this, MainActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}
	/**
	 * Does the same as homePressed.
	 */
	public void homePressednew(View view) {
		Intent intent = new Intent(this, MainActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}
	
	/**
	 * Passes the same examid, so the review shows this attempt's stored answers.
	 */
	public void reviewPressed(View view) {
		Intent nextAct = new Intent(this, ReviewAnswersActivity.class);
		nextAct.putExtra("category", category);
		nextAct.putExtra("examid", examid);
		startActivity(nextAct);
		overridePendingTransition(R.anim.right_slide_in,R.anim.right_slide_out);
	}
}
