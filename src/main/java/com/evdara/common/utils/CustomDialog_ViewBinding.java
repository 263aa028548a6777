/*
 * Fills the dialog's title and description fields from the inflated view and clears them again on
 * unbind.
 */
package com.evdara.common.utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.inmovens.badi.R;

public class CustomDialog_ViewBinding implements Unbinder {
  private CustomDialog target;

  public CustomDialog_ViewBinding(CustomDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view found is not a TextView.
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.textview_title, "field 'titleTextview'", TextView.class);
    target.descriptionTextview = Utils.findRequiredViewAsType(source, R.id.textview_description, "field 'descriptionTextview'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomDialog target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextview = null;
    target.descriptionTextview = null;
  }
}
