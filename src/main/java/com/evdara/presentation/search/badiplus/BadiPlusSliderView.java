/*
 * Shows a titled pager of slides with a page indicator kept in step with it. The page-change
 * callback moves the indicator to the selected page, and setSliderContent sets the indicator's
 * page count to the number of slides given to the adapter.
 */
package com.evdara.presentation.search.badiplus;

import com.evdara.presentation.search.badiplus.SliderAdapter;

import com.evdara.presentation.search.badiplus.SliderContent;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.evdara.binding.BadiPlusSliderBinding;

import java.util.List;

public final class BadiPlusSliderView extends ConstraintLayout {

    private final SliderAdapter adapter;
    private BadiPlusSliderBinding binding;

    public BadiPlusSliderView(final Context context, AttributeSet attrs) {
        super(context, attrs);

        binding = BadiPlusSliderBinding.inflate(LayoutInflater.from(context), this, true);

        // The cast requires the view to be created with a FragmentActivity context; any other
        // context throws ClassCastException here.
        adapter = new SliderAdapter((FragmentActivity) context);

        binding.viewPager.setAdapter(adapter);
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageSelected(int position) {
                binding.indicator.setCurrentPage(position);
            }
        });
    }

    public void setSliderContent(SliderContent slider) {
        binding.titleView.setText(slider.getTitle() != null ? slider.getTitle() : " ");
        // Null slides are dropped before counting, so [a, null, b] gives two pages; a null list
        // leaves both the adapter and the indicator unchanged.
        List items = slider.getItems();
        if (items != null) {
            List nonNullItems = kotlin.collections.CollectionsKt.filterNotNull((Iterable) items);
            if (nonNullItems != null) {
                adapter.setItems(nonNullItems);
                binding.indicator.setNoOfPages(nonNullItems.size());
            }
        }
    }
}
