// Stand-in for com.github.jkwiecien:EasyImage (not served): callbacks whose error and cancel cases do nothing.
package pl.aprilapps.easyphotopicker;

/** Subclasses must handle picked images; errors and cancellations are ignored unless overridden. */
public abstract class DefaultCallback implements EasyImage.Callbacks {

    @Override
    public void onImagePickerError(Exception e, EasyImage.ImageSource source, int type) {
    }

    @Override
    public void onCanceled(EasyImage.ImageSource source, int type) {
    }
}
