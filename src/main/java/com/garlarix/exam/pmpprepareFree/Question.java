/*
 * Holds one question's text, four option texts, the numeric position of the correct option and an
 * explanation, each set and read through its own accessor.
 */
package com.garlarix.exam.pmpprepareFree;

/**
 * One question as parsed from a category's XML asset; correctAns is the position of the option
 * marked correct="true".
 */
public class Question {

	private String qns;
	private String op1;
	private String op2;
	private String op3;
	private String op4;
	/**
	 * An int position, unlike the letter kept by the database row type. DesktopHarnessTest expects
	 * values such as 1, 2 and 4 printed after each question.
	 */
	private int correctAns;
	private String exp;

	public String getQns() {
		return qns;
	}
	public void setQns(String qns) {
		this.qns = qns;
	}
	public String getOp1() {
		return op1;
	}
	public void setOp1(String op1) {
		this.op1 = op1;
	}
	public String getOp2() {
		return op2;
	}
	public void setOp2(String op2) {
		this.op2 = op2;
	}
	public String getOp3() {
		return op3;
	}
	public void setOp3(String op3) {
		this.op3 = op3;
	}
	public String getOp4() {
		return op4;
	}
	public void setOp4(String op4) {
		this.op4 = op4;
	}
	public int getCorrectAns() {
		return correctAns;
	}
	public void setCorrectAns(int correctAns) {
		this.correctAns = correctAns;
	}
	public String getExp() {
		return exp;
	}
	public void setExp(String exp) {
		this.exp = exp;
	}
}
