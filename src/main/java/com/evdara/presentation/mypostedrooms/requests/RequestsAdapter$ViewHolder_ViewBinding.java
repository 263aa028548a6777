/*
 * Looks up the five views of a request card by id and stores them in the fields of a
 * RequestsAdapter.ViewHolder, then nulls those fields again on unbind. ButterKnife.bind in the
 * ViewHolder constructor finds this class by its name, so the constructor runs once for each
 * inflated card.
 */
package com.evdara.presentation.mypostedrooms.requests;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.inmovens.badi.R;

public class RequestsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RequestsAdapter.ViewHolder target;

  public RequestsAdapter$ViewHolder_ViewBinding(RequestsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.trustedLabelLayout = Utils.findRequiredView(source, R.id.layout_label_trusted_request, "field 'trustedLabelLayout'");
    target.verifiedLabelLayout = Utils.findRequiredView(source, R.id.layout_label_verified_request, "field 'verifiedLabelLayout'");
    target.nameText = Utils.findRequiredViewAsType(source, R.id.text_request_name, "field 'nameText'", TextView.class);
    target.ageText = Utils.findRequiredViewAsType(source, R.id.text_request_age, "field 'ageText'", TextView.class);
    target.userImage = Utils.findRequiredViewAsType(source, R.id.image_thumbnail_request, "field 'userImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    RequestsAdapter.ViewHolder target = this.target;
    // this.target is cleared before the fields are nulled, so a second unbind call fails at this
    // check instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.trustedLabelLayout = null;
    target.verifiedLabelLayout = null;
    target.nameText = null;
    target.ageText = null;
    target.userImage = null;
  }
}
