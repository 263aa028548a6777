// Stand-in for com.github.skydoves:balloon (not served): what the arrow position is measured against.
package com.skydoves.balloon;

public enum ArrowConstraints {
    ALIGN_BALLOON, ALIGN_ANCHOR
}
