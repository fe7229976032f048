/*
 * Per-recipe activity record holding a recipe's id, name, image and tags. It also holds when the
 * recipe was viewed, when and how often it was cooked, and a status string. Each constructor
 * stamps viewTime with the current clock, while cookTime and cookCount stay 0 until their setters
 * run; nothing here updates them automatically. toString prints every field.
 */
package com.solvetix.hl.bean.response;

/**
 * 烹饪历史记录实体类
 */
public class CookingHistory {
    
    /**
     * These are the intended values for status. setStatus and the constructors accept any string,
     * so a mistyped status is stored as is.
     */
    public static final String STATUS_VIEWED = "viewed";
    public static final String STATUS_COOKED = "cooked";
    public static final String STATUS_PLANNED = "planned";
    
    private int recipeId;
    private String recipeName;
    private String recipeImage;
    private long viewTime;
    /**
     * Stays 0 until setCookTime is called; no constructor sets it.
     */
    private long cookTime;
    private int cookCount;
    private String status; // viewed, cooked, planned
    private String tags;
    
    public CookingHistory() {
        // 默认构造函数
        this.viewTime = System.currentTimeMillis();
    }
    
    public CookingHistory(int recipeId, String recipeName, String status) {
        this.recipeId = recipeId;
        this.recipeName = recipeName;
        this.status = status;
        this.viewTime = System.currentTimeMillis();
        this.cookCount = 0;
    }
    
    /**
     * Copies id, name, pic and tag from the recipe, and a null recipe throws NullPointerException.
     * The material and process lists are not copied.
     */
    public CookingHistory(BeanDetail recipe, String status) {
        this.recipeId = recipe.getId();
        this.recipeName = recipe.getName();
        this.recipeImage = recipe.getPic();
        this.tags = recipe.getTag();
        this.status = status;
        this.viewTime = System.currentTimeMillis();
        this.cookCount = 0;
    }
    
    public int getCookCount() {
        return cookCount;
    }
    
    public long getCookTime() {
        return cookTime;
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
    
    public String getStatus() {
        return status;
    }
    
    public String getTags() {
        return tags;
    }
    
    public long getViewTime() {
        return viewTime;
    }
    
    /**
     * This is a plain assignment, so incrementing is up to the caller, e.g.
     * setCookCount(getCookCount() + 1) after a cook.
     */
    public void setCookCount(int cookCount) {
        this.cookCount = cookCount;
    }
    
    public void setCookTime(long cookTime) {
        this.cookTime = cookTime;
    }
    
    public void setRecipeId(int recipeId) {
        this.recipeId = recipeId;
    }
    
    public void setRecipeImage(String recipeImage) {
        this.recipeImage = recipeImage;
    }
    
    public void setRecipeName(String recipeName) {
        this.recipeName = recipeName;
    }
    
    public void setStatus(String status) {
        this.status = status;
    }
    
    public void setTags(String tags) {
        this.tags = tags;
    }
    
    /**
     * Lets a stored record keep its original view time instead of the stamp taken at construction.
     */
    public void setViewTime(long viewTime) {
        this.viewTime = viewTime;
    }
    
    @Override
    public String toString() {
        return "CookingHistory{" +
                "recipeId=" + recipeId +
                ", recipeName='" + recipeName + '\'' +
                ", recipeImage='" + recipeImage + '\'' +
                ", viewTime=" + viewTime +
                ", cookTime=" + cookTime +
                ", cookCount=" + cookCount +
                ", status='" + status + '\'' +
                ", tags='" + tags + '\'' +
                '}';
    }
}
