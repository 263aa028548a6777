/*
 * Shows a titled list of community items taken from a SliderContent, with no click handling.
 */
package com.evdara.presentation.search.badiplus;

import com.evdara.presentation.search.badiplus.CommunityAdapter;

import com.evdara.presentation.search.badiplus.SliderContent;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evdara.binding.BadiPlusCommunityBinding;

import java.util.List;

public final class BadiPlusCommunityView extends ConstraintLayout {

    private final CommunityAdapter adapter;
    private BadiPlusCommunityBinding binding;

    public BadiPlusCommunityView(final Context context, AttributeSet attrs) {
        super(context, attrs);

        binding = BadiPlusCommunityBinding.inflate(LayoutInflater.from(context), this, true);

        adapter = new CommunityAdapter();

        binding.recyclerView.setAdapter(adapter);
    }

    public void setContent(SliderContent slider) {
        // A null title is shown as a single space.
        binding.titleView.setText(slider.getTitle() != null ? slider.getTitle() : " ");
        List items = slider.getItems();
        // Null items are removed before reaching the adapter; a null list keeps whatever items are
        // already shown.
        if (items != null) {
            List nonNullItems = kotlin.collections.CollectionsKt.filterNotNull((Iterable) items);
            if (nonNullItems != null) {
                adapter.setItems(nonNullItems);
            }
        }
    }
}
