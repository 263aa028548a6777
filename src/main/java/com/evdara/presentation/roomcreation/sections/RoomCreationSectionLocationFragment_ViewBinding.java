/*
 * Connects the location section fragment to its inflated view by looking up six required views,
 * two of them FakeEditText, and storing them in the fragment's fields. unbind nulls those fields
 * once and throws on a second call. No listeners are set here; the fragment wires its own in
 * setupViews.
 */
package com.evdara.presentation.roomcreation.sections;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdara.common.utils.FakeEditText;

import es.inmovens.badi.R;

public class RoomCreationSectionLocationFragment_ViewBinding implements Unbinder {
  private RoomCreationSectionLocationFragment target;

  public RoomCreationSectionLocationFragment_ViewBinding(RoomCreationSectionLocationFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class, naming the
    // field in the message.
    target.cityEditText = Utils.findRequiredViewAsType(source, R.id.edit_text_city, "field 'cityEditText'", FakeEditText.class);
    target.streetAddressTitleText = Utils.findRequiredViewAsType(source, R.id.title_street_address, "field 'streetAddressTitleText'", TextView.class);
    target.streetAddressEditText = Utils.findRequiredViewAsType(source, R.id.edit_text_street_address, "field 'streetAddressEditText'", FakeEditText.class);
    target.addressLine2EditText = Utils.findRequiredViewAsType(source, R.id.edit_text_address_line_2, "field 'addressLine2EditText'", EditText.class);
    target.listingReferenceTitleText = Utils.findRequiredViewAsType(source, R.id.title_listing_reference, "field 'listingReferenceTitleText'", TextView.class);
    target.listingReferenceEditText = Utils.findRequiredViewAsType(source, R.id.edit_text_listing_reference, "field 'listingReferenceEditText'", EditText.class);
  }

  @Override
  public void unbind() {
    RoomCreationSectionLocationFragment target = this.target;
    // Guards against a second unbind; this.target is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cityEditText = null;
    target.streetAddressTitleText = null;
    target.streetAddressEditText = null;
    target.addressLine2EditText = null;
    target.listingReferenceTitleText = null;
    target.listingReferenceEditText = null;
  }
}
