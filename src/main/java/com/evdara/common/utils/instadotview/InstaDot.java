/*
 * Holds the display state of one dot; the state stays null until setState is first called.
 */
package com.evdara.common.utils.instadotview;

public class InstaDot {

    private DotState state;

    public void setState(DotState state) {
        this.state = state;
    }

    public DotState getState() {
        return state;
    }

    enum  DotState {
        SMALL, MEDIUM, INACTIVE, ACTIVE
    }
}
