/*
 * Plain JUnit checks of value classes. `ThemeConfig` covers palette, dark mode and the font
 * multiplier. `ReaderSettings` covers clamping and matching a size to an option index.
 * `ChapterContent` covers word counts, emptiness and reading progress.
 */
package com.solvetix.hl.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.solvetix.hl.bean.reader.ChapterContent;
import com.solvetix.hl.bean.reader.ReaderSettings;
import com.solvetix.hl.bean.reader.ReaderTheme;
import com.solvetix.hl.bean.response.ThemeConfig;

import org.junit.Test;

public class BeansTest {

    @Test
    public void themesSetTheirPaletteAndDarkModeOnly() {
        // Applying green turns dark mode off and sets its colour but keeps text size 5. An unknown
        // theme changes nothing, and an unknown name displays as the default theme.
        ThemeConfig config = new ThemeConfig(ThemeConfig.THEME_DARK);
        config.setTextSize(5);
        assertTrue(config.isDarkMode());
        assertEquals("深色模式", config.getThemeDisplayName());
        config.applyTheme(ThemeConfig.THEME_GREEN);
        assertFalse(config.isDarkMode());
        assertEquals(0xFF4CAF50, config.getPrimaryColor());
        assertEquals(5, config.getTextSize());
        config.applyTheme("unknown");
        assertEquals(0xFF4CAF50, config.getPrimaryColor());
        config.setThemeName("unknown");
        assertEquals("默认主题", config.getThemeDisplayName());
    }

    @Test
    public void fontSizeMultiplierFollowsTheTextSize() {
        // The multiplier is 1.0 by default, 0.8 at size 1 and 1.6 at size 5. Out-of-range size 9
        // falls back to 1.0.
        ThemeConfig config = new ThemeConfig();
        assertEquals(1.0f, config.getFontSizeMultiplier(), 0f);
        config.setTextSize(1);
        assertEquals(0.8f, config.getFontSizeMultiplier(), 0f);
        config.setTextSize(5);
        assertEquals(1.6f, config.getFontSizeMultiplier(), 0f);
        config.setTextSize(9);
        assertEquals(1.0f, config.getFontSizeMultiplier(), 0f);
    }

    @Test
    public void readerSettingsClampFontSizeAndFindNearestOption() {
        // 10f is below the minimum, so it is clamped up. A null theme becomes `DEFAULT` and line
        // spacing -3 becomes 0. Later, 30f is clamped to the maximum.
        ReaderSettings settings = new ReaderSettings(10f, null, false, -3, 16, false);
        assertEquals(ReaderSettings.MIN_FONT_SIZE, settings.getFontSize(), 0f);
        assertEquals(ReaderTheme.DEFAULT, settings.getTheme());
        assertEquals(0, settings.getLineSpacing());
        settings.setFontSize(30f);
        assertEquals(ReaderSettings.MAX_FONT_SIZE, settings.getFontSize(), 0f);
        // 19.2f matches option 3. Index 9 is out of range and leaves the size unchanged, and the
        // copy constructor yields an equal object.
        settings.setFontSize(19.2f);
        assertEquals(3, settings.getFontSizeIndex());
        settings.setFontSizeByIndex(9);
        assertEquals(19.2f, settings.getFontSize(), 0f);
        assertEquals(settings, new ReaderSettings(settings));
    }

    @Test
    public void chapterCountsWordsWithoutWhitespaceAndClampsProgress() {
        // "ab c\n" has three non-whitespace characters, and whitespace-only content counts as
        // empty. Progress 150 of 600 is 25, values above the total cap at 100, and a zero total
        // gives 0.
        ChapterContent chapter = new ChapterContent(3, "第一章", "ab c\n");
        assertEquals(3, chapter.getWordCount());
        chapter.setContent("   ");
        assertTrue(chapter.isEmpty());
        assertEquals(25, chapter.getReadingProgress(150, 600));
        assertEquals(100, chapter.getReadingProgress(900, 600));
        assertEquals(0, chapter.getReadingProgress(10, 0));
        assertEquals(chapter, chapter.copy());
    }
}
