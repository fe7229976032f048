/*
 * Shows recipe classes from the server in a vertical list, with a search entry point. onCreateView
 * sets up the RecyclerView and adapter, creates a ClassListPresenter that is given this fragment
 * as its ClassListView, and fires the getClasses request through the presenter's model. Results
 * then arrive in showClassList. Because the request is made inside onCreateView, each time the
 * view is recreated a new request is sent.
 */
package app.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chubao.hi.R;
import com.lib.sheriff.mvp.netComponet.ListResultBean;
import com.lib.sheriff.mvp.netComponet.NetFragment;
import com.lib.sheriff.mvp.netComponet.ResData;
import com.solvetix.hl.bean.response.BeanClass;

import app.adapter.ClassListAdapter;
import app.api.ApiClient;
import app.api.RecipeApi;
import app.mvp.presenter.ClassListPresenter;
import app.mvp.view.ClassListView;

import java.util.List;

public class ClassFragment extends NetFragment implements ClassListView
{
    public View root;
    public RecyclerView classRecycler;
    public ClassListAdapter classAdapter;

    public ClassListPresenter classPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // Inflated without a parent, so the root's XML layout params are not resolved against a
        // container.
        root = LayoutInflater.from(getContext()).inflate(R.layout.frg_class, null, false);

        classRecycler = root.findViewById(R.id.frg_class_rv);

        LinearLayoutManager mainManager = new LinearLayoutManager(getActivity());
        mainManager.setOrientation(RecyclerView.VERTICAL);
        classRecycler.setLayoutManager(mainManager);
        classAdapter = new ClassListAdapter();
        classRecycler.setAdapter(classAdapter);

        // The presenter must exist before the request below, because the event is built from its
        // model.
        classPresenter = new ClassListPresenter(getWorkerManager(), this);
        retrofit2.Call<ResData<ListResultBean<BeanClass>>> classListCall = ApiClient
                .create(RecipeApi.class)
                .getClasses();
        classPresenter.model.newEvent().call(classListCall).execute();

        root.findViewById(R.id.frg_home_edit).setOnClickListener(new ClassSearchClick(this));

        return root;
    }

    @Override
    public void showClassList(List<BeanClass> data)
    {
        // Each response replaces the whole list rather than appending to it.
        classAdapter.setNewData(data);
    }

    @Override
    public void showError(int status, String message)
    {

    }
}
