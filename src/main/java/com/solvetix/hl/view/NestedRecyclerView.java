/*
 * A RecyclerView placed inside another scrolling parent that decides, per gesture, which of the
 * two scrolls. It claims the touch stream on down, then after more than 50 pixels of travel keeps
 * it for horizontal drags or releases it for vertical ones. isHorizontal carries that choice from
 * onInterceptTouchEvent to onTouchEvent, and both clear the claim when the gesture ends.
 */
package com.solvetix.hl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class NestedRecyclerView extends RecyclerView {

    public float mLastX = 0f, mLastY = 0f;
    public boolean isHorizontal = false;

    public NestedRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        int action = e.getAction();

        switch (action) {

            case MotionEvent.ACTION_DOWN:
                mLastX = e.getX();
                mLastY = e.getY();
                // Claiming on down stops the parent from intercepting before there is enough
                // movement to tell the direction.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float scrollX = e.getX();
                float scrollY = e.getY();
                // Distances are measured from the down point, not from the previous move. A drag
                // of 60 px right and 20 px down counts as horizontal, while travel under 50 px on
                // both axes leaves the earlier state unchanged.
                float xDiff = Math.abs(scrollX - mLastX);
                float yDiff = Math.abs(scrollY - mLastY);
                // Keep the gesture once it is clearly horizontal, hand it back when clearly vertical
                if (xDiff > yDiff && xDiff > 50) {

                    getParent().requestDisallowInterceptTouchEvent(true);
                    isHorizontal = true;
                } else if (yDiff >  xDiff   && yDiff >  50) {
                    getParent().requestDisallowInterceptTouchEvent(false);

                    isHorizontal = false;
                }
                break;
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                isHorizontal = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                isHorizontal = false;
                break;

        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Re-asserted on each move while the gesture is horizontal, so the parent stays
                // out once this view is handling the touches itself.
                if (isHorizontal)
                    getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.onTouchEvent(ev);
    }

}
