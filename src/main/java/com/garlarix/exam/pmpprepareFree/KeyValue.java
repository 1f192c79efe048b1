package com.garlarix.exam.pmpprepareFree;

/**
 * A key and its label, as listed on the category and report screens.
 */
public class KeyValue {

	/**
	 * Both fields stay null until set, because no constructor fills them.
	 */
	private String key;
	private String value;

	public String getKey() {
		return key;
	}
	public void setKey(String key) {
		this.key = key;
	}
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}
}
