/*
 * The launch screen. If the "isfirst" preference is missing or true, it shows a dialog that cannot
 * be dismissed, with text read from the assets file "pricey.txt", two link texts, and confirm and
 * cancel buttons. Otherwise it starts MainAct and closes. MainAct sets the flag to false when it
 * sets up its views, so after MainAct has run once, this screen goes straight to it. SpaActHost
 * wraps this activity as a DialogHostCallback, and both dialog buttons receive that host together
 * with the dialog.
 */
package com.solvetix.hl.act;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chubao.hi.R;

import app.dialog.DialogHostCallback;
import app.dialog.FinishClickListener;
import app.dialog.OpenPrivacyPolicyClickListener;
import app.dialog.OpenUserAgreementClickListener;
import app.dialog.ToMainClickListener;
import app.listener.LoadingBaseActivity;
import app.storage.CacheStore;
import app.storage.CookingHistoryStore;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Objects;

/**
 * 启动屏页面
 */
public class SpaAct extends LoadingBaseActivity {
    /**
     * Hands the dialog's buttons the screen they act on.
     */
    public static class SpaActHost implements DialogHostCallback {
        /**
         * Set once in the constructor. It keeps this activity reachable for as long as the button
         * listeners hold the host.
         */
        public final SpaAct spaAct;

        public SpaActHost(SpaAct spaAct) {
            this.spaAct = spaAct;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_spl;
    }

    @Override
    public void initViews() {
        Objects.requireNonNull(CookingHistoryStore.getInstance());
        // Defaults to true, so a missing key, as on a first install, shows the dialog.
        if (CacheStore.getInstance().prefs.getBoolean("isfirst", true)) {
            DialogHostCallback dialogHostCallback = new SpaActHost(this);

            View view = LayoutInflater.from(this).inflate(R.layout.dialog_pricey, null, false);
            // setCancelable(false) stops the back key and outside taps from closing the dialog, so
            // only the button listeners, which receive it, can dismiss it. The dialog is shown
            // before its text is filled in below.
            AlertDialog dialog = new AlertDialog.Builder(this, R.style.dialogHome)
                    .setView(view).setCancelable(false).show();
            TextView tvContent = view.findViewById(R.id.dialog_tv_content);
            String fileName = "pricey.txt"; // 文件名
            StringBuilder content = new StringBuilder();

            try {
                InputStream inputStream = getAssets().open(fileName); // 打开assets中的文件
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream); // 创建输入流
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader); // 创建缓冲区对象

                String line;

                // 逐行读取文件内容，并追加到StringBuilder中
                while ((line = bufferedReader.readLine()) != null) {
                    // readLine strips line endings, so each line gets "\n" back. The text
                    // therefore ends with a newline, whatever line endings the file uses.
                    content.append(line).append("\n");
                }

                bufferedReader.close(); // 关闭缓冲区
                inputStreamReader.close(); // 关闭输入流
                inputStream.close(); // 关闭输入流
            } catch (IOException e) {
                e.printStackTrace(); // 输出异常信息
                // Drops any lines already read, so a read error leaves the dialog text empty
                // rather than cut off partway.
                content.setLength(0);
            }
            tvContent.setText(content.toString());
            view.findViewById(R.id.tv_tipp).setOnClickListener(new OpenPrivacyPolicyClickListener(this));
            view.findViewById(R.id.tv_tipu).setOnClickListener(new OpenUserAgreementClickListener(this));
            // The confirm and cancel buttons each get the same host and the same dialog.
            view.findViewById(R.id.dialog_tv_sure).setOnClickListener(new ToMainClickListener(dialogHostCallback, dialog));
            view.findViewById(R.id.dialog_tv_cancel).setOnClickListener(new FinishClickListener(dialogHostCallback, dialog));
        }else {
            // On later launches there is no dialog: the main screen opens and this one closes.
            startActivity(new Intent(this, MainAct.class));
            finish();
        }
    }
}
