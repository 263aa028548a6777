/*
 * Connects RateAppDialog to its inflated layout. The constructor finds each view by id, casts it
 * to the field's type, assigns it to the dialog and wires click listeners to the dialog's handler
 * methods. References to the clickable views are kept so that unbind can detach their listeners.
 * unbind clears both the dialog's view fields and these references, and it may run only once.
 */
package com.evdara.common.utils;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.inmovens.badi.R;

public class RateAppDialog_ViewBinding implements Unbinder {
  private RateAppDialog target;

  private View sadView;
  private View normalView;
  private View happyView;
  private View veryHappyView;
  private View acceptView;
  private View closeView;

  public RateAppDialog_ViewBinding(RateAppDialog target, View source) {
    this.target = target;

    // Fails with the quoted description when the id is missing from the layout or has another
    // type, so a layout lacking any of these ids stops construction.
    target.satisfactionLayout = Utils.findRequiredViewAsType(source, R.id.layout_satisfaction, "field 'satisfactionLayout'", LinearLayout.class);
    View view;
    // Lookup and cast are separate steps so that the raw View can be kept in sadView for unbind
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.button_satisfaction_sad, "field 'sadSatisfactionButton' and method 'onSatisfactionButtonClick'");
    target.sadSatisfactionButton = Utils.castView(view, R.id.button_satisfaction_sad, "field 'sadSatisfactionButton'", ImageButton.class);
    sadView = view;
    // A debounced listener. All four satisfaction buttons call the same handler with the tapped
    // view, which RateAppDialog uses to decide which button to select.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSatisfactionButtonClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_satisfaction_normal, "field 'normalSatisfactionButton' and method 'onSatisfactionButtonClick'");
    target.normalSatisfactionButton = Utils.castView(view, R.id.button_satisfaction_normal, "field 'normalSatisfactionButton'", ImageButton.class);
    normalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSatisfactionButtonClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_satisfaction_happy, "field 'happySatisfactionButton' and method 'onSatisfactionButtonClick'");
    target.happySatisfactionButton = Utils.castView(view, R.id.button_satisfaction_happy, "field 'happySatisfactionButton'", ImageButton.class);
    happyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSatisfactionButtonClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_satisfaction_very_happy, "field 'veryHappySatisfactionButton' and method 'onSatisfactionButtonClick'");
    target.veryHappySatisfactionButton = Utils.castView(view, R.id.button_satisfaction_very_happy, "field 'veryHappySatisfactionButton'", ImageButton.class);
    veryHappyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSatisfactionButtonClick(v);
      }
    });
    // The labels have no click handlers, so no View references are kept for them.
    target.sadSatisfactionText = Utils.findRequiredViewAsType(source, R.id.text_satisfaction_sad, "field 'sadSatisfactionText'", TextView.class);
    target.normalSatisfactionText = Utils.findRequiredViewAsType(source, R.id.text_satisfaction_normal, "field 'normalSatisfactionText'", TextView.class);
    target.happySatisfactionText = Utils.findRequiredViewAsType(source, R.id.text_satisfaction_happy, "field 'happySatisfactionText'", TextView.class);
    target.veryHappySatisfactionText = Utils.findRequiredViewAsType(source, R.id.text_satisfaction_very_happy, "field 'veryHappySatisfactionText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_accept, "field 'acceptButton' and method 'onAcceptClick'");
    target.acceptButton = Utils.castView(view, R.id.button_accept, "field 'acceptButton'", Button.class);
    acceptView = view;
    // Accept and close call handlers that take no arguments, because those handlers do not need
    // the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAcceptClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_close, "field 'closeButton' and method 'onCloseClick'");
    target.closeButton = Utils.castView(view, R.id.button_close, "field 'closeButton'", ImageButton.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseClick();
      }
    });
  }

  @Override
  public void unbind() {
    RateAppDialog target = this.target;
    // A second call throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the dialog's view fields are null, so the dialog must not be set up, shown or
    // reset again.
    target.satisfactionLayout = null;
    target.sadSatisfactionButton = null;
    target.normalSatisfactionButton = null;
    target.happySatisfactionButton = null;
    target.veryHappySatisfactionButton = null;
    target.sadSatisfactionText = null;
    target.normalSatisfactionText = null;
    target.happySatisfactionText = null;
    target.veryHappySatisfactionText = null;
    target.acceptButton = null;
    target.closeButton = null;

    // Removing the listeners stops the views from calling back into the dialog and drops the
    // listeners' references to it.
    sadView.setOnClickListener(null);
    sadView = null;
    normalView.setOnClickListener(null);
    normalView = null;
    happyView.setOnClickListener(null);
    happyView = null;
    veryHappyView.setOnClickListener(null);
    veryHappyView = null;
    acceptView.setOnClickListener(null);
    acceptView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
