// Stand-in for smarteist's auto image slider (not served by the registries here): indicator styles.
package com.smarteist.autoimageslider.IndicatorView.animation.type;

public enum IndicatorAnimationType {
    WORM
}
