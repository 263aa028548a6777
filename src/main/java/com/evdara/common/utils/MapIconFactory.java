/*
 * Builds Google Maps marker icons and circle overlays from app resources. Text markers inflate a
 * layout, style it by selected and exact state, then lay it out off screen and draw it into a
 * bitmap. Dot markers draw a drawable at its own size, and circles use a fixed radius with a
 * translucent fill.
 */
package com.evdara.common.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;

import es.inmovens.badi.R;

public class MapIconFactory {

    public static BitmapDescriptor createTextMarker(@Nullable Context context, @NonNull String text, boolean selected, boolean exact) {
        // With no context there is nothing to inflate from, so a stock green marker is returned.
        if (null == context) {
            return BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN);
        } else {
            // Inflated with no parent because the view is never attached; it is only drawn into a
            // bitmap.
            @SuppressLint("InflateParams") View view = LayoutInflater.from(context).inflate(R.layout.item_icon_map, null);
            TextView mapMarkerText = view.findViewById(R.id.text_map_marker);

            int backgroundDrawable;
            int textColor;

            // Selected takes precedence: exact only picks the text colour of an unselected marker,
            // soft grey when true and dark grey when false.
            if (selected) {
                backgroundDrawable = R.drawable.img_marker_active;
                textColor = ContextCompat.getColor(context, R.color.white);
            } else {
                backgroundDrawable = R.drawable.img_marker_inactive;
                textColor = (exact)
                        ? ContextCompat.getColor(context, R.color.soft_grey)
                        : ContextCompat.getColor(context, R.color.dark_grey);
            }

            mapMarkerText.setText(text);
            mapMarkerText.setTextColor(textColor);
            mapMarkerText.setBackgroundResource(backgroundDrawable);

            // A detached view never gets a layout pass, so it is measured and laid out by hand
            // before drawing; UNSPECIFIED lets it take its natural size.
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            view.layout(0, 0, mapMarkerText.getMeasuredWidth(), mapMarkerText.getMeasuredHeight());
            view.buildDrawingCache();
            Bitmap returnedBitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(returnedBitmap);
            view.draw(canvas);

            return BitmapDescriptorFactory.fromBitmap(returnedBitmap);
        }
    }

    /**
     * CircleOptions radius is in metres, so this is a 100 m circle around latLng with a
     * translucent green fill and no outline.
     */
    public static CircleOptions createCircleOptions(Context context, LatLng latLng) {
        return new CircleOptions()
                .center(latLng)
                .fillColor(ContextCompat.getColor(context, R.color.green_alpha_32))
                .strokeWidth(0)
                .radius(100);
    }

    /**
     * Unlike createTextMarker, this needs a non-null context. A drawable's bounds start empty, so
     * setBounds must cover the bitmap or nothing is drawn.
     */
    public static BitmapDescriptor createDotMarker(Context context) {
        final Drawable drawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_marker_dot, null);
        final Bitmap bm = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bm);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bm);
    }

}
