/*
 * Binds the views of the dialog_leave_videocall layout into typed fields. inflate() and
 * inflateWithParent() inflate the layout and pass its root to bind(), which looks up a close
 * button, two buttons and two text views and throws if any is absent; getRoot() returns the root,
 * which must be a ConstraintLayout.
 */
package com.evdara.videocall.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import es.inmovens.badi.video_call.R;

public final class LeaveCallDialogBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageButton buttonClose;

    public final Button buttonPrimary;

    public final Button buttonSecondary;

    public final TextView textDescription;

    public final TextView textTitle;

    /**
     * Private, so bind() is the only way to build an instance, and only after every child lookup
     * succeeded.
     */
    private LeaveCallDialogBinding(ConstraintLayout rootView, ImageButton buttonClose, Button buttonPrimary, Button buttonSecondary, TextView textDescription, TextView textTitle) {
        this.rootView = rootView;
        this.buttonClose = buttonClose;
        this.buttonPrimary = buttonPrimary;
        this.buttonSecondary = buttonSecondary;
        this.textDescription = textDescription;
        this.textTitle = textTitle;
    }

    // Looks up every child view; the first missing one is reported by its resource name.
    public static LeaveCallDialogBinding bind(View rootView) {
        // id always holds the view being looked up, so when a lookup returns null control falls
        // out of the nested ifs with id still on that view; if button_close and button_primary
        // exist but button_secondary does not, the message names button_secondary.
        int id = R.id.button_close;
        ImageButton buttonClose = rootView.<ImageButton>findViewById(R.id.button_close);
        if (buttonClose != null) {
            id = R.id.button_primary;
            Button buttonPrimary = rootView.<Button>findViewById(R.id.button_primary);
            if (buttonPrimary != null) {
                id = R.id.button_secondary;
                Button buttonSecondary = rootView.<Button>findViewById(R.id.button_secondary);
                if (buttonSecondary != null) {
                    id = R.id.text_description;
                    TextView textDescription = rootView.<TextView>findViewById(R.id.text_description);
                    if (textDescription != null) {
                        id = R.id.text_title;
                        TextView textTitle = rootView.<TextView>findViewById(R.id.text_title);
                        // The root is cast to ConstraintLayout here, so a root of another type
                        // throws ClassCastException even when all five children exist.
                        if (textTitle != null)
                            return new LeaveCallDialogBinding((ConstraintLayout)rootView, buttonClose, buttonPrimary, buttonSecondary, textDescription, textTitle);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static LeaveCallDialogBinding inflate(LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    public static LeaveCallDialogBinding inflateWithParent(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        // The layout is always inflated unattached and added by hand afterwards, so bind()
        // receives the inflated root itself; parent must be non-null when attachToRoot is true.
        View root = inflater.inflate(R.layout.dialog_leave_videocall, parent, false);
        if (attachToRoot)
            parent.addView(root);
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
