package app.listener;

import android.widget.SeekBar;

import com.solvetix.hl.act.ThemeSettingAct;

import app.storage.CookingHistoryStore;

/**
 * The font-size bar runs 0 to 4 for text sizes 1 to 5: the label and preview follow it and the
 * size is saved.
 */
public final class FontSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final ThemeSettingAct act;

    public FontSizeSeekListener(ThemeSettingAct act) {
        this.act = act;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress 0 to 4 maps to size 1 to 5; for example, progress 2 gives size 3.
        act.themeConfig.setTextSize(progress + 1);
        act.updateFontSizeLabel();
        act.updatePreviewStyle();
        // Saved on every change, including changes made from code, not only when the user releases
        // the bar.
        CookingHistoryStore.getInstance().saveThemeConfig(act.themeConfig);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
