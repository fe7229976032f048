package com.solvetix.hl.bean.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a feedback submission: the message and the contact account the user typed.
 */
public class BeanFeedbackReq {
    /**
     * Gson writes the fields as "content" and "account"; the feedback test reads "account" back on
     * the server.
     */
    @SerializedName("content")
    private String content;
    @SerializedName("account")
    private String account;

    public BeanFeedbackReq(String content, String account) {
        this.content = content;
        this.account = account;
    }
}
