// Stand-in for net.opacapp:multiline-collapsingtoolbar (not served): the Material CollapsingToolbarLayout under this name.
package net.opacapp.multilinecollapsingtoolbar;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app calls setTitle, getTitle and the two typeface setters, all of which the Material class
 * has, so this only gives it the multiline layout's name for the layouts and bindings.
 */
public class CollapsingToolbarLayout extends com.google.android.material.appbar.CollapsingToolbarLayout {

    public CollapsingToolbarLayout(Context context) {
        super(context);
    }

    public CollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CollapsingToolbarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
