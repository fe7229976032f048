/*
 * Back button of the web screen; closes it through BackListener.
 */
package app.listener;

import com.solvetix.hl.act.WebAct;

public final class WebBackListener extends BackListener {
    public WebBackListener(WebAct act) {
        super(act);
    }
}
