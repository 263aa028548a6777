/*
 * Shows the questions of one FAQ topic in a RecyclerView, one row per ContentItem. setItems copies
 * the given entries into the adapter's own list and redraws every row. Each new row inflates the
 * question layout, and its holder looks up the two text views once. Binding then fills the
 * question from the item's title and the answer from its description.
 */
package com.evdara.presentation.search.badiplus;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import es.inmovens.badi.R;

/** The questions of one FAQ topic on BadiPlusFaqActivity: each row shows a question and its answer. */
public final class FaqActivityAdapter extends RecyclerView.Adapter<FaqActivityAdapter.QuestionHolder> {

    /**
     * The adapter owns this list: setItems copies the elements in, so later changes to the
     * caller's list do not reach the rows.
     */
    private final List<ContentItem> items = new ArrayList<>();

    /** Replaces the rows shown. */
    public void setItems(List<ContentItem> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public QuestionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new QuestionHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_badi_plus_faq_question, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull QuestionHolder holder, int position) {
        ContentItem item = items.get(position);
        holder.question.setText(item.getTitle());
        holder.answer.setText(item.getDescription());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static final class QuestionHolder extends RecyclerView.ViewHolder {
        final TextView question;
        final TextView answer;

        QuestionHolder(View view) {
            super(view);
            question = view.findViewById(R.id.text_question);
            answer = view.findViewById(R.id.text_answer);
        }
    }
}
