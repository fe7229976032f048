/*
 * Theme settings: a theme name, primary and accent colors as ARGB ints, font and background style
 * names, a dark-mode flag and a text size level from 1 to 5. applyTheme maps a preset name onto
 * the colors and the dark flag. getFontSizeMultiplier turns the size level into a scale factor,
 * and getThemeDisplayName turns the name into a Chinese label. Only the String constructor keeps
 * the name and the colors in step; setThemeName and applyTheme each change one side.
 */
package com.solvetix.hl.bean.response;

/**
 * 个性主题配置实体类
 */
public class ThemeConfig {
    
    // 文字大小等级
    public static final int FONT_SIZE_SMALL = 1;
    public static final int FONT_SIZE_NORMAL = 2;
    public static final int FONT_SIZE_MEDIUM = 3;
    public static final int FONT_SIZE_LARGE = 4;
    public static final int FONT_SIZE_XLARGE = 5;
    
    // 预定义主题ID
    public static final String THEME_DEFAULT = "default";
    public static final String THEME_BLUE = "blue";
    public static final String THEME_GREEN = "green";
    public static final String THEME_PINK = "pink";
    public static final String THEME_ORANGE = "orange";
    public static final String THEME_DARK = "dark";
    
    // 主题属性
    private String themeName;
    private int primaryColor;
    private int accentColor;
    private String fontStyle;
    private boolean isDarkMode;
    private String backgroundStyle;
    private int textSize; // 1-5, 1最小, 5最大
    
    /**
     * These defaults match the orange preset in applyTheme, so a new config and one built with
     * "orange" have the same colors; only the stored name differs.
     */
    public ThemeConfig() {
        // 默认构造函数
        this.themeName = THEME_DEFAULT;
        this.primaryColor = 0xFFFF9800; // Orange
        this.accentColor = 0xFFFF5722; // Deep Orange
        this.fontStyle = "default";
        this.isDarkMode = false;
        this.backgroundStyle = "default";
        this.textSize = FONT_SIZE_NORMAL; // 正常大小
    }
    
    /**
     * this() runs first, so the fields applyTheme leaves untouched keep their defaults. An unknown
     * name such as "purple" is stored as the name but keeps the orange colors. A null name throws
     * NullPointerException from the string switch.
     */
    public ThemeConfig(String themeName) {
        this();
        this.themeName = themeName;
        applyTheme(themeName);
    }
    
    /**
     * 根据主题名称应用预设配置，未知主题名不做修改
     */
    public void applyTheme(String theme) {
        // Only primaryColor, accentColor and isDarkMode change; themeName, fontStyle,
        // backgroundStyle and textSize keep their values. Callers switching presets must therefore
        // also call setThemeName.
        switch (theme) {
            case THEME_BLUE:
                primaryColor = 0xFF2196F3; // Blue
                accentColor = 0xFF1976D2; // Dark Blue
                isDarkMode = false;
                break;
                
            case THEME_GREEN:
                primaryColor = 0xFF4CAF50; // Green
                accentColor = 0xFF2E7D32; // Dark Green
                isDarkMode = false;
                break;
                
            case THEME_PINK:
                primaryColor = 0xFFE91E63; // Pink
                accentColor = 0xFFC2185B; // Deep Pink
                isDarkMode = false;
                break;
                
            case THEME_DEFAULT:
            case THEME_ORANGE:
                primaryColor = 0xFFFF9800; // Orange
                accentColor = 0xFFFF5722; // Deep Orange
                isDarkMode = false;
                break;
                
            case THEME_DARK:
                primaryColor = 0xFF424242; // Dark Grey
                accentColor = 0xFF757575; // Grey
                isDarkMode = true;
                break;
                
            default:
                break;
        }
    }
    
    public String getThemeName() {
        return themeName;
    }
    
    public int getPrimaryColor() {
        return primaryColor;
    }
    
    public void setPrimaryColor(int primaryColor) {
        this.primaryColor = primaryColor;
    }
    
    public int getAccentColor() {
        return accentColor;
    }
    
    public void setAccentColor(int accentColor) {
        this.accentColor = accentColor;
    }
    
    public String getFontStyle() {
        return fontStyle;
    }
    
    public void setFontStyle(String fontStyle) {
        this.fontStyle = fontStyle;
    }
    
    public boolean isDarkMode() {
        return isDarkMode;
    }
    
    public void setDarkMode(boolean darkMode) {
        isDarkMode = darkMode;
    }
    
    public String getBackgroundStyle() {
        return backgroundStyle;
    }
    
    public void setBackgroundStyle(String backgroundStyle) {
        this.backgroundStyle = backgroundStyle;
    }
    
    public int getTextSize() {
        return textSize;
    }
    
    /**
     * There is no clamping: a value outside 1 to 5 is stored as given and scales as 1.0 in
     * getFontSizeMultiplier.
     */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }
    
    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }
    
    /**
     * 获取文字大小倍数
     */
    public float getFontSizeMultiplier() {
        // For example, level 4 gives 1.4, so a 15-unit base size becomes 21. Level 0 or 9 falls to
        // the default branch and gives 1.0.
        switch (textSize) {
            case FONT_SIZE_SMALL: return 0.8f;    // 小
            case FONT_SIZE_MEDIUM: return 1.2f;    // 中等
            case FONT_SIZE_LARGE: return 1.4f;    // 大
            case FONT_SIZE_XLARGE: return 1.6f;    // 特大
            case FONT_SIZE_NORMAL:  // 正常
            default: return 1.0f;   // 默认
        }
    }
    
    /**
     * 获取主题显示名称
     */
    public String getThemeDisplayName() {
        // Unknown names fall back to the default label. A null themeName, which setThemeName
        // allows, throws NullPointerException.
        switch (themeName) {
            case THEME_BLUE: return "海洋蓝";
            case THEME_GREEN: return "清新绿";
            case THEME_PINK: return "温馨粉";
            case THEME_ORANGE: return "活力橙";
            case THEME_DARK: return "深色模式";
            case THEME_DEFAULT:
            default: return "默认主题";
        }
    }
    
    /**
     * Colors print as signed decimals; for example, the default primary 0xFFFF9800 shows as
     * -26624.
     */
    @Override
    public String toString() {
        return "ThemeConfig{" +
                "themeName='" + themeName + '\'' +
                ", primaryColor=" + primaryColor +
                ", accentColor=" + accentColor +
                ", fontStyle='" + fontStyle + '\'' +
                ", isDarkMode=" + isDarkMode +
                ", backgroundStyle='" + backgroundStyle + '\'' +
                ", textSize=" + textSize +
                '}';
    }
}
