package app.ui;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Sets only the bottom of outRect, to spacing, for every item including the last. The other sides
 * are left as passed in, and e draws nothing.
 */
public class GridSpaceDecoration extends RecyclerView.l {

    public final int spacing;

    public GridSpaceDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void d(Rect outRect, View view, RecyclerView parent, RecyclerView.y state) {
        outRect.bottom = spacing;
    }

    @Override
    public void e(Canvas c, RecyclerView parent, RecyclerView.y state) {

    }
}
