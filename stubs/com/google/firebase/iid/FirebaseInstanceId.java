package com.google.firebase.iid;

import java.util.UUID;

/**
 * Stand-in for Google Play services' instance id, which issues the device token on a phone and
 * cannot run on this host. It issues one random token per app instance.
 */
public class FirebaseInstanceId {

	private static FirebaseInstanceId instance;

	private final String token = UUID.randomUUID().toString();

	public static synchronized FirebaseInstanceId getInstance() {
		if (instance == null) {
			instance = new FirebaseInstanceId();
		}
		return instance;
	}

	/**
	 * Never null here, unlike the real getToken, which can return null.
	 */
	public String getToken() {
		return token;
	}
}
