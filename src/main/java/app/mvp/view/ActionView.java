/*
 * View contract for ActionPresenter: a success signal or a numeric error.
 */
package app.mvp.view;

import com.lib.sheriff.mvp.netComponet.NetLeader;

public interface ActionView extends NetLeader {
    void showSuccess();
    void showError(int code,String msg);
}
