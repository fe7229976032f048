/*
 * Shows a horizontal row of five star images that display a rating from 0 to 5 as full, half and
 * empty stars. The constructor builds the stars and gives each one a RatingClickListener with its
 * index. setRating clamps the value and redraws the images.
 */
package com.solvetix.hl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.ui.RatingClickListener;

import com.chubao.hi.R;

public class RatingStarView extends LinearLayout {
    public ImageView[] stars;
    public float rating = 0;
    public OnRatingChangeListener listener;
    public boolean clickable = true;

    public interface OnRatingChangeListener {
    }

    public RatingStarView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setOrientation(HORIZONTAL);
        
        stars = new ImageView[5];
        for (int i = 0; i < 5; i++) {
            ImageView star = new ImageView(getContext());
            LayoutParams params = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            );
            // Margins are in pixels, giving 4 on each side of every star.
            params.setMargins(4, 0, 4, 0);
            star.setLayoutParams(params);
            star.setImageResource(R.drawable.ic_star_empty);
            star.setScaleType(ImageView.ScaleType.CENTER_CROP);
            
            star.setOnClickListener(new RatingClickListener(this, i));
            
            stars[i] = star;
            addView(star);
        }
    }

    public void setRating(float rating) {
        this.rating = Math.max(0, Math.min(5, rating));
        // 更新星星显示
        for (int i = 0; i < 5; i++) {
            // A star is full when at least one whole point remains above its index, half when any
            // fraction remains, and empty otherwise. For example, 3.5 gives stars 0 to 2 full,
            // star 3 half (3.5 - 3 = 0.5) and star 4 empty.
            if (i < this.rating) {
                if (this.rating - i >= 1) {
                    stars[i].setImageResource(R.drawable.ic_star_full);
                } else {
                    stars[i].setImageResource(R.drawable.ic_star_half);
                }
            } else {
                stars[i].setImageResource(R.drawable.ic_star_empty);
            }
        }
    }

    public float getRating() {
        return rating;
    }

    @Override
    public void setClickable(boolean clickable) {
        // Only stores the flag; the view's own clickable state is left unchanged.
        this.clickable = clickable;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }
}
