package unnamed;

import android.content.Intent;
import android.view.View;

import com.daldavik.keypad.MainMenuActivity;

/**
 * Opens the system image picker; the picked image comes back to the main menu's onActivityResult
 * with request code 1.
 */
public final class GalleryImageClickListener implements View.OnClickListener {
    private MainMenuActivity activity;

    public GalleryImageClickListener(MainMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        this.activity.startActivityForResult(Intent.createChooser(intent, "Select Picture"), 1);
    }
}
