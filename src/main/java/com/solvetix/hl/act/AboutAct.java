/*
 * About screen: shows the app's version name from AppUtils after a fixed label, and closes when
 * its back button is tapped.
 */
package com.solvetix.hl.act;

import android.widget.TextView;

import com.chubao.hi.R;

import app.listener.BackListener;
import app.listener.LoadingBaseActivity;
import common.util.AppUtils;

/**
 * 关于页面
 */
public class AboutAct extends LoadingBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.act_about;
    }

    @Override
    public void initViews() {
        TextView version = findViewById(R.id.about_version);
        version.setText("版本 " + AppUtils.getVersionName(this));
        findViewById(R.id.about_back).setOnClickListener(new BackListener(this));
    }
}
