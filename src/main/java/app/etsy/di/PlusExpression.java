/*
 * Joins an array of parts into one string with a plus sign between neighbours, so {"a","b","c"}
 * gives a+b+c and an empty array gives an empty string.
 */
package app.etsy.di;

import app.util2.TextHelpers;

public class PlusExpression {
    public String expression;

    // joins the parts with "+" between them
    public PlusExpression(String[] list) {
        expression = "";

        for(int i = 0; i < list.length; i++) {
            expression += list[i];
            if(i < list.length - 1) {
                expression = TextHelpers.appendTwoStrings(new StringBuilder(), expression, "+");
            }
        }
    }
}
