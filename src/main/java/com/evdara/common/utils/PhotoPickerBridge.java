/*
 * Declares how a photo picker binds to a fragment or activity, passes activity results to a
 * callback and asks for permissions per page.
 */
package com.evdara.common.utils;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

public interface PhotoPickerBridge {

  void attachFragment(Fragment fragment);

  void attachActivity(Activity activity);

  void handleActivityResult(Activity activity, int requestCode, int resultCode, Intent data, ResultCallback callback);

  void requestPermissionsFor(int pageIndex);

}
