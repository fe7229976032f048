/*
 * Back button of the theme settings screen; closes it through BackListener.
 */
package app.listener;

import com.solvetix.hl.act.ThemeSettingAct;

public final class ThemeBackListener extends BackListener {
    public ThemeBackListener(ThemeSettingAct act) {
        super(act);
    }
}
