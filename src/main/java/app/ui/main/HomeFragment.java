/*
 * Builds the home tab: a horizontal strip of six fixed recipe classes, a two-column grid of
 * recipes from the server, and entry points for search and a seasonal list. onCreateView fills the
 * strip locally and requests class 305 through a DetailListPresenter that takes this fragment as
 * its DetailListView. showDetailList then assigns random view counts, sorts by them and fills the
 * grid under a wide header. The click listeners in separate classes read this fragment's public
 * adapters, so those fields are shared state.
 */
package app.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chubao.hi.R;
import com.lib.sheriff.mvp.netComponet.ListBean;
import com.lib.sheriff.mvp.netComponet.NetFragment;
import com.lib.sheriff.mvp.netComponet.ResData;
import com.lib.sheriff.mvp.netComponet.ResultBean;
import com.solvetix.hl.bean.response.BeanClassChild;
import com.solvetix.hl.bean.response.BeanDetail;
import com.solvetix.hl.view.NestedRecyclerView;

import app.adapter.HomeTipAdapter;
import app.adapter.HomeTodayAdapter;
import app.api.ApiClient;
import app.api.RecipeApi;
import app.decoration.BottomSpacingDecoration;
import app.decoration.RightSpacingDecoration;
import app.mvp.presenter.DetailListPresenter;
import app.mvp.view.DetailListView;
import common.util.AppUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class HomeFragment extends NetFragment implements DetailListView
{
    public View root;

    public NestedRecyclerView mainRecycler;
    public RecyclerView todayRecycler;

    public HomeTipAdapter classAdapter;
    public HomeTodayAdapter detailAdapter;
    /**
     * Made anew with each view, since the pager hands back the same fragment.
     */
    public List<BeanClassChild> classes = new ArrayList<>();

    public DetailListPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // Inflated with a null parent, so the XML root's layout params are not applied against a
        // container.
        root = LayoutInflater.from(getContext()).inflate(R.layout.frg_home, null, false);

        mainRecycler = root.findViewById(R.id.frg_home_rv);
        todayRecycler = root.findViewById(R.id.frg_home_rv_today);

        LinearLayoutManager mainManager = new LinearLayoutManager(getContext());
        mainManager.setOrientation(RecyclerView.HORIZONTAL);
        mainRecycler.setLayoutManager(mainManager);
        // Spacings are given in dp and converted to pixels for the current screen density.
        RightSpacingDecoration mainSpacing = new RightSpacingDecoration(AppUtils.dp2px(getActivity(), 16f));
        mainRecycler.addItemDecoration(mainSpacing);
        classAdapter = new HomeTipAdapter();
        mainRecycler.setAdapter(classAdapter);

        detailAdapter = new HomeTodayAdapter();
        todayRecycler.setAdapter(detailAdapter);
        // Kept in a field because showDetailList later installs its span lookup on this same
        // manager.
        gridManager = new GridLayoutManager(getActivity(), 2);
        todayRecycler.setLayoutManager(gridManager);
        RightSpacingDecoration todaySpacing = new RightSpacingDecoration(AppUtils.dp2px(getActivity(), 8f));
        BottomSpacingDecoration todayBottomSpacing = new BottomSpacingDecoration(AppUtils.dp2px(getActivity(), 12f));
        todayRecycler.addItemDecoration(todaySpacing);
        todayRecycler.addItemDecoration(todayBottomSpacing);

        classes = new ArrayList<>();
        // Each entry pairs a fixed class id with a display name and a bundled icon.
        // HomeClassItemClick passes the id and name on when an entry is tapped.
        classes.add(new BeanClassChild(302, "家常菜", R.mipmap.ic_302));
        classes.add(new BeanClassChild(638, "快手菜", R.mipmap.ic_638));
        classes.add(new BeanClassChild(307, "素食", R.mipmap.ic_307));
        classes.add(new BeanClassChild(338, "烘焙", R.mipmap.ic_338));
        classes.add(new BeanClassChild(562, "早餐", R.mipmap.ic_562));
        classes.add(new BeanClassChild(572, "宴客菜", R.mipmap.ic_572));
        classAdapter.setNewData(classes);

        presenter = new DetailListPresenter(getWorkerManager(), this);
        // type is set first and then passed as the class argument, together with 21 and 0, so the
        // presenter and the request agree.
        presenter.type = 305;
        retrofit2.Call<ResData<ResultBean<ListBean<BeanDetail>>>> detailListCall = ApiClient
                .create(RecipeApi.class)
                .getRecipesByClass(presenter.type, 21, 0);
        presenter.model.newEvent().call(detailListCall).execute();

        // These listeners hold this fragment and read its adapters only when tapped, so they
        // always see the current data.
        classAdapter.setOnItemClickListener(new HomeClassItemClick(this));
        detailAdapter.setOnItemClickListener(new HomeDetailItemClick(this));

        root.findViewById(R.id.frg_home_edit).setOnClickListener(new HomeSearchClick(this));
        root.findViewById(R.id.frg_home_iv).setOnClickListener(new SeasonalDietClick(this));

        return root;
    }

    /**
     * Assigned in onCreateView. showDetailList dereferences it, so results must not arrive before
     * the view has been created.
     */
    public GridLayoutManager gridManager;

    @Override
    public void showDetailList(List<BeanDetail> data, int startIndex)
    {
        // Random view counts for display, then sort by them descending
        for (BeanDetail detail : data)
        {
            // randomBetween is called with 1000000 and 1000. Counts are drawn again on every
            // response, so the order changes from load to load.
            detail.setSeeNumber((int) AppUtils.randomBetween(1000000, 1000));
        }

        Collections.sort(data, new Comparator<BeanDetail>()
        {
            @Override
            public int compare(BeanDetail bean1, BeanDetail bean2)
            {
                // Returns bean2 minus bean1, which puts the highest first. For example, bean1 at
                // 5000 and bean2 at 20000 gives 15000, which is positive, so bean2 sorts first.
                return bean2.getSeeNumber() - bean1.getSeeNumber();
            }
        });

        // The sorted list itself goes to the adapter, so the grid shows the descending order.
        detailAdapter.setNewData(data);

        // The first three items span both columns
        gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup()
        {
            @Override
            public int getSpanSize(int position)
            {
                // With a span count of 2, positions 0 to 2 each fill a whole row and later items
                // pair up. With 21 items this gives 3 single rows, then 9 rows of two.
                if (position < 3)
                {
                    return 2;
                }
                else
                {
                    return 1;
                }
            }
        });
    }

    @Override
    public void showError(int status, String message)
    {

    }
}
