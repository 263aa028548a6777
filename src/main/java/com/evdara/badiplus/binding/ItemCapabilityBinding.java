package com.evdara.badiplus.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import es.inmovens.badi.badiplus.R;

/**
 * View binding for the capability item layout, giving typed references to the views inside it.
 */
public final class ItemCapabilityBinding implements ViewBinding {
    private final LinearLayout rootView;

    /** The label showing the capability name. */
    public final TextView textName;

    private ItemCapabilityBinding(LinearLayout rootView, TextView textName) {
        this.rootView = rootView;
        this.textName = textName;
    }

    /** The root view of this binding. */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the capability item layout and binds it, optionally adding it to {@code parent}.
     *
     * @param inflater A {@link LayoutInflater} used to inflate the binding layout.
     * @param parent The parent used for the layout parameters and, if requested, as container.
     * @param attachToParent Whether to add the inflated binding layout to {@code parent}.
     * @return Returns a new {@link ItemCapabilityBinding} instance.
     */
    public static ItemCapabilityBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                boolean attachToParent) {
        // The view is inflated with attachToParent false so that inflate returns the new item root
        // and not the parent. The parent still supplies layout parameters, and the view is added
        // by hand below.
        View root = inflater.inflate(R.layout.item_badi_plus_capability, parent, false);
        if (attachToParent) {
            // This is reached only when attachToParent is true, and then parent must be non-null
            // or addView throws.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the provided {@link View} with this view binding. Throws a {@link NullPointerException}
     * if the name label is missing from {@code rootView}.
     *
     * @param rootView The root view of the existing layout.
     * @return Returns a new {@link ItemCapabilityBinding} instance.
     */
    public static ItemCapabilityBinding bind(View rootView) {
        int id;
        // A missing view breaks out of this block, so every failure shares the single throw below,
        // and id still holds the ID for the message.
        missingId: {
            id = R.id.text_name;
            TextView textName = rootView.findViewById(id);
            if (textName == null) {
                break missingId;
            }

            // This cast assumes the layout root is a LinearLayout; binding any other root throws
            // ClassCastException.
            return new ItemCapabilityBinding((LinearLayout) rootView, textName);
        }
        // The full resource name makes the exception message say which view ID was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
