/*
 * Runs a timed multiple-choice exam over the questions of one category, showing one question at a
 * time in a view tree that is built once and then refilled. onCreate loads the category's
 * questions through DatabaseHandler, seeds the answer rows for an exam id, starts a countdown
 * sized to the question count, and builds the screen with setupView. nextPressed and backPressed
 * then move the shared index count and rewrite the same TextViews and A–D buttons. Each tap on a
 * choice writes a value for the current question id (qnsno) and examid straight to the database.
 * Both the timer and showResultPressed hand that examid to ResultActivity.
 */
package com.garlarix.exam.pmpprepareFree;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import com.garlarix.exam.androidsqlite.DatabaseHandler;
import com.garlarix.exam.androidsqlite.ExamAnswers;
import com.garlarix.exam.androidsqlite.Questions;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class QuestionPageActivity extends Activity {
	/**
	 * Zero-based index of the shown question in questionsList; currentQuestion is the one-based
	 * number on screen, and every method changes the two together, so currentQuestion is always
	 * count + 1.
	 */
	int count = 0;
	List<Questions> questionsList;
	ScrollView scrollView;
	String explain;
	String category="";
	DatabaseHandler db;
	/**
	 * Each letter button keeps its selection state in its tag, "Checked" or "Unchecked", and the
	 * click handlers keep at most one of the four checked.
	 */
	ImageButton iA, iB, iC, iD,nextBtn;
	Button aButton, bButton, cButton, dButton,explanationBtn;
	TextView questionView;
	TextView answerText;
	TextView answerText2;
	TextView answerText3;
	TextView answerText4;
	TextView explanationView;
	TextView questionLeft;
	Button showResultButton;
	TextView countdown;
	CountDownTimer timer;
	/**
	 * Size of questionsList, cached so the last question (index questionListcount - 1) can be
	 * found without asking the list again.
	 */
	int questionListcount;
	/**
	 * Question id of the question on screen, used as the row key for every updateExamAnswer and
	 * getSelectedAnswer call; it must be set before a choice can be saved for that question.
	 */
	int qnsno=0;
	/**
	 * Groups every answer row of one attempt; the database writes here and the reads in
	 * ResultActivity all use this value.
	 */
	String examid;

	int currentQuestion;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_question_page);

		category = getIntent().getExtras().getString("category");
		
		// The title is looked up in XMLParser.catprop by category, and an empty title is shown
		// when there is no entry.
		setTitle(XMLParser.catprop.getProperty(category,""));
		scrollView = (ScrollView) findViewById(R.id.scrollView1);
		questionLeft = (TextView) findViewById(R.id.question);
		showResultButton = (Button) findViewById(R.id.showresultbtn);
		countdown = (TextView) findViewById(R.id.countdown);
		// The result button stays hidden until the last question is reached.
		showResultButton.setVisibility(View.GONE);
		nextBtn = (ImageButton) findViewById(R.id.nextBtn);
		Intent intent = getIntent();
		category = intent.getStringExtra("category");
		System.out.println("category in QuestionPageActivity"+category);
		// get all questions of the category from db
		db = new DatabaseHandler(this);
		// The list must hold at least one question, because index 0 is read below and again in
		// setupView.
		questionsList = db.getQuestionsByCategory(category);
		questionListcount = questionsList.size();
		System.out.println("questionListcount"+questionListcount);
		currentQuestion = 1;
		questionLeft.setText(" " + currentQuestion + "/" + questionsList.size());
		// With a single question the first one is also the last, so next is hidden from the start.
		if(questionListcount-1 == count ){
			nextBtn.setVisibility(View.GONE);
			showResultButton.setVisibility(View.VISIBLE);
		}
		examid = intent.getStringExtra("examid");
		// With no examid extra, or an empty one, the current time in milliseconds becomes the id,
		// so each fresh attempt gets its own set of answer rows.
		if( examid == null || examid.length() <= 0  ){
			Calendar cal = Calendar.getInstance();
			examid = String.valueOf( cal.getTimeInMillis() );
		}
		Date dateNow = new Date();
		
		// count is still 0 in onCreate, so this always runs once per screen, writing the correct
		// answers for every question under examid before any choice is saved.
		if (count == 0){
			db.saveAllCorrectAnswerToExamAnswersTable(questionsList, examid, String.valueOf(dateNow));
		}
		Questions question = questionsList.get(count);
		qnsno = question.getQuestionid();
		int minutePerQuestion = 3;
		// Three minutes per question, in milliseconds, with a tick each second; for example, 20
		// questions give 60,000 × 3 × 20 = 3,600,000 ms, which is one hour.
		timer = new CountDownTimer( (60 * 1000) * minutePerQuestion * questionsList.size() , 1000) {
			public void onTick(long millisUntilFinished) {
				// Splits the remaining time into minutes and seconds; for example, 125,000 ms is
				// 125 s and shows "02:05".
				countdown.setText("Time left : " + String.format("%02d", millisUntilFinished / 1000 / 60) + ":"+ String.format("%02d", (millisUntilFinished / 1000) % 60));
			}
			// When time runs out, results for the same examid open just as with the result button.
			// Picks made after that are not counted in the result already shown. The result button
			// and the screen's destruction cancel the timer first.
			public void onFinish() {
				countdown.setText("done!");
				Intent nextAct = new Intent(QuestionPageActivity.this,ResultActivity.class);
				nextAct.putExtra("examid", examid);
				nextAct.putExtra("category", category);
				startActivity(nextAct);
				overridePendingTransition(R.anim.right_slide_in,R.anim.right_slide_out);
			}
		}.start();
		// setupView adds its layout to the ScrollView, which may hold only one direct child, so it
		// must run just once per screen; later questions reuse its views.
		setupView(questionsList, count);
	
	}
	@Override
	protected void onDestroy() {
		timer.cancel();
		super.onDestroy();
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.activity_question_page, menu);
		return true;
	}
	/**
	 * Builds the whole question screen in code: the question text, a black 5-pixel rule, four rows
	 * that each pair a letter button with its answer text, another rule, the Explanation button
	 * and the hidden explanation text. It then places the result in the ScrollView. The fields it
	 * assigns are the ones nextPressed and backPressed later refill, and the count parameter hides
	 * the field of the same name.
	 */
	private void setupView(List<Questions> questionsList, int count) {
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setLayoutParams(new  ViewGroup.LayoutParams (ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));

		Questions question = questionsList.get(count);

		questionView = new TextView(this);
		ViewGroup.LayoutParams questionparams = new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		questionView.setLayoutParams(questionparams);
		questionView.setMinimumHeight(ViewGroup.LayoutParams.WRAP_CONTENT); // minimum
																	// height
		questionView.setMinimumWidth(320);
		questionView.setTextAppearance(this, android.R.style.TextAppearance_Large);
		// The leading newline leaves a blank line above the question; nextPressed and backPressed
		// use the same prefix.
		questionView.setText("\n" + question.getQuestion());
		questionView.setBackgroundColor(Color.parseColor("#ffffff"));
		questionView.setPadding(25, 10, 0, 10);
		layout.addView(questionView);

		View v = new View(this);
		v.setLayoutParams(new TableRow.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT, 5));
		v.setBackgroundColor(Color.parseColor("#000000"));
		layout.addView(v);
		LinearLayout horizontalLayout;

		LinearLayout answerLayout;
		answerLayout = new LinearLayout(this);
		answerLayout.setOrientation(LinearLayout.VERTICAL);
		answerLayout.setLayoutParams(new  ViewGroup.LayoutParams (ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
		answerLayout.setBackgroundColor(Color.parseColor("#ffffff"));
		answerLayout.setMinimumHeight(ViewGroup.LayoutParams.WRAP_CONTENT); // minimum
																	// height
		answerLayout.setMinimumWidth(320);			
		layout.addView(answerLayout);
		// The same variable is reused for each answer row, and every new LinearLayout becomes the
		// next row under answerLayout.
		horizontalLayout = new LinearLayout(this);
		horizontalLayout.setOrientation(LinearLayout.HORIZONTAL);
		horizontalLayout.setMinimumHeight(ViewGroup.LayoutParams.WRAP_CONTENT); // minimum
																		// height
		horizontalLayout.setMinimumWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		answerLayout.addView(horizontalLayout);		
		iA = new ImageButton(this);
		iA.setImageResource(R.drawable.a);
		iA.setMinimumHeight(10);
		iA.setMinimumWidth(10);
		iA.setBackgroundColor(Color.parseColor("#ffffff"));
		iA.setTag("Unchecked");
		// Tapping an unchecked A checks it, resets B, C and D, and saves "A". Tapping a checked A
		// clears it and saves "N". qnsno is read at click time, so the save always targets the
		// question now shown, not the one shown when the listener was made.
		iA.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				if (iA.getTag().equals("Unchecked")) {

					iA.setImageResource(R.drawable.a_checked);
					iA.setTag("Checked");
					iB.setImageResource(R.drawable.b);
					iB.setTag("Unchecked");
					iC.setImageResource(R.drawable.c);
					iC.setTag("Unchecked");
					iD.setImageResource(R.drawable.d);
					iD.setTag("Unchecked");
					db.updateExamAnswer(qnsno, examid,"A");

				} else {
					iA.setTag("Unchecked");
					iA.setImageResource(R.drawable.a);
					db.updateExamAnswer(qnsno, examid,"N");
					
				}
			}

		});
		horizontalLayout.addView(iA);
		answerText = new TextView(this);
		ViewGroup.LayoutParams paramsans1 = new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		answerText.setLayoutParams(paramsans1);
		answerText.setMinimumHeight(ViewGroup.LayoutParams.WRAP_CONTENT); // minimum
																// height
		answerText.setMinimumWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		answerText.setTextAppearance(this, android.R.style.TextAppearance_Large);
		answerText.setText(question.getAnswer1());
		answerText.setBackgroundColor(Color.parseColor("#ffffff"));
		answerText.setPadding(0, 10, 0, 10);
		horizontalLayout.addView(answerText);
		
		
		
		horizontalLayout = new LinearLayout(this);
		horizontalLayout.setOrientation(LinearLayout.HORIZONTAL);
		horizontalLayout.setMinimumHeight(ViewGroup.LayoutParams.WRAP_CONTENT); // minimum
																		// height
		horizontalLayout.setMinimumWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		answerLayout.addView(horizontalLayout);
		
		iB = new ImageButton(this);
		iB.setImageResource(R.drawable.b);
		iB.setMinimumHeight(10);
		iB.setMinimumWidth(10);
		iB.setBackgroundColor(Color.parseColor("#ffffff"));
		iB.setTag("Unchecked");
		// Same toggle as the A button, saving "B" or "N".
		iB.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				if (iB.getTag().equals("Unchecked")) {

					iB.setImageResource(R.drawable.b_checked);
					iB.setTag("Checked");
					iA.setImageResource(R.drawable.a);
					iA.setTag("Unchecked");
					iC.setImageResource(R.drawable.c);
					iC.setTag("Unchecked");
					iD.setImageResource(R.drawable.d);
					iD.setTag("Unchecked");
					db.updateExamAnswer(qnsno, examid,"B");

				} else {
					iB.setTag("Unchecked");
					iB.setImageResource(R.drawable.b);
					db.updateExamAnswer(qnsno, examid,"N");

				}
			}

		});
		horizontalLayout.addView(iB);

		answerText2 = new TextView(this);
		ViewGroup.LayoutParams blayoutparams = new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		answerText2.setLayoutParams(blayoutparams);
		answerText2.setMinimumHeight(ViewGroup.LayoutParams.WRAP_CONTENT); // minimum
																	// height
		answerText2.setMinimumWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		answerText2.setTextAppearance(this, android.R.style.TextAppearance_Large);
		answerText2.setText(question.getAnswer2());
		answerText2.setBackgroundColor(Color.parseColor("#ffffff"));
		answerText2.setPadding(0, 10, 0, 10);
		horizontalLayout.addView(answerText2);
		
		horizontalLayout = new LinearLayout(this);
		horizontalLayout.setOrientation(LinearLayout.HORIZONTAL);
		horizontalLayout.setMinimumHeight(ViewGroup.LayoutParams.WRAP_CONTENT); // minimum
																		// height
		horizontalLayout.setMinimumWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		answerLayout.addView(horizontalLayout);
		
		iC = new ImageButton(this);
		iC.setImageResource(R.drawable.c );
		iC.setMinimumHeight(10);
		iC.setMinimumWidth(10);
		iC.setBackgroundColor(Color.parseColor("#ffffff"));
		iC.setTag("Unchecked");
		// Same toggle as the A button, saving "C" or "N".
		iC.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (iC.getTag().equals("Unchecked")) {
					
					iC.setImageResource(R.drawable.c_checked);
					iC.setTag("Checked");
					iB.setImageResource(R.drawable.b);
					iB.setTag("Unchecked");
					iA.setImageResource(R.drawable.a);
					iA.setTag("Unchecked");
					iD.setImageResource(R.drawable.d);
					iD.setTag("Unchecked");
					db.updateExamAnswer(qnsno, examid,"C");

				} else {
					
					iC.setTag("Unchecked");
					iC.setImageResource(R.drawable.c);
					db.updateExamAnswer(qnsno, examid,"N");
				}
			}

		});
		
		
		horizontalLayout.addView(iC);

		answerText3 = new TextView(this);
		ViewGroup.LayoutParams clayoutparams = new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		answerText3.setLayoutParams(clayoutparams);
		answerText3.setMinimumHeight(ViewGroup.LayoutParams.WRAP_CONTENT); // minimum
																	// height
		answerText3.setMinimumWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		answerText3.setTextAppearance(this, android.R.style.TextAppearance_Large);
		answerText3.setText(question.getAnswer3());
		answerText3.setBackgroundColor(Color.parseColor("#ffffff"));
		answerText3.setPadding(0, 10, 0, 10);
		horizontalLayout.addView(answerText3);
		
		horizontalLayout = new LinearLayout(this);
		horizontalLayout.setOrientation(LinearLayout.HORIZONTAL);
		horizontalLayout.setMinimumHeight(ViewGroup.LayoutParams.WRAP_CONTENT); // minimum
																		// height
		horizontalLayout.setMinimumWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		answerLayout.addView(horizontalLayout);
		
		iD = new ImageButton(this);
		iD.setImageResource(R.drawable.d );
		iD.setBackgroundColor(Color.parseColor("#ffffff"));
		iD.setTag("Unchecked");
		// Same toggle as the A button, saving "D" or "N".
		iD.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				if (iD.getTag().equals("Unchecked")) {

					iD.setImageResource(R.drawable.d_checked);
					iD.setTag("Checked");
					iB.setImageResource(R.drawable.b);
					iB.setTag("Unchecked");
					iA.setImageResource(R.drawable.a);
					iA.setTag("Unchecked");
					iC.setImageResource(R.drawable.c);
					iC.setTag("Unchecked");
					db.updateExamAnswer(qnsno, examid,"D");

				} else {
					iD.setTag("Unchecked");
					iD.setImageResource(R.drawable.d);
					db.updateExamAnswer(qnsno, examid,"N");

				}
			}

		});

		horizontalLayout.addView(iD);

		answerText4 = new TextView(this);
		ViewGroup.LayoutParams dlayoutparams = new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		answerText4.setLayoutParams(dlayoutparams);
		answerText4.setMinimumHeight(ViewGroup.LayoutParams.WRAP_CONTENT); // minimum
																	// height
		answerText4.setMinimumWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		answerText4.setTextAppearance(this, android.R.style.TextAppearance_Large);

		answerText4.setText(question.getAnswer4());
		answerText4.setBackgroundColor(Color.parseColor("#ffffff"));
		answerText4.setPadding(0, 10, 0, 10);
		horizontalLayout.addView(answerText4);

		View dv = new View(this.getApplicationContext());
		dv.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, 5));
		dv.setBackgroundColor(Color.parseColor("#000000"));
		layout.addView(dv);

	
		explanationBtn = new Button(this);
		explanationBtn.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		explanationBtn.setText("Explanation");
		layout.addView(explanationBtn);
		
		// explain holds only the first question's explanation; the navigation methods set
		// explanationView's text directly.
		explain = question.getExplanation();
		// Pressing hides the button itself and reveals the explanation; moving to another question
		// brings the button back and hides the text again.
		explanationBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				view.setVisibility(View.GONE);
				explanationView.setVisibility(View.VISIBLE);
			}
		});
		
		// explanationView is created after the listener above, which works because the listener
		// reads the field only when clicked.
		explanationView = new TextView(this);
		ViewGroup.LayoutParams explanationParams = new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		explanationView.setLayoutParams(explanationParams);
		explanationView.setMinimumHeight(ViewGroup.LayoutParams.WRAP_CONTENT); // minimum
																		// height
		explanationView.setMinimumWidth(320);
		explanationView.setTextAppearance(this.getApplicationContext(),
				android.R.style.TextAppearance_Large);
		explanationView.setTextColor(Color.BLACK);
		explanationView.setText("Explanation : " + explain);
		explanationView.setBackgroundColor(Color.parseColor("#ffffff"));
		explanationView.setPadding(25, 10, 0, 10);
		explanationView.setVisibility(View.GONE);
		layout.addView(explanationView);

		// The ScrollView is taken from the inflated layout, so this is the one child it receives.
		scrollView.addView(layout);
	}

	/**
	 * Goes back one question and restores the stored pick for it from the database. Going back
	 * from the first question opens QuestionActivity and ends this exam screen.
	 */
	public void backPressed(View view) {
		
		// Both counters drop before the check, so pressing back on the first question makes count
		// -1 and takes the leaving branch.
		count--;
		currentQuestion--;
		
		if (count < 0) {
			Intent myIntent = new Intent(this, QuestionActivity.class);
			startActivity(myIntent);
			finish();
			overridePendingTransition(R.anim.right_slide_in,R.anim.right_slide_out);
		} else {
			
			
			questionLeft.setText(" " + currentQuestion + "/" + questionsList.size());
			
			Questions question = questionsList.get(count);
			qnsno = question.getQuestionid();
			questionView.setText("\n" + question.getQuestion());
			answerText.setText(question.getAnswer1());
			answerText2.setText(question.getAnswer2());
			answerText3.setText(question.getAnswer3());
			answerText4.setText(question.getAnswer4());
			
			explanationView.setText("Explanation : " + question.getExplanation());
			explanationBtn.setVisibility(View.VISIBLE);
			explanationView.setVisibility(View.GONE);
			
			// After stepping back, the question shown is never the last one, so next is shown and
			// the result button hidden again.
			showResultButton.setVisibility(View.GONE);
			nextBtn.setVisibility(View.VISIBLE);
			// The letter buttons are shared by all questions, so the stored choice for this
			// question is read back from the database to set them. Any value other than A–D,
			// including null or "N", leaves all four unchecked.
			ExamAnswers ea = db.getSelectedAnswer(qnsno, examid);
			String selAnswer = ea.getSelectedAnswer();
			if (selAnswer != null && selAnswer.equals("A")) {
				iA.setImageResource(R.drawable.a_checked);
				iA.setTag("Checked");
				iB.setImageResource(R.drawable.b);
				iB.setTag("Unchecked");
				iC.setImageResource(R.drawable.c);
				iC.setTag("Unchecked");
				iD.setImageResource(R.drawable.d);
				iD.setTag("Unchecked");
			} else if (selAnswer != null && selAnswer.equals("B")) {
				iB.setImageResource(R.drawable.b_checked);
				iB.setTag("Checked");
				iA.setImageResource(R.drawable.a);
				iA.setTag("Unchecked");
				iC.setImageResource(R.drawable.c);
				iC.setTag("Unchecked");
				iD.setImageResource(R.drawable.d);
				iD.setTag("Unchecked");
			} else if (selAnswer != null && selAnswer.equals("C")) {
				iC.setImageResource(R.drawable.c_checked);
				iC.setTag("Checked");
				iA.setImageResource(R.drawable.a);
				iA.setTag("Unchecked");
				iB.setImageResource(R.drawable.b);
				iB.setTag("Unchecked");
				iD.setImageResource(R.drawable.d);
				iD.setTag("Unchecked");
			} else if (selAnswer != null && selAnswer.equals("D")) {
				iD.setImageResource(R.drawable.d_checked);
				iD.setTag("Checked");
				iA.setImageResource(R.drawable.a);
				iA.setTag("Unchecked");
				iB.setImageResource(R.drawable.b);
				iB.setTag("Unchecked");
				iC.setImageResource(R.drawable.c);
				iC.setTag("Unchecked");
			} else {
				iA.setImageResource(R.drawable.a);
				iA.setTag("Unchecked");
				iB.setImageResource(R.drawable.b);
				iB.setTag("Unchecked");
				iC.setImageResource(R.drawable.c);
				iC.setTag("Unchecked");
				iD.setImageResource(R.drawable.d);
				iD.setTag("Unchecked");
			}
		}
	}

	/**
	 * Advances one question and refills the shared views. Unlike backPressed, it always clears all
	 * four choices instead of reading the stored one, so a question reached again by going forward
	 * shows no selection even if a choice was saved for it.
	 */
	public void nextPressed(View view) {
		count++;
		currentQuestion++;
		questionLeft.setText(" " + currentQuestion + "/" + questionsList.size());
		Questions question = questionsList.get(count);
		qnsno = question.getQuestionid();
		questionView.setText("\n" + question.getQuestion());
		answerText.setText(question.getAnswer1());
		answerText2.setText(question.getAnswer2());
		answerText3.setText(question.getAnswer3());
		answerText4.setText(question.getAnswer4());
		
		explanationView.setText("Explanation : " + question.getExplanation());
		explanationBtn.setVisibility(View.VISIBLE);
		explanationView.setVisibility(View.GONE);
		
		// The result button is hidden first, so that only the last question shows it.
		showResultButton.setVisibility(View.GONE);
		// On the last index, the pressed view (the next button) is hidden and the result button
		// shown. With 10 questions, the ninth press makes count 9, which equals 10 - 1.
		if(questionListcount-1 == count ){
			view.setVisibility(View.GONE);
			showResultButton.setVisibility(View.VISIBLE);
		}
		iA.setImageResource(R.drawable.a);
		iA.setTag("Unchecked");
		iB.setImageResource(R.drawable.b);
		iB.setTag("Unchecked");
		iC.setImageResource(R.drawable.c);
		iC.setTag("Unchecked");
		iD.setImageResource(R.drawable.d);
		iD.setTag("Unchecked");
	}
	public void showResultPressed(View view){
		
		// Cancelling first keeps onFinish from opening a second results screen. This screen is not
		// finished here.
		timer.cancel();
		Intent nextAct = new Intent(this,ResultActivity.class);
		nextAct.putExtra("examid", examid);
		nextAct.putExtra("category", category);
		
		startActivity(nextAct);
		overridePendingTransition(R.anim.right_slide_in,R.anim.right_slide_out);
		
	}

	
}
