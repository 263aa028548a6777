/*
 * Binds a RelativeLayout row to its title text, description text and RoundTimelineView. Only the
 * inflate overload that takes a parent is offered, and it passes the layout root to bind. bind
 * requires all three children and throws naming the first one absent.
 */
package com.evdara.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.alorma.timeline.RoundTimelineView;

import es.inmovens.badi.R;

public final class ItemTimelineComplexBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final TextView textTimelineDescription;

    public final TextView textTimelineTitle;

    public final RoundTimelineView timelineComplex;

    private ItemTimelineComplexBinding(RelativeLayout rootView, TextView textTimelineDescription,
            TextView textTimelineTitle, RoundTimelineView timelineComplex) {
        this.rootView = rootView;
        this.textTimelineDescription = textTimelineDescription;
        this.textTimelineTitle = textTimelineTitle;
        this.timelineComplex = timelineComplex;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ItemTimelineComplexBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies LayoutParams; attaching is done separately so that bind gets
        // the row's own root, and a true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_timeline_complex, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemTimelineComplexBinding bind(View rootView) {
        // A missing view breaks out of the block with its id set.
        int id;
        // Checks run description, then title, then timeline, and the first absent one is the id
        // reported.
        missingId: {
            id = R.id.text_timeline_description;
            TextView textTimelineDescription = rootView.findViewById(id);
            if (textTimelineDescription == null) {
                break missingId;
            }

            id = R.id.text_timeline_title;
            TextView textTimelineTitle = rootView.findViewById(id);
            if (textTimelineTitle == null) {
                break missingId;
            }

            id = R.id.view_timeline_complex;
            RoundTimelineView timelineComplex = rootView.findViewById(id);
            if (timelineComplex == null) {
                break missingId;
            }

            // The RelativeLayout cast comes after all three lookups; a root of another type throws
            // ClassCastException here.
            return new ItemTimelineComplexBinding((RelativeLayout) rootView,
                    textTimelineDescription, textTimelineTitle, timelineComplex);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
