/*
 * Stores exam questions and per-exam answer rows in a local SQLite database through
 * SQLiteOpenHelper, which builds the schema in onCreate and rebuilds it in onUpgrade when
 * DATABASE_VERSION changes. Questions are written and read as whole rows of the all_questions
 * table. saveAllCorrectAnswerToExamAnswersTable copies each given question's correct answer into
 * exam_answers under one exam id with "N" as the selected answer. updateExamAnswer then overwrites
 * that selection, and the readers return answer rows by exam id, by category-date key or all at
 * once. Each query or write method opens the helper's database itself and closes it before
 * returning, so no handle is kept between calls.
 */
package com.garlarix.exam.androidsqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class DatabaseHandler extends SQLiteOpenHelper{

	/**
	 * Returns the name given to the constructor, pmpexam3.db, unchanged from the superclass.
	 */
	@Override
	public String getDatabaseName() {
		return super.getDatabaseName();
	}
	/**
	 * Raising this number makes the helper call onUpgrade on an existing database file, which
	 * discards all stored questions and exam answers.
	 */
	private static final int DATABASE_VERSION = 6;
	private static final String DATABASE_NAME = "pmpexam3.db";
	
	
		 private static final String TABLE_QUESTIONS = "all_questions";
		 
		    private static final String QUESTION_ID = "questionid";
		    private static final String CATEGORY = "category";
		    private static final String QUESTION = "question";
		    private static final String ANS1 = "answer1";
		    private static final String ANS2 = "answer2";
		    private static final String ANS3 = "answer3";
		    private static final String ANS4 = "answer4";
		    private static final String CORRECTANS = "correntAns";
		    private static final String EXPLANATION = "explanation";
		    
		    private static final String TABLE_EXAM_ANSWERS = "exam_answers";
		    
		    private static final String EXAM_ANSWER_ID = "exam_answer_id";
		    private static final String SELECTED_ANSWER = "selected_answer";
		    private static final String CORRECT_ANSWER = "correct_answer";
		    private static final String QUESTIONID = "question_id";
		    private static final String EXAM_ID = "exam_id";
		    /**
		     * Holds a question's category and a date joined by a hyphen, as built in
		     * saveAllCorrectAnswerToExamAnswersTable; getAllExamAnswersByCatDate matches it
		     * exactly.
		     */
		    private static final String QUEST_CATEGORY_DATE="cat_date";
	//onCreate
	private static final String CREATE_TABLE_QUESTIONS = "CREATE TABLE "+TABLE_QUESTIONS + "(" + QUESTION_ID + " INTEGER PRIMARY KEY,"+CATEGORY+" TEXT,"+QUESTION+" TEXT,"+
	            ANS1+" TEXT,"+
	            ANS2+" TEXT,"+
	            ANS3+" TEXT,"+
	            ANS4+" TEXT,"+
	            CORRECTANS+" TEXT,"+
	            EXPLANATION+" TEXT);";
	
	/**
	 * This column order fixes the cursor indexes 0 to 5 used by every exam answer reader below.
	 */
	private static final String CREATE_TABLE_EXAM_ANSWERS="CREATE TABLE " +TABLE_EXAM_ANSWERS + "(" +EXAM_ANSWER_ID + " INTEGER PRIMARY KEY,"+
	      QUESTIONID+" INTEGER,"+
	      SELECTED_ANSWER+" TEXT,"+
	      CORRECT_ANSWER+" TEXT,"+
	      EXAM_ID+" TEXT,"+
	     QUEST_CATEGORY_DATE +" TEXT"+
	     ")";
	
	/**
	 * Created in onCreate after the other two tables; getUserCount reads it.
	 */
	private static final String CREATE_TABLE_USER = "CREATE TABLE "+ "USER_DATA"+ "( USER_ID INTEGER PRIMARY KEY,"+
	      "EMAIL TEXT,"+
	      "TOKEN TEXT,"+
	      "IS_PAID INTEGER"+
	      ")";
	/**
	 * The null argument keeps the default cursor factory; the file itself is opened or created on
	 * the first getReadableDatabase or getWritableDatabase call, not here.
	 */
	public DatabaseHandler(Context context){
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		
	}
    	
	
	@Override
	public void onCreate(SQLiteDatabase db) {
        
		try {
			
			
			// The tables are created in sequence; if one fails, the catch logs it and the rest
			// are skipped, leaving a database that opens without error but lacks the tables.
			db.execSQL(CREATE_TABLE_QUESTIONS);
			db.execSQL(CREATE_TABLE_EXAM_ANSWERS);
			db.execSQL(CREATE_TABLE_USER);
			
			
		}catch (SQLiteException e )
		{
			// The exception is only logged and not rethrown, so the helper still records the
			// database at this version and does not run onCreate for it again.
			Log.e("createerr >>>> ", e.toString());
		}
		
    
    
	}

	/**
	 * Only the questions and exam answers tables are dropped, so USER_DATA and its rows survive.
	 * Its CREATE in onCreate then throws after the other two tables are rebuilt, and the catch
	 * there logs it.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		 // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_QUESTIONS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_EXAM_ANSWERS);
        // Create tables again
        onCreate(db);
		
     
	}
	
	
	/**
	 * No id is put, so the INTEGER PRIMARY KEY column gets an id assigned by SQLite, and any id
	 * already set on questions is ignored. The insert result is not returned, so callers never
	 * learn the new id.
	 */
	public void addQuestion(Questions questions)
	{
		SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        
        values.put(CATEGORY, questions.getCategory());
        values.put(QUESTION, questions.getQuestion());
        values.put(ANS1, questions.getAnswer1());
        values.put(ANS2, questions.getAnswer2());
        values.put(ANS3, questions.getAnswer3());
        values.put(ANS4, questions.getAnswer4());
        values.put(CORRECTANS, questions.getCorrentAns());
        values.put(EXPLANATION, questions.getExplanation());
        

        db.insert(TABLE_QUESTIONS, null, values);
        db.close(); // Closing database connection
	}
	
	Questions getQuestion(int id)
	{
		SQLiteDatabase db = this.getReadableDatabase();
		
		 Cursor cursor = db.query(false, TABLE_QUESTIONS, new String[] {QUESTION_ID,
		            CATEGORY, QUESTION,ANS1,ANS2,ANS3,ANS4,CORRECTANS,EXPLANATION}, QUESTION_ID + "=?",
		                    new String[] { String.valueOf(id) }, null, null, null, null);
		    // When no question has this id there is no first row, and null is returned.
		    Questions questions = null;

		    // Column 0 comes back as text and is parsed to int; the other eight columns go to the
		    // constructor in table order.
		    if (cursor != null && cursor.moveToFirst())
		        questions = new Questions(Integer.parseInt(cursor.getString(0)),cursor.getString(1),
		    		cursor.getString(2), cursor.getString(3), cursor.getString(4),cursor.getString(5),cursor.getString(6),cursor.getString(7),cursor.getString(8));
		    
		    	    cursor.close();
		 
		    db.close();
		  
		    return questions;
	}
	//get all questions...
	  public List<Questions> getAllQuestions() {
	        List<Questions> questionList = new ArrayList<Questions>();
	        // Select All Query
	        String selectQuery = "SELECT  * FROM " + TABLE_QUESTIONS;
	 
	        SQLiteDatabase db = this.getWritableDatabase();
	        Cursor cursor = db.rawQuery(selectQuery, null);
	 
	        // looping through all rows and adding to list
	        if (cursor.moveToFirst()) {
	            do {
	            	Questions questions = new Questions();
	            	 // Indexes rely on SELECT * returning columns in CREATE_TABLE_QUESTIONS order; adding
	            	 // or reordering columns shifts every getString below.
	            	 questions.setQuestionid(Integer.parseInt(cursor.getString(0)));
	            	 questions.setCategory(cursor.getString(1));
	            	 questions.setQuestion(cursor.getString(2));
	            	 questions.setAnswer1(cursor.getString(3));
	            	 questions.setAnswer2(cursor.getString(4));
	            	 questions.setAnswer3(cursor.getString(5));
	            	 questions.setAnswer4(cursor.getString(6));
	            	 questions.setCorrentAns(cursor.getString(7));
	            	 questions.setExplanation(cursor.getString(8));
	            	 
	            	 
	                // Adding question to list
	            	questionList.add(questions);
	            } while (cursor.moveToNext());
	        }
	        cursor.close();
	        db.close();
	        return questionList;
	  }
	  
	  /**
	   * Matches on the id already held by questions and rewrites every other column. The return is
	   * the number of rows changed: 0 when that id is absent.
	   */
	  public int updateQuestion(Questions questions)
	  {
		  SQLiteDatabase db = this.getWritableDatabase(); 
		    ContentValues values = new ContentValues();
		    values.put(CATEGORY, questions.getCategory());
	        values.put(QUESTION, questions.getQuestion());
	        values.put(ANS1, questions.getAnswer1());
	        values.put(ANS2, questions.getAnswer2());
	        values.put(ANS3, questions.getAnswer3());
	        values.put(ANS4, questions.getAnswer4());
	        values.put(CORRECTANS, questions.getCorrentAns());
	        values.put(EXPLANATION, questions.getExplanation());
	    // updating row
	   int rowsUpdated= db.update(TABLE_QUESTIONS, values, QUESTION_ID+" = ?",
		        new String[] { String.valueOf(questions.getQuestionid()) });
	   db.close();
	   return rowsUpdated;
	  }
	  
	  //delete question
	  public void deleteQuestion(Questions questions)
	  {
		  // Only the id of questions is used; an id with no row deletes nothing and raises no
		  // error.
		  SQLiteDatabase db = this.getWritableDatabase();
		    db.delete(TABLE_QUESTIONS, QUESTION_ID + " = ?",
		            new String[] { String.valueOf(questions.getQuestionid()) });
		    db.close();
	  }
	  
	  //get the count ..
	  public int getQuestionsCount() {
	        // Counts by loading every row into a cursor and reading getCount rather than using
	        // COUNT(*); an empty table gives 0.
	        String countQuery = "SELECT  * FROM " + TABLE_QUESTIONS;
	        SQLiteDatabase db = this.getReadableDatabase();
	        Cursor cursor = db.rawQuery(countQuery, null);
	        int count = cursor.getCount();
	        cursor.close();
	        db.close();
	         return count;
	    }
	
	  /**
	   * No method in this class inserts into USER_DATA, so this count only reflects rows written
	   * elsewhere.
	   */
	  public int getUserCount() {
	        String countQuery = "SELECT  * FROM " + "USER_DATA";
	        SQLiteDatabase db = this.getReadableDatabase();
	        Cursor cursor = db.rawQuery(countQuery, null);
	        int count = cursor.getCount();
	        cursor.close();
	        db.close();
	         return count;
	    }
	  //get questions by category...
	  public List<Questions> getQuestionsByCategory(String categoryName) {
	        List<Questions> questionList = new ArrayList<Questions>();
	        // Select by category
	        String selectQuery = "SELECT  * FROM " + TABLE_QUESTIONS + " WHERE category=?";
	        SQLiteDatabase db = this.getWritableDatabase();
	        // The category must match exactly, case included. String.valueOf turns a null
	        // categoryName into the text "null", which then matches only rows whose category is
	        // that word.
	        Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(categoryName) });
	 
	        // looping through all rows and adding to list
	        if (cursor.moveToFirst()) {
	            do {
	            	Questions questions = new Questions();
	            	 questions.setQuestionid(Integer.parseInt(cursor.getString(0)));
	            	 questions.setCategory(cursor.getString(1));
	            	 questions.setQuestion(cursor.getString(2));
	            	 questions.setAnswer1(cursor.getString(3));
	            	 questions.setAnswer2(cursor.getString(4));
	            	 questions.setAnswer3(cursor.getString(5));
	            	 questions.setAnswer4(cursor.getString(6));
	            	 questions.setCorrentAns(cursor.getString(7));
	            	 questions.setExplanation(cursor.getString(8));
	            	 
	            	 
	                // Adding question to list
	            	questionList.add(questions);
	            } while (cursor.moveToNext());
	        }
	        cursor.close();
	        db.close();
	        return questionList;
	  } //end getQuestionsByCategory
	  
	  
	  /**
	   * Drops only all_questions. Nothing in this class recreates it except onUpgrade through
	   * onCreate, so later question calls find no table until DATABASE_VERSION changes.
	   */
	  public void dropQuestionTable() {
		  Log.d("Drop exam answer table", "ok ");
          SQLiteDatabase db = this.getReadableDatabase();
          
		    String dropQuery = "DROP TABLE IF EXISTS " + TABLE_QUESTIONS;
		    db.execSQL(dropQuery);
		    db.close();
		}
	  
	  

	  
/////////////////// EXAM ANSWERS SECTION*********************************
	  
		public void saveAnswer(ExamAnswers examAnswers)
		{
			SQLiteDatabase db = this.getWritableDatabase();
	 
	        ContentValues values = new ContentValues();
	        
	        // The caller's id becomes the primary key, so a clash with an existing row makes
	        // insert fail and return -1, leaving the table unchanged. EXAM_ID and cat_date stay
	        // null, so these rows never match getAllExamAnswers(examid) or
	        // getAllExamAnswersByCatDate.
	        values.put(EXAM_ANSWER_ID, examAnswers.getExamAnswerid());
	        values.put(QUESTIONID, examAnswers.getQuestionid());
	        values.put(SELECTED_ANSWER, examAnswers.getSelectedAnswer());
	        values.put(CORRECT_ANSWER, examAnswers.getCorrectAnswer());
	        
	 
	        db.insert(TABLE_EXAM_ANSWERS, null, values);
	        db.close(); // Closing database connection
		}
		
		public void saveAllCorrectAnswerToExamAnswersTable(List<Questions>correctAnsList, String examid, String dateNow)
		{
			SQLiteDatabase db = this.getWritableDatabase();
			// Writes one row per question with no transaction, so a failure partway keeps the rows
			// already written. An empty list opens and closes the database and writes nothing. A
			// second call with the same examid and questions adds duplicate rows, which
			// updateExamAnswer would then change together.
			for (Questions qn : correctAnsList) {
			ContentValues values = new ContentValues();
			values.put(QUESTIONID, qn.getQuestionid());
			values.put(SELECTED_ANSWER, "N");
			values.put(CORRECT_ANSWER, qn.getCorrentAns());
			values.put(EXAM_ID, examid);
			// For category "Risk" and dateNow "D", cat_date becomes "Risk-D"; a null category
			// gives "null-D".
			values.put(QUEST_CATEGORY_DATE, qn.getCategory()+"-"+dateNow);
			
			
			db.insert(TABLE_EXAM_ANSWERS, null, values);
			}
	        db.close(); // Closing database connection
			
		}
		
		//get exam answers by category and date...
		  public List<ExamAnswers> getAllExamAnswersByCatDate(String catDate) {
			  
		        List<ExamAnswers> aeList = new ArrayList<ExamAnswers>();
		        // Select by category and date
		        String selectQuery = "SELECT  * FROM " + TABLE_EXAM_ANSWERS + " where cat_date=?";
		 
		        SQLiteDatabase db = this.getWritableDatabase();
		        // catDate must be built the same way, category then hyphen then date, or no rows
		        // match.
		        Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(catDate) });
		 
		        // looping through all rows and adding to list
		        if (cursor.moveToFirst()) {
		            do {
		            	ExamAnswers ae = new ExamAnswers();
		            	ae.setExamAnswerid(Integer.parseInt(cursor.getString(0)));
		            	ae.setQuestionid(Integer.parseInt(cursor.getString(1)));
		            	ae.setSelectedAnswer(cursor.getString(2));
		            	ae.setCorrectAnswer(cursor.getString(3));	
		            	ae.setExam_id(cursor.getString(4));
		            	ae.setCatdate(cursor.getString(5));
		                // Adding ExamAnswer to list
		                
		            	aeList.add(ae);
		            } while (cursor.moveToNext());
		        }
		        cursor.close();
		        db.close();
		        return aeList;
		    }
		  
		 public List<ExamAnswers> getAllExamAnswers(String examid) {
			  
		        
			  List<ExamAnswers> aeList = new ArrayList<ExamAnswers>();
		        // Select by exam id
		        String selectQuery = "SELECT  * FROM " + TABLE_EXAM_ANSWERS + " where exam_id=?";
		 
		        SQLiteDatabase db = this.getWritableDatabase();
		        // There is no ORDER BY, so rows come back in whatever order SQLite returns them;
		        // an unknown exam id gives an empty list.
		        Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(examid) });
		 
		        // looping through all rows and adding to list
		        if (cursor.moveToFirst()) {
		            do {
		            	
		            	ExamAnswers ae = new ExamAnswers();
		            	ae.setExamAnswerid(Integer.parseInt(cursor.getString(0)));
		            	ae.setQuestionid(Integer.parseInt(cursor.getString(1)));
		            	ae.setSelectedAnswer(cursor.getString(2));
		            	ae.setCorrectAnswer(cursor.getString(3));	
		            	ae.setExam_id(cursor.getString(4));
		            	ae.setCatdate(cursor.getString(5));
		                // Adding ExamAnswer to list
		                
		            	aeList.add(ae);
		            } while (cursor.moveToNext());
		        }
		        cursor.close();
		        db.close();
		        return aeList;
		 }			  
		//get all exam answers...
		  public List<ExamAnswers> getAllExamAnswers() {
		        List<ExamAnswers> examanswerList = new ArrayList<ExamAnswers>();
		        // Select All Query
		        String selectQuery = "SELECT  * FROM " + TABLE_EXAM_ANSWERS;
		 
		        SQLiteDatabase db = this.getWritableDatabase();
		        Cursor cursor = db.rawQuery(selectQuery, null);
		 
		        // looping through all rows and adding to list
		        if (cursor.moveToFirst()) {
		            do {
		            	ExamAnswers ae = new ExamAnswers();
		            	ae.setExamAnswerid(Integer.parseInt(cursor.getString(0)));
		            	ae.setQuestionid(Integer.parseInt(cursor.getString(1)));
		            	ae.setSelectedAnswer(cursor.getString(2));
		            	ae.setCorrectAnswer(cursor.getString(3));
		            	ae.setExam_id(cursor.getString(4));
		            	ae.setCatdate(cursor.getString(5));
		                // Adding ExamAnswer to list
		                
		            	examanswerList.add(ae);
		            } while (cursor.moveToNext());
		        }
		        cursor.close();
		        db.close();
		        return examanswerList;
		    }
		  
		  public List<ExamAnswers> getAllExamAnswersDESC() {
		        List<ExamAnswers> examanswerList = new ArrayList<ExamAnswers>();
		        // Select All Query
		        String selectQuery = "SELECT  * FROM " + TABLE_EXAM_ANSWERS + " ORDER BY exam_answer_id DESC";
		 
		        SQLiteDatabase db = this.getWritableDatabase();
		        Cursor cursor = db.rawQuery(selectQuery, null);
		 
		        // looping through all rows and adding to list
		        if (cursor.moveToFirst()) {
		            do {
		            	ExamAnswers ae = new ExamAnswers();
		            	ae.setExamAnswerid(Integer.parseInt(cursor.getString(0)));
		            	ae.setQuestionid(Integer.parseInt(cursor.getString(1)));
		            	ae.setSelectedAnswer(cursor.getString(2));
		            	ae.setCorrectAnswer(cursor.getString(3));
		            	ae.setExam_id(cursor.getString(4));
		            	ae.setCatdate(cursor.getString(5));
		                // Adding ExamAnswer to list
		                
		            	examanswerList.add(ae);
		            } while (cursor.moveToNext());
		        }
		        cursor.close();
		        db.close();
		        return examanswerList;
		    }
		  
		  //delete exam answer
		  public void deleteExamAnswer(ExamAnswers examAnswers)
		  {
			  SQLiteDatabase db = this.getWritableDatabase();
			    // Deletes by exam_answer_id only; an id with no row removes nothing.
			    db.delete(TABLE_EXAM_ANSWERS, EXAM_ANSWER_ID + " = ?",
			            new String[] { String.valueOf(examAnswers.getExamAnswerid()) });
			    db.close();
		  }
		
		  
		  /**
		   * Sets selected_answer on every row with this question id and exam id, so a question
		   * stored twice for one exam changes in both rows. When nothing matches, nothing changes
		   * and no error is raised. String.valueOf stores a null answer as the text "null".
		   */
		  public void updateExamAnswer(int questionId, String examId, String answer)
		  {
			  Log.d("ExamAnswer table .....","All Exam Answer ...");
			  SQLiteDatabase db = this.getWritableDatabase(); 
			  Log.d("questionId ....."+questionId, " Exam Id ..."+examId);
			  ContentValues values = new ContentValues();
			  values.put(SELECTED_ANSWER, answer);
			  // The int questionId is written into the SQL text, while the answer and examId are
			  // bound as parameters.
			  String query = "UPDATE " +TABLE_EXAM_ANSWERS +" SET selected_answer=? WHERE question_id ="+questionId +" AND exam_id=?";
			  db.execSQL(query, new Object[] { String.valueOf(answer), examId });
			  db.close();
		  }
		  
		  //get the selected answer.
		  public ExamAnswers getSelectedAnswer(int id, String examid)
		  {
			  // Never returns null. When no row matches, the fresh ExamAnswers comes back with
			  // both ids 0 and null strings. Only the first matching row is read, and exam_id and
			  // catdate are left unset on the result.
			  SQLiteDatabase db = this.getReadableDatabase();
			    ExamAnswers ae = new ExamAnswers();
			   
			    String selectQuery = "SELECT  * FROM "+TABLE_EXAM_ANSWERS +" WHERE question_id="+id +" AND exam_id=?";
		        Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(examid) });
			    if (cursor.moveToFirst()){
			    	ae.setExamAnswerid(Integer.parseInt(cursor.getString(0)));
	            	ae.setQuestionid(Integer.parseInt(cursor.getString(1)));
	            	ae.setSelectedAnswer(cursor.getString(2));
	            	ae.setCorrectAnswer(cursor.getString(3));
			    }
			    cursor.close();
		        db.close();
			    return ae;
		  }
}
