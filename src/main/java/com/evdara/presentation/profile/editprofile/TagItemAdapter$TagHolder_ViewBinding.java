/*
 * Binds a tag row's checkbox to TagItemAdapter.TagHolder's tagCheckbox field and clears that field
 * on unbind; no click listener is attached here.
 */
package com.evdara.presentation.profile.editprofile;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.inmovens.badi.R;

public class TagItemAdapter$TagHolder_ViewBinding implements Unbinder {
  private TagItemAdapter.TagHolder target;

  @UiThread
  public TagItemAdapter$TagHolder_ViewBinding(TagItemAdapter.TagHolder target, View source) {
    this.target = target;

    target.tagCheckbox = Utils.findRequiredViewAsType(source, R.id.checkbox_tag, "field 'tagCheckbox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TagItemAdapter.TagHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagCheckbox = null;
  }
}
