// Stand-in for smarteist's auto image slider (not served by the registries here): page transitions.
package com.smarteist.autoimageslider;

public enum SliderAnimations {
    SIMPLETRANSFORMATION
}
