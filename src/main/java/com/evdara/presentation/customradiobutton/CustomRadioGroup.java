/*
 * A LinearLayout that keeps at most one CheckableItem child checked at a time. As children are
 * added, HierarchyChangeForwarder gives each CheckableItem an id, records it in childViews and
 * attaches the shared CheckedChangeListener. When an item reports it was checked, that listener
 * unchecks the previous item and reports the new id to OnCheckedChangeListener. checkedId holds
 * the current selection; it can be seeded from an XML attribute and is applied in onFinishInflate.
 * ignoreCheckEvents drops the callbacks that children fire while the group itself is changing
 * their state.
 */
package com.evdara.presentation.customradiobutton;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.evdara.AttrIdTable;

import java.util.HashMap;

public class CustomRadioGroup extends LinearLayout {

    /**
     * -1 means no selection. It is also the value used when the XML attribute is absent.
     */
    private int checkedId = -1;
    private boolean ignoreCheckEvents = false;
    private OnCheckedChangeListener checkedChangeListener;
    private CheckableItem.OnItemCheckedListener checkedListener;
    private HierarchyChangeForwarder hierarchyForwarder;
    /**
     * Maps child ids to views. Entries are added by the forwarder and by setChildChecked's
     * fallback lookup, and removed when a child is removed.
     */
    private HashMap<Integer, View> childViews = new HashMap<>();

    public interface OnCheckedChangeListener {
        void onCheckedChanged(View group, View buttonView, boolean isChanged, int checkedId);
    }

    private class CheckedChangeListener implements CheckableItem.OnItemCheckedListener {
        @Override
        public void onItemChecked(View view, boolean checked) {
            // When the group unchecks the previous item, that item calls back here while the flag
            // is true. The callback is skipped, so checkedId is not reset and no extra "unchecked"
            // event is sent.
            if (!ignoreCheckEvents) {

                // an unchecked selected item leaves the group with no selection
                if (!checked) {
                    // Only the selected item clearing itself matters. The listener receives that
                    // item's own id, because dispatchCheckedChange stores it in checkedId, and
                    // only afterwards does checkedId become -1.
                    if (view.getId() == checkedId) {
                        dispatchCheckedChange(view.getId(), false);
                        checkedId = -1;
                    }
                    return;
                }

                // ignore all following callbacks until done
                ignoreCheckEvents = true;

                // uncheck the previous checked item if any
                if (checkedId != -1) {
                    setChildChecked(checkedId, false);
                }

                // done ignoring callbacks
                ignoreCheckEvents = false;

                // Example: with 5 selected and item 7 checked, item 5 is unchecked silently, then
                // the listener gets (group, view 7, true, 7) and checkedId becomes 7.
                dispatchCheckedChange(view.getId(), true);
            }
        }
    }

    public CustomRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
        initListeners();
    }

    private void readAttributes(AttributeSet attrs) {
        TypedArray attributeArray = getContext().obtainStyledAttributes(attrs, es.inmovens.badi.R.styleable.CustomRadioGroup, 0, 0);
        try {
            // Index 0 of the CustomRadioGroup styleable holds the id of the child checked at start; it is
            // -1 when the attribute is absent.
            checkedId = attributeArray.getResourceId(0, -1);
        } finally {
            attributeArray.recycle();
        }
    }

    /**
     * checkedId is updated before the listener runs. The view comes from childViews, so it is null
     * for an id not recorded there yet.
     */
    private void dispatchCheckedChange(int entryId, boolean checked) {
        checkedId = entryId;

        if (checkedChangeListener != null) {
            View view = childViews.get(checkedId);
            checkedChangeListener.onCheckedChanged(this, view, checked, checkedId);
        }
    }

    /**
     * Checks the cache first, then falls back to findViewById and caches any hit. Ids with no
     * view, or whose view is not a CheckableItem, are ignored.
     */
    private void setChildChecked(int id, boolean checked) {
        View view = childViews.get(id);

        if (view == null) {
            view = findViewById(id);

            if (view != null) {
                childViews.put(id, view);
            }
        }

        if (view instanceof CheckableItem) {
            ((CheckableItem)view).setChecked(checked);
        }
    }

    private void initListeners() {
        checkedListener = new CheckedChangeListener();

        // register a HierarchyChangeForwarder to set an id on each child and
        // connect it to the group's checked listener
        hierarchyForwarder = new CustomRadioGroup.HierarchyChangeForwarder();
        // Calls super because this class's own setOnHierarchyChangeListener only stores a
        // delegate; calling it here would not install the forwarder.
        super.setOnHierarchyChangeListener(hierarchyForwarder);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // A child that arrives already checked becomes the selection. It gets an id here if it
        // lacks one, and the forwarder then reuses that id. All of this runs before super.addView,
        // so the child is not yet in childViews when the listener is told.
        if (child instanceof CheckableItem && ((CheckableItem) child).isChecked()) {
            if (child.getId() == View.NO_ID) {
                child.setId(ViewIdGenerator.generateId());
            }

            ignoreCheckEvents = true;

            // uncheck the previous checked item if any
            if (checkedId != -1) {
                setChildChecked(checkedId, false);
            }

            ignoreCheckEvents = false;

            dispatchCheckedChange(child.getId(), true);
        }

        // super.addView makes the forwarder's onChildViewAdded run, which registers the checked
        // listener and caches the child.
        super.addView(child, index, params);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Returning false makes ViewGroup replace the params through generateLayoutParams, so
        // children always end up with LinearLayout params.
        return (p instanceof LinearLayout.LayoutParams);
    }

    public OnCheckedChangeListener getOnCheckedChangeListener() {
        return checkedChangeListener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        if (checkedId != -1) {
            ignoreCheckEvents = true;

            // The flag must be set here: otherwise the child's own "checked" callback would
            // uncheck checkedId, which is that same child.
            setChildChecked(checkedId, true);

            ignoreCheckEvents = false;

            dispatchCheckedChange(checkedId, true);
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener checkedChangeListener) {
        this.checkedChangeListener = checkedChangeListener;
    }

    @Override
    public void setOnHierarchyChangeListener(OnHierarchyChangeListener listener) {
        // the user listener is delegated to our pass-through listener
        hierarchyForwarder.delegate = listener;
    }

    @Override
    public LinearLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Params inflated from XML are LinearLayout params, so they pass checkLayoutParams.
        return new LinearLayout.LayoutParams(getContext(), attrs);
    }

    /**
     * Pass-through listener that:
     *      - listens for added views to generate and set a view id (if it doesn't have already one).
     *      - listens for removed views to clean resources.
     *      - delegates hierarchy changed events to external user.
     */
    private class HierarchyChangeForwarder implements OnHierarchyChangeListener {

        private OnHierarchyChangeListener delegate;

        @Override
        public void onChildViewAdded(View parent, View child) {
            // Only direct CheckableItem children are tracked; other children are only passed on to
            // the delegate.
            if (parent == CustomRadioGroup.this && child instanceof CheckableItem) {
                int itemId = child.getId();

                if (itemId == View.NO_ID) {
                    // A generated id lets the item be keyed in childViews and matched against
                    // checkedId.
                    itemId = ViewIdGenerator.generateId();
                    child.setId(itemId);
                }

                ((CheckableItem)child).addCheckedListener(checkedListener);

                childViews.put(itemId, child);
            }

            if (delegate != null) {
                delegate.onChildViewAdded(parent, child);
            }
        }

        @Override
        public void onChildViewRemoved(View parent, View child) {
            if (parent == CustomRadioGroup.this && child instanceof CheckableItem) {
                ((CheckableItem)child).removeCheckedListener(checkedListener);
            }

            // Runs for every removed child, keyed by its current id.
            childViews.remove(child.getId());

            if (delegate != null) {
                delegate.onChildViewRemoved(parent, child);
            }
        }
    }
}
