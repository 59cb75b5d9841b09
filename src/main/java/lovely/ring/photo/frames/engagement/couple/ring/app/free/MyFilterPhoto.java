/*
 * Decodes the input photo at screen size, gives it to an EffectProcessor and to the
 * EffectImageView, and adds one button per entry of EffectConfig.effects, labelled from
 * effectNames at the same index and tagged with the effect. A tap runs ApplyEffectTask on that
 * effect; done writes whatever bitmap the image view holds at that moment.
 */
package lovely.ring.photo.frames.engagement.couple.ring.app.free;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.collage.util.ImageLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Effects screen: shows the photo at the extra inputpath, applies the effect tapped in the strip
 * and, on done, returns the shown image saved as PNG under EffectConfig.effectsPath as savepath.
 * Back leaves without a result.
 */
public class MyFilterPhoto extends Activity implements View.OnClickListener {
    EffectProcessor effectProcessor;
    EffectImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myfilterphoto);
        imageView = findViewById(R.id.imageView);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        Bitmap photo = ImageLoader.loadBitmap(this, metrics.widthPixels, metrics.heightPixels, true, null, getIntent().getStringExtra("inputpath"));
        effectProcessor = new EffectProcessor(photo);
        imageView.setBitmap(photo);
        LinearLayout strip = findViewById(R.id.effectStrip);
        // effectNames is read at the index of effects, so it must be at least as long or this loop
        // throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < EffectConfig.effects.length; i++) {
            Button button = new Button(this);
            button.setText(EffectConfig.effectNames[i]);
            button.setTag(EffectConfig.effects[i]);
            button.setOnClickListener(this);
            strip.addView(button);
        }
    }

    /**
     * An effect button: applies its effect (the tag) to the original photo.
     */
    @Override
    public void onClick(View v) {
        // Only the strip buttons built in onCreate use this listener, and each carries a
        // FilterEffect tag.
        new ApplyEffectTask(this).execute((FilterEffect) v.getTag());
    }

    /**
     * The done button (set in the layout). If the file cannot be written the screen closes
     * without a result.
     */
    public void onClickDone(View v) {
        // The boolean from mkdirs is not checked; a folder that cannot be made shows up as the
        // FileNotFoundException caught below.
        File folder = new File(EffectConfig.effectsPath);
        folder.mkdirs();
        // A millisecond timestamp in the name keeps successive saves from overwriting each other.
        File file = new File(folder, "effect_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            imageView.bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            // Reached only when opening the file did not throw; the result then carries the
            // absolute path.
            setResult(RESULT_OK, new Intent().putExtra("savepath", file.getAbsolutePath()));
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Runs on both paths; when setResult was never reached the caller receives
        // RESULT_CANCELED.
        finish();
    }
}
