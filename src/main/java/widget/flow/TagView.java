/*
 * A FrameLayout that wraps one tag's view and can be checked. It adds the checked state to its
 * drawable state so that state-based drawables can show the selection.
 */
package widget.flow;

import android.content.Context;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;

public class TagView extends FrameLayout implements Checkable {
    public boolean checked;
    public static final int[] CHECKED_STATE = {
            android.R.attr.state_checked
    };

    public TagView(Context context) {
        super(context);
    }

    public View getTagView() {
        return getChildAt(0);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved for the checked state merged in below.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(drawableState, CHECKED_STATE);
        }
        return drawableState;
    }

    @Override
    public void setChecked(boolean checked) {
        // The drawable state is refreshed only on a real change, so repeated calls with the same
        // value do nothing.
        if (this.checked != checked) {
            this.checked = checked;
            refreshDrawableState();
        }
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }
}
