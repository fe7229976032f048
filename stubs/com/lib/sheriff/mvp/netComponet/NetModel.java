// Stand-in for the app's network library (com.lib.sheriff), which no registry serves.
package com.lib.sheriff.mvp.netComponet;

import com.lib.sheriff.constant.ApiConstant;
import com.lib.sheriff.mvp.baseComponent.mvpComponent.WorkerManager;

import retrofit2.Response;

/**
 * Runs a Retrofit call off the main thread, keeps the answer for getResponseData() and reports
 * success or failure to the presenter on the main thread.
 */
public class NetModel<T> {
    private final WorkerManager manager;
    private final NetPresenter presenter;
    private ResData<T> responseData;

    public NetModel(WorkerManager manager, NetPresenter presenter) {
        this.manager = manager;
        this.presenter = presenter;
    }

    public NetEvent newEvent() {
        return new NetEvent(this);
    }

    public ResData<T> getResponseData() {
        return responseData;
    }

    @SuppressWarnings("unchecked")
    void run(NetEvent event) {
        manager.execute(() -> {
            try {
                Response<ResData<T>> response = event.call.execute();
                ResData<T> body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new ApiException(response.code(), response.message());
                }
                if (body.getCode() != ApiConstant.SUCCESS_CODE) {
                    throw new ApiException(body.getCode(), body.getMsg());
                }
                manager.post(() -> {
                    responseData = body;
                    presenter.success(presenter.getLeader(), body, event);
                });
            } catch (Throwable throwable) {
                manager.post(() -> presenter.onRequestError(event, throwable));
            }
        });
    }
}
