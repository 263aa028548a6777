/*
 * Wraps the FAQ screen layout. inflate inflates it with no parent and passes the root to bind.
 * bind first confirms that all four required ids are present and only then looks each one up again
 * to fill the fields. So a missing view is reported before any field is set, and inflate offers no
 * way to attach to a parent.
 */
package com.evdara.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import es.inmovens.badi.R;

/** Binds activity_badi_plus_faq: toolbar, close button, title and the questions list, all required. */
public final class BadiPlusFaqActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final RecyclerView recyclerView;

    private BadiPlusFaqActivityBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
            @NonNull ImageButton closeButton, @NonNull TextView titleView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.closeButton = closeButton;
        this.titleView = titleView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BadiPlusFaqActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the layout parameters of the XML root are not built, so the caller
        // supplies them when adding the view.
        return bind(inflater.inflate(R.layout.activity_badi_plus_faq, null, false));
    }

    @NonNull
    public static BadiPlusFaqActivityBinding bind(@NonNull View rootView) {
        // The array order decides which id is named when several are missing: toolbar is checked
        // first and recycler_view last.
        int[] ids = {R.id.toolbar, R.id.button_close, R.id.text_title, R.id.recycler_view};
        for (int id : ids) {
            if (rootView.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(id)));
            }
        }
        // Each view is found twice, once in the check above and once here, and the cast to
        // LinearLayout happens only after all checks pass.
        return new BadiPlusFaqActivityBinding((LinearLayout) rootView, rootView.findViewById(R.id.toolbar),
                rootView.findViewById(R.id.button_close), rootView.findViewById(R.id.text_title),
                rootView.findViewById(R.id.recycler_view));
    }
}
