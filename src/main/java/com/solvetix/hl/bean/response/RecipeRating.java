/*
 * Per-recipe rating record holding a float score, a liked flag, a comment, a cook count and a
 * difficulty value, stamped with its creation time. No range is enforced on rating or difficulty.
 * cookCount and difficulty stay 0 unless they are set.
 */
package com.solvetix.hl.bean.response;

/**
 * 菜谱评分与备注实体类
 */
public class RecipeRating {
    private int recipeId;
    private float rating; // 评分
    private boolean isLiked; // 是否喜欢
    private String comment; // 用户备注
    private long timestamp; // 评分时间戳
    private int cookCount; // 烹饪次数
    private int difficulty; // 难度系数
    
    public RecipeRating() {
        // 默认构造函数
        this.timestamp = System.currentTimeMillis();
    }
    
    /**
     * Here comment stays null, and cookCount and difficulty stay 0.
     */
    public RecipeRating(int recipeId, float rating, boolean isLiked) {
        this.recipeId = recipeId;
        this.rating = rating;
        this.isLiked = isLiked;
        this.timestamp = System.currentTimeMillis();
    }
    
    public String getComment() {
        return comment;
    }
    
    public int getCookCount() {
        return cookCount;
    }
    
    public int getDifficulty() {
        return difficulty;
    }
    
    public float getRating() {
        return rating;
    }
    
    public int getRecipeId() {
        return recipeId;
    }
    
    public long getTimestamp() {
        return timestamp;
    }
    
    public boolean isLiked() {
        return isLiked;
    }
    
    public void setComment(String comment) {
        this.comment = comment;
    }
    
    public void setCookCount(int cookCount) {
        this.cookCount = cookCount;
    }
    
    public void setDifficulty(int difficulty) {
        this.difficulty = difficulty;
    }
    
    public void setLiked(boolean liked) {
        isLiked = liked;
    }
    
    /**
     * Changing the rating or any other field does not refresh timestamp; call setTimestamp to mark
     * when a re-rating happened.
     */
    public void setRating(float rating) {
        this.rating = rating;
    }
    
    public void setRecipeId(int recipeId) {
        this.recipeId = recipeId;
    }
    
    /**
     * Lets a stored time replace the one that both constructors take from the current clock.
     */
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
    
    /**
     * rating prints with float formatting, e.g. 4.5 or 4.0.
     */
    @Override
    public String toString() {
        return "RecipeRating{" +
                "recipeId=" + recipeId +
                ", rating=" + rating +
                ", isLiked=" + isLiked +
                ", comment='" + comment + '\'' +
                ", timestamp=" + timestamp +
                ", cookCount=" + cookCount +
                ", difficulty=" + difficulty +
                '}';
    }
}
