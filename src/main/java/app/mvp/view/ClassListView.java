/*
 * View contract for ClassListPresenter: a non-empty BeanClass list, or an error code and message.
 */
package app.mvp.view;

import com.lib.sheriff.mvp.netComponet.NetLeader;
import com.solvetix.hl.bean.response.BeanClass;

import java.util.List;

public interface ClassListView extends NetLeader {

    void showClassList(List<BeanClass> data);

    void showError(int code,String msg);
}
