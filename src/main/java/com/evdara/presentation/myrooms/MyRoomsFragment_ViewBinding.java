/*
 * Connects the fragment's annotated fields to views in the inflated layout and wires the
 * create-room button to onCreateRoomButtonClick. Each lookup throws an exception naming the field
 * or method when the id is missing or the view has the wrong type. The fragment calls unbind from
 * onDestroyView, which nulls every bound field.
 */
package com.evdara.presentation.myrooms;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import es.inmovens.badi.R;

public class MyRoomsFragment_ViewBinding implements Unbinder {
    private MyRoomsFragment target;

    private View createRoomButton;

    public MyRoomsFragment_ViewBinding(MyRoomsFragment target, View source) {
        this.target = target;

        target.progressView = Utils.findRequiredView(source, R.id.view_progress_my_rooms, "field 'progressView'");
        target.myRoomsTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout_my_rooms, "field 'myRoomsTabLayout'", TabLayout.class);
        target.myRoomsViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_my_rooms, "field 'myRoomsViewPager'", ViewPager.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.button_create_room, "method 'onCreateRoomButtonClick'");
        createRoomButton = view;
        // The debouncing listener drops a click that arrives before the previous one has been
        // handled, so a fast double tap starts a single creation.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCreateRoomButtonClick();
            }
        });
    }

    @Override
    public void unbind() {
        MyRoomsFragment target = this.target;
        // A second unbind throws instead of doing nothing, and target is cleared before the fields
        // so a repeat call always takes this path.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressView = null;
        target.myRoomsTabLayout = null;
        target.myRoomsViewPager = null;
        target.swipeRefreshLayout = null;

        // Removing the listener drops the button's reference to the anonymous class, which holds
        // the fragment.
        createRoomButton.setOnClickListener(null);
        createRoomButton = null;
    }
}
