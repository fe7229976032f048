/*
 * Gson-mapped entry with classid, name and parentid read from JSON, plus a local icon resource id
 * and a hotValue used only for ordering. compareTo sorts entries by hotValue from highest to
 * lowest. setName and setImageResId return the instance, so those calls can be chained.
 */
package com.solvetix.hl.bean.response;

import com.lib.sheriff.mvp.netComponet.ResMsg;

import com.google.gson.annotations.SerializedName;

public class BeanClassChild extends ResMsg implements Comparable {
    @SerializedName("classid")
    private int classid;
    @SerializedName("name")
    private String name;
    private int imageResId;//图标资源id
    private int hotValue;
    @SerializedName("parentid")
    private int parentid;


    /**
     * Builds a locally defined entry with an icon; parentid and hotValue stay 0.
     */
    public BeanClassChild(int classid, String name, int imageResId) {
        this.classid = classid;
        this.name = name;
        this.imageResId = imageResId;
    }

    public BeanClassChild() {
    }

    public BeanClassChild(int hotValue) {
        this.hotValue = hotValue;
    }

    /**
     * This is a raw Comparable, so any argument that is not a BeanClassChild throws
     * ClassCastException. With this.hotValue 5 and other 9 the result is 4, which is positive, so
     * this entry sorts after the hotter one.
     */
    @Override
    public int compareTo(Object o) {
        BeanClassChild other = (BeanClassChild) o;
        return other.getHotValue() - this.hotValue;
    }

    public int getClassid() {
        return classid;
    }

    public int getHotValue() {
        return hotValue;
    }

    public int getImageResId() {
        return imageResId;
    }

    public String getName() {
        return name;
    }

    public int getParentid() {
        return parentid;
    }

    public void setClassid(int classid) {
        this.classid = classid;
    }

    public void setHotValue(int hotValue) {
        this.hotValue = hotValue;
    }

    public BeanClassChild setImageResId(int imageResId) {
        this.imageResId = imageResId;
        return this;
    }

    public BeanClassChild setName(String name) {
        this.name = name;
        return this;
    }

    public void setParentid(int parentid) {
        this.parentid = parentid;
    }
}
