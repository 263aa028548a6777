/*
 * Gives typed access to a dialog layout with a RelativeLayout root: a done button, a title and
 * description, three steps that each have a number, title and description text, and a premium
 * label view. inflate creates the layout from resources and hands it to bind, which resolves every
 * child by ID and builds the holder. Callers then read the public fields and getRoot. If any child
 * is missing, binding stops with a NullPointerException that names that resource.
 */
package com.evdara.roomviewer.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdara.presentation.premium.BadiPlusLabelView;

import es.inmovens.badi.room_viewers.R;

/**
 * Every field is final and set once in the private constructor, so an instance stays tied to the
 * one view tree it was bound to.
 */
public final class DialogTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonDone;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textStep1;

  @NonNull
  public final TextView textStep1Description;

  @NonNull
  public final TextView textStep1Title;

  @NonNull
  public final TextView textStep2;

  @NonNull
  public final TextView textStep2Description;

  @NonNull
  public final TextView textStep2Title;

  @NonNull
  public final TextView textStep3;

  @NonNull
  public final TextView textStep3Description;

  @NonNull
  public final TextView textStep3Title;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final BadiPlusLabelView viewBadiPlusLabel;

  private DialogTipBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonDone,
      @NonNull TextView textDescription, @NonNull TextView textStep1,
      @NonNull TextView textStep1Description, @NonNull TextView textStep1Title,
      @NonNull TextView textStep2, @NonNull TextView textStep2Description,
      @NonNull TextView textStep2Title, @NonNull TextView textStep3,
      @NonNull TextView textStep3Description, @NonNull TextView textStep3Title,
      @NonNull TextView textTitle, @NonNull BadiPlusLabelView viewBadiPlusLabel) {
    this.rootView = rootView;
    this.buttonDone = buttonDone;
    this.textDescription = textDescription;
    this.textStep1 = textStep1;
    this.textStep1Description = textStep1Description;
    this.textStep1Title = textStep1Title;
    this.textStep2 = textStep2;
    this.textStep2Description = textStep2Description;
    this.textStep2Title = textStep2Title;
    this.textStep3 = textStep3;
    this.textStep3Description = textStep3Description;
    this.textStep3Title = textStep3Title;
    this.textTitle = textTitle;
    this.viewBadiPlusLabel = viewBadiPlusLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent. The root is not attached and gets no layout parameters
   * from a parent.
   */
  @NonNull
  public static DialogTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so the call returns the layout root
    // itself rather than the parent. A given parent still supplies layout parameters. A true
    // attachToParent needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_tip_room_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and the first absent ID ends binding. Of the thirteen required
   * children, a layout missing both text_step_2 and text_title reports only text_step_2.
   */
  @NonNull
  public static DialogTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_done;
      Button buttonDone = rootView.findViewById(id);
      if (buttonDone == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = rootView.findViewById(id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_step_1;
      TextView textStep1 = rootView.findViewById(id);
      if (textStep1 == null) {
        break missingId;
      }

      id = R.id.text_step_1_description;
      TextView textStep1Description = rootView.findViewById(id);
      if (textStep1Description == null) {
        break missingId;
      }

      id = R.id.text_step_1_title;
      TextView textStep1Title = rootView.findViewById(id);
      if (textStep1Title == null) {
        break missingId;
      }

      id = R.id.text_step_2;
      TextView textStep2 = rootView.findViewById(id);
      if (textStep2 == null) {
        break missingId;
      }

      id = R.id.text_step_2_description;
      TextView textStep2Description = rootView.findViewById(id);
      if (textStep2Description == null) {
        break missingId;
      }

      id = R.id.text_step_2_title;
      TextView textStep2Title = rootView.findViewById(id);
      if (textStep2Title == null) {
        break missingId;
      }

      id = R.id.text_step_3;
      TextView textStep3 = rootView.findViewById(id);
      if (textStep3 == null) {
        break missingId;
      }

      id = R.id.text_step_3_description;
      TextView textStep3Description = rootView.findViewById(id);
      if (textStep3Description == null) {
        break missingId;
      }

      id = R.id.text_step_3_title;
      TextView textStep3Title = rootView.findViewById(id);
      if (textStep3Title == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_badi_plus_label;
      BadiPlusLabelView viewBadiPlusLabel = rootView.findViewById(id);
      if (viewBadiPlusLabel == null) {
        break missingId;
      }

      // The root cast requires the bound view to be a RelativeLayout. Otherwise ClassCastException
      // is thrown even though every child was found.
      return new DialogTipBinding((RelativeLayout) rootView, buttonDone, textDescription, textStep1,
          textStep1Description, textStep1Title, textStep2, textStep2Description, textStep2Title,
          textStep3, textStep3Description, textStep3Title, textTitle, viewBadiPlusLabel);
    }
    // Reached only through break, with id holding the ID of the failed lookup. Its full resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
