/*
 * Presenter for a request whose reply the view does not need. Success only notifies ActionView.
 * Any failure becomes a numeric code plus a message for showError. The NetModel is built with this
 * presenter as its callback, so each request it executes ends in success or onRequestError.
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

import app.mvp.view.ActionView;

import java.net.UnknownHostException;

public class ActionPresenter extends NetPresenter {
    public final NetModel model = new NetModel(getWorkerManager(), this);
    public ActionView view;

    public ActionPresenter(WorkerManager manager, ActionView leader) {
        super(manager, leader);
        this.view = leader;
    }

    @Override
    public void success(NetLeader leader, ResData resData, NetEvent event) {
        // Neither resData nor event is inspected, so any successful reply counts.
        view.showSuccess();
    }

    @Override
    public void onRequestError(NetEvent event, Throwable throwable) {
        super.onRequestError(event, throwable);
        // error codes: 2000 unknown host, 2001 other failure, 3000 no message
        if(throwable != null){
            // The message is checked before the exception type. For example, an
            // UnknownHostException with a null or empty message yields 3000, not 2000.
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
