/*
 * Serializable recipe detail read by Gson: scalar fields such as name, times and picture, plus
 * nested lists of ingredients (BeanMaterial) and steps (BeanProcess). Alongside the JSON fields it
 * holds a local view count, the collection, added-to-list and selection flags, and an itemType.
 * getItemType hands that itemType to MultiItemEntity-based adapters so they can pick a row layout.
 * equals identifies a detail by its id alone.
 */
package com.solvetix.hl.bean.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BeanDetail implements Serializable, MultiItemEntity {

    @SerializedName("cookingtime")
    private String cookingtime;
    @SerializedName("tag")
    private String tag;
    @SerializedName("process")
    private List<BeanProcess> process;
    @SerializedName("preparetime")
    private String preparetime;
    @SerializedName("classid")
    private int classid;
    @SerializedName("name")
    private String name;
    @SerializedName("peoplenum")
    private String peoplenum;
    @SerializedName("id")
    private int id;
    @SerializedName("pic")
    private String pic;
    @SerializedName("content")
    private String content;
    @SerializedName("material")
    private List<BeanMaterial> material;
    /**
     * The fields below have no SerializedName annotation and hold per-item display state. None of
     * them is transient, so they go through Java serialization along with the JSON fields.
     */
    private int seeNumber;
    private boolean isCollection;
    private boolean isAddList;
    private boolean isSel;
    /**
     * This is the value returned by getItemType; it stays 0 until setItemType is called.
     */
    private int itemType;

    /**
     * Two details are equal when their ids match, whatever the other fields hold. A copy with id
     * 12 and a different name still equals the original, so list lookups such as contains or
     * indexOf match by id. Null or any other type gives false.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof BeanDetail)) {
            return false;
        }
        return ((BeanDetail) obj).getId() == this.id;
    }

    public int getClassid() {
        return classid;
    }

    public String getContent() {
        return content;
    }

    public String getCookingtime() {
        return cookingtime;
    }

    public int getId() {
        return id;
    }

    /**
     * Required by MultiItemEntity; adapters read it to choose the view type for this row.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * Returns the list reference itself, so changes made through it show up in this bean. It is
     * null when the JSON had no material key.
     */
    public List<BeanMaterial> getMaterial() {
        return material;
    }

    public String getName() {
        return name;
    }

    public String getPeoplenum() {
        return peoplenum;
    }

    public String getPic() {
        return pic;
    }

    public String getPreparetime() {
        return preparetime;
    }

    public List<BeanProcess> getProcess() {
        return process;
    }

    public int getSeeNumber() {
        return seeNumber;
    }

    public String getTag() {
        return tag;
    }

    public boolean isAddList() {
        return isAddList;
    }

    public boolean isCollection() {
        return isCollection;
    }

    public boolean isSel() {
        return isSel;
    }

    public void setAddList(boolean isAddList) {
        this.isAddList = isAddList;
    }

    public void setClassid(int classid) {
        this.classid = classid;
    }

    public void setCollection(boolean isCollection) {
        this.isCollection = isCollection;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCookingtime(String cookingtime) {
        this.cookingtime = cookingtime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setMaterial(List<BeanMaterial> material) {
        this.material = material;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPeoplenum(String peoplenum) {
        this.peoplenum = peoplenum;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPreparetime(String preparetime) {
        this.preparetime = preparetime;
    }

    public void setProcess(List<BeanProcess> process) {
        this.process = process;
    }

    public void setSeeNumber(int seeNumber) {
        this.seeNumber = seeNumber;
    }

    public void setSel(boolean isSel) {
        this.isSel = isSel;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
