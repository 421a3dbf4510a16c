package com.etsy.android.lib.models.apiv3;

/**
 * A shop's frequently asked questions.
 */
public class FAQ {
    /** The question as the shop wrote it. */
    public String question;

    /** The shop's answer. */
    public String answer;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
