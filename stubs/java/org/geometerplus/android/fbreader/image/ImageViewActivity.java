/*
 * Stand-in for the e-book engine (org.geometerplus, a customised FBReader fork), which can't be
 * had. Plain: only the members the reader calls, doing the simplest real work. The image viewer: the image of the intent's data on the bgColor background.
 */
package org.geometerplus.android.fbreader.image;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

public class ImageViewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A plain ImageView: the engine's viewer also zooms and drags the image.
        ImageView image = new ImageView(this);
        image.setBackgroundColor(getIntent().getIntExtra("bgColor", 0xFF000000));
        image.setImageURI(getIntent().getData());
        setContentView(image);
    }
}
