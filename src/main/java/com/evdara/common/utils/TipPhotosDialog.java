package com.evdara.common.utils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import es.inmovens.badi.R;

/**
 * Tips for taking room photos, shown from the photos step of room creation. Its only control is
 * the close button that TipPhotosDialog_ViewBinding binds to onCloseButtonClick.
 */
public class TipPhotosDialog extends DialogFragment {

    private static final String TAG = "TipPhotosDialog";

    private Unbinder unbinder;

    public void show(FragmentManager fragmentManager) {
        show(fragmentManager, TAG);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_tip_photos, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    void onCloseButtonClick() {
        dismiss();
    }
}
