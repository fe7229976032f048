/*
 * Serializable cooking step read by Gson. It pairs the step text from the pcontent key with the
 * pic string; both stay null when their key is absent.
 */
package com.solvetix.hl.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BeanProcess implements Serializable {
    @SerializedName("pcontent")
    private String pcontent;
    @SerializedName("pic")
    private String pic;



    public String getPcontent() {
        return pcontent;
    }

    public String getPic() {
        return pic;
    }

    public void setPcontent(String pcontent) {
        this.pcontent = pcontent;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }



}
