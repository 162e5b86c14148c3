/*
 * Draws the inherited ColorDrawable fill, then covers the drawable's bounds with a black oval at
 * alpha 60 out of 255, giving a dim translucent ellipse.
 */
package com.galvito.widget.loading;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;

import androidx.annotation.NonNull;

public final class OvalBackgroundDrawable extends ColorDrawable {
    @Override
    public void draw(@NonNull Canvas canvas) {
        super.draw(canvas);

        final Paint paint = new Paint(1);
        paint.setColor(Color.BLACK);
        paint.setAlpha(60);

        canvas.drawOval(new RectF(this.getBounds()), paint);
        return;
    }
}
