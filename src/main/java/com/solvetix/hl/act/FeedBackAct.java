/*
 * A feedback screen with two text fields, one for an account and one for a message. It creates an
 * ActionPresenter on the activity's worker manager, with itself as the view, and gives the back
 * and submit buttons to listener objects that receive this activity. The presenter reports back
 * through the ActionView callbacks: success shows a toast and closes the screen, and an error
 * shows a toast and keeps it open with the input intact.
 */
package com.solvetix.hl.act;

import android.widget.EditText;

import com.chubao.hi.R;
import com.lib.sheriff.util.ToastUtils;

import app.listener.FeedbackBackListener;
import app.listener.FeedbackSubmitListener;
import app.listener.LoadingBaseActivity;
import app.mvp.presenter.ActionPresenter;
import app.mvp.view.ActionView;

/**
 * 反馈页面
 */
public class FeedBackAct extends LoadingBaseActivity implements ActionView {
    public ActionPresenter presenter;

    public EditText feedbackAccount;
    public EditText feedbackContent;


    @Override
    public int getLayoutId() {
        return R.layout.act_feedback;
    }

    @Override
    public void initViews() {
        feedbackContent = findViewById(R.id.edt_feed_msg);
        feedbackAccount = findViewById(R.id.edt_feed_acount);
        presenter = new ActionPresenter(getWorkerManager(),this);
        findViewById(R.id.iv_feed_back).setOnClickListener(new FeedbackBackListener(this));
        findViewById(R.id.tv_feed_submit).setOnClickListener(new FeedbackSubmitListener(this));
    }

    @Override
    public void showSuccess() {
        ToastUtils.makeShortToast("提交成功");
        finish();
    }

    @Override
    public void showError(int code, String msg) {
        // Shows the same failure text for every error; neither code nor msg is shown.
        ToastUtils.makeShortToast("提交失败");
    }
}
