/*
 * Fills the two fields of StayIntervalAdapter's row holder from the row view and clears them in
 * unbind. A missing or mistyped view makes construction fail, and a second unbind throws
 * IllegalStateException because target is already null.
 */
package com.evdara.presentation.roomcreation.sections;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.inmovens.badi.R;

public class StayIntervalAdapter$StayIntervalHolder_ViewBinding implements Unbinder {
  private StayIntervalAdapter.StayIntervalHolder target;

  public StayIntervalAdapter$StayIntervalHolder_ViewBinding(StayIntervalAdapter.StayIntervalHolder target,
      View source) {
    this.target = target;

    target.stayIntervalLayout = Utils.findRequiredViewAsType(source, R.id.layout_stay_interval, "field 'stayIntervalLayout'", LinearLayout.class);
    target.stayIntervalText = Utils.findRequiredViewAsType(source, R.id.text_stay_interval, "field 'stayIntervalText'", TextView.class);
  }

  @Override
  public void unbind() {
    StayIntervalAdapter.StayIntervalHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stayIntervalLayout = null;
    target.stayIntervalText = null;
  }
}
