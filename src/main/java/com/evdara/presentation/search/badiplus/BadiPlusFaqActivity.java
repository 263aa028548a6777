/*
 * Screen listing the child items of one ContentItem. IntentFactory puts the item into the intent
 * under the key "item", and onCreate reads it back under the same key, so the two strings must
 * match. The item's title and its non-null children fill the screen, and both the toolbar's
 * navigation and the close button finish the activity.
 */
package com.evdara.presentation.search.badiplus;

import com.evdara.presentation.search.badiplus.FaqActivityAdapter;

import com.evdara.presentation.search.badiplus.ContentItem;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evdara.binding.BadiPlusFaqActivityBinding;

import java.util.List;

import com.evdara.presentation.base.BaseActivity;

import androidx.viewbinding.ViewBinding;

public final class BadiPlusFaqActivity extends BaseActivity {

    /**
     * Shared stateless factory; its private constructor makes this the only instance.
     */
    public static final BadiPlusFaqActivity.IntentFactory launcher = new BadiPlusFaqActivity.IntentFactory();

    private BadiPlusFaqActivityBinding binding;

    /**
     * Assigns binding as a side effect, so it must run before any binding field is read; onCreate
     * calls it while setting the content view.
     */
    protected ViewBinding createBinding() {
        binding = BadiPlusFaqActivityBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(createBinding().getRoot());

        ContentItem item = getIntent().getParcelableExtra("item");

        FaqActivityAdapter adapter = new FaqActivityAdapter();

        binding.toolbar.setNavigationOnClickListener(view -> onNavigationClick());

        // A missing item or title leaves the title empty.
        String title = item != null ? item.getTitle() : null;
        binding.titleView.setText(title != null ? title : "");
        binding.recyclerView.setAdapter(adapter);

        binding.closeButton.setOnClickListener((view) -> onCloseClick());

        // Without an item, or with a null child list, the adapter is never filled; otherwise null
        // children are dropped first.
        if (item != null) {
            List items = item.getItems();
            if (items != null) {
                List nonNullItems = kotlin.collections.CollectionsKt.filterNotNull((Iterable) items);
                if (nonNullItems != null) {
                    adapter.setItems(nonNullItems);
                }
            }
        }
    }

    private void onNavigationClick() {
        finish();
    }

    private void onCloseClick() {
        finish();
    }

    public static final class IntentFactory {
        public Intent createIntent(Context context, ContentItem item) {
            Intent intent = new Intent(context, BadiPlusFaqActivity.class);
            intent.putExtra("item", item);
            return intent;
        }

        private IntentFactory() {
        }
    }
}
