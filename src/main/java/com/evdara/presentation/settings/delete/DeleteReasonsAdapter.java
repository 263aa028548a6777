/*
 * Shows the deletion reasons in a RecyclerView with the presenter as the data source. The row
 * count and each row's content come from the presenter, which writes to the row through the
 * DeleteReasonView methods the holder implements. Row taps and other-reason edits go back to the
 * presenter. The row's border color and the characters-left count are handled locally in the
 * holder.
 */
package com.evdara.presentation.settings.delete;

import android.content.Context;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import es.inmovens.badi.R;

public class DeleteReasonsAdapter extends RecyclerView.Adapter<DeleteReasonsAdapter.DeleteReasonHolder> {
    private DeleteAccountPresenter presenter;
    /**
     * Captured when a holder is created and used by holders for drawables and integer resources.
     * It is always set before any holder exists, so holders never see it null.
     */
    private Context context;

    DeleteReasonsAdapter(DeleteAccountPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getItemCount() {
        // Queried again on each notifyDataSetChanged from refreshReasons, so the list size follows
        // the presenter.
        return presenter.getReasonCount();
    }

    @Override
    public void onBindViewHolder(DeleteReasonHolder holder, int position) {
        // The holder is passed as a DeleteReasonView, so the presenter fills it without touching
        // Android views directly.
        presenter.bindReasonHolder(holder, position);
    }

    @Override
    public DeleteReasonHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        // Inflated against the parent to get layout params but not attached, as RecyclerView
        // requires.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_delete_reason, parent, false);
        return new DeleteReasonHolder(view);
    }

    /**
     * An inner, non-static class, so it can reach the adapter's presenter and context.
     */
    class DeleteReasonHolder extends RecyclerView.ViewHolder implements DeleteReasonView {

        @BindView(R.id.layout_delete_reason)
        LinearLayout mainLayout;
        @BindView(R.id.radio_button_delete_reason)
        RadioButton deleteReasonRadioButton;

        @BindView(R.id.layout_delete_reason_text)
        LinearLayout deleteReasonTextLayout;
        @BindView(R.id.edit_text_other)
        EditText otherEditText;
        @BindView(R.id.text_description_characters)
        TextView charactersDescriptionText;

        DeleteReasonHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void showOtherReasonField(String hintMessage) {
            deleteReasonTextLayout.setVisibility(View.VISIBLE);
            otherEditText.setHint(hintMessage);
            // Focus moves to the field as soon as it appears, so the user can start typing
            // straight away.
            otherEditText.requestFocus();
        }

        @Override
        public void hideOtherReasonField() {
            deleteReasonTextLayout.setVisibility(View.GONE);
        }

        @Override
        public void setReasonText(String reasonText) {
            deleteReasonRadioButton.setText(reasonText);
        }

        @Override
        public void setChecked(boolean isChecked) {
            // Changing the state fires onReasonCheckedChanged, so the border follows the
            // presenter's selection as well as taps.
            deleteReasonRadioButton.setChecked(isChecked);
        }

        @OnClick(R.id.radio_button_delete_reason)
        void onReasonClick(View view) {
            // Reports the row's current adapter position rather than the position it was bound at,
            // so the index stays correct after list changes.
            presenter.selectReason(getAdapterPosition());
        }

        @OnCheckedChanged(R.id.radio_button_delete_reason)
        void onReasonCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Red border for the checked row, light grey otherwise; the drawables come from the
            // context captured in onCreateViewHolder.
            mainLayout.setBackground(isChecked ? ContextCompat.getDrawable(context,
                    R.drawable.background_rectangle_border_red) :
                    ContextCompat.getDrawable(context, R.drawable.background_rectangle_border_light_grey));
        }

        @OnTextChanged(R.id.edit_text_other)
        void otherTextChanged(Editable editable) {
            // Example: with a limit of 100 and 30 characters typed, the row shows 70.
            int charactersLeft = context.getResources().getInteger(R.integer.delete_other_reason_max_characters) -
                    editable.length();
            charactersDescriptionText.setText(String.valueOf(charactersLeft));
            // The presenter receives the full text after each edit.
            presenter.onOtherReasonChanged(editable.toString());
        }
    }
}
