/*
 * Sends the feedback screen's form: the trimmed feedback text and the trimmed contact account
 * become a BeanFeedbackReq posted through RecipeApi.submitFeedback.
 */
package app.listener;

import android.text.TextUtils;
import android.view.View;

import com.lib.sheriff.util.ToastUtils;
import com.solvetix.hl.act.FeedBackAct;
import com.solvetix.hl.bean.request.BeanFeedbackReq;

import app.api.ApiClient;
import app.api.RecipeApi;

/**
 * Sends the typed feedback and contact account; empty feedback only asks for some.
 */
public final class FeedbackSubmitListener implements View.OnClickListener {
    public final FeedBackAct act;

    public FeedbackSubmitListener(FeedBackAct act) {
        this.act = act;
    }

    @Override
    public void onClick(View view) {
        String content = act.feedbackContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.makeShortToast("请输入反馈内容");
            return;
        }
        BeanFeedbackReq req = new BeanFeedbackReq(content, act.feedbackAccount.getText().toString().trim());
        // The call runs as a new event of the screen's presenter model. The account may be empty;
        // only the content is required.
        act.presenter.model.newEvent().call(ApiClient.create(RecipeApi.class).submitFeedback(req)).execute();
    }
}
