/*
 * Shows a titled horizontal list of category items and forwards item clicks to an optional
 * listener. The adapter's click callback reads listener at click time, so a listener set after
 * construction still receives clicks.
 */
package com.evdara.presentation.search.all;

import com.evdara.presentation.search.badiplus.SliderContent;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import kotlin.Unit;

import com.evdara.binding.AllRoomsCategoriesBinding;

import java.util.List;

import kotlin.jvm.functions.Function1;

import com.evdara.presentation.search.all.CategoriesAdapter;

public final class AllRoomsCategoriesView extends ConstraintLayout {

    private final CategoriesAdapter adapter;
    private AllRoomsCategoriesBinding binding;

    private Function1 listener;

    public Function1 getListener() {
        return listener;
    }

    public AllRoomsCategoriesView(final Context context, AttributeSet attrs) {
        super(context, attrs);

        binding = AllRoomsCategoriesBinding.inflate(LayoutInflater.from(context), this, true);

        adapter = new CategoriesAdapter();

        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

        // Returns Unit.INSTANCE because the callback is a Kotlin function type; with a null
        // listener the click is ignored.
        adapter.setItemClickListener(it -> {
            if (listener != null) {
                listener.invoke(it);
            }
            return Unit.INSTANCE;
        });
    }

    public void setContent(SliderContent slider) {
        // A null title shows a single space instead of leaving the text empty.
        binding.titleView.setText(slider.getTitle() != null ? slider.getTitle() : " ");
        List items = slider.getItems();
        // A null list leaves the adapter's previous items in place; otherwise null entries are
        // dropped, so [a, null, b] shows two items.
        if (items != null) {
            List nonNullItems = kotlin.collections.CollectionsKt.filterNotNull((Iterable) items);
            if (nonNullItems != null) {
                adapter.setItems(nonNullItems);
            }
        }
    }

    public void setListener(Function1 listener) {
        this.listener = listener;
    }
}
