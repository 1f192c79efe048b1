/*
 * Lists the question categories from the category.properties asset as a scrolling column of
 * titles. onCreate sets the layout and calls loadQuestionCategories, which loads the properties
 * and copies each key and value into a KeyValue. It then adds one white-on-black TextView per
 * value, each followed by a thin white line. The back button closes the screen with a slide
 * animation.
 */
package com.garlarix.exam.pmpprepareFree;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Set;

public class TutorialActivity extends Activity {
	
	ScrollView scrollView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tutorial);
		scrollView =(ScrollView) findViewById(R.id.scrollView1);
		
		loadQuestionCategories();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_tutorial, menu);
		return true;
	}
	
	
	
	/**
	 * overridePendingTransition right after finish gives the closing a slide-out animation.
	 */
	public void backPressed(View view){
		finish();
		overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
	}
	
	/**
	 * Loads each listed asset into one Properties object, going from the last name to the first,
	 * so entries from earlier files override later ones. A missing file is logged and skipped,
	 * while any other read error is thrown to the caller.
	 */
	private Properties loadProperties() throws IOException{
		String[] fileList = new String[] { "category.properties"};
     	Properties prop = new Properties();
     	for (int i = fileList.length - 1; i >= 0; i--) {
 			String file = fileList[i];
 			try {
 				InputStream fileStream = getAssets().open(file);
 				prop.load(fileStream);
 				fileStream.close();
 			} catch (FileNotFoundException e) {
 				Log.d("property file >> ","Ignoring missing property file " + file);
 			}
 		}
     	return prop;
	}
	
	public void loadQuestionCategories() {
	
		List<KeyValue> categoryList = new ArrayList<KeyValue>();
		Properties prop = new Properties();
		try {
			prop = loadProperties();
		} catch (IOException e) {
			Log.e("exception", "Exception", e);
			
		}
		KeyValue m;
		
		// Properties is a Hashtable, so keys come in hash order rather than file order, and the
		// titles follow that order.
		Set<Object> set = prop.keySet();
		Iterator<Object> itr = set.iterator();
		while (itr.hasNext()) {
			String key = (String) itr.next();
			String value = (String) prop.get(key);

			m =  new KeyValue();
			m.setKey(key);
			m.setValue(value);
			categoryList.add(m);
			String log = key + " >> " + value;
			Log.d("Property file values: ", log);
		}			
					LinearLayout layout = new LinearLayout(this);
					layout.setOrientation(LinearLayout.VERTICAL);
					layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ViewGroup.LayoutParams.FILL_PARENT));
					for (int i = 0; i < categoryList.size(); i++) {
					
						KeyValue kv = categoryList.get(i);
						
						TextView titleView = new TextView(this);
						ViewGroup.LayoutParams lparams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
						titleView.setLayoutParams(lparams);
						// Ids run from 1 to the number of categories, in list order.
						titleView.setId(i+1);
						titleView.setMinimumHeight(50);
						titleView.setMinimumWidth(320);
						titleView.setTextAppearance(this, android.R.style.TextAppearance_Large);
						titleView.setText(kv.getValue());
						titleView.setPadding(25, 10, 0, 0);
						
						titleView.setBackgroundColor(Color.parseColor("#000000"));

						titleView.setTextColor(Color.parseColor("#ffffff"));
						layout.addView(titleView);
						
						View separator = new View(this);
						TableRow.LayoutParams params = new TableRow.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, 1);
						separator.setLayoutParams(params);
						separator.setBackgroundColor(Color.parseColor("#ffffff"));
						layout.addView(separator);
					}
					
					// The whole column is added once, as the ScrollView's only child.
					scrollView.addView(layout);
	}

}
