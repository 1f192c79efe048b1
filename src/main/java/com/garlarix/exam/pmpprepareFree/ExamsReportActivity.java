/*
 * Lists past exams as buttons and opens the answer review for the one tapped. onCreate reads every
 * stored exam answer from getAllExamAnswersDESC and keeps the first answer seen for each exam id.
 * It pairs that id with the answer's getCatdate value. loadExamsReport turns each pair into a
 * button that shows the value and carries the id as its tag. onClick reads the tag back and sends
 * the id to ReviewAnswersActivity.
 */
package com.garlarix.exam.pmpprepareFree;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableRow;

import com.garlarix.exam.androidsqlite.DatabaseHandler;
import com.garlarix.exam.androidsqlite.ExamAnswers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ExamsReportActivity extends Activity  implements  View.OnClickListener{
    ScrollView scrollView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		DatabaseHandler db = new DatabaseHandler(this);
		setContentView(R.layout.activity_exams_report);
		scrollView = (ScrollView) findViewById(R.id.scrollView1);
		setTitle("Exam Review");
       
        List<ExamAnswers> aeList = db.getAllExamAnswersDESC();
        List<String> examIds = new ArrayList<String>();
        List<KeyValue> keyValueList = new ArrayList<KeyValue>();
        for(ExamAnswers qn : aeList){
        	// Only the first row per exam id is kept. For example, rows with ids A, A, B yield two
        	// entries, A then B, each labelled from its first row. The contains check scans
        	// examIds once per row.
        	if(!examIds.contains(qn.getExam_id())){
        		examIds.add(qn.getExam_id());
        		KeyValue kv = new KeyValue();
        		kv.setKey(qn.getExam_id());
        		kv.setValue(qn.getCatdate());
        		keyValueList.add(kv);
        	}
        }
        
        loadExamsReport(keyValueList);
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_exams_report, menu);
		return true;
	}
	
	/**
	 * Builds one vertical layout with a button and a one-pixel white divider per entry, in list
	 * order; an empty list gives an empty layout. A ScrollView takes a single direct child, so
	 * this must run only once per activity.
	 */
	public void loadExamsReport(List<KeyValue> keyValueList){
		
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setLayoutParams(new LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
		
		
        Iterator<KeyValue> iterator = keyValueList.iterator();
		while (iterator.hasNext()) {
			KeyValue kv = iterator.next();
			Button titleView = new Button(this);
			LayoutParams lparams = new LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			titleView.setLayoutParams(lparams);
			titleView.setMinimumWidth(LayoutParams.WRAP_CONTENT);
			
			titleView.setTextAppearance(this,	android.R.style.TextAppearance_Large);

			titleView.setText(kv.getValue());
			
			// The exam id travels in the view tag, so the one shared onClick can recover it
			// without a listener per button.
			titleView.setTag(kv.getKey());
			titleView.setPadding(0, 10, 0, 0);
			titleView.setOnClickListener(this);
			layout.addView(titleView);
			
			View v = new View(this);
			v.setLayoutParams(new TableRow.LayoutParams(LayoutParams.FILL_PARENT, 1));
			v.setBackgroundColor(Color.parseColor("#ffffff"));
			layout.addView(v);

		}
		
		scrollView.addView(layout);
	}
	
	public void backPressed(View view) {
		finish();
		overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
	}

	@Override
	public void onClick(View view) {
		// Assumes the clicked view is one of the tagged buttons. The id goes out as the examid
		// extra, with fromWhere naming this screen.
		String  examid = ((Button) view).getTag().toString();
		Intent myIntent = new Intent(this, ReviewAnswersActivity.class);
		myIntent.putExtra("examid", examid);
		myIntent.putExtra("fromWhere", "ExamsReportActivity");
		startActivity(myIntent);
		overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
	}

}
