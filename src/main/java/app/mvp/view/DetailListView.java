/*
 * View contract for DetailListPresenter: a list of details with its request type, or an error.
 */
package app.mvp.view;

import com.lib.sheriff.mvp.netComponet.NetLeader;
import com.solvetix.hl.bean.response.BeanDetail;

import java.util.List;

public interface DetailListView extends NetLeader {
    void showDetailList(List<BeanDetail> data,int type);
    void showError(int code,String msg);
}
