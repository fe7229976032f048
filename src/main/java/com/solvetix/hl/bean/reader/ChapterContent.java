/*
 * Mutable holder for one chapter's text, its reading state (last read time and position) and the
 * novel and place it belongs to. Constructors and setters normalise their input: null strings
 * become empty, and negative positions and word counts become 0. The word count and the loaded
 * flag are derived from the text whenever the text is set. equals and hashCode use only the
 * chapter id, novel id and chapter order, so two instances with different text or titles compare
 * equal.
 */
package com.solvetix.hl.bean.reader;

/**
 * 章节内容类，包含章节的完整内容和元数据。
 */
public class ChapterContent {
    // 基本信息
    private int chapterId;
    private String title;
    private String content;
    private int wordCount;

    // 阅读相关数据
    private long lastReadTime;
    /**
     * Never negative: the full constructor and the setter clamp it to at least 0.
     */
    private int readingPosition; // 阅读位置
    /**
     * Derived from the text in the full constructor and setContent (true when non-empty). The
     * simple constructor sets it true even for empty text, and setLoaded can override it.
     */
    private boolean isLoaded;

    // 章节元数据
    private String novelName;
    private int novelId;
    private int chapterOrder;   // 章节序号
    /**
     * Not taken by any constructor; only setChapterTotal changes it from 0.
     */
    private int chapterTotal;   // 章节总数

    /**
     * 默认构造函数
     */
    public ChapterContent() {
        this.chapterId = 0;
        this.title = "";
        this.content = "";
        this.wordCount = 0;
        this.lastReadTime = 0;
        this.readingPosition = 0;
        this.isLoaded = false;
        this.novelName = "";
        this.novelId = 0;
        this.chapterOrder = 0;
        this.chapterTotal = 0;
    }

    /**
     * 简化构造函数
     */
    public ChapterContent(int chapterId, String title, String content) {
        // this() first fills every field with defaults, so the fields not set below, such as
        // novelName and chapterTotal, stay empty or 0.
        this();
        this.chapterId = chapterId;
        this.title = title != null ? title : "";
        this.content = content != null ? content : "";
        this.wordCount = calculateWordCount(this.content);
        this.isLoaded = true;
    }

    /**
     * 完整构造函数
     */
    public ChapterContent(int chapterId, String title, String content,
                         int wordCount, long lastReadTime, int readingPosition,
                         String novelName, int novelId, int chapterOrder) {
        this.chapterId = chapterId;
        this.title = title != null ? title : "";
        this.content = content != null ? content : "";
        // A wordCount of 0 or less is treated as unknown and recomputed from the text.
        this.wordCount = wordCount > 0 ? wordCount : calculateWordCount(this.content);
        this.lastReadTime = lastReadTime;
        this.readingPosition = Math.max(0, readingPosition);
        // Checks isEmpty without trimming, so whitespace-only text counts as loaded even though
        // this class's isEmpty() returns true for it.
        this.isLoaded = !this.content.isEmpty();
        this.novelName = novelName != null ? novelName : "";
        this.novelId = novelId;
        this.chapterOrder = chapterOrder;
    }

    /**
     * 计算字数（去除空白字符）
     */
    private int calculateWordCount(String text) {
        if (text == null || text.isEmpty()) {
            return 0;
        }
        // Counts the characters left after removing all whitespace, not words: "ab c\n d" gives 4.
        return text.replaceAll("\\s+", "").length();
    }

    /**
     * 清空内容
     */
    public void clearContent() {
        // Returns the chapter to the unloaded state; the id, title and novel fields are kept.
        this.content = "";
        this.wordCount = 0;
        this.isLoaded = false;
        this.readingPosition = 0;
    }

    /**
     * 复制章节内容
     */
    public ChapterContent copy() {
        // Goes through the full constructor, so chapterTotal is not carried over and the copy has
        // 0. isLoaded is recomputed from the text rather than copied.
        return new ChapterContent(chapterId, title, content, wordCount,
                lastReadTime, readingPosition, novelName, novelId, chapterOrder);
    }

    /**
     * 比较相等性
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        
        ChapterContent that = (ChapterContent) obj;
        // Compares only these identity fields; hashCode uses the same three, which keeps the two
        // consistent.
        return chapterId == that.chapterId && 
               novelId == that.novelId && 
               chapterOrder == that.chapterOrder;
    }

    // Getters and Setters
    public int getChapterId() {
        return chapterId;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title != null ? title : "";
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content != null ? content : "";
        // Keeps wordCount and isLoaded in step with the new text; a later setWordCount can still
        // override the count.
        this.wordCount = calculateWordCount(this.content);
        this.isLoaded = !this.content.isEmpty();
    }

    public int getWordCount() {
        return wordCount;
    }

    public void setWordCount(int wordCount) {
        this.wordCount = Math.max(0, wordCount);
    }

    public long getLastReadTime() {
        return lastReadTime;
    }

    public void setLastReadTime(long lastReadTime) {
        this.lastReadTime = lastReadTime;
    }

    /**
     * 更新最后阅读时间为当前时间
     */
    public void updateReadTime() {
        this.lastReadTime = System.currentTimeMillis();
    }

    public int getReadingPosition() {
        return readingPosition;
    }

    public void setReadingPosition(int readingPosition) {
        this.readingPosition = Math.max(0, readingPosition);
    }

    /**
     * 重置阅读位置到开头
     */
    public void resetReadingPosition() {
        this.readingPosition = 0;
    }

    public boolean isLoaded() {
        return isLoaded;
    }

    public void setLoaded(boolean loaded) {
        isLoaded = loaded;
    }

    public String getNovelName() {
        return novelName;
    }

    public void setNovelName(String novelName) {
        this.novelName = novelName != null ? novelName : "";
    }

    public int getNovelId() {
        return novelId;
    }

    public void setNovelId(int novelId) {
        this.novelId = novelId;
    }

    public int getChapterOrder() {
        return chapterOrder;
    }

    public void setChapterOrder(int chapterOrder) {
        this.chapterOrder = chapterOrder;
    }

    public int getChapterTotal() {
        return chapterTotal;
    }

    public void setChapterTotal(int chapterTotal) {
        this.chapterTotal = chapterTotal;
    }

    /**
     * 检查章节内容是否为空
     */
    public boolean isEmpty() {
        // Trims the text, so whitespace-only text counts as empty here even when isLoaded is true.
        return content == null || content.trim().isEmpty();
    }

    /**
     * 获取阅读进度百分比
     * @param currentPosition 当前位置
     * @param totalLength 总长度
     * @return 进度百分比 (0-100)
     */
    public int getReadingProgress(int currentPosition, int totalLength) {
        // Uses only the arguments, not readingPosition. A total of zero or less returns 0 and so
        // avoids dividing by zero.
        if (totalLength <= 0) {
            return 0;
        }
        // Example: position 250 of 1000 gives 25. Position 1500 of 1000 is clamped to 100, and a
        // negative position is clamped to 0. The cast truncates toward zero.
        return Math.max(0, Math.min(100, (int) ((currentPosition * 100.0f) / totalLength)));
    }

    /**
     * 检查章节ID是否有效
     */
    public boolean hasValidId() {
        // Treats the default id 0 and any negative id as unset.
        return chapterId > 0;
    }

    @Override
    public int hashCode() {
        // Example: ids 2 and 5 with order 3 give (2*31+5)*31+3 = 2080.
        return (chapterId * 31 + novelId) * 31 + chapterOrder;
    }

    @Override
    public String toString() {
        // Leaves out the text and chapterTotal.
        return "ChapterContent{" +
                "chapterId=" + chapterId +
                ", title='" + title + '\'' +
                ", wordCount=" + wordCount +
                ", lastReadTime=" + lastReadTime +
                ", readingPosition=" + readingPosition +
                ", isLoaded=" + isLoaded +
                ", novelName='" + novelName + '\'' +
                ", novelId=" + novelId +
                ", chapterOrder=" + chapterOrder +
                '}';
    }
}
