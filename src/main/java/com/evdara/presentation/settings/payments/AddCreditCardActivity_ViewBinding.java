/*
 * Connects AddCreditCardActivity's view fields to the views in its layout and sends clicks on the
 * add-card button to onClickAddCreditCard; unbind undoes every assignment. Each lookup is
 * required, so a missing id or wrong view type fails in the constructor instead of leaving a null
 * field.
 */
package com.evdara.presentation.settings.payments;

import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.stripe.android.view.CardInputWidget;

import es.inmovens.badi.R;

public class AddCreditCardActivity_ViewBinding implements Unbinder {
  private AddCreditCardActivity target;

  /**
   * Kept apart from the activity's field so unbind can still detach the listener after it has
   * nulled the target.
   */
  private View addCreditCardView;

  public AddCreditCardActivity_ViewBinding(AddCreditCardActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressView = Utils.findRequiredView(source, R.id.view_progress, "field 'progressView'");
    target.contentView = Utils.findRequiredView(source, R.id.content_view, "field 'contentView'");
    target.cardInputWidget = Utils.findRequiredViewAsType(source, R.id.card_input_widget, "field 'cardInputWidget'", CardInputWidget.class);
    view = Utils.findRequiredView(source, R.id.button_add_credit_card, "field 'addCreditCardButton' and method 'onClickAddCreditCard'");
    target.addCreditCardButton = Utils.castView(view, R.id.button_add_credit_card, "field 'addCreditCardButton'", Button.class);
    addCreditCardView = view;
    // The debouncing listener drops rapid repeat clicks, which is an extra guard against double
    // submission on top of disabling the button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddCreditCard();
      }
    });
  }

  @Override
  public void unbind() {
    AddCreditCardActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.progressView = null;
    target.contentView = null;
    target.cardInputWidget = null;
    target.addCreditCardButton = null;

    addCreditCardView.setOnClickListener(null);
    addCreditCardView = null;
  }
}
