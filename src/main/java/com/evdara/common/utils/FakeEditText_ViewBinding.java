package com.evdara.common.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.c.d_2;

import es.inmovens.badi.R;

public class FakeEditText_ViewBinding implements Unbinder {
    private FakeEditText target;

    public FakeEditText_ViewBinding(FakeEditText target, View source) {
        this.target = target;

        target.rootView = d_2.e(source, R.id.root_view, "field 'rootView'", ViewGroup.class);
        target.contentView = d_2.e(source, R.id.content_view, "field 'contentView'", TextView.class);
        target.hintView = d_2.e(source, R.id.hint_view, "field 'hintView'", TextView.class);
        // underlineView is bound without a class because it is only used as a plain View.
        target.underlineView = d_2.d(source, R.id.underline_view, "field 'underlineView'");
    }

    @Override
    public void unbind() {
        FakeEditText target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Only fields are cleared, since no listeners are registered here. A second call throws.
        this.target = null;

        target.rootView = null;
        target.contentView = null;
        target.hintView = null;
        target.underlineView = null;
    }
}
