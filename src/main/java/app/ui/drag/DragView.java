/*
 * Floating view that shows the drag snapshot. It sizes itself to the bitmap, paints a faint tint
 * over its whole area, then draws the bitmap at partial opacity, shrunk about its centre when
 * scale is below 0.999. bitmap must be set before the view is measured or drawn, and it is
 * recycled once the view leaves its window.
 */
package app.ui.drag;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.WindowManager;

public final class DragView extends View {

    public Bitmap bitmap;
    public int offsetX;
    public int offsetY;
    public WindowManager.LayoutParams layoutParams;
    public float scale;
    public WindowManager windowManager;

    public DragView(Context context) {
        super(context);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Bitmap bitmap = this.bitmap;
        bitmap.recycle();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(-2013209327);
        // An alpha of 80 replaces the colour's own alpha, so the tint stays faint.
        paint.setAlpha(80);
        canvas.drawRect(0.0f, 0.0f, (float) this.getWidth(), (float) this.getHeight(), paint);
        float f = this.scale;
        Bitmap bitmap = this.bitmap;
        if (f < 0.999f) {
            float bmHeight = (float) bitmap.getHeight();
            float bmWidth = (float) bitmap.getWidth();
            // Translating by half the lost size centres the shrunk image: a 100 px tall bitmap at
            // 0.9 moves down 5 px.
            float sH = (bmHeight - (bmHeight * f)) / 2.0f;
            canvas.translate((bmWidth - (bmWidth * f)) / 2.0f, sH);
            canvas.scale(f, f);
        }

        Paint paint2 = new Paint();
        paint2.setAlpha(100);
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint2);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Bitmap bitmap = this.bitmap;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        this.setMeasuredDimension(width, height);
    }

    public void setPaint(Paint paint) {
        this.invalidate();
    }

    public void setScale(float scale) {
        // Values above 1 are clamped to 1.
        if (scale > 1.0f) {
            this.scale = 1.0f;
        } else {
            this.scale = scale;
        }
        this.invalidate();
    }
}
