/*
 * Draws either a full hue sweep or a black-to-hue ramp, and maps a touch's horizontal position to
 * a fraction from 0 to 1. On the hue view that fraction sets the hue and is pushed to the linked
 * brightness view. On the brightness view it sets the value and reports the colour through
 * changed(). setColor loads one colour into both views, and each view keeps its own HSV array.
 */
package com.selnovel.android.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A colour gradient that picks the colour where it is touched. A hue view runs through the hues
 * and hands the picked hue to its brightness view, which runs from black to that hue and reports
 * the resulting colour to its listener.
 */
public class GradientView extends View {

    public interface OnColorChangedListener {
        void onColorChanged(GradientView view, int color);
    }

    /**
     * Hue, saturation and value; a new view starts at red with full saturation and value.
     */
    private final float[] hsv = new float[] {0f, 1f, 1f};
    private final Paint paint = new Paint();
    private GradientView brightnessView;
    /**
     * True only on a view passed to another view's setBrightnessGradientView; it selects both the
     * drawing and the touch handling.
     */
    private boolean brightness;
    private OnColorChangedListener listener;

    public GradientView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBrightnessGradientView(GradientView view) {
        brightnessView = view;
        view.brightness = true;
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        this.listener = listener;
    }

    public void setColor(int color) {
        Color.colorToHSV(color, hsv);
        if (brightnessView != null) {
            brightnessView.setColor(color);
        }
        changed();
    }

    /**
     * Saturation goes back to 1, so a new hue shows at full strength even after setColor loaded
     * white, whose saturation is 0.
     */
    private void setHue(float hue) {
        hsv[0] = hue;
        hsv[1] = 1f;
        changed();
    }

    private void changed() {
        invalidate();
        if (listener != null) {
            listener.onColorChanged(this, Color.HSVToColor(hsv));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The touch is clamped to 0..1, and Math.max(1, ...) avoids dividing by zero before
        // layout. At x=540 on a 1080-pixel view the fraction is 0.5, which is hue 180 on the hue
        // view.
        float at = Math.max(0f, Math.min(1f, event.getX() / Math.max(1, getWidth())));
        if (brightness) {
            hsv[2] = at;
            changed();
        } else {
            hsv[0] = 360f * at;
            // The hue view does not call its own listener; the colour is reported through the
            // brightness view's changed().
            invalidate();
            if (brightnessView != null) {
                brightnessView.setHue(hsv[0]);
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int[] colors;
        if (brightness) {
            colors = new int[] {Color.BLACK, Color.HSVToColor(new float[] {hsv[0], hsv[1], 1f})};
        } else {
            // Stops fall at 0, 60, ..., 360 degrees, so the sweep starts and ends on red.
            colors = new int[7];
            for (int i = 0; i < colors.length; i++) {
                colors[i] = Color.HSVToColor(new float[] {60f * i, 1f, 1f});
            }
        }
        paint.setShader(new LinearGradient(0, 0, getWidth(), 0, colors, null, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }
}
