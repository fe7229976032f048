package app.listener;

import android.widget.CompoundButton;

import com.solvetix.hl.act.ThemeSettingAct;
import com.solvetix.hl.bean.response.ThemeConfig;

/**
 * The dark-mode switch: on applies the dark theme, off the default one.
 */
public final class DarkModeToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final ThemeSettingAct act;

    public DarkModeToggleListener(ThemeSettingAct act) {
        this.act = act;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Switching off always goes to the default theme, not to whichever theme was chosen
        // before.
        act.applyTheme(isChecked ? ThemeConfig.THEME_DARK : ThemeConfig.THEME_DEFAULT);
    }
}
