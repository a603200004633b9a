/*
 * Lets a subclass get a photo from the camera or the gallery, remembering the target ImageView
 * between the request and the result. onActivityResult decodes the returned image and crops it to
 * a centred square if getCrop() asks for it. It then writes the image as a JPEG in the cache
 * directory, shows it in the ImageView and hands the file path to resultPhotoPath. Any failure
 * along the way is printed and the callback is not made.
 */
package com.fenrilio.helper.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.fenrilio.helper.entity.AppCrop;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 拍照或从相册选图，图片存为文件后交给 resultPhotoPath（按 getCrop() 裁成正方形）
 */
public abstract class AppPictureActivity extends AppActivity {

    /**
     * Request codes that let onActivityResult tell its own results apart; other codes go to super
     * and are otherwise ignored.
     */
    private static final int REQUEST_CAMERA = 0x7A01;
    private static final int REQUEST_ALBUM = 0x7A02;

    /**
     * Set by startCamera or startAlbum and read back in onActivityResult; a second request made
     * before the first returns overwrites it.
     */
    private ImageView imageView;

    public void startCamera(ImageView imageView) {
        this.imageView = imageView;
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
    }

    public void startAlbum(ImageView imageView) {
        this.imageView = imageView;
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, REQUEST_ALBUM);
    }

    /**
     * Subclasses override this to choose cropping; a null return skips cropping.
     */
    protected AppCrop getCrop() {
        return new AppCrop();
    }

    protected abstract void resultPhotoPath(ImageView imageView, String path);

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, missing data and other request codes end here without calling
        // resultPhotoPath.
        if (resultCode != RESULT_OK || data == null || (requestCode != REQUEST_CAMERA && requestCode != REQUEST_ALBUM)) {
            return;
        }
        try {
            Bitmap bitmap = null;
            if (requestCode == REQUEST_CAMERA && data.getExtras() != null) {
                // The plain capture intent returns its picture as a Bitmap in the "data" extra; if
                // there are no extras, the code falls through to the Uri branch.
                bitmap = (Bitmap) data.getExtras().get("data");
            } else if (data.getData() != null) {
                Uri uri = data.getData();
                InputStream in = getContentResolver().openInputStream(uri);
                try {
                    bitmap = BitmapFactory.decodeStream(in);
                } finally {
                    if (in != null) {
                        in.close();
                    }
                }
            }
            if (bitmap == null) {
                return;
            }
            AppCrop crop = getCrop();
            if (crop != null && crop.crop) {
                // Takes a centred square the size of the shorter side; for example, 300x200 gives
                // size 200 with offsets (50, 0).
                int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
                bitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - size) / 2, (bitmap.getHeight() - size) / 2, size, size);
            }
            // The timestamp in the name gives each result its own file; files are not deleted
            // here.
            File file = new File(getCacheDir(), "picture_" + System.currentTimeMillis() + ".jpg");
            OutputStream out = new FileOutputStream(file);
            try {
                // Saves as JPEG at quality 90; the stream is closed even if compressing throws.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } finally {
                out.close();
            }
            if (imageView != null) {
                imageView.setImageBitmap(bitmap);
            }
            resultPhotoPath(imageView, file.getAbsolutePath());
        } catch (Exception e) {
            // Decode, I/O and crop errors all land here, so resultPhotoPath is simply not called.
            e.printStackTrace();
        }
    }
}
