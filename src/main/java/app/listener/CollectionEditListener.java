package app.listener;

import android.view.View;

import com.solvetix.hl.act.CollectionAct;

/**
 * Turns the favourites' edit mode, with its checkboxes and bottom bar, on or off.
 */
public final class CollectionEditListener implements View.OnClickListener {
    public final CollectionAct act;

    public CollectionEditListener(CollectionAct act) {
        this.act = act;
    }

    @Override
    public void onClick(View view) {
        boolean editMode = !act.adapter.editMode;
        // On leaving edit mode, the screen is refreshed before the adapter switches; entering edit
        // mode does not refresh.
        if (!editMode) {
            act.refresh();
        }
        act.adapter.setEditMode(editMode);
        act.bottomBar.setVisibility(editMode ? View.VISIBLE : View.GONE);
        act.editView.setText(editMode ? "完成" : "编辑");
    }
}
