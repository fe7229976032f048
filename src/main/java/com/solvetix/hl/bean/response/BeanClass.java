/*
 * Gson bean that carries the inherited classid, name and parentid fields plus a nested list of
 * child entries read from the "list" key.
 */
package com.solvetix.hl.bean.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BeanClass extends BeanClassChild {
    @SerializedName("list")
    private List<BeanClassChild> list;


    public List<BeanClassChild> getList() {
        return list;
    }

    public void setList(List<BeanClassChild> list) {
        this.list = list;
    }

}
