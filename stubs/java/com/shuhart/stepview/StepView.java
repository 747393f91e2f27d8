// Stand-in for shuhart's StepView (not served by the registries here): a view that inflates from a
// layout; the app calls none of its members.
package com.shuhart.stepview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class StepView extends View {
    public StepView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
