/*
 * Shows a list of languages as checkable rows and keeps each row's checked state in the adapter's
 * own list. On each click the clicked item is toggled and stored back, and the list is rescanned.
 * The holder then tells the LanguagesView to showSaving if any language is checked, or hideSaving
 * if none is. setLanguages swaps the whole list, refreshes every row and calls showSaving.
 */
package com.evdara.presentation.profile.editprofile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdara.presentation.model.LanguageItem;

import es.inmovens.badi.R;

import java.util.ArrayList;
import java.util.List;

public class LanguagesAdapter extends RecyclerView.Adapter<LanguagesAdapter.LanguagesHolder> {

  /**
   * The view that receives the showSaving and hideSaving calls from both setLanguages and row
   * clicks.
   */
  private final LanguagesView presenter;
  private List<LanguageItem> languages;

  LanguagesAdapter(LanguagesView presenter) {
    this.presenter = presenter;
    languages = new ArrayList<>();
  }

  @Override
  public int getItemCount() {
    // setLanguages can assign null, so the count falls back to 0 instead of throwing.
    return languages == null ? 0 : languages.size();
  }

  @Override
  public void onBindViewHolder(@NonNull LanguagesHolder holder, int position) {
    holder.bind(languages.get(position));
  }

  @NonNull
  @Override
  public LanguagesHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language_attribute, parent, false);
    return new LanguagesHolder(view);
  }

  public void setLanguages(List<LanguageItem> languages) {
    this.languages = languages;
    notifyDataSetChanged();
    // showSaving runs on every list replacement, whatever the checked states of the new items are.
    presenter.showSaving();
  }

  class LanguagesHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.checked_text_view_language)
    CheckedTextView checkedLanguageText;

    LanguagesHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }

    public void bind(LanguageItem languageItem) {
      checkedLanguageText.setText(languageItem.getLanguage());
      checkedLanguageText.setChecked(languageItem.isUserSpeak());
    }

    @OnClick(R.id.checked_text_view_language)
    void onCheckLanguageClick(CheckedTextView checkedTextView) {
      // A row that is being removed or is not yet laid out reports NO_POSITION; returning early
      // keeps get from receiving -1.
      int clickedPosition = getAdapterPosition();
      if (clickedPosition == RecyclerView.NO_POSITION) {
        return;
      }
      // The toggled item is written back with set, so the list holds whatever toggleUserSpeak
      // returns, whether that is the same object or a new one.
      LanguageItem languageItem = languages.get(clickedPosition).toggleUserSpeak();
      languages.set(clickedPosition, languageItem);
      checkedTextView.setChecked(languageItem.isUserSpeak());

      if (languages.isEmpty()) {
        presenter.hideSaving();
      } else {
        // Example: with two languages where only the first is checked, unchecking the first leaves
        // the flag false, so hideSaving runs; checking either again calls showSaving.
        boolean atLeastOneChecked = false;
        for (LanguageItem language : languages) {
          if (language.isUserSpeak()) {
            atLeastOneChecked = true;
          }
        }
        if (atLeastOneChecked) {
          presenter.showSaving();
        } else {
          presenter.hideSaving();
        }
      }
    }
  }
}
