// Stand-in for com.github.jkwiecien:EasyImage (not served): platform camera/gallery intents, results copied to files.
package pl.aprilapps.easyphotopicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * openCamera starts ACTION_IMAGE_CAPTURE (the small picture comes back in the result), openGallery
 * starts ACTION_GET_CONTENT for images, openChooserWithGallery offers both. handleActivityResult
 * takes the results of those three requests only: each picture is written to a file under the app's
 * cache folder and the files go to onImagesPicked; a result that is not OK goes to onCanceled, and a
 * failure to onImagePickerError. The "type" given when opening is handed back with the result. The
 * camera writes no file until it returns, so lastlyTakenButCanceledPhoto has none to give (null).
 */
public class EasyImage {

    private static final int REQ_CAMERA = 7451;
    private static final int REQ_GALLERY = 7452;
    private static final int REQ_CHOOSER = 7453;
    private static final String PREFS = "pl.aprilapps.easyphotopicker.standin";
    private static final String KEY_TYPE = "type";
    private static final String KEY_FOLDER = "folder";
    private static final String KEY_MULTIPLE = "multiple";

    /** CAMERA_IMAGE is what camera results report; CAMERA is the older name some callers compare with. */
    public enum ImageSource {
        GALLERY, CAMERA, CAMERA_IMAGE
    }

    public interface Callbacks {
        void onImagePickerError(Exception e, ImageSource source, int type);

        void onImagesPicked(List<File> imageFiles, ImageSource source, int type);

        void onCanceled(ImageSource source, int type);
    }

    /** Settings kept per app until clearConfiguration; the public-gallery copies are not made here. */
    public static class Configuration {
        private final SharedPreferences prefs;

        Configuration(Context context) {
            prefs = prefs(context);
        }

        public Configuration setImagesFolderName(String folderName) {
            prefs.edit().putString(KEY_FOLDER, folderName).apply();
            return this;
        }

        public Configuration setAllowMultiplePickInGallery(boolean allowMultiple) {
            prefs.edit().putBoolean(KEY_MULTIPLE, allowMultiple).apply();
            return this;
        }

        public Configuration setCopyTakenPhotosToPublicGalleryAppFolder(boolean copy) {
            return this;
        }

        public Configuration setCopyPickedImagesToPublicGalleryAppFolder(boolean copy) {
            return this;
        }
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static Configuration configuration(Context context) {
        return new Configuration(context);
    }

    public static void clearConfiguration(Context context) {
        prefs(context).edit().clear().apply();
    }

    public static File lastlyTakenButCanceledPhoto(Context context) {
        return null;
    }

    public static void openCamera(Activity activity, int type) {
        prefs(activity).edit().putInt(KEY_TYPE, type).apply();
        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQ_CAMERA);
    }

    public static void openCamera(Fragment fragment, int type) {
        prefs(fragment.requireContext()).edit().putInt(KEY_TYPE, type).apply();
        fragment.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQ_CAMERA);
    }

    public static void openGallery(Activity activity, int type) {
        prefs(activity).edit().putInt(KEY_TYPE, type).apply();
        activity.startActivityForResult(galleryIntent(activity), REQ_GALLERY);
    }

    public static void openChooserWithGallery(Activity activity, String chooserTitle, int type) {
        prefs(activity).edit().putInt(KEY_TYPE, type).apply();
        Intent chooser = Intent.createChooser(galleryIntent(activity), chooserTitle);
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{new Intent(MediaStore.ACTION_IMAGE_CAPTURE)});
        activity.startActivityForResult(chooser, REQ_CHOOSER);
    }

    private static Intent galleryIntent(Context context) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, prefs(context).getBoolean(KEY_MULTIPLE, false));
        return intent;
    }

    public static void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity, Callbacks callbacks) {
        if (requestCode != REQ_CAMERA && requestCode != REQ_GALLERY && requestCode != REQ_CHOOSER) {
            return;
        }
        int type = prefs(activity).getInt(KEY_TYPE, 0);
        boolean hasPicture = data != null && (data.getData() != null || data.getClipData() != null);
        ImageSource source = requestCode == REQ_GALLERY || (requestCode == REQ_CHOOSER && hasPicture)
                ? ImageSource.GALLERY : ImageSource.CAMERA_IMAGE;
        if (resultCode != Activity.RESULT_OK) {
            callbacks.onCanceled(source, type);
            return;
        }
        try {
            List<File> files = source == ImageSource.GALLERY ? copyPicked(activity, data) : saveTaken(activity, data);
            callbacks.onImagesPicked(files, source, type);
        } catch (Exception e) {
            callbacks.onImagePickerError(e, source, type);
        }
    }

    private static File folder(Context context) {
        File folder = new File(context.getCacheDir(), prefs(context).getString(KEY_FOLDER, "EasyImage"));
        folder.mkdirs();
        return folder;
    }

    private static List<File> copyPicked(Context context, Intent data) throws Exception {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else {
            uris.add(data.getData());
        }
        List<File> files = new ArrayList<>();
        for (Uri uri : uris) {
            String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(context.getContentResolver().getType(uri));
            File file = File.createTempFile("picked", "." + (extension == null ? "jpg" : extension), folder(context));
            try (InputStream in = context.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            files.add(file);
        }
        return files;
    }

    private static List<File> saveTaken(Context context, Intent data) throws Exception {
        // Only the small bitmap the camera returns under "data" is saved, since no EXTRA_OUTPUT
        // file is given; the library hands the camera a file and keeps the full-size photo.
        Bitmap bitmap = data == null ? null : (Bitmap) data.getParcelableExtra("data");
        if (bitmap == null) {
            throw new IllegalStateException("The camera returned no picture");
        }
        File file = File.createTempFile("taken", ".jpg", folder(context));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        List<File> files = new ArrayList<>();
        files.add(file);
        return files;
    }
}
