/*
 * Shows a bottom sheet listing five countries and reports the tapped one to whichever listener it
 * found at attach time. onAttach looks for a listener on the parent fragment, or on the host
 * context when there is no parent fragment. onViewCreated rebuilds the shared country map from
 * string resources and attaches an adapter whose rows index into that map by position. A tap hands
 * either the raw code string or a CountryCode to the listener, then dismisses the sheet.
 */
package com.evdara.presentation.settings.payouts;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdara.model.CountryCode;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import es.inmovens.badi.R;

import java.util.LinkedHashMap;
import java.util.Map;

public class CountryListDialogFragment extends BottomSheetDialogFragment {

    // Country code to display name, kept in insertion order so positions match the list
    private static Map<String, String> countries;
    private OnCountryCodeSelectedListener codeListener;
    private OnCountrySelectedListener countryListener;

    /**
     * getString needs an attached fragment, so this runs only from onViewCreated. Insertion order
     * fixes the row order: Spain first, Germany last.
     */
    private Map<String, String> createCountries() {
        Map<String, String> countryMap = new LinkedHashMap<>();
        countryMap.put(getString(R.string.country_code_spain), getString(R.string.country_spain));
        countryMap.put(getString(R.string.country_code_uk), getString(R.string.country_uk));
        countryMap.put(getString(R.string.country_code_italy), getString(R.string.country_italy));
        countryMap.put(getString(R.string.country_code_fr), getString(R.string.country_fr));
        countryMap.put(getString(R.string.country_code_de), getString(R.string.country_de));
        return countryMap;
    }

    public static CountryListDialogFragment newInstance() {
        return new CountryListDialogFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A parent fragment takes priority over the host, and if the parent implements neither
        // interface the host is not checked, so no listener is set. In each branch the code
        // listener wins when both interfaces are implemented, so at most one of the two fields is
        // non-null.
        Fragment parent = getParentFragment();
        if (parent != null) {
            if (parent instanceof OnCountryCodeSelectedListener) {
                codeListener = (OnCountryCodeSelectedListener) parent;
            } else if (parent instanceof OnCountrySelectedListener) {
                countryListener = (OnCountrySelectedListener) parent;
            }
        } else {
            if (context instanceof OnCountryCodeSelectedListener) {
                codeListener = (OnCountryCodeSelectedListener) context;
            } else if (context instanceof OnCountrySelectedListener) {
                countryListener = (OnCountrySelectedListener) context;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_country_list_dialog, container, false);
    }

    @Override
    public void onDetach() {
        // Clearing both stops the sheet from calling back into a host it is no longer attached to.
        codeListener = null;
        countryListener = null;
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The root view is cast directly, so the layout's root element must be a RecyclerView.
        RecyclerView list = (RecyclerView) view;
        countries = createCountries();
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(new CountryAdapter());
    }

    public interface OnCountrySelectedListener {
        void onCountrySelected(CountryCode country);
    }

    @Deprecated
    public interface OnCountryCodeSelectedListener {
        void onCountryCodeSelected(String code);
    }

    private class CountryAdapter extends RecyclerView.Adapter<CountryViewHolder> {

        @Override
        public void onBindViewHolder(CountryViewHolder holder, int position) {
            // Values are the display names. The array is rebuilt on each bind and follows the
            // LinkedHashMap order, so position 1 shows the second name put in createCountries.
            holder.label.setText(countries.values().toArray()[position].toString());
        }

        @Override
        public int getItemCount() {
            return countries.size();
        }

        @Override
        public CountryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new CountryViewHolder(LayoutInflater.from(parent.getContext()), parent);
        }
    }

    private class CountryViewHolder extends RecyclerView.ViewHolder {

        final TextView label;

        CountryViewHolder(LayoutInflater inflater, ViewGroup parent) {
            super(inflater.inflate(R.layout.fragment_country_list_dialog_item, parent, false));
            label = (TextView) itemView.findViewById(R.id.text);
            // Only the label takes clicks, not the whole row.
            label.setOnClickListener(CountryViewHolder.this::onItemClicked);
        }

        private void onItemClicked(View view) {
            // The key at the same position as the shown name is sent, so a tap on row 1 sends the
            // second code from createCountries. If neither listener is set, the tap does nothing
            // and the sheet stays open.
            if (codeListener != null) {
                String countryCode = countries.keySet().toArray()[getAdapterPosition()].toString();
                codeListener.onCountryCodeSelected(countryCode);
                dismiss();
            } else if (countryListener != null) {
                String countryCode = countries.keySet().toArray()[getAdapterPosition()].toString();
                countryListener.onCountrySelected(new CountryCode(countryCode));
                dismiss();
            }
        }
    }
}
