/*
 * Finds FakeEditText's root, content, hint and underline views by id in a source view, and sets
 * those fields back to null on unbind. The target reference is cleared on the first unbind, so a
 * second call throws.
 */
package com.evdara.common.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.inmovens.badi.R;

public class FakeEditText_ViewBinding implements Unbinder {
    private FakeEditText target;

    public FakeEditText_ViewBinding(FakeEditText target, View source) {
        this.target = target;

        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", ViewGroup.class);
        target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", TextView.class);
        target.hintView = Utils.findRequiredViewAsType(source, R.id.hint_view, "field 'hintView'", TextView.class);
        // Found as a plain View, since only its background color is ever set.
        target.underlineView = Utils.findRequiredView(source, R.id.underline_view, "field 'underlineView'");
    }

    @Override
    public void unbind() {
        FakeEditText target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rootView = null;
        target.contentView = null;
        target.hintView = null;
        target.underlineView = null;
    }
}
