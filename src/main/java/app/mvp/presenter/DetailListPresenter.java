/*
 * Fetches pages of BeanDetail entries either by category id or by free-text search, then passes
 * the list and the request type to a DetailListView. search first checks the trimmed input against
 * three keyword strings from resources. A match is sent to loadByType with a fixed id. Anything
 * else becomes a text search with type 0. Both paths run the request through the shared NetModel,
 * whose reply reaches success or onRequestError. The type field is written when a request starts
 * and read when its reply arrives.
 */
package app.mvp.presenter;

import android.text.TextUtils;

import com.chubao.hi.R;
import com.lib.sheriff.mvp.baseComponent.mvpComponent.WorkerManager;
import com.lib.sheriff.mvp.netComponet.ApiException;
import com.lib.sheriff.mvp.netComponet.ListBean;
import com.lib.sheriff.mvp.netComponet.NetEvent;
import com.lib.sheriff.mvp.netComponet.NetLeader;
import com.lib.sheriff.mvp.netComponet.NetModel;
import com.lib.sheriff.mvp.netComponet.NetPresenter;
import com.lib.sheriff.mvp.netComponet.ResData;
import com.lib.sheriff.mvp.netComponet.ResultBean;
import com.solvetix.hl.MyApp;
import com.solvetix.hl.bean.response.BeanDetail;

import app.api.ApiClient;
import app.api.RecipeApi;
import app.mvp.view.DetailListView;
import retrofit2.Call;

import java.net.UnknownHostException;

public class DetailListPresenter extends NetPresenter {
    public final NetModel<ResultBean<ListBean<BeanDetail>>> model = new NetModel<>(getWorkerManager(), this);
    public DetailListView view;
    /**
     * Set to 0 for a text search and to the category id for loadByType. success hands the value
     * held at that moment to the view.
     */
    public int type;

    public DetailListPresenter(WorkerManager manager, DetailListView leader) {
        super(manager, leader);
        this.view = leader;
    }


    // known keywords map to fixed category ids, anything else is a text search
    public void search(String search, int pageNum){
        // search must be non-null because trim is called on it. Keyword matching uses the trimmed
        // text, but the text-search branch sends the untrimmed string.
        if(MyApp.appContext.getString(R.string.act_search_jf).equals(search.trim())){
            loadByType(18, pageNum);
        }else if(MyApp.appContext.getString(R.string.act_search_yhsl).equals(search.trim())){
            loadByType(23, pageNum);
        } else if(MyApp.appContext.getString(R.string.act_search_soushen).equals(search.trim())){
            loadByType(3, pageNum);
        }else {
            type = 0;
            // Text searches ask for 10 items per page. Category loads ask for 20.
            Call<ResData<ResultBean<ListBean<BeanDetail>>>> call = ApiClient.create(RecipeApi.class).searchRecipes(search,10, pageNum);
            model.newEvent().call(call).execute();
        }
    }

    /**
     * Also called directly by views for category browsing, where pageNo is forwarded unchanged to
     * the API.
     */
    public void loadByType(int type, int pageNo) {
        this.type = type;
        Call<ResData<ResultBean<ListBean<BeanDetail>>>> call = ApiClient.create(RecipeApi.class).getRecipesByClass(type, 20, pageNo);
        model.newEvent().call(call).execute();
    }


    @Override
    public void success(NetLeader leader, ResData resData, NetEvent event) {
        ResData<ResultBean<ListBean<BeanDetail>>> data = model.getResponseData();
        // Emptiness is tested on the inner list of the result. For example, a result holding a
        // zero-length list shows error 1000.
        if (data != null && data.getData() != null && data.getData().getResult() != null && !data.getData().getResult().getList().isEmpty()) {
            view.showDetailList(data.getData().getResult().getList(), type);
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
            // A null or empty message yields 3000 before the exception type is checked. An
            // UnknownHostException maps to 2000, an ApiException to its own code, and anything
            // else to 2001.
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
