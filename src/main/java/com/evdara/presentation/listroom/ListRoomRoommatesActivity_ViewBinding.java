/*
 * Connects a ListRoomRoommatesActivity to its layout: it fills five activity fields from views
 * found by id under source and sends taps on four views to the clear-text, close, invite and add
 * handlers. Views with listeners are kept here so that unbind can detach them. unbind nulls the
 * fields and the listeners and throws if it is called a second time.
 */
package com.evdara.presentation.listroom;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.inmovens.badi.R;

public class ListRoomRoommatesActivity_ViewBinding implements Unbinder {
  private ListRoomRoommatesActivity target;

  private View viewClearText;

  private View viewClose;

  private View viewInviteRoommates;

  private View viewAddRoommates;

  public ListRoomRoommatesActivity_ViewBinding(final ListRoomRoommatesActivity target,
      View source) {
    this.target = target;

    View view;
    target.autoCompleteEditText = Utils.findRequiredViewAsType(source, R.id.edit_text_autocomplete, "field 'autoCompleteEditText'", EditText.class);
    // Found once for both the field and the handler, then cast to ImageView; the click is
    // forwarded through a debouncing listener, so rapid repeat taps are ignored.
    view = Utils.findRequiredView(source, R.id.button_clear_text, "field 'clearTextButton' and method 'onClickClearTextButton'");
    target.clearTextButton = Utils.castView(view, R.id.button_clear_text, "field 'clearTextButton'", ImageView.class);
    viewClearText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickClearTextButton();
      }
    });
    target.roommatesRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_autocomplete_roommates, "field 'roommatesRecyclerView'", RecyclerView.class);
    // These two layouts are taken as plain View with no cast, so any view type with these ids is
    // accepted.
    target.inviteRoommatesLayout = Utils.findRequiredView(source, R.id.layout_invite_roommates, "field 'inviteRoommatesLayout'");
    target.emptyRoommatesLayout = Utils.findRequiredView(source, R.id.layout_empty_roommates, "field 'emptyRoommatesLayout'");
    view = Utils.findRequiredView(source, R.id.button_close, "method 'onCloseButtonClick'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseButtonClick();
      }
    });
    // The invite text, like close and add, is only a click target; no activity field is set for
    // it, and it is stored here just so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.text_invite_roommates, "method 'onClickInviteRoommates'");
    viewInviteRoommates = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickInviteRoommates();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_add_roommates, "method 'onClickAddRoommates'");
    viewAddRoommates = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAddRoommates();
      }
    });
  }

  @Override
  public void unbind() {
    ListRoomRoommatesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a second unbind hits the check above and throws rather than
    // dereferencing views that are already cleared.
    this.target = null;

    target.autoCompleteEditText = null;
    target.clearTextButton = null;
    target.roommatesRecyclerView = null;
    target.inviteRoommatesLayout = null;
    target.emptyRoommatesLayout = null;

    // The listeners capture target, so removing them stops these views from keeping the activity
    // reachable.
    viewClearText.setOnClickListener(null);
    viewClearText = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewInviteRoommates.setOnClickListener(null);
    viewInviteRoommates = null;
    viewAddRoommates.setOnClickListener(null);
    viewAddRoommates = null;
  }
}
