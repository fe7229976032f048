/*
 * Loads a list of BeanClass entries through its NetModel and forwards the outcome to a
 * ClassListView. A non-empty result goes to showClassList. An empty or missing result, or a failed
 * request, goes to showError with a numeric code. Callers start requests on the public model;
 * replies come back here because the model reports to this presenter.
 */
package app.mvp.presenter;

import android.text.TextUtils;

import com.lib.sheriff.mvp.baseComponent.mvpComponent.WorkerManager;
import com.lib.sheriff.mvp.netComponet.ApiException;
import com.lib.sheriff.mvp.netComponet.ListResultBean;
import com.lib.sheriff.mvp.netComponet.NetEvent;
import com.lib.sheriff.mvp.netComponet.NetLeader;
import com.lib.sheriff.mvp.netComponet.NetModel;
import com.lib.sheriff.mvp.netComponet.NetPresenter;
import com.lib.sheriff.mvp.netComponet.ResData;
import com.solvetix.hl.bean.response.BeanClass;

import app.mvp.view.ClassListView;

import java.net.UnknownHostException;

public class ClassListPresenter extends NetPresenter {
    /**
     * Shares the presenter's worker manager and reports to this presenter, which is how success
     * and onRequestError get called.
     */
    public final NetModel<ListResultBean<BeanClass>> model = new NetModel<>(getWorkerManager(), this);
    public ClassListView view;

    public ClassListPresenter(WorkerManager manager, ClassListView leader) {
        super(manager, leader);
        this.view = leader;
    }

    @Override
    public void success(NetLeader leader, ResData resData, NetEvent event) {
        // The typed reply is read from the model; the untyped resData parameter is ignored.
        ResData<ListResultBean<BeanClass>> data = model.getResponseData();
        // Every level is null-checked before the list. For example, a reply whose result is an
        // empty list shows error 1000 instead of an empty list.
        if (data != null && data.getData() != null && data.getData().getResult() != null && !data.getData().getResult().isEmpty()) {
            view.showClassList(data.getData().getResult());
        } else {
            // 1000: empty result
            view.showError(1000, "none");
        }
    }

    @Override
    public void onRequestError(NetEvent event, Throwable throwable) {
        // The superclass handler runs before the view is given an error code.
        super.onRequestError(event, throwable);
        // error codes: 2000 unknown host, 2001 other failure, 3000 no message
        if(throwable != null){
            // A null or empty message yields 3000 whatever the exception type, so an ApiException
            // without a message loses its own code.
            if(TextUtils.isEmpty(throwable.getMessage())){
                view.showError(3000,"");
            }else{
                if(throwable instanceof UnknownHostException){
                    view.showError(2000,throwable.getMessage());
                }else if(throwable instanceof ApiException){
                    view.showError(((ApiException)throwable).getErrorCode(),throwable.getMessage());
                }else{
                    view.showError(2001,throwable.getMessage());
                }
            }
        }else{
            view.showError(3000,"");
        }
    }
}
