// Stand-in for chaos' PinView (not served by the registries here): a text field for a PIN that
// inflates from a layout.
package com.chaos.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class PinView extends AppCompatEditText {
    public PinView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
