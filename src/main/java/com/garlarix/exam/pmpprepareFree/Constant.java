/*
 * Static values shared across activities: the backend URL, the current email and the storage file
 * name.
 */
package com.garlarix.exam.pmpprepareFree;

public class Constant {
	public static final String FIREBASE_URL = "https://your-firebase-app.firebaseio.com";
	public static String emailAdd="";
	public static String notified="";
	public static  String fileName = "pmpprep5.txt";
}
