package com.garlarix.exam.pmpprepareFree;

/**
 * The user record pushed under "UserData"; the Firebase client serialises it through its getters.
 */
public class UserData {

	private String email;
	private String token;
	/**
	 * Pushed as 0 by a new submit, which EmailIdSubmitTest checks.
	 */
	private int isPaid;

	/**
	 * The Firebase client needs a no-argument constructor to read a record back into this class.
	 */
	public UserData() {
	}

	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public String getToken() {
		return token;
	}
	public void setToken(String token) {
		this.token = token;
	}
	public int getIsPaid() {
		return isPaid;
	}
	public void setIsPaid(int isPaid) {
		this.isPaid = isPaid;
	}
}
