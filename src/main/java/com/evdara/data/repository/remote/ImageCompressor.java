package com.evdara.data.repository.remote;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.exifinterface.media.ExifInterface;

import com.evdara.common.utils.Clock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Compresses images to a cache folder.
 * Preserves EXIF metadata.
 */
public class ImageCompressor {
    private Context context;
    private Clock idGenerator;

    ImageCompressor(Context context, Clock idGenerator) {
        this.context = context;
        this.idGenerator = idGenerator;
    }

    /**
     * Copy a list of EXIF metadata attributes from the original image at
     * {@code inFile} location to the compressed file at {@code outFile}.
     *
     * @param inFile  original image with the metadata
     * @param outFile compressed file where the metadata will be added
     */
    private void writeExifTags(String inFile, String outFile) throws IOException {
        // Only these tags carry over. Bitmap.compress writes a JPEG with no EXIF, and decodeFile
        // does not rotate pixels, so Orientation must be copied for the image to display upright.
        String[] propertyList = {
                "ApertureValue",
                "DateTime",
                "DateTimeDigitized",
                "ExposureTime",
                "Flash",
                "FocalLength",
                "GPSAltitude",
                "GPSAltitudeRef",
                "GPSDateStamp",
                "GPSLatitude",
                "GPSLatitudeRef",
                "GPSLongitude",
                "GPSLongitudeRef",
                "GPSProcessingMethod",
                "GPSTimeStamp",
                "ImageLength",
                "ImageWidth",
                "ISOSpeed",
                "Make",
                "Model",
                "Orientation",
                "SubSecTime",
                "SubSecTimeDigitized",
                "SubSecTimeOriginal",
                "ExifVersion",
                "WhiteBalance"
        };

        ExifInterface oldexif = new ExifInterface(inFile);
        ExifInterface newexif = new ExifInterface(outFile);

        for (String attribute : propertyList) {
            String value = oldexif.getAttribute(attribute);
            // Tags absent from the source are skipped, never written empty.
            if (value != null) {
                newexif.setAttribute(attribute, value);
            }
        }

        newexif.saveAttributes();
    }

    /**
     * Compress an image to a temporary file and then preserve the Exif tags.
     *
     * @param path    path of the file that needs to be compressed
     * @param quality value 0 - 100. 100 keeps the highest quality.
     * @return compressed file
     */
    public File compressToCache(String path, Integer quality) {
        // Names are unique only while now() differs between calls. A value of 42 gives
        // "file-42.jpg", and a repeated value overwrites the earlier file.
        String fileName = "file-" + idGenerator.now() + '.' + "jpg";
        File compressed = new File(context.getCacheDir(), fileName);

        Bitmap bitmap = BitmapFactory.decodeFile(path);
        FileOutputStream fileOutputStream = null;

        // The stream is closed before the tags are written so the JPEG is complete on disk. Any
        // failure, including an undecodable source that leaves bitmap null, is only printed, and
        // the File is still returned even if empty or absent.
        try {
            fileOutputStream = new FileOutputStream(compressed);
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            writeExifTags(path, compressed.getPath());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
        return compressed;
    }
}
