// Stand-in for com.github.skydoves:balloon (not served): the side of the balloon its arrow sits on.
package com.skydoves.balloon;

public enum ArrowOrientation {
    BOTTOM, TOP, LEFT, RIGHT
}
