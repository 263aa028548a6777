/*
 * Lists the options of one tag category as checkboxes and hands both binding and toggling to a
 * TagSelectorView. The adapter holds only the category title and option list from updateData. For
 * each row the presenter is given the holder, which it can drive through the TagItemView methods,
 * plus the title and position. When the user toggles a row, the presenter gets the same holder,
 * title and position with the new checked state.
 */
package com.evdara.presentation.profile.editprofile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdara.presentation.model.Option;

import es.inmovens.badi.R;

import java.util.ArrayList;
import java.util.List;

public class TagItemAdapter extends RecyclerView.Adapter<TagItemAdapter.TagHolder> {
  private TagSelectorView presenter;
  /**
   * Captured in onCreateViewHolder and used by setChecked to load the font, so setChecked is only
   * safe after at least one holder has been created.
   */
  private Context context;
  private String categoryTitle;

  private List<Option> tags;

  TagItemAdapter(TagSelectorView presenter) {
    this.presenter = presenter;
    tags = new ArrayList<>();
  }

  @Override
  public int getItemCount() {
    // updateData can store a null list, in which case the adapter shows no rows.
    return tags == null ? 0 : tags.size();
  }

  @Override
  public void onBindViewHolder(@NonNull TagHolder holder, int position) {
    // Binding is delegated entirely to the presenter, which decides the name and checked state
    // through the holder's setTagName and setChecked.
    presenter.bindTagItem(holder, categoryTitle, position);
  }

  @NonNull
  @Override
  public TagHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tag, parent, false);
    context = parent.getContext();
    return new TagHolder(view);
  }

  /**
   * Replaces the title and options together and redraws every row, so a row never pairs the new
   * title with old options.
   */
  public void updateData(String title, List<Option> options) {
    categoryTitle = title;
    tags = options;
    notifyDataSetChanged();
  }

  class TagHolder extends RecyclerView.ViewHolder implements TagItemView {
    @BindView(R.id.checkbox_tag)
    CheckBox tagCheckbox;

    TagHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
      tagCheckbox.setClickable(true);
    }

    private void onCheckedChanged(CompoundButton tagCheckbox, boolean isChecked) {
      // Clicks on a row that is no longer at a valid adapter position are dropped before they
      // reach the presenter.
      int position = getAdapterPosition();
      if (position == RecyclerView.NO_POSITION) {
        return;
      }
      presenter.onTagToggled(this, categoryTitle, position, isChecked);
    }

    /**
     * Unchecks the box. Once setChecked has installed the listener, this uncheck comes back
     * through onCheckedChanged as a toggle to false.
     */
    @Override
    public void showMaxTagsError() {
      tagCheckbox.setChecked(false);
    }

    @Override
    public void setTagName(String name) {
      tagCheckbox.setText(name);
    }

    @Override
    public void setChecked(boolean checked) {
      tagCheckbox.setTypeface(ResourcesCompat.getFont(context, R.font.app_font_medium));
      // The listener is detached before setting the state and re-attached afterwards. This way
      // presenter-driven checks on bound or recycled rows never call onTagToggled, and only user
      // taps do.
      tagCheckbox.setOnCheckedChangeListener(null);
      tagCheckbox.setChecked(checked);
      tagCheckbox.setOnCheckedChangeListener((checkBox, isChecked) -> onCheckedChanged(checkBox, isChecked));
    }
  }
}
