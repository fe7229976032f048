/*
 * Screen that lets the user pick one of six named themes, switch dark mode and choose a font size
 * level, with a preview text that reflects the choice. initViews reads the shared ThemeConfig from
 * the CookingHistoryStore singleton and wires the six buttons, the switch and the seek bar to
 * listener objects that each receive this activity. It then draws the initial state. applyTheme
 * writes the chosen name into that config, syncs the switch, buttons and preview, and saves the
 * config back to the store. updateFontSizeLabel and updatePreviewStyle only read the config, so
 * the text size must be changed there before either is called.
 */
package com.solvetix.hl.act;

import android.graphics.Color;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import com.chubao.hi.R;
import com.solvetix.hl.bean.response.ThemeConfig;

import app.storage.CookingHistoryStore;
import app.listener.DarkModeToggleListener;
import app.listener.FontSizeSeekListener;
import app.listener.LoadingBaseActivity;
import app.listener.ThemeBackListener;
import app.listener.ThemeOptionListener;

public class ThemeSettingAct extends LoadingBaseActivity {
    /**
     * Shared with the store; initViews must run before any update method, since all of them
     * dereference it.
     */
    public ThemeConfig themeConfig;
    /**
     * Index order must match themeNames in initViews and the switch in updateThemeButtons: 0
     * default, 1 orange, 2 green, 3 blue, 4 pink, 5 dark.
     */
    public TextView[] themeButtons;
    public Switch darkModeSwitch;
    public SeekBar fontSizeSeekBar;
    public TextView fontSizeText;
    public TextView previewText;

    /**
     * Button index kept when the config's theme name matches no case in updateThemeButtons, which
     * selects the default button.
     */
    public static final int DEFAULT_INDEX = 0;

    @Override
    public int getLayoutId() {
        return R.layout.act_theme_setting;
    }

    @Override
    public void initViews() {
        themeConfig = CookingHistoryStore.getInstance().getThemeConfig();
        
        // 初始化视图
        themeButtons = new TextView[6];
        themeButtons[0] = findViewById(R.id.theme_default);
        themeButtons[1] = findViewById(R.id.theme_orange);
        themeButtons[2] = findViewById(R.id.theme_green);
        themeButtons[3] = findViewById(R.id.theme_blue);
        themeButtons[4] = findViewById(R.id.theme_pink);
        themeButtons[5] = findViewById(R.id.theme_dark);
        darkModeSwitch = findViewById(R.id.switch_dark_mode);
        fontSizeSeekBar = findViewById(R.id.seekbar_font_size);
        fontSizeText = findViewById(R.id.text_font_size);
        previewText = findViewById(R.id.text_preview);

        // 设置主题按钮点击监听
        String[] themeNames = {"default", "orange", "green", "blue", "pink", "dark"};
        for (int i = 0; i < themeButtons.length; i++) {
            final String themeName = themeNames[i];
            // Each listener gets this activity plus the theme name and the button index it belongs
            // to.
            themeButtons[i].setOnClickListener(new ThemeOptionListener(this, themeName, i));
        }
        // Highlights the stored theme before the user touches anything.
        updateThemeButtons();
        findViewById(R.id.theme_iv_back).setOnClickListener(new ThemeBackListener(this));

        // 设置初始状态
        darkModeSwitch.setChecked(themeConfig.isDarkMode());
        // Attached only after the initial setChecked above, so restoring the saved state does not
        // pass through this listener.
        darkModeSwitch.setOnCheckedChangeListener(new DarkModeToggleListener(this));

        fontSizeSeekBar.setMax(4); // 0-4共5个等级
        // Text size levels run 1..5 and progress runs 0..4, so a stored size of 3 starts the thumb
        // at 2.
        fontSizeSeekBar.setProgress(themeConfig.getTextSize() - 1); // 初始值设置为当前字号
        fontSizeSeekBar.setOnSeekBarChangeListener(new FontSizeSeekListener(this));

        // 初始化字号显示和预览
        updateFontSizeLabel();
        updatePreviewStyle();
    }

    /**
     * Resets every button to the normal background, then marks one as selected. For example, the
     * name "pink" gives index 4, while any unmatched name, including "default", keeps index 0.
     */
    public final void updateThemeButtons() {
        for (TextView button : themeButtons) {
            button.setSelected(false);
            button.setBackgroundResource(R.drawable.theme_button_normal);
        }
        
        int selectedIndex = DEFAULT_INDEX;
        switch (themeConfig.getThemeName()) {
            case "orange":
                selectedIndex = 1;
                break;
            case "green":
                selectedIndex = 2;
                break;
            case "blue":
                selectedIndex = 3;
                break;
            case "pink":
                selectedIndex = 4;
                break;
            case "dark":
                selectedIndex = 5;
                break;
        }
        
        if (selectedIndex >= 0 && selectedIndex < themeButtons.length) {
            themeButtons[selectedIndex].setSelected(true);
            themeButtons[selectedIndex].setBackgroundResource(R.drawable.theme_button_selected);
        }
    }

    /**
     * Order matters: the config is updated first because the switch, buttons and preview all read
     * it, and the save comes last so the stored config includes the new theme.
     */
    public final void applyTheme(String themeName) {
        // 更新主题配置
        themeConfig.setThemeName(themeName);
        
        // 应用主题
        themeConfig.applyTheme(themeName);
        
        // 同步Switch状态
        darkModeSwitch.setOnCheckedChangeListener(null);  // 临时移除监听器
        // setChecked fires the checked-change listener, which is why it is removed just above;
        // otherwise this sync would be handled like a user toggle.
        darkModeSwitch.setChecked(themeConfig.isDarkMode());
        // The dark-mode listener set in initViews is attached again.
        darkModeSwitch.setOnCheckedChangeListener(new DarkModeToggleListener(this));
        
        // 更新主题按钮状态
        updateThemeButtons();
        
        // 更新预览文本样式
        updatePreviewStyle();
        
        // 保存主题配置
        CookingHistoryStore.getInstance().saveThemeConfig(themeConfig);
    }

    /**
     * Maps the 1-based text size to a label, so size 1 reads index 0 and size 5 reads index 4. A
     * size outside 1..5 leaves the previous label text unchanged.
     */
    public final void updateFontSizeLabel() {
        String[] fontSizeLabels = {"很小", "小", "正常", "大", "很大"};
        int index = themeConfig.getTextSize() - 1;
        if (index >= 0 && index < fontSizeLabels.length) {
            fontSizeText.setText(fontSizeLabels[index]);
        }
    }

    public final void updatePreviewStyle() {
        // Example: a multiplier of 1.25 gives 16 * 1.25 = 20, passed to setTextSize, which takes
        // sp units.
        float fontSize = 16 * themeConfig.getFontSizeMultiplier();  // 基础字号为16sp
        previewText.setTextSize(fontSize);
        
        // White in dark mode, otherwise an opaque dark grey written in ARGB form.
        int textColor = themeConfig.isDarkMode() ? Color.WHITE : 0xFF333333;
        previewText.setTextColor(textColor);
    }
}
