/*
 * Shows the question categories listed in an asset properties file as a column of buttons, and
 * opens the question page for the one tapped. onCreate finds the scroll view and then builds one
 * button per property. Each button's text is the property value and its tag is the property key.
 * onClick reads that key back as the category. If the database has no questions for it yet, the
 * matching XML asset is parsed and its questions are stored before the page opens. The same key is
 * used as the database category, to pick the XML asset and as the "category" intent extra.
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
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import com.garlarix.exam.androidsqlite.DatabaseHandler;
import com.garlarix.exam.androidsqlite.Questions;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Scanner;
import java.util.Set;

import org.apache.http.client.ClientProtocolException;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class QuestionActivity extends Activity implements View.OnClickListener {
	TextView textView1;
	ScrollView scrollView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_question);
		textView1=(TextView)findViewById(R.id.textView1);
		scrollView=(ScrollView)findViewById(R.id.scrollView1);
		
		// Has to run after scrollView is looked up, because it adds the button layout into that
		// view.
		loadQuestionCategories();
		setTitle("Questions Category");
	}
	
	public void backPressed(View v){
		
		Intent intent=new Intent(QuestionActivity.this,MainActivity.class);
        // CLEAR_TOP finishes the activities above an existing MainActivity, including this one,
        // instead of stacking another copy on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
			}
	

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_question, menu);
		return true;
	}
	private Properties loadProperties() throws IOException {

        String[] fileList = {"category.properties"};
        Properties prop = new Properties();

        // Walks the list backwards, so a key found in an earlier file replaces the same key from a
        // later one. Properties.load overwrites existing keys. With the single file here this is
        // one pass.
        for (int i = fileList.length - 1; i >= 0; i--) {
            String file = fileList[i];
            InputStream fileStream = null;
            try {
            	fileStream = getAssets().open(file);
                prop.load(fileStream);
                fileStream.close();
            } catch (FileNotFoundException ex) {
                // a missing file is skipped
            }
        }

        return prop;
    }
    public void loadQuestionCategories() 
    {
        List<KeyValue> categoryList = new ArrayList<KeyValue>();
        Properties prop = new Properties();
        // Read failures other than a missing file reach the catch below and leave prop empty, so
        // the screen shows no buttons.
        try {
			prop = loadProperties();
		} catch (IOException e) {
			// categories stay empty when the file cannot be read
		}

        // Properties is a hash table, so the buttons come out in hash order rather than the order
        // the file lists them.
        Set<Object> set = prop.keySet();
        
        Iterator<Object> itr = set.iterator();
        while (itr.hasNext()) 
        {
            String key = (String)itr.next();
            String value = (String)prop.get(key);
            KeyValue m = new KeyValue();
            m.setKey(key);
            m.setValue(value);
            categoryList.add(m);
        }

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));


        for (int i = 0; i < categoryList.size(); i++) {
     
        	KeyValue kv = categoryList.get(i);
        	
            Button titleView = new Button(this);
            ViewGroup.LayoutParams lparams= new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Ids start at 1, so the third category's button gets id 3.
            titleView.setId(i+1);
            titleView.setLayoutParams(lparams);
            titleView.setMinimumWidth(320);
            titleView.setTextAppearance(this, android.R.style.TextAppearance_Large);
            titleView.setText(kv.getValue());
            // The tag carries the key for onClick, while the visible text is the human-readable
            // value.
            titleView.setTag(kv.getKey());
            titleView.setPadding(0, 10, 0, 0);   
            
            titleView.setOnClickListener(this);
            
            layout.addView(titleView);
            
            // A one-pixel-high white strip drawn under each button as a divider.
            // TableRow.LayoutParams extends LinearLayout.LayoutParams, so the vertical layout
            // accepts it.
            View v=new View(this);
            v.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,1));
            
            v.setBackgroundColor(Color.parseColor("#ffffff"));
            
            layout.addView(v);
        }
        // A ScrollView takes only one direct child, so everything goes into one LinearLayout added
        // once. Calling this method a second time would make addView throw.
        scrollView.addView(layout);
    }
     
    @Override
    public void onClick(View v) 
    {
    	// The cast holds because this listener is only attached to the category buttons built
    	// above.
    	String category=((Button)v).getTag().toString();
    	
    	DatabaseHandler db=new DatabaseHandler(this);
    	  List<Questions> questionsList=db.getQuestionsByCategory(category);
    	
    	  // An empty result means this category has not been loaded yet. Both branches open the
    	  // same page, and the else branch fills the table first, on the UI thread.
    	  if(questionsList.size()>0){
    	  
    	 	  	
    	  Intent myIntent = new Intent(QuestionActivity.this, QuestionPageActivity.class);
		  myIntent.putExtra("category", category);
		   startActivity(myIntent);
		  overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);

        
}
    else{
    	
    	
    	insertingDataToQuestionTable(getQuestions(category), category);
    	System.out.println("Insert complete");
    	
    	
    	System.out.println("Fetching data");
    	
        Intent myIntent = new Intent(QuestionActivity.this, QuestionPageActivity.class);
		   myIntent.putExtra("category", category);
		   startActivity(myIntent);
		  overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);

        
    }

  }
    /**
     * Each "row" element becomes one Question built from its QuestionText, its Option elements in
     * document order and its ExplanationText.
     */
    public List<Question> getQuestions(String keycode){

        List<Question> qlist = new ArrayList<Question>();

        // instance of xml parser
         
        XMLParser parser = new XMLParser();
        // read from file
        String xml =getXmlFromFile(XMLParser.getFileName(keycode));

         
        // reading xml from string
        NodeList nl = parser.getDomElement(xml).getElementsByTagName("row");
         
        // looping through all row child nodes to make each row as array       
        for (int i = 0; i < nl.getLength(); i++) {
             
            Question qn = new Question();
            Element e = (Element) nl.item(i);
            // adding key, value data to question
            String QuestionText= parser.getValueCDATA(e, "QuestionText");
            qn.setQns(QuestionText);
            
             
            // looping through all item child nodes to fill into option array
            NodeList subElement = e.getElementsByTagName("Option");
            // Options one to four fill op1 to op4, and any further options are not stored. Every
            // option is still checked for correct="true", and the index of the last match wins.
            // For example, a flag on the third option gives correctAns 2.
            for(int j=0;j<subElement.getLength();j++){
                Element opt=(Element)subElement.item(j);                    
                 
                if(j==0){
                    qn.setOp1(XMLParser.getCharacterDataFromElement(opt));
                }
                else if(j==1){
                    qn.setOp2(XMLParser.getCharacterDataFromElement(opt));
                }else if(j==2){
                    qn.setOp3(XMLParser.getCharacterDataFromElement(opt));
                }else if(j==3){
                    qn.setOp4(XMLParser.getCharacterDataFromElement(opt));
                }
                 
                // adding correct answer key to question
                if(opt.getAttribute("correct")!=null)
                    if(opt.getAttribute("correct").equals("true"))
                        qn.setCorrectAns(j);
            }
             
            String ExplanationText = parser.getValueCDATA(e, "ExplanationText");
            qn.setExp(ExplanationText);
             
            // adding Question to list of questions  
            qlist.add(qn);
        }
         
        return qlist;
    
    }
    /**
     * Copies each parsed question into a Questions row tagged with the category and inserts the
     * rows one by one in list order.
     */
    public void insertingDataToQuestionTable(List<Question> qlist, String category){
    	DatabaseHandler db=new DatabaseHandler(this);
    	   
    	for(int i=0;i<qlist.size();i++){
    		Question qns=qlist.get(i);
    		Questions newqns=new Questions();
    		newqns.setQuestion(qns.getQns());
    		newqns.setAnswer1(qns.getOp1());
    		newqns.setAnswer2(qns.getOp2());
    		newqns.setAnswer3(qns.getOp3());
    		newqns.setAnswer4(qns.getOp4());
    		// The answer index becomes a letter: 0 is A, 1 B, 2 C, 3 D. Any other index leaves the
    		// correct answer unset on the row.
    		if(qns.getCorrectAns()==0){
    			newqns.setCorrentAns("A");
    		}
    		if(qns.getCorrectAns()==1){
    			newqns.setCorrentAns("B");
    		}
    		if(qns.getCorrectAns()==2){
    			newqns.setCorrentAns("C");
    		}
    		if(qns.getCorrectAns()==3){
    			newqns.setCorrentAns("D");
    		}
    		System.out.println(newqns.getQuestion()+" "+ newqns.getCorrentAns());
    		newqns.setExplanation(qns.getExp());
    		newqns.setCategory(category);
    		db.addQuestion(newqns);
    		}

    }
    
    /**
     * Returns null after printing the stack trace if the asset cannot be opened or read.
     */
    public String getXmlFromFile(String fileName){
        String xml = null;
        try {
            InputStream is = getAssets().open(fileName);
            xml=        convertStreamToString(is);
            is.close();
            

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }  
 
        // return XML
        return xml;
    }

    public static String convertStreamToString(InputStream is) {
        // "\\A" matches only the start of input, so one token is the whole stream
        Scanner s = new Scanner(is).useDelimiter("\\A");
        // A stream with no content has no token, so the result is "" rather than an exception.
        return s.hasNext() ? s.next() : "";
     }

}
