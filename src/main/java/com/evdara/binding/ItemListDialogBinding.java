/*
 * Binds the dialog_item_list layout, exposing a done button, an icon, title and description texts,
 * a toolbar and a LinearLayout for a list of items. inflate builds the layout and hands its root
 * to bind. bind finds the six ids in a fixed order and reports the first absent one by resource
 * name in a NullPointerException. Otherwise it casts the root to LinearLayout for getRoot.
 */
package com.evdara.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import es.inmovens.badi.R;

public final class ItemListDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonDone;

  @NonNull
  public final ImageView imageIcon;

  /**
   * Exposed as a LinearLayout. bind neither adds nor removes its children, so any content in it
   * comes from callers.
   */
  @NonNull
  public final LinearLayout layoutListOfItems;

  @NonNull
  public final TextView textDialogDescription;

  @NonNull
  public final TextView textDialogTitle;

  @NonNull
  public final Toolbar toolbar;

  private ItemListDialogBinding(@NonNull LinearLayout rootView, @NonNull Button buttonDone,
      @NonNull ImageView imageIcon, @NonNull LinearLayout layoutListOfItems,
      @NonNull TextView textDialogDescription, @NonNull TextView textDialogTitle,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonDone = buttonDone;
    this.imageIcon = imageIcon;
    this.layoutListOfItems = layoutListOfItems;
    this.textDialogDescription = textDialogDescription;
    this.textDialogTitle = textDialogTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes have no parent to resolve against; the
    // caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_done;
      Button buttonDone = rootView.findViewById(id);
      if (buttonDone == null) {
        break missingId;
      }

      id = R.id.image_icon;
      ImageView imageIcon = rootView.findViewById(id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.layout_list_of_items;
      LinearLayout layoutListOfItems = rootView.findViewById(id);
      if (layoutListOfItems == null) {
        break missingId;
      }

      id = R.id.text_dialog_description;
      TextView textDialogDescription = rootView.findViewById(id);
      if (textDialogDescription == null) {
        break missingId;
      }

      id = R.id.text_dialog_title;
      TextView textDialogTitle = rootView.findViewById(id);
      if (textDialogTitle == null) {
        break missingId;
      }

      // findViewById also matches the view it is called on, so the root itself counts in this
      // search. If more than one view carries this id, the first one the search meets is the one
      // bound.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ItemListDialogBinding((LinearLayout) rootView, buttonDone, imageIcon,
          layoutListOfItems, textDialogDescription, textDialogTitle, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
