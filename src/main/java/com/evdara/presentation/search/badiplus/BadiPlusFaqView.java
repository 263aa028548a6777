package com.evdara.presentation.search.badiplus;

import P4.FaqAdapter;

import Q0.ContentItem;
import Q0.SliderContent;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import fa.q_2;

import h1.BadiPlusFaqBinding;

import java.util.List;

import ra.l_2;

public final class BadiPlusFaqView extends ConstraintLayout {

    private final FaqAdapter adapter;
    private BadiPlusFaqBinding binding;
    /**
     * The default handler does nothing, so adapter clicks are harmless before a real handler is
     * set.
     */
    private l_2 onFaqItemClick = it -> emptyFaqClick((ContentItem) it);

    public l_2 getOnFaqItemClick() {
        return onFaqItemClick;
    }

    /**
     * Must not be null: the adapter's click lambda calls it without a check.
     */
    public void setOnFaqItemClick(l_2 onFaqItemClick) {
        this.onFaqItemClick = onFaqItemClick;
    }

    public BadiPlusFaqView(final Context context, AttributeSet attrs) {
        super(context, attrs);

        binding = BadiPlusFaqBinding.inflate(LayoutInflater.from(context), this, true);

        adapter = new FaqAdapter();

        binding.recyclerView.setAdapter(adapter);

        // The field is read at click time, so a handler set later replaces the default.
        adapter.setOnItemClick(it -> {
            onFaqItemClick.i(it);
            return q_2.a;
        });
    }

    private static q_2 emptyFaqClick(ContentItem it) {
        return q_2.a;
    }

    public void setContent(SliderContent faq) {
        // A null title is shown as a single space.
        binding.titleView.setText(faq.getTitle() != null ? faq.getTitle() : " ");
        List items = faq.getItems();
        if (items != null) {
            List nonNullItems = ga.l_2.F((Iterable) items);
            if (nonNullItems != null) {
                adapter.setItems(nonNullItems);
            }
        }
    }

}
