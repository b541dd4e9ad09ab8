package unnamed;

import android.widget.TextView;

import com.selnovel.android.colorpicker.GradientView;
import com.selnovel.android.colorpicker.MainActivity;

/**
 * Keeps the picked colour as the screen's current colour and shows it on the colour text.
 */
public final class ColorChangedListener implements GradientView.OnColorChangedListener {
    private MainActivity activity;

    public ColorChangedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onColorChanged(GradientView view, int color) {
        this.activity.currentColor = color;
        TextView colorText = MainActivity.getColorText(this.activity);
        colorText.setTextColor(color);
        colorText.setText(String.format("#%06X", color & 0xFFFFFF));
    }
}
