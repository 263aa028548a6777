/*
 * Base ViewPager adapter that builds page views through holders, reuses detached holders per view
 * type, and keeps each page's view hierarchy state in a sparse array keyed by getStateKey.
 * instantiateItem takes a free holder for the page's type, attaches and binds it, then restores
 * any saved state; destroyItem only detaches it. saveState writes the state of every attached page
 * into that array, and restoreState reloads it.
 */
package com.evdara.common.utils;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class StatefulPagerAdapter<T extends StatefulPagerAdapter.PageHolder> extends PagerAdapter {

    private static final String STATE_KEY = "n3";
    /**
     * Holder pools keyed by the value from getItemViewType; a pool only ever grows.
     */
    private SparseArray<PageRecycler> recyclers;
    /**
     * Entries are written only by saveState, so a page destroyed and rebuilt between saves gets
     * back whatever was stored at the last save, or nothing.
     */
    private SparseArray<Parcelable> savedStates;

    public StatefulPagerAdapter() {
        this.recyclers = new SparseArray<>();
        this.savedStates = new SparseArray<>();
    }

    private List<PageHolder> collectAttachedItems() {
        List<PageHolder> attached = new ArrayList<>();
        int size = recyclers.size();
        for (int i = 0; i < size; i++) {
            PageRecycler recycler = recyclers.get(recyclers.keyAt(i));
            for (PageHolder holder : recycler.items) {
                if (holder.attached) {
                    attached.add(holder);
                }
            }
        }
        return attached;
    }

    @Override
    public int getCount() {
        return getItemCount();
    }

    public abstract T createItem(ViewGroup container, int position);

    public abstract void bindItem(T holder, int position);

    public abstract int getItemCount();

    /**
     * Returning POSITION_NONE makes the ViewPager destroy and re-instantiate every page after
     * notifyDataSetChanged instead of keeping existing ones.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    public int getItemViewType(int position) {
        return 0;
    }

    /**
     * Binding follows attach, and restoring follows binding, so saved view state overrides what
     * bindItem set.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final int type = getItemViewType(position);
        if (recyclers.get(type) == null) {
            recyclers.put(type, new PageRecycler(this));
        }
        T item = (T) recyclers.get(type).obtainItem(container, type);
        item.attach(container, position);
        bindItem(item, position);
        item.restoreState(savedStates.get(getStateKey(position)));
        return item;
    }

    /**
     * The default key is the position; a subclass can return a stable id instead so that state
     * follows an item when items move.
     */
    public int getStateKey(int position) {
        return position;
    }

    /**
     * Calls the onItemDetached hook for each page attached at this moment, after the superclass
     * has notified its observers.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        for (PageHolder item : collectAttachedItems()) {
            onItemDetached((T) item);
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return object instanceof PageHolder && ((PageHolder) object).itemView == view;
    }

    /**
     * A non-Bundle state leaves savedStates untouched, while a Bundle without the key resets it to
     * empty; the class loader is set before reading so the stored parcelables can be rebuilt.
     */
    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        SparseArray<Parcelable> restoredStates = null;
        if (state instanceof Bundle) {
            Bundle bundleState = (Bundle) state;
            bundleState.setClassLoader(loader);
            if (bundleState.containsKey(STATE_KEY)) {
                restoredStates = bundleState.getSparseParcelableArray(STATE_KEY);
            }
            savedStates = restoredStates == null ? new SparseArray<>() : restoredStates;
        }
        super.restoreState(state, loader);
    }

    /**
     * Adds the current state of attached pages to the states kept from earlier calls, overwriting
     * entries with the same key.
     */
    @Override
    public Parcelable saveState() {
        Bundle bundle = new Bundle();
        for (PageHolder item : collectAttachedItems()) {
            savedStates.put(getStateKey(item.position), item.saveState());
        }
        bundle.putSparseParcelableArray(STATE_KEY, savedStates);
        return bundle;
    }

    /**
     * Drops the recycled pages and the saved page states, so later pages are created afresh.
     */
    public void clear() {
        recyclers.clear();
        savedStates.clear();
    }

    /**
     * Hook for subclasses, called from notifyDataSetChanged; does nothing by default.
     */
    @SuppressWarnings("unused")
    protected void onItemDetached(T item) {

    }

    /**
     * Only removes the view and marks the holder free; the holder stays in its recycler for the
     * next instantiateItem of the same type, and its state is not saved here.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (object instanceof PageHolder) {
            ((PageHolder) object).detach(container);
        }
    }

    public abstract static class PageHolder {

        private static final String STATE_KEY = "n3$b";

        public final View itemView;
        /**
         * True between attach and detach; the recycler reuses only holders where this is false.
         */
        private boolean attached;
        /**
         * Position from the last attach, used as the state key when the adapter saves.
         */
        private int position;

        public PageHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView should not be null");
            }
            this.itemView = itemView;
        }

        void attach(ViewGroup container, int position) {
            attached = true;
            this.position = position;
            container.addView(itemView);
        }

        private void detach(ViewGroup container) {
            container.removeView(itemView);
            attached = false;
        }

        /**
         * Null, non-Bundle or keyless state is ignored, leaving the view as bindItem left it.
         */
        void restoreState(Parcelable state) {
            SparseArray<Parcelable> restoredState = null;
            if (state instanceof Bundle) {
                Bundle bundleState = (Bundle) state;
                if (bundleState.containsKey(STATE_KEY)) {
                    restoredState = bundleState.getSparseParcelableArray(STATE_KEY);
                }
                if (restoredState != null) {
                    itemView.restoreHierarchyState(restoredState);
                }
            }
        }

        /**
         * saveHierarchyState collects state only from views that have ids, so child views without
         * ids are not restored.
         */
        private Parcelable saveState() {
            SparseArray<Parcelable> savedState = new SparseArray<>();
            itemView.saveHierarchyState(savedState);
            Bundle bundle = new Bundle();
            bundle.putSparseParcelableArray(STATE_KEY, savedState);
            return bundle;
        }
    }

    private static class PageRecycler {

        private final StatefulPagerAdapter owner;
        private final List<PageHolder> items;

        PageRecycler(StatefulPagerAdapter owner) {
            this.owner = owner;
            this.items = new ArrayList<>();
        }

        /**
         * Returns the first detached holder, else creates one and keeps it; with pages 0 to 2 of
         * one type live and page 0 destroyed, page 3 reuses page 0's holder.
         */
        PageHolder obtainItem(ViewGroup container, int type) {
            int size = items.size();
            for (int index = 0; index < size; index++) {
                PageHolder item = items.get(index);
                if (!item.attached) {
                    return item;
                }
            }
            PageHolder holder = owner.createItem(container, type);
            items.add(holder);
            return holder;
        }

    }

}
