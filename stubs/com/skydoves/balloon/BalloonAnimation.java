// Stand-in for com.github.skydoves:balloon (not served): how the balloon appears.
package com.skydoves.balloon;

public enum BalloonAnimation {
    NONE, ELASTIC, FADE, CIRCULAR, OVERSHOOT
}
