// Stand-in for androidx.recyclerview:recyclerview-selection (not served): finds the row under a touch.
package androidx.recyclerview.selection;

import android.view.MotionEvent;

/** Implemented by the app: the details of the row under a touch, or null off any row. */
public abstract class ItemDetailsLookup<K> {

    public abstract ItemDetails<K> getItemDetails(MotionEvent e);

    /** A row's adapter position and selection key. */
    public abstract static class ItemDetails<K> {

        public abstract int getPosition();

        public abstract K getSelectionKey();
    }
}
