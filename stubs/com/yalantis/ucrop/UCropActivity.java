// Stand-in for uCrop's cropping screen (com.yalantis.ucrop), which no registry here serves: crops the source image
// around its centre to the requested aspect ratio, writes it as JPEG to the destination and returns its address.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        Uri source = in.getParcelableExtra(UCrop.EXTRA_INPUT_URI), destination = in.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try (InputStream input = getContentResolver().openInputStream(source);
             OutputStream output = getContentResolver().openOutputStream(destination)) {
            Bitmap image = BitmapFactory.decodeStream(input);
            float x = in.getFloatExtra(UCrop.EXTRA_ASPECT_X, 0), y = in.getFloatExtra(UCrop.EXTRA_ASPECT_Y, 0);
            int width = image.getWidth(), height = image.getHeight();
            if (x > 0 && y > 0) {
                width = Math.min(width, Math.round(height * x / y));
                height = Math.min(height, Math.round(width * y / x));
            }
            Bitmap.createBitmap(image, (image.getWidth() - width) / 2, (image.getHeight() - height) / 2, width, height)
                    .compress(Bitmap.CompressFormat.JPEG, in.getIntExtra(UCrop.EXTRA_QUALITY, 90), output);
            setResult(RESULT_OK, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, destination)
                    .putExtra("com.yalantis.ucrop.ImageWidth", width).putExtra("com.yalantis.ucrop.ImageHeight", height));
        } catch (Exception e) {
            setResult(96, new Intent().putExtra("com.yalantis.ucrop.Error", e));
        }
        finish();
    }
}
