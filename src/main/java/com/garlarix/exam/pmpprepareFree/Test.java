/*
 * Reads a question set from an XML file on a fixed local path and turns each "row" element into a
 * Question with its text, up to four options, the correct option number and the explanation,
 * printing each question's text and answer number; main runs it once.
 */
package com.garlarix.exam.pmpprepareFree;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class Test {

    public static void main(String[] args) throws Exception {
        new Test().getQuestions("");
    }

    /**
     * The "\\A" delimiter matches only at the start of input, so next() returns the whole stream
     * as one token, and an empty stream yields "".
     */
    public static String convertStreamToString(InputStream is) {
        Scanner s = new Scanner(is).useDelimiter("\\A");
        return s.hasNext() ? s.next() : "";
    }

    public List<Question> getQuestions(String keycode) throws Exception {

        List<Question> qlist = new ArrayList<Question>();
        XMLParser parser = new XMLParser();

        FileInputStream fstream = new FileInputStream("C:/android/exam/assets/DemoSet4.xml");

        String xml=convertStreamToString(fstream);
        fstream.close();

        NodeList nl = parser.getDomElement(xml).getElementsByTagName("row"); // getting DOM element
        for (int i = 0; i < nl.getLength(); i++) {

            Question qn = new Question();
            Element e = (Element) nl.item(i);
            String QuestionText = parser.getValueCDATA(e, "QuestionText");
            qn.setQns(QuestionText);

            NodeList subElement = e.getElementsByTagName("Option");
            // The first four Option elements fill op1 to op4 in document order. An option with
            // correct="true" sets the one-based answer number, so the third option gives 3; a
            // later marked option replaces an earlier one, and an option past the fourth stores no
            // text but still sets its number.
            for (int j = 0; j < subElement.getLength(); j++) {
                Element opt = (Element)subElement.item(j);


                if(j ==0)qn.setOp1(parser.getCharacterDataFromElement(opt));
                else if(j ==1)qn.setOp2(parser.getCharacterDataFromElement(opt));
                else if(j ==2)qn.setOp3(parser.getCharacterDataFromElement(opt));
                else if(j ==3)qn.setOp4(parser.getCharacterDataFromElement(opt));

                if(opt.getAttribute("correct") !=null && opt.getAttribute("correct").equals("true")){
                    qn.setCorrectAns(j+1);
                }
            }



            System.out.println(qn.getQns() +" "+qn.getCorrectAns());


            String ExplanationText = parser.getValueCDATA(e, "ExplanationText");
            qn.setExp(ExplanationText);

            qlist.add(qn);
        }


        return qlist;
    }

}
