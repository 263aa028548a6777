/*
 * Shows a titled list of items from a SliderContent and forwards each item click to
 * onFaqItemClick, which starts as a no-op.
 */
package com.evdara.presentation.search.badiplus;

import com.evdara.presentation.search.badiplus.FaqAdapter;

import com.evdara.presentation.search.badiplus.ContentItem;
import com.evdara.presentation.search.badiplus.SliderContent;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;

import com.evdara.binding.BadiPlusFaqBinding;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class BadiPlusFaqView extends ConstraintLayout {

    private final FaqAdapter adapter;
    private BadiPlusFaqBinding binding;
    /**
     * The default callback does nothing, so clicks before a caller sets one have no effect;
     * setting it to null would make the next click throw NullPointerException.
     */
    private Function1 onFaqItemClick = it -> emptyFaqClick((ContentItem) it);

    public Function1 getOnFaqItemClick() {
        return onFaqItemClick;
    }

    public void setOnFaqItemClick(Function1 onFaqItemClick) {
        this.onFaqItemClick = onFaqItemClick;
    }

    public BadiPlusFaqView(final Context context, AttributeSet attrs) {
        super(context, attrs);

        binding = BadiPlusFaqBinding.inflate(LayoutInflater.from(context), this, true);

        adapter = new FaqAdapter();

        binding.recyclerView.setAdapter(adapter);

        // The lambda reads the field at click time, so a callback set after construction takes
        // effect.
        adapter.setOnItemClick(it -> {
            onFaqItemClick.invoke(it);
            return Unit.INSTANCE;
        });
    }

    private static Unit emptyFaqClick(ContentItem it) {
        return Unit.INSTANCE;
    }

    public void setContent(SliderContent faq) {
        // A null title becomes a single space; a null items list leaves the adapter unchanged,
        // otherwise null entries are dropped.
        binding.titleView.setText(faq.getTitle() != null ? faq.getTitle() : " ");
        List items = faq.getItems();
        if (items != null) {
            List nonNullItems = kotlin.collections.CollectionsKt.filterNotNull((Iterable) items);
            if (nonNullItems != null) {
                adapter.setItems(nonNullItems);
            }
        }
    }

}
