/*
 * Carries one row of the exam_answers table between DatabaseHandler and its callers, with one
 * getter and setter per column and no logic of its own.
 */
package com.garlarix.exam.androidsqlite;

public class ExamAnswers {

	private int examAnswerid;
	private int questionid;
	/**
	 * Holds "N" after saveAllCorrectAnswerToExamAnswersTable writes the row, until
	 * updateExamAnswer stores a choice.
	 */
	private String selectedAnswer;
	private String correctAnswer;
	private String exam_id;
	/**
	 * Category and date joined by a hyphen, matching the cat_date column.
	 */
	private String catdate;
	
	
	public String getCatdate() {
		return catdate;
	}
	public void setCatdate(String catdate) {
		this.catdate = catdate;
	}
	public String getExam_id() {
		return exam_id;
	}
	public void setExam_id(String exam_id) {
		this.exam_id = exam_id;
	}
	public int getExamAnswerid() {
		return examAnswerid;
	}
	public void setExamAnswerid(int examAnswerid) {
		this.examAnswerid = examAnswerid;
	}
	public int getQuestionid() {
		return questionid;
	}
	public void setQuestionid(int questionid) {
		this.questionid = questionid;
	}
	public String getSelectedAnswer() {
		return selectedAnswer;
	}
	public void setSelectedAnswer(String selectedAnswer) {
		this.selectedAnswer = selectedAnswer;
	}
	public String getCorrectAnswer() {
		return correctAnswer;
	}
	public void setCorrectAnswer(String correctAnswer) {
		this.correctAnswer = correctAnswer;
	}
	
	
	
	
}
