/*
 * Holds one ViewGroup, created only through the static wrap factory and returned unchanged by
 * getGroup.
 */
package com.evdara.presentation;

import android.view.ViewGroup;

public class ViewGroupWrapper {

    private ViewGroup group;

    private ViewGroupWrapper(ViewGroup group) {
        this.group = group;
    }

    public static ViewGroupWrapper wrap(ViewGroup group) {
        return new ViewGroupWrapper(group);
    }

    public ViewGroup getGroup() {
        return group;
    }
}
