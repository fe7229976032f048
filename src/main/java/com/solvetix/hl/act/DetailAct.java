/*
 * Shows one recipe. initViews binds the views and list adapters and wires the buttons and rating
 * stars to listeners that receive this activity. It then reads the recipe id from the launching
 * intent and sends the detail request through a DetailPresenter. The answer comes back through the
 * DetailView methods: showDetail fills the screen and then sets up the rating, the collect label
 * and the history, while showError only shows a toast. The detail and recipeRating fields stay
 * null until showDetail runs, so refreshCollect and recordHistory must only be called after it.
 */
package com.solvetix.hl.act;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chubao.hi.R;
import com.lib.sheriff.util.ToastUtils;
import com.solvetix.hl.bean.response.BeanDetail;
import com.solvetix.hl.bean.response.CookingHistory;
import com.solvetix.hl.bean.response.RecipeRating;
import com.solvetix.hl.view.RatingStarView;

import app.adapter.CookingStepAdapter;
import app.adapter.PrepareItemAdapter;
import app.api.ApiClient;
import app.api.RecipeApi;
import app.listener.BackListener;
import app.listener.DetailActionListener;
import app.listener.DetailRatingListener;
import app.listener.LoadingBaseActivity;
import app.mvp.presenter.DetailPresenter;
import app.mvp.view.DetailView;
import app.storage.CacheStore;
import app.storage.CookingHistoryStore;

import java.util.List;

/**
 * 菜谱详情页面
 */
public class DetailAct extends LoadingBaseActivity implements DetailView {
    /**
     * Public, so any code holding this activity can read them; detail and recipeRating are null
     * until the first showDetail.
     */
    public int recipeId;
    public BeanDetail detail;
    public RecipeRating recipeRating;
    public DetailPresenter presenter;

    public ImageView imageView;
    public TextView nameView, tagView, contentView, peopleView, timeView, collectView;
    public RatingStarView ratingView;
    public PrepareItemAdapter prepareAdapter;
    public CookingStepAdapter stepAdapter;

    /**
     * Puts the id under the same "id" key that initViews reads back.
     */
    public static void start(Activity act, int id) {
        act.startActivity(new Intent(act, DetailAct.class).putExtra("id", id));
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_detail;
    }

    @Override
    public void initViews() {
        imageView = findViewById(R.id.detail_image);
        nameView = findViewById(R.id.detail_name);
        tagView = findViewById(R.id.detail_tag);
        contentView = findViewById(R.id.detail_content);
        peopleView = findViewById(R.id.detail_people);
        timeView = findViewById(R.id.detail_time);
        collectView = findViewById(R.id.detail_collect);
        ratingView = findViewById(R.id.detail_rating);

        prepareAdapter = new PrepareItemAdapter();
        stepAdapter = new CookingStepAdapter();
        RecyclerView materials = findViewById(R.id.detail_materials);
        materials.setLayoutManager(new LinearLayoutManager(this));
        materials.setAdapter(prepareAdapter);
        RecyclerView steps = findViewById(R.id.detail_steps);
        steps.setLayoutManager(new LinearLayoutManager(this));
        steps.setAdapter(stepAdapter);

        // Stars take taps only once the recipe and its rating are loaded.
        ratingView.setClickable(false);
        ratingView.setOnRatingChangeListener(new DetailRatingListener(this));
        findViewById(R.id.detail_back).setOnClickListener(new BackListener(this));
        collectView.setOnClickListener(new DetailActionListener(this, DetailActionListener.COLLECT));
        findViewById(R.id.detail_add_list).setOnClickListener(new DetailActionListener(this, DetailActionListener.ADD_LIST));
        findViewById(R.id.detail_note).setOnClickListener(new DetailActionListener(this, DetailActionListener.NOTE));
        findViewById(R.id.detail_cooked).setOnClickListener(new DetailActionListener(this, DetailActionListener.COOKED));

        // Without the extra the id is 0, and the request is still sent for it.
        recipeId = getIntent().getIntExtra("id", 0);
        presenter = new DetailPresenter(getWorkerManager(), this);
        // Only starts the request; its result arrives later in showDetail or showError, not from
        // this call.
        presenter.model.newEvent().call(ApiClient.create(RecipeApi.class).getRecipeDetail(recipeId)).execute();
    }

    @Override
    public void showDetail(BeanDetail beanDetail) {
        detail = beanDetail;
        Glide.with(this).load(detail.getPic()).into(imageView);
        nameView.setText(detail.getName());
        tagView.setText(detail.getTag());
        contentView.setText(detail.getContent());
        peopleView.setText(detail.getPeoplenum());
        timeView.setText(String.format("准备 %s · 烹饪 %s", detail.getPreparetime(), detail.getCookingtime()));
        prepareAdapter.setNewData(detail.getMaterial());
        stepAdapter.setNewData(detail.getProcess());

        // A recipe never rated has no stored entry, so a rating of 0 with the flag false is made
        // for it; it is only held here, not saved.
        recipeRating = CookingHistoryStore.getInstance().findRecipeRating(detail.getId());
        if (recipeRating == null) {
            recipeRating = new RecipeRating(detail.getId(), 0, false);
        }
        refreshRating();
        ratingView.setClickable(true);
        refreshCollect();
        // Every showing of the detail counts as a view, which moves the recipe to the front of the
        // history.
        recordHistory(CookingHistory.STATUS_VIEWED);
    }

    @Override
    public void showError(int code, String msg) {
        ToastUtils.makeShortToast(msg);
    }

    public void refreshRating() {
        ratingView.setRating(recipeRating.getRating());
    }

    public void refreshCollect() {
        // Uses the list's contains, so the label depends on how BeanDetail compares two recipes.
        collectView.setText(CookingHistoryStore.getInstance().getCollectionBeans().contains(detail) ? "已收藏" : "收藏");
    }

    /**
     * Keeps one history entry per recipe, newest first: cooking counts and times it, planning
     * marks it unless it was cooked, and viewing only updates its time.
     */
    public void recordHistory(String status) {
        // Only the first entry with this recipe id is taken.
        List<CookingHistory> histories = CookingHistoryStore.getInstance().getCookingHistory();
        CookingHistory entry = null;
        for (CookingHistory history : histories) {
            if (history.getRecipeId() == detail.getId()) {
                entry = history;
                break;
            }
        }
        if (entry == null) {
            entry = new CookingHistory(detail, status);
        } else {
            // Removing before the insert at index 0 keeps the entry from appearing twice.
            histories.remove(entry);
        }
        histories.add(0, entry);
        long now = System.currentTimeMillis();
        // Example: history [A(id 3), B(id 5)] and a cook of recipe 5: B is moved to give [B, A]
        // and marked cooked, its count goes from 1 to 2 and its cook time is set, while its view
        // time is left as it was.
        if (CookingHistory.STATUS_COOKED.equals(status)) {
            entry.setStatus(status);
            entry.setCookTime(now);
            entry.setCookCount(entry.getCookCount() + 1);
        } else {
            entry.setViewTime(now);
            // A planned entry that was already cooked stays cooked; a viewed call never changes an
            // existing entry's status, and a new entry keeps the status it was made with.
            if (CookingHistory.STATUS_PLANNED.equals(status) && !CookingHistory.STATUS_COOKED.equals(entry.getStatus())) {
                entry.setStatus(status);
            }
        }
        // Saves the whole list after every call, plain views included.
        CacheStore.getInstance().save("cooking_history", histories);
    }
}
