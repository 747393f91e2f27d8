// Stand-in for smarteist's auto image slider (not served by the registries here): shows one page of
// its adapter at a time with a row of dots beneath, and once startAutoCycle is called moves to the
// next page (or the previous one, direction 0) every scrollTimeInSec seconds.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;

public class SliderView extends FrameLayout {
    private SliderViewAdapter<SliderViewAdapter.ViewHolder> adapter;
    private final TextView indicator;
    private int position;
    private int direction = 1;
    private int scrollTimeInSec = 2;
    private int selectedColor = Color.WHITE;
    private int unselectedColor = Color.GRAY;
    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            if (adapter != null && adapter.getCount() > 0) {
                int count = adapter.getCount();
                show((position + (direction == 0 ? -1 : 1) + count) % count);
            }
            postDelayed(this, scrollTimeInSec * 1000L);
        }
    };

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        indicator = new TextView(context);
        indicator.setGravity(Gravity.CENTER);
    }

    @SuppressWarnings("unchecked")
    public void setSliderAdapter(SliderViewAdapter<?> sliderAdapter) {
        adapter = (SliderViewAdapter<SliderViewAdapter.ViewHolder>) sliderAdapter;
        show(0);
    }

    /**
     * This is empty here, whereas the library's SliderView draws its indicator with this animation
     * type.
     */
    public void setIndicatorAnimation(IndicatorAnimationType type) {
    }

    /**
     * This is empty here, whereas the library applies this transformation when pages change.
     */
    public void setSliderTransformAnimation(SliderAnimations animation) {
    }

    public void setAutoCycleDirection(int autoCycleDirection) {
        direction = autoCycleDirection;
    }

    public void setIndicatorSelectedColor(int color) {
        selectedColor = color;
    }

    public void setIndicatorUnselectedColor(int color) {
        unselectedColor = color;
    }

    public void setScrollTimeInSec(int seconds) {
        scrollTimeInSec = seconds;
    }

    public void startAutoCycle() {
        removeCallbacks(cycle);
        postDelayed(cycle, scrollTimeInSec * 1000L);
    }

    private void show(int page) {
        removeAllViews();
        position = page;
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        SliderViewAdapter.ViewHolder holder = adapter.onCreateViewHolder(this);
        adapter.onBindViewHolder(holder, page);
        addView(holder.itemView);
        StringBuilder dots = new StringBuilder();
        for (int i = 0; i < adapter.getCount(); i++) dots.append(i == page ? "● " : "○ ");
        indicator.setText(dots.toString().trim());
        // Every dot takes the selected color and the unselected color only shades them, whereas
        // the library paints the current dot and the others in these two colors.
        indicator.setTextColor(selectedColor);
        indicator.setShadowLayer(2, 0, 0, unselectedColor);
        addView(indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }
}
