/*
 * Shows a finished exam one question at a time, marking the taker's choice and the correct choice
 * on the A to D letter images. onCreate loads the exam's answer rows by exam id into a map keyed
 * by question id and takes the category from the first row. It then loads that category's
 * questions and calls setupView once to build the question page in code. After that, nextPressed
 * and backPressed move the shared index count and the one-based currentQuestion together. They
 * only rewrite the texts and images of the views setupView stored in fields, so setupView must run
 * before either button is used. The home button appears on the last question and leads back to
 * MainActivity.
 */
package com.garlarix.exam.pmpprepareFree;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReviewAnswersActivity extends Activity {

	/**
	 * Created in a field initializer with this activity as its context; it is only queried in
	 * onCreate.
	 */
	DatabaseHandler db = new DatabaseHandler(this);
	/**
	 * Answer rows of the exam keyed by question id; setupView and both paging methods look up here
	 * the answer for the question at index count.
	 */
	Map<Integer,ExamAnswers> answersByQuestionId = new HashMap<Integer,ExamAnswers>(); 
	String category = "";
	String examid ="";
	String fromWhere ="";
	TextView questionLeft;
	/**
	 * Size of questionsList, fixed in onCreate; count equal to questionListcount - 1 marks the
	 * last question.
	 */
	int questionListcount;
	/**
	 * Zero-based index into questionsList of the question on screen; currentQuestion is the same
	 * position counted from one, and the two are always changed together.
	 */
	int count = 0;
	int currentQuestion;
	Button aButton;
	Button bButton;
	Button cButton;
	Button dButton;

	List<ExamAnswers> examAnswersList;
	List<Questions> questionsList;
	ScrollView scrollView;
	TextView questionView;
	TextView answerText;
	TextView answerText2;
	TextView answerText3;
	TextView answerText4;
	TextView explanationView;
	Button homeButton;
	ImageButton nextbtn;
	ImageButton prevButton;
	
	/**
	 * Letter images for options A to D, created in setupView and restyled on every page change to
	 * show the wrong and the correct choice.
	 */
	ImageButton iA;
	ImageButton iB;
	ImageButton iC;
	ImageButton iD;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_review_answers);
		homeButton = (Button) findViewById(R.id.homeButton);
		homeButton.setVisibility(View.GONE);
		
		// fromWhere decides in backPressed whether leaving the first question closes the screen;
		// the category read here is replaced below by the one parsed from the answers.
		Bundle bundle = getIntent().getExtras();
		fromWhere = bundle.getString("fromWhere");
		category = bundle.getString("category");
		examid = getIntent().getStringExtra("examid");

		scrollView = (ScrollView) findViewById(R.id.scrollView1);
		questionLeft = (TextView) findViewById(R.id.questionleft);
		
		nextbtn = (ImageButton) findViewById(R.id.nextButton);
		prevButton = (ImageButton) findViewById(R.id.prevButton);
		
		// Must return at least one row, because the first answer is read below to find the
		// category.
		examAnswersList = db.getAllExamAnswers(examid); 

		// The map is only filled while empty, and put replaces an existing key, so a question id
		// listed twice keeps its last answer row.
		if(answersByQuestionId.size() <= 0){
			for(ExamAnswers ee : examAnswersList){
				answersByQuestionId.put(ee.getQuestionid(), ee);
			}
		}
		
		// The whole review uses the category of this first answer row.
		ExamAnswers examAnswers = examAnswersList.get(0);
		
		// the category is the part before the first "-" of the category/date value
		String[] catDateParts = examAnswers.getCatdate().split("-");
		category = catDateParts[0].trim();
		// The title is the category's value in XMLParser.catprop, or an empty title when the key
		// is absent.
		setTitle(XMLParser.catprop.getProperty(category,""));
		
		 // The questions of the category, not the answers, drive paging, so every question here
		 // needs a matching answer in answersByQuestionId or the lookups below return null.
		 questionsList = db.getQuestionsByCategory(category);
		 questionListcount = questionsList.size();
		 currentQuestion =1;
		 questionLeft.setText("Question : "+currentQuestion+"/"+questionListcount);
		
		// count is still 0 here, so the first page shows the first question of the category.
		setupView(answersByQuestionId, count);
	}



	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_review_answers, menu);
		return true;
	}
	
	
	/**
	 * Builds the page in code as one vertical layout: the question, a black bar, four rows that
	 * each pair a letter image with its option text, another bar, the explanation and a last bar.
	 * The views are kept in fields so nextPressed and backPressed can update them without building
	 * again. The count parameter picks the question; the map parameter shadows the field of the
	 * same name.
	 */
	private void setupView(Map<Integer, ExamAnswers> answersByQuestionId, int count) {
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ViewGroup.LayoutParams.FILL_PARENT));
	    
		Questions question = questionsList.get(count);
		// The answer row is found by the question's id, not by position, so the two lists need not
		// be in the same order.
		ExamAnswers examAnswers = answersByQuestionId.get(question.getQuestionid());
		
		
		questionView = new TextView(this);
		ViewGroup.LayoutParams lparams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
		questionView.setLayoutParams(lparams);
		questionView.setMinimumHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		questionView.setMinimumWidth(320);
		questionView.setTextAppearance(this, android.R.style.TextAppearance_Large);
		questionView.setText(question.getQuestion());
		
		questionView.setBackgroundColor(Color.parseColor("#ffffff"));

		questionView.setPadding(25, 10, 0, 10);//set left side padding , top, rightt, down
		layout.addView(questionView);
		
		View separatorAfterQuestion = new View(this);
		// TableRow.LayoutParams with a height of 5 makes the separator a full-width bar five
		// pixels high.
		TableRow.LayoutParams paramsq = new TableRow.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, 5);
		separatorAfterQuestion.setLayoutParams(paramsq);
		separatorAfterQuestion.setBackgroundColor(Color.parseColor("#000000"));
		layout.addView(separatorAfterQuestion);
		LinearLayout answerLayout = new LinearLayout(this);
		answerLayout.setOrientation(LinearLayout.VERTICAL);
		answerLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ViewGroup.LayoutParams.FILL_PARENT));
		answerLayout.setBackgroundColor(Color.parseColor("#ffffff"));
		answerLayout.setMinimumHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		answerLayout.setMinimumWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		layout.addView(answerLayout);
		
		
		LinearLayout horizontalLayout1 = new LinearLayout(this);
		horizontalLayout1.setOrientation(LinearLayout.HORIZONTAL);
		horizontalLayout1.setMinimumHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		horizontalLayout1.setMinimumWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		answerLayout.addView(horizontalLayout1);
		
		iA = new ImageButton(this);
		iA.setImageResource(R.drawable.a);
		iA.setMinimumHeight(10);
		iA.setMinimumWidth(10);
		iA.setBackgroundColor(Color.parseColor("#ffffff"));
		iA.setTag("Unchecked");
		horizontalLayout1.addView(iA);
		
		answerText = new TextView(this);
		ViewGroup.LayoutParams lparams2 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
		answerText.setLayoutParams(lparams2);
		answerText.setMinimumHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		answerText.setMinimumWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		answerText.setTextAppearance(this, android.R.style.TextAppearance_Large);
		answerText.setText(question.getAnswer1());
		answerText.setBackgroundColor(Color.parseColor("#ffffff"));
		answerText.setPadding(0, 10, 0, 10);//set left side padding , top, rightt, down
		horizontalLayout1.addView(answerText);
		
		
		
		LinearLayout horizontalLayout2 = new LinearLayout(this);
		horizontalLayout2.setOrientation(LinearLayout.HORIZONTAL);
		horizontalLayout2.setMinimumHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		horizontalLayout2.setMinimumWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		answerLayout.addView(horizontalLayout2);
		
		iB = new ImageButton(this);
		iB.setImageResource(R.drawable.b);
		iB.setMinimumHeight(10);
		iB.setMinimumWidth(10);
		iB.setBackgroundColor(Color.parseColor("#ffffff"));
		iB.setTag("Unchecked");
		horizontalLayout2.addView(iB);
		
		answerText2 = new TextView(this);
		ViewGroup.LayoutParams lparams3 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
		answerText2.setLayoutParams(lparams3);
		answerText2.setMinimumHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		answerText2.setMinimumWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		answerText2.setTextAppearance(this, android.R.style.TextAppearance_Large);
		answerText2.setText(question.getAnswer2());
		answerText2.setBackgroundColor(Color.parseColor("#ffffff"));
		answerText2.setPadding(0, 10, 0, 10);//set left side padding , top, rightt, down
		horizontalLayout2.addView(answerText2);
		
		
		LinearLayout horizontalLayout3 = new LinearLayout(this);
		horizontalLayout3.setOrientation(LinearLayout.HORIZONTAL);
		horizontalLayout3.setMinimumHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		horizontalLayout3.setMinimumWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		answerLayout.addView(horizontalLayout3);
		
		iC = new ImageButton(this);
		iC.setImageResource(R.drawable.c);
		iC.setMinimumHeight(10);
		iC.setMinimumWidth(10);
		iC.setBackgroundColor(Color.parseColor("#ffffff"));
		iC.setTag("Unchecked");
		horizontalLayout3.addView(iC);
		
		answerText3 = new TextView(this);
		ViewGroup.LayoutParams lparams4 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
		answerText3.setLayoutParams(lparams4);
		answerText3.setMinimumHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		answerText3.setMinimumWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		answerText3.setTextAppearance(this, android.R.style.TextAppearance_Large);
		answerText3.setText(question.getAnswer3());
		answerText3.setBackgroundColor(Color.parseColor("#ffffff"));
		answerText3.setPadding(0, 10, 0, 10);//set left side padding , top, rightt, down
		horizontalLayout3.addView(answerText3);
		
		
		
		
		LinearLayout horizontalLayout4 = new LinearLayout(this);
		horizontalLayout4.setOrientation(LinearLayout.HORIZONTAL);
		horizontalLayout4.setMinimumHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		horizontalLayout4.setMinimumWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		answerLayout.addView(horizontalLayout4);
		
		iD = new ImageButton(this);
		iD.setImageResource(R.drawable.d);
		iD.setBackgroundColor(Color.parseColor("#ffffff"));
		iD.setTag("Unchecked");
		horizontalLayout4.addView(iD);
		
		answerText4 = new TextView(this);
		ViewGroup.LayoutParams lparams5 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
		answerText4.setLayoutParams(lparams5);
		answerText4.setMinimumHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		answerText4.setMinimumWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		answerText4.setTextAppearance(this, android.R.style.TextAppearance_Large);
		answerText4.setText(question.getAnswer4());
		answerText4.setBackgroundColor(Color.parseColor("#ffffff"));
		answerText4.setPadding(0, 10, 0, 10);//set left side padding , top, rightt, down
		horizontalLayout4.addView(answerText4);
		
		
		//explanation
		
		
		View separatorAfterAnswers = new View(this);
		TableRow.LayoutParams paramsa = new TableRow.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, 5);
		separatorAfterAnswers.setLayoutParams(paramsa);
		separatorAfterAnswers.setBackgroundColor(Color.parseColor("#000000"));
		layout.addView(separatorAfterAnswers);
		
		
		explanationView = new TextView(this);
		ViewGroup.LayoutParams lparamsexp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
		explanationView.setLayoutParams(lparamsexp);
		explanationView.setMinimumHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		explanationView.setMinimumWidth(320);
		explanationView.setTextAppearance(this, android.R.style.TextAppearance_Large);
		// Two trailing newlines leave space under the explanation before the closing bar.
		explanationView.setText(question.getExplanation()+"\n\n");
		explanationView.setBackgroundColor(Color.parseColor("#ffffff"));
		explanationView.setPadding(25, 10, 0, 10);//set left side padding , top, rightt, down
		layout.addView(explanationView);
		
		View separatorAfterExplanation = new View(getApplicationContext());
		TableRow.LayoutParams paramsa1 = new TableRow.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, 5);
		separatorAfterExplanation.setLayoutParams(paramsa1);
		separatorAfterExplanation.setBackgroundColor(Color.parseColor("#000000"));
		layout.addView(separatorAfterExplanation);

		String selAnswer = examAnswers.getSelectedAnswer();
		String correctAnswer = examAnswers.getCorrectAnswer();
		
		// A missing selection becomes "N", which matches no letter, so an unanswered question
		// reaches the last branch and shows all four plain images.
		if(selAnswer == null || selAnswer.length() == 0)selAnswer="N";


		
		
		// Each branch first resets all four images to plain and gives only a wrong selection its
		// _wrong image; a right selection also reaches the last branch, since the letter then
		// equals correctAnswer. Resetting every image matters in the paging methods, where the
		// buttons still carry the images of the previous question.
		if(selAnswer.equals("A") && !selAnswer.equals(correctAnswer) ){
			iA.setImageResource(R.drawable.a_wrong);
			iB.setImageResource(R.drawable.b);
			iC.setImageResource(R.drawable.c);
			iD.setImageResource(R.drawable.d);
		}else if(selAnswer.equals("B")&& !selAnswer.equals(correctAnswer)){
			iB.setImageResource(R.drawable.b_wrong);
			iA.setImageResource(R.drawable.a);
			iC.setImageResource(R.drawable.c);
			iD.setImageResource(R.drawable.d);
		}else if(selAnswer.equals("C")&& !selAnswer.equals(correctAnswer)){
			iC.setImageResource(R.drawable.c_wrong);
			iB.setImageResource(R.drawable.b);
			iA.setImageResource(R.drawable.a);
			iD.setImageResource(R.drawable.d);			
		}else if(selAnswer.equals("D")&& !selAnswer.equals(correctAnswer)){
			iD.setImageResource(R.drawable.d_wrong);
			iB.setImageResource(R.drawable.b);
			iC.setImageResource(R.drawable.c);
			iA.setImageResource(R.drawable.a);
		}else {
			iB.setImageResource(R.drawable.b);
			iC.setImageResource(R.drawable.c);
			iA.setImageResource(R.drawable.a);
			iD.setImageResource(R.drawable.d);
		}
		
		// The correct letter is drawn last, so its _checked image replaces whatever the first step
		// drew. Example: selected "B" and correct "D" gives iB b_wrong, iD d_checked and plain A
		// and C; selected "C" and correct "C" gives iC c_checked and the rest plain. correctAnswer
		// must not be null, as equals is called on it.
		if(correctAnswer.equals("A")){
			iA.setImageResource(R.drawable.a_checked);
		}
		else if(correctAnswer.equals("B")){
			iB.setImageResource(R.drawable.b_checked);
		}else if(correctAnswer.equals("C")){
			iC.setImageResource(R.drawable.c_checked);
		}else if(correctAnswer.equals("D")){
			iD.setImageResource(R.drawable.d_checked);		
		}

		// setupView is only called for the first question, so the previous button starts hidden.
		prevButton.setVisibility(View.GONE);
		// With a single question the first is also the last, so next gives way to home.
		if((questionListcount-1) == count){
			nextbtn.setVisibility(View.GONE);
			homeButton.setVisibility(View.VISIBLE);
		}
		// A ScrollView holds a single direct child, so this layout can only be added once per
		// activity.
		scrollView.addView(layout);
	}
	
	
	/**
	 * FLAG_ACTIVITY_CLEAR_TOP brings an existing MainActivity in the task to the front and closes
	 * the activities above it, this one included.
	 */
	public void homePressed(View view){
		Intent intent = new Intent(this, MainActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		
	}
	
	/**
	 * Moves one question back. Both counters are decremented before the bound is checked. Below
	 * index 0 the screen closes when it was opened from ExamsReportActivity; otherwise only the
	 * previous button is hidden and the page is left as it is.
	 */
	public void backPressed(View view){
		
		count--;
		currentQuestion--;
		if(count < 0){
			//go back to report screen
			if(fromWhere != null && fromWhere.equals("ExamsReportActivity")){
			// overridePendingTransition right after finish applies the slide animation to this
			// closing.
			finish();
			overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
			}else{
				prevButton.setVisibility(View.GONE);
			}
			return;
		}
		// Any earlier question has a later one, so next is shown again; this counter text leaves
		// out the "Question :" prefix used in onCreate.
		nextbtn.setVisibility(View.VISIBLE);
		questionLeft.setText(" "+currentQuestion+"/"+questionsList.size());

		
		Questions question = questionsList.get(count);
		ExamAnswers examAnswers = answersByQuestionId.get(question.getQuestionid());

		// A leading newline is added here and in nextPressed, but not in setupView.
		questionView.setText("\n"+question.getQuestion());
		answerText.setText(question.getAnswer1());
		answerText2.setText(question.getAnswer2());
		answerText3.setText(question.getAnswer3());
		answerText4.setText(question.getAnswer4());
		explanationView.setText(question.getExplanation()+"\n\n");



		String selAnswer = examAnswers.getSelectedAnswer();
		String correctAnswer = examAnswers.getCorrectAnswer();
		
		// As in setupView, an empty or null selection becomes "N" and shows no wrong mark.
		if(selAnswer == null || selAnswer.length() == 0)selAnswer="N";
		

		
		// Restyles the letter images in the same two steps as setupView.
		if(selAnswer.equals("A") && !selAnswer.equals(correctAnswer) ){
			iA.setImageResource(R.drawable.a_wrong);
			iB.setImageResource(R.drawable.b);
			iC.setImageResource(R.drawable.c);
			iD.setImageResource(R.drawable.d);
		}else if(selAnswer.equals("B")&& !selAnswer.equals(correctAnswer)){
			iB.setImageResource(R.drawable.b_wrong);
			iA.setImageResource(R.drawable.a);
			iC.setImageResource(R.drawable.c);
			iD.setImageResource(R.drawable.d);
		}else if(selAnswer.equals("C")&& !selAnswer.equals(correctAnswer)){
			iC.setImageResource(R.drawable.c_wrong);
			iB.setImageResource(R.drawable.b);
			iA.setImageResource(R.drawable.a);
			iD.setImageResource(R.drawable.d);			
		}else if(selAnswer.equals("D")&& !selAnswer.equals(correctAnswer)){
			iD.setImageResource(R.drawable.d_wrong);
			iB.setImageResource(R.drawable.b);
			iC.setImageResource(R.drawable.c);
			iA.setImageResource(R.drawable.a);
		}else {
			iB.setImageResource(R.drawable.b);
			iC.setImageResource(R.drawable.c);
			iA.setImageResource(R.drawable.a);
			iD.setImageResource(R.drawable.d);
		}
		
		if(correctAnswer.equals("A")){
			iA.setImageResource(R.drawable.a_checked);
		}
		else if(correctAnswer.equals("B")){
			iB.setImageResource(R.drawable.b_checked);
		}else if(correctAnswer.equals("C")){
			iC.setImageResource(R.drawable.c_checked);
		}else if(correctAnswer.equals("D")){
			iD.setImageResource(R.drawable.d_checked);		
		}
	}
	
	/**
	 * Moves one question forward and updates the counter text before loading the page. Example:
	 * with five questions, going from count 3 to 4 makes 5 - 1 equal count, so the clicked view is
	 * hidden and home is shown.
	 */
	public void nextPressed(View view){
			count++;
			currentQuestion++;
			questionLeft.setText(" "+currentQuestion+"/"+questionsList.size());
		
		if((questionListcount-1) == count){
			view.setVisibility(View.GONE);
			homeButton.setVisibility(View.VISIBLE);
			
		}
		

			// A page reached by moving forward always has one before it, so previous is shown.
			prevButton.setVisibility(View.VISIBLE);
			Questions question = questionsList.get(count);
			ExamAnswers examAnswers = answersByQuestionId.get(question.getQuestionid());
			questionView.setText("\n"+question.getQuestion());
			answerText.setText(question.getAnswer1());
			answerText2.setText(question.getAnswer2());
			answerText3.setText(question.getAnswer3());
			answerText4.setText(question.getAnswer4());
			explanationView.setText(question.getExplanation()+"\n\n");

			String selAnswer = examAnswers.getSelectedAnswer();
			String correctAnswer = examAnswers.getCorrectAnswer();
			
			if(selAnswer == null || selAnswer.length() == 0)selAnswer="N";
			
	
			
			// Same two-step restyling as setupView, needed because the buttons keep the last
			// question's images.
			if(selAnswer.equals("A") && !selAnswer.equals(correctAnswer) ){
				iA.setImageResource(R.drawable.a_wrong);
				iB.setImageResource(R.drawable.b);
				iC.setImageResource(R.drawable.c);
				iD.setImageResource(R.drawable.d);
			}else if(selAnswer.equals("B")&& !selAnswer.equals(correctAnswer)){
				iB.setImageResource(R.drawable.b_wrong);
				iA.setImageResource(R.drawable.a);
				iC.setImageResource(R.drawable.c);
				iD.setImageResource(R.drawable.d);
			}else if(selAnswer.equals("C")&& !selAnswer.equals(correctAnswer)){
				iC.setImageResource(R.drawable.c_wrong);
				iB.setImageResource(R.drawable.b);
				iA.setImageResource(R.drawable.a);
				iD.setImageResource(R.drawable.d);			
			}else if(selAnswer.equals("D")&& !selAnswer.equals(correctAnswer)){
				iD.setImageResource(R.drawable.d_wrong);
				iB.setImageResource(R.drawable.b);
				iC.setImageResource(R.drawable.c);
				iA.setImageResource(R.drawable.a);
			}else {
				iB.setImageResource(R.drawable.b);
				iC.setImageResource(R.drawable.c);
				iA.setImageResource(R.drawable.a);
				iD.setImageResource(R.drawable.d);
			}
			
			if(correctAnswer.equals("A")){
				iA.setImageResource(R.drawable.a_checked);
			}
			else if(correctAnswer.equals("B")){
				iB.setImageResource(R.drawable.b_checked);
			}else if(correctAnswer.equals("C")){
				iC.setImageResource(R.drawable.c_checked);
			}else if(correctAnswer.equals("D")){
				iD.setImageResource(R.drawable.d_checked);		
			}
			
		}
	

}
