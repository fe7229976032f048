/*
 * User notes attached to one recipe: free text for note, tips, modifications and ingredients, plus
 * the recipe's id, name, image and tag copied in for display. createTime and updateTime hold epoch
 * milliseconds. Each text setter restamps updateTime, while the recipe-field setters leave it
 * alone. isEmpty reports whether any of the four text fields holds visible content.
 */
package com.solvetix.hl.bean.response;

/**
 * 菜谱笔记实体类
 */
public class RecipeNote {
    private int recipeId;
    private String recipeName;
    private String recipeImage;
    private String recipeTag;
    private String note;
    private String tips;
    private String modifications;
    private String ingredients;
    private long createTime;
    private long updateTime;
    
    /**
     * Each stamp comes from its own clock read, so the two can differ by a millisecond.
     */
    public RecipeNote() {
        // 默认构造函数
        this.createTime = System.currentTimeMillis();
        this.updateTime = System.currentTimeMillis();
    }
    
    public RecipeNote(int recipeId, String recipeName) {
        this.recipeId = recipeId;
        this.recipeName = recipeName;
        this.createTime = System.currentTimeMillis();
        this.updateTime = System.currentTimeMillis();
    }
    
    /**
     * Copies id, name, pic and tag from the recipe; a null recipe throws NullPointerException.
     */
    public RecipeNote(BeanDetail recipe) {
        this.recipeId = recipe.getId();
        this.recipeName = recipe.getName();
        this.recipeImage = recipe.getPic();
        this.recipeTag = recipe.getTag();
        this.createTime = System.currentTimeMillis();
        this.updateTime = System.currentTimeMillis();
    }
    
    public long getCreateTime() {
        return createTime;
    }
    
    public String getIngredients() {
        return ingredients;
    }
    
    public String getModifications() {
        return modifications;
    }
    
    public String getNote() {
        return note;
    }
    
    public int getRecipeId() {
        return recipeId;
    }
    
    public String getRecipeImage() {
        return recipeImage;
    }
    
    public String getRecipeName() {
        return recipeName;
    }
    
    public String getTips() {
        return tips;
    }
    
    public long getUpdateTime() {
        return updateTime;
    }
    
    /**
     * True only when all four text fields are null or whitespace; recipe fields and timestamps are
     * ignored. For example, note "  ", tips null and the rest null gives true, while tips "less
     * salt" alone makes it false.
     */
    public boolean isEmpty() {
        return (note == null || note.trim().isEmpty()) && 
               (tips == null || tips.trim().isEmpty()) && 
               (modifications == null || modifications.trim().isEmpty()) && 
               (ingredients == null || ingredients.trim().isEmpty());
    }
    
    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
    
    public void setIngredients(String ingredients) {
        this.ingredients = ingredients;
        this.updateTime = System.currentTimeMillis();
    }
    
    public void setModifications(String modifications) {
        this.modifications = modifications;
        this.updateTime = System.currentTimeMillis();
    }
    
    /**
     * Stamping happens on every call, so even setting the same text, or null, counts as an update.
     */
    public void setNote(String note) {
        this.note = note;
        this.updateTime = System.currentTimeMillis();
    }
    
    /**
     * Unlike the text setters, this does not touch updateTime.
     */
    public void setRecipeId(int recipeId) {
        this.recipeId = recipeId;
    }
    
    public void setRecipeImage(String recipeImage) {
        this.recipeImage = recipeImage;
    }
    
    public void setRecipeName(String recipeName) {
        this.recipeName = recipeName;
    }
    
    public void setTips(String tips) {
        this.tips = tips;
        this.updateTime = System.currentTimeMillis();
    }
    
    /**
     * When restoring a saved note, set the text fields first and call this last, because each text
     * setter overwrites updateTime with the current time.
     */
    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
    
    @Override
    public String toString() {
        return "RecipeNote{" +
                "recipeId=" + recipeId +
                ", recipeName='" + recipeName + '\'' +
                ", recipeImage='" + recipeImage + '\'' +
                ", note='" + note + '\'' +
                ", tips='" + tips + '\'' +
                ", modifications='" + modifications + '\'' +
                ", ingredients='" + ingredients + '\'' +
                ", createTime=" + createTime +
                ", updateTime=" + updateTime +
                '}';
    }
}
