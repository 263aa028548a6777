/*
 * Connects ReportRoomActivity to its layout. The constructor looks up six views by id, stores the
 * report button in the activity and attaches click listeners that call back into the activity;
 * unbind() undoes all of it. Each looked-up view is kept in a field only so that unbind can remove
 * its listener later. unbind can run once; a second call throws.
 */
package com.evdara.feature.report_room.presentation;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.inmovens.badi.report_room.R;

public class ReportRoomActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which then also serves as the marker that the bindings are already
     * cleared.
     */
    private ReportRoomActivity target;

    private View viewReportRoom;
    private View viewFakeRoom;
    private View viewShortTermLet;
    private View viewExplicitContent;
    private View viewDuplicated;
    private View viewClose;

    public ReportRoomActivity_ViewBinding(final ReportRoomActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing from the layout; the description string goes into that error
        // to name the field and the method that need the view.
        view = Utils.findRequiredView(source, R.id.button_report_room, "field 'reportRoomButton' and method 'onReportRoomClick'");
        target.reportRoomButton = Utils.castView(view, R.id.button_report_room, "field 'reportRoomButton'", Button.class);
        viewReportRoom = view;
        // The debouncing listener ignores a click that comes right after another, so a quick
        // double tap does not call onReportRoomClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onReportRoomClick();
            }
        });
        // The four radio buttons share onPickOption and pass the clicked view, whose id the
        // activity switches on.
        view = Utils.findRequiredView(source, R.id.radio_button_fake_room, "method 'onPickOption'");
        viewFakeRoom = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onPickOption(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.radio_button_short_term_let, "method 'onPickOption'");
        viewShortTermLet = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onPickOption(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.radio_button_explicit_content, "method 'onPickOption'");
        viewExplicitContent = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onPickOption(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.radio_button_duplicated, "method 'onPickOption'");
        viewDuplicated = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onPickOption(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.button_close, "method 'onButtonCloseClick'");
        viewClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onButtonCloseClick();
            }
        });
    }

    @Override
    public void unbind() {
        ReportRoomActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the button field stops the activity from reaching the view after unbind.
        target.reportRoomButton = null;

        // Removing each listener drops the anonymous class that holds the activity, so the views
        // no longer keep the activity reachable.
        viewReportRoom.setOnClickListener(null);
        viewReportRoom = null;
        viewFakeRoom.setOnClickListener(null);
        viewFakeRoom = null;
        viewShortTermLet.setOnClickListener(null);
        viewShortTermLet = null;
        viewExplicitContent.setOnClickListener(null);
        viewExplicitContent = null;
        viewDuplicated.setOnClickListener(null);
        viewDuplicated = null;
        viewClose.setOnClickListener(null);
        viewClose = null;
    }
}
