/*
 * Serializable ingredient line read by Gson from the amount, mname and type keys. amount is kept
 * as a string and never parsed here, and type is a plain int whose meaning this class does not
 * enforce.
 */
package com.solvetix.hl.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BeanMaterial implements Serializable {
    @SerializedName("amount")
    private String amount;
    @SerializedName("mname")
    private String mname;
    @SerializedName("type")
    private int type;


    public String getAmount() {
        return amount;
    }

    public String getMname() {
        return mname;
    }

    public int getType() {
        return type;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setMname(String mname) {
        this.mname = mname;
    }

    public void setType(int type) {
        this.type = type;
    }

}
