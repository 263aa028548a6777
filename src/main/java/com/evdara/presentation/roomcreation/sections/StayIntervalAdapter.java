/*
 * Supplies stay lengths in days to an AdapterView, one row per Integer. Each row shows a plural
 * day-count text, or the no-maximum text for -1. getView inflates a row only when it has none to
 * reuse and keeps the row's holder in the view tag.
 */
package com.evdara.presentation.roomcreation.sections;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.inmovens.badi.R;

import java.util.List;

public class StayIntervalAdapter extends BaseAdapter {
    /**
     * Holds the caller's list by reference; getCount and getItem read it live.
     */
    final private List<Integer> intervals;

    public StayIntervalAdapter(List<Integer> intervals) {
        this.intervals = intervals;
    }

    @Override
    public Integer getItem(int i) {
        return intervals.get(i);
    }

    @Override
    public int getCount() {
        return intervals.size();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        StayIntervalHolder holder;

        // A null view means no recycled row exists. Otherwise the holder stored in the tag on
        // first inflation is reused, with no lookup.
        if (view == null)
        {
            view = LayoutInflater.from(viewGroup.getContext())
                                 .inflate(R.layout.item_stay_interval, viewGroup, false);

            holder = new StayIntervalHolder(view);

            view.setTag(holder);
        } else {
            holder = (StayIntervalHolder) view.getTag();
        }

        // getItem returns Integer and bind takes int, so a null element throws
        // NullPointerException on unboxing.
        holder.bind(getItem(i));

        return view;
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids follow positions, not values.
        return i;
    }


    class StayIntervalHolder {
        @BindView(R.id.layout_stay_interval) LinearLayout stayIntervalLayout;
        @BindView(R.id.text_stay_interval) TextView stayIntervalText;

        StayIntervalHolder(View view) {
            ButterKnife.bind(this, view);
        }

        public void bind(int dayAmount) {
            Context context = stayIntervalText.getContext();

            // For example, 7 formats the plural text with 7. For -1 a plural text is still built
            // here but is replaced just below.
            String intervalText = context.getResources().getQuantityString(
                    R.plurals.stay_interval, dayAmount, dayAmount);

            // -1 stands for a stay without maximum
            if (dayAmount == -1){
                intervalText = context.getString(R.string.maximum_stay_no_max);
            }

            stayIntervalText.setText(intervalText);
        }

    }
}
