/*
 * Displays a list of Tag values as checkbox rows. Each row is labelled with the tag's country and
 * set to checked. The whole list is replaced through setTags. The font context comes from the
 * first created holder's parent.
 */
package com.evdara.presentation.profile.editprofile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdara.model.Tag;

import es.inmovens.badi.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Read-only list of Tag items shown as checkboxes labelled with getCountry, every row checked.
 */
public class TagsAdapter extends RecyclerView.Adapter<TagsAdapter.TagHolder> {

  /**
   * Set in onCreateViewHolder and read in bind, which RecyclerView always calls after a holder has
   * been created.
   */
  private Context context;
  private List<Tag> tags = new ArrayList<>();

  @Override
  public int getItemCount() {
    // setTags accepts null, so the count guards against it and shows an empty list.
    return tags == null ? 0 : tags.size();
  }

  @Override
  public void onBindViewHolder(@NonNull TagHolder holder, int position) {
    holder.bind(tags.get(position));
  }

  @NonNull
  @Override
  public TagHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tag, parent, false);
    context = parent.getContext();
    return new TagHolder(view);
  }

  public void setTags(List<Tag> tags) {
    // The given list is stored by reference, not copied, so later changes to it show up at the
    // next redraw.
    this.tags = tags;
    notifyDataSetChanged();
  }

  class TagHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.checkbox_tag)
    CheckBox tagCheckbox;

    TagHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }

    public void bind(Tag tag) {
      tagCheckbox.setTypeface(ResourcesCompat.getFont(context, R.font.app_font_medium));
      tagCheckbox.setText(tag.getCountry());
      // Every row is forced to checked regardless of the tag. Since no listener is attached, a
      // user tap changes only the checkbox and nothing else.
      tagCheckbox.setChecked(true);
    }
  }
}
