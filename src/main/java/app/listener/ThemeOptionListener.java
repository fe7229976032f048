/*
 * Theme button on the theme settings screen: a tap applies the theme name fixed when the listener
 * was made, and the tapped view itself is not read.
 */
package app.listener;

import android.view.View;

import com.solvetix.hl.act.ThemeSettingAct;

/**
 * Applies the theme of the tapped button.
 */
public final class ThemeOptionListener implements View.OnClickListener {
    public final ThemeSettingAct act;
    public final String themeName;
    public final int index;

    public ThemeOptionListener(ThemeSettingAct act, String themeName, int index) {
        this.act = act;
        this.themeName = themeName;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        act.applyTheme(themeName);
    }
}
