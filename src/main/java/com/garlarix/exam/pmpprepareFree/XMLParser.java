package com.garlarix.exam.pmpprepareFree;

import java.io.StringReader;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.CDATASection;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Reads the question XML assets. Uses only javax.xml and org.w3c.dom, so the desktop harness can
 * use it too.
 */
public class XMLParser {

	/**
	 * Category key to title, loaded from category.properties by MainActivity.
	 */
	public static Properties catprop;

	/**
	 * The XML asset that holds a category's questions.
	 */
	public static String getFileName(String key) {
		// Adds no folder and makes no check: "DemoSet1" gives "DemoSet1.xml".
		return key + ".xml";
	}

	/**
	 * Returns null when the text is not well-formed XML.
	 */
	public Document getDomElement(String xml) {
		// A new factory on each call. Any parse or setup failure is printed and returned as null,
		// so callers must check for null.
		try {
			return DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(new InputSource(new StringReader(xml)));
		} catch (Exception e) {
			System.out.println("XMLParser error: " + e.getMessage());
			return null;
		}
	}

	/**
	 * The text of the first child element named tag.
	 */
	public String getValueCDATA(Element item, String tag) {
		// Searches all descendants, not only direct children. With no match, item(0) is null and
		// the call below throws NullPointerException.
		return getCharacterDataFromElement((Element) item.getElementsByTagName(tag).item(0));
	}

	/**
	 * The element's first CDATA section, or its plain text when it has none.
	 */
	public static String getCharacterDataFromElement(Element e) {
		NodeList children = e.getChildNodes();
		// Only the first CDATA section is used, and text around it or in later sections is
		// dropped.
		for (int i = 0; i < children.getLength(); i++) {
			if (children.item(i) instanceof CDATASection) {
				return ((CDATASection) children.item(i)).getData();
			}
		}
		// getTextContent joins the text of all descendants, so nested markup is flattened.
		return e.getTextContent();
	}
}
