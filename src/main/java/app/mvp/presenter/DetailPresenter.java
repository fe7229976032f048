/*
 * Fetches a single BeanDetail through its NetModel and sends it to a DetailView. If the reply or
 * any level of it is missing, the view gets error 1000. A failed request is mapped to a numeric
 * code and message for showError. The model reports to this presenter, so callers only need to
 * execute a request on the public model field.
 */
package app.mvp.presenter;

import android.text.TextUtils;

import com.lib.sheriff.mvp.baseComponent.mvpComponent.WorkerManager;
import com.lib.sheriff.mvp.netComponet.ApiException;
import com.lib.sheriff.mvp.netComponet.NetEvent;
import com.lib.sheriff.mvp.netComponet.NetLeader;
import com.lib.sheriff.mvp.netComponet.NetModel;
import com.lib.sheriff.mvp.netComponet.NetPresenter;
import com.lib.sheriff.mvp.netComponet.ResData;
import com.lib.sheriff.mvp.netComponet.ResultBean;
import com.solvetix.hl.bean.response.BeanDetail;

import app.mvp.view.DetailView;

import java.net.UnknownHostException;

public class DetailPresenter extends NetPresenter {
    public final NetModel<ResultBean<BeanDetail>> model = new NetModel<>(getWorkerManager(), this);
    public DetailView view;

    public DetailPresenter(WorkerManager manager, DetailView leader) {
        super(manager, leader);
        this.view = leader;
    }

    @Override
    public void success(NetLeader leader, ResData resData, NetEvent event) {
        // The typed reply is taken from the model, not from the untyped resData argument.
        ResData<ResultBean<BeanDetail>> data = model.getResponseData();
        // There is no emptiness test here: any non-null result object is shown, however few fields
        // it holds.
        if (data != null && data.getData() != null && data.getData().getResult() != null) {
            view.showDetail(data.getData().getResult());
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
            // A null or empty message yields 3000 whatever the exception type. For example, an
            // ApiException without a message loses its own code.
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
