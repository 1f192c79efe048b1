/*
 * Carries one question's category, text, four option texts, correct-option letter and explanation
 * as plain fields. DatabaseHandler takes and returns rows as this type. The full constructor fills
 * every field in one step. The no-argument constructor leaves the strings null and the id zero,
 * for callers that fill it through the setters.
 */
package com.garlarix.exam.androidsqlite;

/**
 * One row of all_questions. correntAns holds the letter A to D of the correct option.
 */
public class Questions {

	/**
	 * The tests add rows with id 0 and read back ids 1, 2 and 3 in insert order. Updates and
	 * single lookups then find a row by this id.
	 */
	private int questionid;
	private String category;
	private String question;
	private String answer1;
	private String answer2;
	private String answer3;
	private String answer4;
	/**
	 * When the exam-answer table is filled from these rows, this letter becomes each row's correct
	 * answer, and the selected answer starts as "N".
	 */
	private String correntAns;
	private String explanation;

	public Questions() {
	}

	/**
	 * Takes every field in declaration order. Seven of the nine arguments are Strings, so swapping
	 * two of them still compiles.
	 */
	public Questions(int questionid, String category, String question, String answer1, String answer2,
			String answer3, String answer4, String correntAns, String explanation) {
		this.questionid = questionid;
		this.category = category;
		this.question = question;
		this.answer1 = answer1;
		this.answer2 = answer2;
		this.answer3 = answer3;
		this.answer4 = answer4;
		this.correntAns = correntAns;
		this.explanation = explanation;
	}

	public int getQuestionid() {
		return questionid;
	}
	public void setQuestionid(int questionid) {
		this.questionid = questionid;
	}
	public String getCategory() {
		return category;
	}
	public void setCategory(String category) {
		this.category = category;
	}
	public String getQuestion() {
		return question;
	}
	public void setQuestion(String question) {
		this.question = question;
	}
	public String getAnswer1() {
		return answer1;
	}
	public void setAnswer1(String answer1) {
		this.answer1 = answer1;
	}
	public String getAnswer2() {
		return answer2;
	}
	public void setAnswer2(String answer2) {
		this.answer2 = answer2;
	}
	public String getAnswer3() {
		return answer3;
	}
	public void setAnswer3(String answer3) {
		this.answer3 = answer3;
	}
	public String getAnswer4() {
		return answer4;
	}
	public void setAnswer4(String answer4) {
		this.answer4 = answer4;
	}
	public String getCorrentAns() {
		return correntAns;
	}
	public void setCorrentAns(String correntAns) {
		this.correntAns = correntAns;
	}
	public String getExplanation() {
		return explanation;
	}
	public void setExplanation(String explanation) {
		this.explanation = explanation;
	}
}
