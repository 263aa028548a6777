/*
 * Static helpers for Android views used across screens. They cover toolbar title fonts and icon
 * tinting as a toolbar collapses, dp conversion, cropping bitmaps to circles, keyboard and focus
 * handling, visibility and enabled state, text-change listening, short animations and compound
 * drawables. The class keeps no state, and the helpers that change views act on the views passed
 * in, which Android requires on the main thread.
 */
package com.evdara.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Shader;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import es.inmovens.badi.R;

public final class ViewUtils {
    /**
     * The collapsed title uses the bold font and the expanded title the extra-bold one; both are
     * loaded from resources on each call.
     */
    public static void applyTitleFonts(@NonNull Context context, @NonNull CollapsingToolbarLayout collapsingToolbarLayout) {
        collapsingToolbarLayout.setCollapsedTitleTypeface(ResourcesCompat.getFont(context, R.font.app_font_bold));
        collapsingToolbarLayout.setExpandedTitleTypeface(ResourcesCompat.getFont(context, R.font.app_font_extra_bold));
    }

    /**
     * Same fonts as applyTitleFonts, for the multiline collapsing toolbar class, which is a
     * separate type and so needs its own overload.
     */
    public static void applyMultilineTitleFonts(@NonNull Context context, @NonNull net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout collapsingToolbarLayout) {
        collapsingToolbarLayout.setCollapsedTitleTypeface(ResourcesCompat.getFont(context, R.font.app_font_bold));
        collapsingToolbarLayout.setExpandedTitleTypeface(ResourcesCompat.getFont(context, R.font.app_font_extra_bold));
    }

    /**
     * Adds a listener that recolours the navigation and menu icons on every offset change. It is
     * never removed here, so repeat calls add more listeners.
     */
    public static void tintIconsOnCollapse(@NonNull final Context context, @NonNull final AppBarLayout appBarLayout,
                                           @NonNull final CollapsingToolbarLayout collapsingToolbarLayout, @NonNull final Toolbar toolbar) {
        appBarLayout.addOnOffsetChangedListener((AppBarLayout appBarLayout1, int verticalOffset) -> {
            // verticalOffset is 0 when fully expanded and goes negative while collapsing, so
            // height plus offset is the visible height. With height 600 and minimum height 150,
            // icons turn dark grey once the visible height drops below 300, that is, at an offset
            // below -300.
            if ((collapsingToolbarLayout.getHeight() + verticalOffset) < (2 * ViewCompat.getMinimumHeight(collapsingToolbarLayout))) {
                // The navigation icon and each menu icon may be null, so each is checked before
                // tinting.
                if (toolbar.getNavigationIcon() != null) {
                    toolbar.getNavigationIcon().setColorFilter(ContextCompat.getColor(context, R.color.dark_grey), PorterDuff.Mode.SRC_ATOP);
                }
                for (int i = 0; i < toolbar.getMenu().size(); i++) {
                    if (toolbar.getMenu().getItem(i).getIcon() != null) {
                        toolbar.getMenu().getItem(i).getIcon().setColorFilter(ContextCompat.getColor(context, R.color.dark_grey), PorterDuff.Mode.SRC_ATOP);
                    }
                }
            } else {
                if (toolbar.getNavigationIcon() != null) {
                    toolbar.getNavigationIcon().setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.SRC_ATOP);
                }
                for (int i = 0; i < toolbar.getMenu().size(); i++) {
                    if (toolbar.getMenu().getItem(i).getIcon() != null) {
                        toolbar.getMenu().getItem(i).getIcon().setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.SRC_ATOP);
                    }
                }
            }
        });
    }

    /**
     * Multiplies by display density: 16 dp at density 2.0 gives 32 px, returned as an unrounded
     * float.
     */
    public static float dpToPx(@NonNull Context context, float dp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return dp * metrics.density;
    }

    @Nullable
    public static Bitmap cropToCircle(@Nullable Bitmap image) {
        if (image == null) {
            return null;
        }

        int diameter = Math.min(image.getWidth(), image.getHeight());
        // Integer division drops a half pixel: 301x300 gives dx 0.
        final int dx = (image.getWidth() - diameter) / 2;
        final int dy = (image.getHeight() - diameter) / 2;

        Bitmap circleImage =
                Bitmap.createBitmap(
                        diameter,
                        diameter,
                        Bitmap.Config.ARGB_8888
                );

        Canvas canvas = new Canvas(circleImage);

        Paint shaderPaint = new Paint();
        BitmapShader shader = new BitmapShader(
                image,
                Shader.TileMode.CLAMP,
                Shader.TileMode.CLAMP
        );
        if (dx != 0 || dy != 0) {
            // The bitmap is not square. We removed a bit of the border.
            // Remap the shader so we don't have empty space
            Matrix matrix = new Matrix();
            // Shifting by -dx, -dy makes the shader sample the centre of the source, so the circle
            // never reaches the clamped edge area.
            matrix.setTranslate(-dx, -dy);
            shader.setLocalMatrix(matrix);
        }

        shaderPaint.setShader(shader);

        shaderPaint.setAntiAlias(true);

        canvas.drawCircle(diameter / 2f, diameter / 2f, diameter / 2f, shaderPaint);

        return circleImage;
    }

    public static void focusAndShow(View view) {
        view.requestFocus();
        // The rectangle is in the view's own coordinates and covers the whole view; false lets the
        // parent animate the scroll rather than jump.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), false);
    }

    @NonNull
    public static Point getScreenSize(@NonNull Activity activity) {
        Point size = new Point();
        Display display = activity.getWindowManager().getDefaultDisplay();
        // getSize may report less than the physical screen, because system decorations can be left
        // out.
        display.getSize(size);
        return size;
    }

    public static void hideKeyboard(@NonNull Activity activity) {
        ((InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }

    public static void hide(@NonNull View view) {
        view.setVisibility(View.GONE);
    }

    public static void show(@NonNull View view) {
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the view but keeps its space in the layout.
     */
    public static void makeInvisible(@NonNull View view) {
        view.setVisibility(View.INVISIBLE);
    }

    /**
     * Gives the view focus and opens the keyboard on it.
     */
    public static void focus(@NonNull View view) {
        // SHOW_IMPLICIT is only a request, which the system may ignore, for example when a
        // hardware keyboard is attached.
        view.requestFocus();
        ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void openLocationSettings(@NonNull Context context) {
        // Pass an Activity context, because the intent has no new-task flag, which other contexts
        // need.
        context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    public static void setChecked(@NonNull android.widget.CompoundButton button, boolean checked) {
        button.setChecked(checked);
    }

    /**
     * Dims the view without hiding it.
     */
    public static void dimView(@NonNull View view) {
        view.setAlpha(0.5f);
    }

    public static void enable(@NonNull View view) {
        view.setEnabled(true);
    }

    public static void disable(@NonNull View view) {
        view.setEnabled(false);
    }

    /**
     * Calls onChanged with the text and whether the field is non-blank after each change.
     */
    public static void onTextChanged(@NonNull android.widget.EditText editText,
                                     @NonNull kotlin.jvm.functions.Function2<String, Boolean, kotlin.Unit> onChanged) {
        // Java callers must return Unit.INSTANCE from the Function2 lambda.
        com.evdara.presentation.extensions.ViewUtilsKt.addValueTextWatcher(editText, onChanged);
    }

    /** Whether the device lets animators run (the system animation scale is not off). */
    public static boolean canAnimate(@NonNull View view) {
        // The view argument is never read; the answer comes from the global animator setting.
        return android.animation.ValueAnimator.areAnimatorsEnabled();
    }

    /** Draws attention to a view with a short fade back to full opacity. */
    public static void highlightView(@NonNull View view) {
        // Any earlier alpha, such as dimView's 0.5, is replaced: the view starts at 0.3 and always
        // ends fully opaque after 600 ms.
        view.setAlpha(0.3f);
        view.animate().alpha(1f).setDuration(600).start();
    }

    /** Sets the start, top, end and bottom drawables by resource id; 0 means none on that side. */
    public static void setCompoundDrawables(@NonNull android.widget.TextView textView, int start, int top, int end, int bottom) {
        // The relative variant puts start and end on the correct sides for the layout direction,
        // and each drawable is sized to its own dimensions.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom);
    }

    /** Removes every compound drawable. */
    public static void clearCompoundDrawables(@NonNull android.widget.TextView textView) {
        setCompoundDrawables(textView, 0, 0, 0, 0);
    }

    /** Drops the background tint that a styled label set and hides the label. */
    public static void clearStyle(@NonNull android.widget.TextView textView) {
        // Passing null removes the tint so the background shows its own colours; the label is then
        // set to GONE.
        ViewCompat.setBackgroundTintList(textView, null);
        hide(textView);
    }
}
