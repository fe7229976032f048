/*
 * Builds the ranking tab with three lists: a horizontal strip of five fixed cuisines ordered by
 * random hot values, a vertical week ranking, and a horizontal newest list. The two recipe lists
 * come from two requests sent one after the other through a single DetailListPresenter.
 * onCreateView requests class 304; when that result reaches showDetailList, the method shows its
 * top five and then requests class 235, whose result fills the newest list. presenter.type is
 * changed between the two requests, and showDetailList tells the responses apart by its startIndex
 * argument.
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
import com.lib.sheriff.mvp.netComponet.ListBean;
import com.lib.sheriff.mvp.netComponet.NetFragment;
import com.lib.sheriff.mvp.netComponet.ResData;
import com.lib.sheriff.mvp.netComponet.ResultBean;
import com.solvetix.hl.bean.response.BeanClassChild;
import com.solvetix.hl.bean.response.BeanDetail;
import com.solvetix.hl.view.NestedRecyclerView;

import app.adapter.ClassHotItemAdapter;
import app.adapter.DetailHotItemAdapter;
import app.adapter.WeekRankItemAdapter;
import app.api.ApiClient;
import app.api.RecipeApi;
import app.decoration.RightSpacingDecoration;
import app.mvp.presenter.DetailListPresenter;
import app.mvp.view.DetailListView;
import common.util.AppUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class RankFragment extends NetFragment implements DetailListView
{
    public View root;

    public NestedRecyclerView mainRecycler;
    public RecyclerView weekRecycler;
    public NestedRecyclerView newRecycler;

    public ClassHotItemAdapter classAdapter;
    public WeekRankItemAdapter weekAdapter;
    public DetailHotItemAdapter newAdapter;

    public DetailListPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        root = LayoutInflater.from(getContext()).inflate(R.layout.frg_rank, null, false);

        mainRecycler = root.findViewById(R.id.frg_rank_rv);
        weekRecycler = root.findViewById(R.id.frg_rank_rv_week);
        newRecycler = root.findViewById(R.id.frg_rank_rv_new);

        LinearLayoutManager mainManager = new LinearLayoutManager(getActivity());
        mainManager.setOrientation(RecyclerView.HORIZONTAL);
        // This one decoration instance is also added to newRecycler below, so both horizontal
        // lists get 16 dp of right spacing.
        RightSpacingDecoration mainSpacing = new RightSpacingDecoration(AppUtils.dp2px(getActivity(), 16f));
        mainRecycler.addItemDecoration(mainSpacing);
        mainRecycler.setLayoutManager(mainManager);
        classAdapter = new ClassHotItemAdapter();
        mainRecycler.setAdapter(classAdapter);

        LinearLayoutManager weekManager = new LinearLayoutManager(getActivity());
        weekManager.setOrientation(RecyclerView.VERTICAL);
        weekRecycler.setLayoutManager(weekManager);
        weekAdapter = new WeekRankItemAdapter();
        weekRecycler.setAdapter(weekAdapter);

        LinearLayoutManager newManager = new LinearLayoutManager(getActivity());
        newManager.setOrientation(RecyclerView.HORIZONTAL);
        newRecycler.setLayoutManager(newManager);
        newRecycler.addItemDecoration(mainSpacing);
        newAdapter = new DetailHotItemAdapter();
        newRecycler.setAdapter(newAdapter);

        // Random hot values decide the order of the fixed cuisine entries
        List<BeanClassChild> children = new ArrayList<>();
        // The constructor sets only the hot value. The setters below fill in the remaining fields,
        // and each returns an object that accepts the next setter in the chain.
        children.add(new BeanClassChild((int) AppUtils.randomBetween(100, 50)));
        children.add(new BeanClassChild((int) AppUtils.randomBetween(100, 50)));
        children.add(new BeanClassChild((int) AppUtils.randomBetween(100, 50)));
        children.add(new BeanClassChild((int) AppUtils.randomBetween(100, 50)));
        children.add(new BeanClassChild((int) AppUtils.randomBetween(100, 50)));

        // Entries are reached by index up to get(4), so the five additions above must all come
        // first.
        children.get(0).setName("川菜").setImageResId(R.mipmap.ic_224).setClassid(224);
        children.get(1).setName("湘菜").setImageResId(R.mipmap.ic_225).setClassid(225);
        children.get(2).setName("粤菜").setImageResId(R.mipmap.ic_226).setClassid(226);
        children.get(3).setName("徽菜").setImageResId(R.mipmap.ic_231).setClassid(231);
        children.get(4).setName("东北菜").setImageResId(R.mipmap.ic_236).setClassid(236);

        // Suppose the drawn hot values were 70, 95, 55, 88 and 61. The strip would then show the
        // second, fourth, first, fifth and third entry, in that order.
        Collections.sort(children, new HotValueComparator());

        classAdapter.setNewData(children);

        presenter = new DetailListPresenter(getWorkerManager(), this);
        // Only the week request starts here. The newest-list request is sent from showDetailList,
        // so if this request fails, the second one is never made.
        presenter.type = 304;
        retrofit2.Call<ResData<ResultBean<ListBean<BeanDetail>>>> rankCall = ApiClient
                .create(RecipeApi.class)
                .getRecipesByClass(presenter.type, 10, 0);
        presenter.model.newEvent().call(rankCall).execute();

        // Each listener holds this fragment and reads the matching adapter's data at tap time.
        classAdapter.setOnItemClickListener(new RankClassItemClick(this));
        weekAdapter.setOnItemClickListener(new RankWeekItemClick(this));
        newAdapter.setOnItemClickListener(new RankNewItemClick(this));

        root.findViewById(R.id.frg_rank_edit).setOnClickListener(new RankSearchClick(this));

        return root;
    }

    /**
     * weekList becomes a subList view of the sorted response, so it shares storage with that list.
     * rankList holds the newest response itself.
     */
    public List<BeanDetail> weekList = new ArrayList<>();
    public List<BeanDetail> rankList = new ArrayList<>();

    @Override
    public void showDetailList(List<BeanDetail> data, int startIndex)
    {
        // Both bounds start at zero and are set per branch. For any startIndex other than 304 or
        // 235, every item is skipped and keeps its existing count.
        int maxCount = 0, minCount = 0;

        for (BeanDetail detail : data)
        {
            // The range depends only on startIndex: 304 uses the bounds 1000000 and 1000, and 235
            // uses 100 and 50.
            if (startIndex == 304)
            {
                maxCount = 1000000;
                minCount = 1000;
            }
            else if (startIndex == 235)
            {
                maxCount = 100;
                minCount = 50;
            }
            else
            {
                continue;
            }

            detail.setSeeNumber((int) AppUtils.randomBetween(maxCount, minCount));
        }

        Collections.sort(data, new Comparator<BeanDetail>()
        {
            @Override
            public int compare(BeanDetail bean1, BeanDetail bean2)
            {
                // Returns bean2 minus bean1, which puts the highest first. For example, counts 80
                // and 97 give 17, which is positive, so the 97 item comes first.
                return bean2.getSeeNumber() - bean1.getSeeNumber();
            }
        });

        if (startIndex == 304)
        {
            // Week ranking shows the top five, then the newest list is loaded
            weekList = data.subList(0, Math.min(5, data.size()));
            weekAdapter.setNewData(weekList);

            // type is switched before the second call is built. The response tagged 235 is then
            // handled by the branch below.
            presenter.type = 235;
            retrofit2.Call<ResData<ResultBean<ListBean<BeanDetail>>>> rankCall = ApiClient
                    .create(RecipeApi.class)
                    .getRecipesByClass(presenter.type, 10, 0);
            presenter.model.newEvent().call(rankCall).execute();
        }
        else if (startIndex == 235)
        {
            // The newest list keeps the whole sorted response rather than a top slice.
            rankList = data;
            newAdapter.setNewData(data);
        }
    }

    @Override
    public void showError(int status, String message)
    {

    }
}
