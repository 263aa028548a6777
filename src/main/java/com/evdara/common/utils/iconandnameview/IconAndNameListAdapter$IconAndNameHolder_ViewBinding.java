/*
 * Binder for the row holder's views: the constructor looks up the required icon image inside the
 * row's source view, and unbind guards against clearing bindings twice.
 */
package com.evdara.common.utils.iconandnameview;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.inmovens.badi.R;

public class IconAndNameListAdapter$IconAndNameHolder_ViewBinding implements Unbinder {
    private IconAndNameListAdapter$IconAndNameHolder target;

    public IconAndNameListAdapter$IconAndNameHolder_ViewBinding(IconAndNameListAdapter$IconAndNameHolder target, View source) {
        // Throws if R.id.image_icon is absent or is not an ImageView; the quoted field name only
        // shows up in that exception's message.
        ImageView iconImage = Utils.findRequiredViewAsType(source, R.id.image_icon, "field 'iconImage'", ImageView.class);
        throw null;
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        throw null;
    }
}
