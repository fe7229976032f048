/*
 * View contract for DetailPresenter: one BeanDetail, or an error code with message.
 */
package app.mvp.view;

import com.lib.sheriff.mvp.netComponet.NetLeader;
import com.solvetix.hl.bean.response.BeanDetail;

public interface DetailView extends NetLeader {
    void showDetail(BeanDetail detail);
    void showError(int code,String msg);
}
