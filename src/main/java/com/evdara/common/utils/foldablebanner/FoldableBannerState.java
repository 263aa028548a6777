/*
 * Mutable fold state held as an int. The presenter and the listener receive the same object, so a
 * toggle changes what both of them see.
 */
package com.evdara.common.utils.foldablebanner;

// Value 0 means collapsed, 1 means expanded.
public class FoldableBannerState {

    private int value;

    private FoldableBannerState(int value) {
        this.value = value;
    }

    /**
     * of stores the number as given, so of(2) is neither collapsed nor expanded. Only toggle and
     * setValue bring the value back to 0 or 1.
     */
    public static FoldableBannerState of(int value) {
        return new FoldableBannerState(value);
    }

    public static FoldableBannerState expanded() {
        return FoldableBannerState.of(1);
    }

    private void setCollapsed() {
        value = 0;
    }

    private void setExpanded() {
        value = 1;
    }

    /**
     * Any value other than 0 counts as expanded here, so a value of 2 toggles to 0.
     */
    public void toggle() {
        if (this.isCollapsed()) {
            setExpanded();
        } else {
            setCollapsed();
        }
    }

    public int getValue() {
        return value;
    }

    public Boolean isCollapsed() {
        return this.value == 0;
    }

    public Boolean isExpanded() {
        return this.value == 1;
    }

    public void setValue(int value) {
        if (value == 0) {
            this.setCollapsed();
        } else {
            this.setExpanded();
        }
    }
}
