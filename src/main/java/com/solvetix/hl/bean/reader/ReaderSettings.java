/*
 * Value object for reader preferences: font size, a ReaderTheme, night mode, line and paragraph
 * spacing, and full screen. setFontSize and the full constructor clamp the font size to 14..26.
 * Spacing is kept non-negative, and a null theme falls back to the default. A fixed table of seven
 * font sizes lets a UI step by index: setFontSizeByIndex reads from it, and getFontSizeIndex maps
 * any current size back to the nearest entry.
 */
package com.solvetix.hl.bean.reader;

/**
 * 阅读器设置类，包含所有阅读偏好设置。
 */
public class ReaderSettings {
    // 默认值常量
    public static final float DEFAULT_FONT_SIZE = 18.0f;
    /**
     * Inclusive bounds used by validateFontSize; they equal the first and last entries of
     * getFontSizeOptions.
     */
    public static final float MIN_FONT_SIZE = 14.0f;
    public static final float MAX_FONT_SIZE = 26.0f;
    public static final ReaderTheme DEFAULT_THEME = ReaderTheme.DEFAULT;
    public static final boolean DEFAULT_NIGHT_MODE = false;
    public static final int DEFAULT_LINE_SPACING = 8;
    public static final int DEFAULT_PARAGRAPH_SPACING = 16;
    public static final boolean DEFAULT_FULL_SCREEN = false;

    // 设置字段
    private float fontSize;
    private ReaderTheme theme;
    private boolean nightMode;
    private int lineSpacing;
    private int paragraphSpacing;
    private boolean fullScreen;

    /**
     * 默认构造函数，使用默认设置
     */
    public ReaderSettings() {
        this.fontSize = DEFAULT_FONT_SIZE;
        this.theme = DEFAULT_THEME;
        this.nightMode = DEFAULT_NIGHT_MODE;
        this.lineSpacing = DEFAULT_LINE_SPACING;
        this.paragraphSpacing = DEFAULT_PARAGRAPH_SPACING;
        this.fullScreen = DEFAULT_FULL_SCREEN;
    }

    /**
     * 完整构造函数
     */
    public ReaderSettings(float fontSize, ReaderTheme theme, boolean nightMode,
                         int lineSpacing, int paragraphSpacing, boolean fullScreen) {
        // Out-of-range sizes are clamped, not rejected: 10 becomes 14.
        this.fontSize = validateFontSize(fontSize);
        this.theme = theme != null ? theme : DEFAULT_THEME;
        this.nightMode = nightMode;
        this.lineSpacing = Math.max(0, lineSpacing);
        this.paragraphSpacing = Math.max(0, paragraphSpacing);
        this.fullScreen = fullScreen;
    }

    /**
     * 复制构造函数
     */
    public ReaderSettings(ReaderSettings other) {
        // A null source gives the same state as the no-argument constructor.
        if (other != null) {
            this.fontSize = other.fontSize;
            this.theme = other.theme;
            this.nightMode = other.nightMode;
            this.lineSpacing = other.lineSpacing;
            this.paragraphSpacing = other.paragraphSpacing;
            this.fullScreen = other.fullScreen;
        } else {
            // 使用默认值
            this.fontSize = DEFAULT_FONT_SIZE;
            this.theme = DEFAULT_THEME;
            this.nightMode = DEFAULT_NIGHT_MODE;
            this.lineSpacing = DEFAULT_LINE_SPACING;
            this.paragraphSpacing = DEFAULT_PARAGRAPH_SPACING;
            this.fullScreen = DEFAULT_FULL_SCREEN;
        }
    }

    /**
     * 验证字号是否在有效范围内
     */
    private float validateFontSize(float fontSize) {
        // Example: 30 returns MAX_FONT_SIZE, 26, while 20 is returned unchanged.
        if (fontSize < MIN_FONT_SIZE) {
            return MIN_FONT_SIZE;
        }
        if (fontSize > MAX_FONT_SIZE) {
            return MAX_FONT_SIZE;
        }
        return fontSize;
    }

    /**
     * 重置为默认设置
     */
    public void resetToDefault() {
        // Same values as the no-argument constructor.
        this.fontSize = DEFAULT_FONT_SIZE;
        this.theme = DEFAULT_THEME;
        this.nightMode = DEFAULT_NIGHT_MODE;
        this.lineSpacing = DEFAULT_LINE_SPACING;
        this.paragraphSpacing = DEFAULT_PARAGRAPH_SPACING;
        this.fullScreen = DEFAULT_FULL_SCREEN;
    }

    /**
     * 比较相等性
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        
        ReaderSettings that = (ReaderSettings) obj;
        // Float.compare keeps this comparison in line with floatToIntBits in hashCode. Theme is
        // compared by reference.
        return Float.compare(that.fontSize, fontSize) == 0 &&
               nightMode == that.nightMode &&
               lineSpacing == that.lineSpacing &&
               paragraphSpacing == that.paragraphSpacing &&
               fullScreen == that.fullScreen &&
               theme == that.theme;
    }

    @Override
    public int hashCode() {
        int result = Float.floatToIntBits(fontSize);
        result = 31 * result + (theme != null ? theme.hashCode() : 0);
        result = 31 * result + (nightMode ? 1 : 0);
        result = 31 * result + lineSpacing;
        result = 31 * result + paragraphSpacing;
        result = 31 * result + (fullScreen ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ReaderSettings{" +
                "fontSize=" + fontSize +
                ", theme=" + theme +
                ", nightMode=" + nightMode +
                ", lineSpacing=" + lineSpacing +
                ", paragraphSpacing=" + paragraphSpacing +
                ", fullScreen=" + fullScreen +
                '}';
    }

    // Getters and Setters
    public float getFontSize() {
        return fontSize;
    }

    public void setFontSize(float fontSize) {
        this.fontSize = validateFontSize(fontSize);
    }

    public ReaderTheme getTheme() {
        return theme;
    }

    public void setTheme(ReaderTheme theme) {
        this.theme = theme != null ? theme : DEFAULT_THEME;
    }

    public boolean isNightMode() {
        return nightMode;
    }

    public void setNightMode(boolean nightMode) {
        this.nightMode = nightMode;
    }

    public int getLineSpacing() {
        return lineSpacing;
    }

    public void setLineSpacing(int lineSpacing) {
        this.lineSpacing = Math.max(0, lineSpacing);
    }

    public int getParagraphSpacing() {
        return paragraphSpacing;
    }

    public void setParagraphSpacing(int paragraphSpacing) {
        this.paragraphSpacing = Math.max(0, paragraphSpacing);
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    /**
     * 获取字号选项列表
     * @return 字号选项数组
     */
    public static float[] getFontSizeOptions() {
        // Builds a new array on each call, so a caller may change the returned array without
        // affecting later calls. Entries step by 2 from MIN_FONT_SIZE to MAX_FONT_SIZE.
        return new float[]{14.0f, 16.0f, 18.0f, 20.0f, 22.0f, 24.0f, 26.0f};
    }

    /**
     * 根据索引设置字号
     * @param index 字号索引
     */
    public void setFontSizeByIndex(int index) {
        float[] options = getFontSizeOptions();
        // An out-of-range index is ignored and the current size is kept.
        if (index >= 0 && index < options.length) {
            // Assigned without validateFontSize; every table entry already lies within the bounds.
            this.fontSize = options[index];
        }
    }

    /**
     * 获取当前字号在选项中的索引
     * @return 字号索引
     */
    public int getFontSizeIndex() {
        float[] options = getFontSizeOptions();
        for (int i = 0; i < options.length; i++) {
            // Uses a 0.1 tolerance instead of == to absorb float rounding; for example, 18.0
            // returns 2.
            if (Math.abs(fontSize - options[i]) < 0.1f) {
                return i;
            }
        }
        
        // 如果没有精确匹配，返回最接近的索引
        float minDiff = Math.abs(fontSize - options[0]);
        // The strict < keeps the lower index on a tie: 19.0 is 1 away from both 18 and 20, so it
        // returns 2, the index of 18.
        int closestIndex = 0;
        for (int i = 1; i < options.length; i++) {
            float diff = Math.abs(fontSize - options[i]);
            if (diff < minDiff) {
                minDiff = diff;
                closestIndex = i;
            }
        }
        return closestIndex;
    }
}
