/*
 * Compound view that shows a 3-column grid of pictures the user can add, reorder and remove, or an
 * empty-state layout when there are none. As a passive PicturesView, it leaves the picture list
 * and limits to a PictureManagerPresenter, which calls back methods such as showPictures,
 * onPictureInserted and updatePictureCount. This class in turn forwards clicks, permission results
 * and activity results to the presenter. initialize must run before the other public methods,
 * since the constructor only reads attributes and the presenter, helpers and child views are set
 * up there. Listeners registered from outside hear about list changes and finished uploads.
 */
package com.evdara.presentation.picturemanagerview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.evdara.AttrIdTable;
import com.evdara.common.utils.AppShareHelper;
import com.evdara.common.utils.ActivityResultHandler;
import com.evdara.common.utils.DialogHelper;
import com.evdara.common.utils.ImageSourceDialog;
import com.evdara.common.utils.PhotoPickerBridge;
import com.evdara.common.utils.ResultCallback;
import com.evdara.presentation.factory.PermissionResults;
import com.evdara.common.utils.ViewUtils;
import com.google.android.material.snackbar.Snackbar;

import es.inmovens.badi.R;

import java.util.List;

public class PicturesManagerView extends RelativeLayout implements PicturesView {
    /**
     * The empty state is added at child index 0 and the list layout after it, so the list draws
     * above it; the two are switched by visibility rather than removed.
     */
    private static final Integer emptyStateIndex = 0;

    private RecyclerView recyclerView;
    private View emptyStateView;
    private RelativeLayout contentLayout;
    private View rootView;
    private PictureManagerAdapter adapter;

    private LayoutInflater inflater;

    private TextView upToText;
    private TextView minimumText;
    private TextView limitText;

    private Fragment fragment;

    private PictureManagerPresenter presenter;

    private ImageSourceDialog permissionHelper;
    private ActivityResultHandler cameraHelper;
    private PhotoPickerBridge pictureSource;

    /**
     * firstVisibility skips the refresh on the first time the view becomes visible, and
     * picturesSet blocks later refreshes until setPictures has been called.
     */
    private boolean firstVisibility = true;
    private boolean picturesSet = false;

    private View minimumBanner;

    private int emptyStateLayoutId;

    /**
     * Adapter row actions, forwarded to the presenter with the tapped item's adapter position.
     */
    private PictureManagerAdapter.PictureActionListener adapterListener = new PictureManagerAdapter.PictureActionListener() {
        @Override
        public void onAddRequested(Integer position) {
            presenter.onRemovePicture(position);
        }

        @Override
        public void onRemoveRequested(Integer position) {
            presenter.onAddPicture(position);
        }
    };

    private OnPictureUploadedListener uploadListener;

    private OnPicturesModifiedListener picturesListener;

    public interface OnPictureUploadedListener {
        void onPictureUploaded();
    }

    public interface OnPicturesModifiedListener {
        void onPicturesModified(List<Picture> newPictures);
    }

    /**
     * Reads the current list from the presenter on each call; without a registered listener
     * nothing happens.
     */
    private void notifyPicturesChanged() {
        if (null != this.picturesListener) {
            picturesListener.onPicturesModified(this.getPictures());
        }
    }

    private void onAllowCameraClicked(View v) {
        this.presenter.requestPermissions();

    }

    private void onAllowStorageClicked(View v) {
        this.presenter.requestPermissions();
    }

    /**
     * Both settings actions open the app's system settings screen, where the user can change
     * permissions.
     */
    private void onOpenCameraSettingsClicked(View v) {
        AppShareHelper.openAppSettings(this.getContext());
    }

    private void onOpenStorageSettingsClicked(View v) {
        AppShareHelper.openAppSettings(this.getContext());
    }

    public PicturesManagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only attributes are read here; the views are built later in initialize, once a presenter
        // exists.
        this.readAttributes(attrs);
    }

    private void initViews() {
        this.inflater = LayoutInflater.from(this.getContext());

        // Order matters: the inflater must exist before either layout is inflated, and setList
        // builds the adapter from the presenter, which is why initialize calls this last.
        this.setEmptyStateView(this.emptyStateLayoutId);
        this.setList(R.layout.recyclerview_pictures_manager);
    }

    private void readAttributes(AttributeSet attrs) {
        // Reads index 0 of the styled attributes as the empty-state layout, falling back to the
        // default layout; the TypedArray is recycled in finally even if reading fails.
        final TypedArray readValue =
                this.getContext().obtainStyledAttributes(attrs, AttrIdTable.picturesManagerViewAttrs);
        try {
            this.emptyStateLayoutId = readValue.getResourceId(0,
                    R.layout.item_picture_manager_empty_state);
        } finally {
            readValue.recycle();
        }
    }

    public boolean canAddMorePictures() {
        return this.presenter.hasUploadingPictures();
    }

    private Activity getActivity() {
        // Assumes the view was inflated with an Activity context; any other context makes this
        // cast throw ClassCastException.
        return (Activity) this.getContext();
    }

    private View getActivityRootView() {
        return this.rootView;
    }

    @Override
    public Context getViewContext() {
        return this.getContext();
    }

    public void loadPictures() {
        this.presenter.clearPictureLimit();
    }

    private void setupRecyclerView() {
        this.adapter = new PictureManagerAdapter(this.presenter);
        this.adapter.setListener(this.adapterListener);

        // The 3 here must match the spanCount given to the decoration below, or offsets would be
        // computed for the wrong column.
        this.recyclerView.setLayoutManager(new GridLayoutManager(this.getActivity(), 3));
        this.recyclerView.setAdapter(this.adapter);
        // Nested scrolling is off, so the grid does not scroll on its own inside an enclosing
        // scrolling container.
        this.recyclerView.setNestedScrollingEnabled(false);

        final int size = this.getResources().getDimensionPixelSize(R.dimen.picture_separator_size);
        final GridSpacingItemDecoration itemDecoration =
                new GridSpacingItemDecoration(3, size, false);

        this.recyclerView.addItemDecoration(itemDecoration);

        final ItemTouchHelper.Callback callback = new PictureTouchCallback(
                this.adapter);

        // The touch helper drives drag reordering through PictureTouchCallback on the same adapter
        // the grid displays.
        final ItemTouchHelper touchHelper =
                new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(this.recyclerView);
    }

    /**
     * Sets the pictures using the presenter
     *
     * @param pictures a list of pictures
     */
    public void setPictures(List<Picture> pictures) {
        // Setting the flag lets later visibility changes refresh the grid and notify the listener.
        this.picturesSet = true;
        this.presenter.setPictures(pictures);
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);


        // Example: the first show only clears firstVisibility. When the view is hidden and shown
        // again after setPictures, the adapter refreshes and the listener receives the current
        // pictures; other visibility changes do nothing.
        if (!this.firstVisibility && visibility == View.VISIBLE && this.picturesSet) {
            this.adapter.refresh();
            this.notifyPicturesChanged();
        } else if (visibility == View.VISIBLE) {
            this.firstVisibility = false;
        }
    }

    @Override
    public boolean isViewShown() {
        return this.isShown();
    }

    public void setLimitOfPictures(Integer limit) {
        this.presenter.setPictureLimit(limit);
    }

    public void setSilentLimitOfPictures(Integer limit) {
        this.presenter.initPictureLimit(limit);
    }

    private void onFilePicked(String uri) {
        this.presenter.addPicture(uri);
    }

    @Override
    public void updatePictureCount(int currentCount, int limit) {
        // upToText belongs to the empty-state layout and is null if a custom layout lacks that id;
        // then neither text is updated. With 2 of 6 pictures the limit text reads "2/6".
        if (this.upToText != null) {
            this.upToText.setText(this.getResources().getString(R.string.you_can_upload_up_to_n,
                    limit));
            this.upToText.setVisibility(View.VISIBLE);

            String textOfLimit = currentCount + "/" + limit;
            this.limitText.setText(textOfLimit);
            this.limitText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showStorageSettingsMessage() {
        // Indefinite snackbars stay until the user acts on or dismisses them; all four prompts are
        // anchored to the root view passed to initialize.
        Snackbar.make(this.getActivityRootView(), R.string.permission_storage_settings,
                Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.open_settings,
                        this::onOpenStorageSettingsClicked)
                .setActionTextColor(ContextCompat.getColor(this.getViewContext(), R.color.green))
                .show();
    }

    @Override
    public void showCameraPermissionRationale() {
        Snackbar.make(this.getActivityRootView(), R.string.general_usage_camera_permission,
                Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.allow_access,
                        this::onAllowCameraClicked)
                .setActionTextColor(ContextCompat.getColor(this.getViewContext(), R.color.green))
                .show();
    }

    @Override
    public void showStoragePermissionRationale() {
        Snackbar.make(this.getActivityRootView(), R.string.permission_storage_rationale,
                Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.allow_access,
                        this::onAllowStorageClicked)
                .setActionTextColor(ContextCompat.getColor(this.getViewContext(), R.color.green))
                .show();
    }

    @Override
    public void showCameraSettingsMessage() {
        Snackbar.make(this.getActivityRootView(), R.string.general_usage_camera_permission_settings,
                Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.open_settings, this::onOpenCameraSettingsClicked)
                .setActionTextColor(ContextCompat.getColor(this.getViewContext(), R.color.green))
                .show();
    }

    @Override
    public void showPictures() {
        // The empty state is hidden before the list is shown, and then the adapter is refreshed.
        this.emptyStateView.setVisibility(View.GONE);
        this.contentLayout.setVisibility(View.VISIBLE);
        this.adapter.refresh();
    }

    @Override
    public void refreshPictures() {
        this.notifyPicturesChanged();
    }

    @Override
    public void showError(String errorMessage) {
        DialogHelper.showOkDialog(this.getViewContext(),
                this.getContext().getString(R.string.error_warning), errorMessage).show();
    }

    // BaseView: pictures upload one by one with their own progress, so there is no screen-wide
    // loading state.
    @Override
    public void showLoading() {
    }

    @Override
    public void onRequestStarted() {
    }

    @Override
    public void showEmptyState() {
        this.contentLayout.setVisibility(View.GONE);
        this.emptyStateView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWaitForUploadMessage() {
        Snackbar.make(this.getActivityRootView(),
                R.string.list_room_message_wait_for_upload,
                Snackbar.LENGTH_LONG)
                .show();
    }

    @Override
    public void onPictureChanged(int position, Picture pictureUrl) {
        // The picture is passed as a payload, so the adapter can update the existing row rather
        // than rebinding it fully.
        this.adapter.notifyItemChanged(position, pictureUrl);
        this.notifyPicturesChanged();
    }

    @Override
    public void onPictureRemoved(int position) {
        // Each presenter change is applied to the adapter first, and then the outside listener
        // gets the new list.
        this.adapter.notifyItemRemoved(position);
        this.notifyPicturesChanged();
    }

    @Override
    public void onPictureInserted(int position) {
        this.adapter.notifyItemInserted(position);
        this.notifyPicturesChanged();
    }

    public void updatePicture(int requestCode, PermissionResults results) {
        this.presenter.onPermissionResult(requestCode, results);
    }

    @Override
    public void pickPicture(int requestCode) {
        // Permissions are requested before the picker is attached. When a fragment has been set it
        // hosts the picker; otherwise the activity does.
        this.pictureSource.requestPermissionsFor(requestCode);

        if (this.fragment == null) {
            this.pictureSource.attachActivity(this.getActivity());
        } else {
            this.pictureSource.attachFragment(this.fragment);
        }
    }

    @Override
    public void requestStoragePermission() {
        // Lets the user choose a source. Camera attaches the camera helper to the fragment if one
        // is set, else to the activity; gallery asks the presenter to show the remaining slots.
        this.permissionHelper.showImageSourceDialog(this.getActivity(),
                new ImageSourceDialog.ImageSourceListener() {
                    @Override
                    public void onCameraSelected() {
                        if (PicturesManagerView.this.fragment == null) {
                            PicturesManagerView.this.cameraHelper.onActivityAttached(
                                    PicturesManagerView.this.getActivity());
                        } else {
                            PicturesManagerView.this.cameraHelper.onFragmentAttached(
                                    PicturesManagerView.this.fragment);
                        }
                    }

                    @Override
                    public void onGallerySelected() {
                        PicturesManagerView.this.presenter.showRemainingSlots();
                    }
                });
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // Every result goes to both the picker and the camera helper. Picker success adds a batch
        // of uris, a camera result adds one uri through onFilePicked, and picker errors are shown
        // in an error dialog.
        this.pictureSource.handleActivityResult(activity, requestCode, resultCode, data,
                new ResultCallback() {
                    @Override
                    public void onSuccess(List<String> uris) {
                        PicturesManagerView.this.presenter.addPictures(uris);
                    }

                    @Override
                    public void onError(Exception ex) {
                        ex.printStackTrace();
                        PicturesManagerView.this.showError(ex.getMessage());
                    }
                });

        this.cameraHelper.onActivityResult(activity, requestCode, resultCode, data,
                PicturesManagerView.this::onFilePicked);
    }

    /**
     * initializes this view, setting up the behaviour and the presenter.
     *
     * @param presenter          a Presenter for to this View.
     * @param baseViewLayoutView the root view of the activity containing this layout.
     */
    public void initialize(PictureManagerPresenter presenter,
            ImageSourceDialog permissionHelper, ActivityResultHandler fileHelper,
            PhotoPickerBridge pictureSource, View baseViewLayoutView) {

        // Dependencies are stored before attachView, so any callback the presenter makes while
        // attaching finds them set.
        this.presenter = presenter;
        this.permissionHelper = permissionHelper;
        this.cameraHelper = fileHelper;
        this.pictureSource = pictureSource;

        this.presenter.attachView(this);

        this.rootView = baseViewLayoutView;
        // Being a resource picture, the camera drawable renders as the add tile in
        // PictureViewHolder.
        final Picture addResource = Picture.ofResource(R.drawable.ic_camera);
        this.presenter.setAddPlaceholder(addResource);

        // loadPictures runs before initViews, so the presenter is updated while the child views
        // and adapter do not exist yet.
        this.loadPictures();
        this.initViews();
    }

    private void setEmptyStateView(int emptyStateLayoutId) {

        // Inflated without attaching, so that it takes this RelativeLayout's layout params when it
        // is added at index 0.
        this.emptyStateView =
                this.inflater.inflate(emptyStateLayoutId, this, false);

        this.upToText =
                this.emptyStateView.findViewById(R.id.text_you_can_upload_up_to);

        // Tapping anywhere on the empty state starts adding a picture through the presenter.
        this.emptyStateView.setOnClickListener(this::onAddPictureClicked);

        this.addView(this.emptyStateView, emptyStateIndex);
    }

    private void onAddPictureClicked(View view) {
        this.presenter.onAddPictureClicked();
    }

    private void setList(int listLayoutId) {
        // The list starts hidden; showPictures and showEmptyState switch between it and the empty
        // state.
        this.contentLayout = (RelativeLayout) this.inflater.inflate(listLayoutId, this, false);

        this.contentLayout.setVisibility(View.GONE);
        RecyclerView recyclerView = this.contentLayout.findViewById(R.id.recycler_view_pictures);
        this.limitText = this.contentLayout.findViewById(R.id.text_view_limit);
        this.recyclerView = recyclerView;

        // setupRecyclerView needs recyclerView assigned first, hence this order.
        this.setupRecyclerView();

        this.addView(this.contentLayout);
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Returns what the presenter reports as editable pictures; notifyPicturesChanged hands this
     * same list to the listener.
     */
    public List<Picture> getPictures() {
        return this.presenter.getEditablePictures();
    }

    public void setOnPictureUploaded(OnPictureUploadedListener listener) {
        this.uploadListener = listener;
    }

    @Override
    public void onPictureUploaded() {
        // Relays the presenter's upload event to the outside listener, if one was set.
        if (this.uploadListener != null) {
            this.uploadListener.onPictureUploaded();
        }
    }

    public void setOnPicturesModified(OnPicturesModifiedListener listener) {
        this.picturesListener = listener;
    }

    public void setMinimumNumberOfPictures(Integer minPictures) {
        // Needs initialize to have run, since contentLayout is created there. The banner is looked
        // up and shown, and its text set to the minimum count, on every call.
        this.minimumBanner = this.contentLayout.findViewById(R.id.view_banner_min_pictures);
        ViewUtils.show(this.minimumBanner);

        this.minimumText = this.contentLayout.findViewById(R.id.text_view_min_pictures);
        this.minimumText.setText(this.getResources().getString(R.string.dropzone_alert_minimum,
                minPictures));
    }
}
