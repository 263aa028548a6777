/*
 * Binds RoomCreationActivity's six @BindView fields to views found under the given root and wires
 * the two buttons to its click handlers, keeping references so unbind can undo everything. The
 * constructor fills the fields from the layout. unbind nulls each field, removes both click
 * listeners and drops the target, after which a second unbind throws. The parameter named
 * RoomCreationActivity is the target instance and shadows the class name inside both methods.
 */
package com.evdara.presentation.roomcreation;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.inmovens.badi.R;

public class RoomCreationActivity_ViewBinding implements Unbinder {
    private RoomCreationActivity target;
    private View continueButtonView;
    private View createRoomButtonView;

    public RoomCreationActivity_ViewBinding(RoomCreationActivity RoomCreationActivity, View view) {
        this.target = RoomCreationActivity;
        // Each lookup throws if its id is missing from the layout, with the quoted field
        // description in the message; the typed variants also check the view's class.
        RoomCreationActivity.progressView = Utils.findRequiredView(view, R.id.view_progress, "field 'progressView'");
        RoomCreationActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        RoomCreationActivity.progressBarView = Utils.findRequiredViewAsType(view, R.id.progress_bar, "field 'progressBarView'", ProgressBar.class);
        RoomCreationActivity.viewPager = Utils.findRequiredViewAsType(view, R.id.list_room_view_pager, "field 'viewPager'", ViewPager.class);
        View view2 = Utils.findRequiredView(view, R.id.button_continue, "field 'continueButton' and method 'onContinueButtonClick'");
        RoomCreationActivity.continueButton = Utils.castView(view2, R.id.button_continue, "field 'continueButton'", Button.class);
        this.continueButtonView = view2;
        // ButterKnife's debouncing listener ignores a click that arrives before the previous
        // click's reset has run on the main thread, so a fast double tap calls
        // onContinueButtonClick once.
        view2.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                RoomCreationActivity.onContinueButtonClick();
            }
        });
        View view3 = Utils.findRequiredView(view, R.id.button_create_room, "field 'createRoomButton' and method 'onCreateRoomButtonClick'");
        RoomCreationActivity.createRoomButton = Utils.castView(view3, R.id.button_create_room, "field 'createRoomButton'", Button.class);
        this.createRoomButtonView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                RoomCreationActivity.onCreateRoomButtonClick();
            }
        });
    }

    @Override
    public void unbind() {
        RoomCreationActivity RoomCreationActivity = this.target;
        // target doubles as the bound flag: null means unbind has already run.
        if (RoomCreationActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        RoomCreationActivity.progressView = null;
        RoomCreationActivity.toolbar = null;
        RoomCreationActivity.progressBarView = null;
        RoomCreationActivity.viewPager = null;
        RoomCreationActivity.continueButton = null;
        RoomCreationActivity.createRoomButton = null;
        // Listeners are removed through the saved views rather than the fields, because the fields
        // were nulled just above.
        continueButtonView.setOnClickListener(null);
        continueButtonView = null;
        createRoomButtonView.setOnClickListener(null);
        createRoomButtonView = null;
    }
}
