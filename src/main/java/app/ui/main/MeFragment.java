/*
 * Builds the profile tab. It shows a name derived from the device's ANDROID_ID and attaches a
 * separate click listener to each menu row, and each listener opens its own screen. It makes no
 * network request; its state is only the inflated view and the name TextView.
 */
package app.ui.main;

import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chubao.hi.R;
import com.lib.sheriff.mvp.netComponet.NetFragment;
import com.solvetix.hl.MyApp;

public class MeFragment extends NetFragment
{
    public View root;

    public TextView nameView;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        root = LayoutInflater.from(getContext()).inflate(R.layout.frg_me, null, false);

        ImageView headView = root.findViewById(R.id.iv_me_head);
        nameView = root.findViewById(R.id.tv_me_name);

        // Read through the application instance's content resolver rather than the fragment's
        // context. If the setting is absent, getString returns null and %s formatting produces
        // mk_null.
        String uniqueID = Settings.System.getString(MyApp.instance.getContentResolver(), Settings.System.ANDROID_ID);
        nameView.setText(String.format("mk_%s", uniqueID));

        // Each listener holds this fragment and looks up its activity only when its row is
        // clicked.
        root.findViewById(R.id.ly_me_policy).setOnClickListener(new MePolicyClick(this));
        root.findViewById(R.id.ly_me_about).setOnClickListener(new MeAboutClick(this));
        root.findViewById(R.id.ly_me_feedback).setOnClickListener(new MeFeedbackClick(this));
        root.findViewById(R.id.ly_me_list).setOnClickListener(new MeShoppingClick(this));
        root.findViewById(R.id.ly_me_collection).setOnClickListener(new MeCollectionClick(this));
        root.findViewById(R.id.ly_me_history).setOnClickListener(new MeHistoryClick(this));
        root.findViewById(R.id.ly_me_theme).setOnClickListener(new MeThemeClick(this));
        root.findViewById(R.id.ly_me_notes).setOnClickListener(new MeNotesClick(this));

        return root;
    }
}
