/*
 * Runs a collage editor screen. A frame image with numbered photo slots is shown in a CollageView.
 * Each picked image is placed in its slot, clipped by the slot's outline, after both are scaled
 * from frame pixels to screen coordinates. Stickers, text stickers, freehand drawing and a masked,
 * shadowed background are layered on top, and the screen holding the collage is captured and
 * handed to SaveCollageTask. computeFrameRect sets the shared scaleX and scaleY that the
 * outline-tracing loops read, so it runs before each trace. onAddPhotoClicked records the 1-based
 * slot number that the picker result later relies on.
 */
package lovely.ring.photo.frames.engagement.couple.ring.app.free;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.collage.util.ImageLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.io.File;
import java.util.ArrayList;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * The CollageView reports slot taps, item taps, sticker, frame, font and colour choices back to
 * this activity through the implemented listener interfaces, and the small listener classes built
 * here receive the activity itself so they can call back into it.
 */
public class CreateCollage extends Activity implements View.OnClickListener, AddPhotoListener, SelectionListener, StickerListener {
    int unusedCount;
    /**
     * Static, so it is shared by every instance; onCreate sets it from EffectConfig.effectsPath
     * and creates the directory if it is missing.
     */
    private static File outputDir;
    CollageView collageView;
    private AdView adView;
    private InterstitialAd interstitialAd;
    private SeekBar opacitySeekBar;
    int scale = 1;
    boolean enabled = true;
    /**
     * When true, onStickerSelected swaps the current sticker's image through changeSticker instead
     * of adding a new sticker.
     */
    boolean replaceFlag = false;
    private SeekBar sizeSeekBar;
    /**
     * Pixel size of the default display, filled in onCreate; computeFrameRect and the bitmap loads
     * read it, so it must be set before any photo is placed.
     */
    private Point screenSize;
    /**
     * Display density from the resource metrics, used to turn the fixed text size into pixels.
     */
    private float density;
    private EditText textInput;
    private LinearLayout textLayout;
    private String fontPath;
    private TextSticker textSticker;
    /**
     * Drawable that createMaskedBitmap cuts to the frame's shape; onCreate sets it and
     * onFrameSelected reuses it for each new frame.
     */
    private int backgroundRes;
    private ShapeProvider shapeProvider;
    private Bitmap frameBitmap;
    private RelativeLayout saveLayout;
    private Dialog stickerDialog;
    private View textureLayout;
    private GridView stickerGrid;
    /**
     * Touch position stored by showPhotoOptions; replacePhoto tests it against the slot outline to
     * decide whether the swap happens.
     */
    private TouchPoint touchPoint;
    private int frameType;
    /**
     * Holds a drawable resource id: it is passed to the bitmap loaders as one and also keys
     * ShapeProvider's points and paths; 0 means the intent supplied no frame.
     */
    private int frameIndex;
    private Bitmap addPhotoBitmap;
    private LinearLayout stickerTextLayout;
    private View styleLayout;
    private LinearLayout textureContainer;
    private View stickerLayout;
    private View drawLayout;
    Bitmap savedBitmap;
    boolean saved;
    String savedPath;
    /**
     * 1-based slot number set by onAddPhotoClicked; addFramePhoto and replacePhoto index the shape
     * arrays with it minus one.
     */
    private int selectedIndex;
    private DrawableAdapter stickerAdapter;
    /**
     * Ratios from frame pixels to screen pixels, overwritten by every computeFrameRect call and
     * then read while tracing slot outlines.
     */
    private float scaleX;
    private float scaleY;
    /**
     * Background colour of the text editor; 0 stands for no background (fully transparent).
     */
    int textBackgroundColor;
    private ArrayList items;
    ImageView fontIcon;
    ImageView alignIcon;
    ImageView colorIcon;
    ImageView keyboardIcon;
    ImageView textureIcon;
    ImageView doneIcon;
    MyEditText textEditor;
    TextureAdapter freeColorAdapter;
    GridView fontGrid;
    GridView colorGrid;
    GridView freeColorGrid;
    ColorAdapter colorAdapter;
    FontAdapter fontAdapter;
    LinearLayout textColorLayout;
    Dialog textDialog;
    ImageView backgroundView;
    private String[] textStrings = {"Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello", "Hello"};
    String[] fontPaths = {"fonts/hellofont1.ttf", "fonts/hellofont2.otf", "fonts/hellofont3.TTF", "fonts/hellofont4.otf", "fonts/hellofont5.ttf", "fonts/hellofont6.otf", "fonts/hellofont7.TTF", "fonts/hellofont8.ttf", "fonts/hellofont9.ttf", "fonts/hellofont10.ttf", "fonts/hellofont11.otf", "fonts/hellofont12.ttf", "fonts/hellofont13.ttf", "fonts/hellofont14.otf", "fonts/hellofont15.ttf", "fonts/hellofont16.ttf", "fonts/hellofont17.ttf", "fonts/hellofont18.otf", "fonts/hellofont19.ttf", "fonts/hellofont20.ttf", "fonts/hellofont21.ttf", "fonts/hellofont22.ttf", "fonts/hellofont23.ttf", "fonts/hellofont24.ttf", "fonts/hellofont25.otf", "fonts/hellofont26.ttf", "fonts/hellofont27.ttf", "fonts/hellofont28.ttf", "fonts/hellofont29.otf", "fonts/hellofont30.otf", "fonts/hellofont31.ttf", "fonts/hellofont32.ttf", "fonts/hellofont33.otf", "fonts/hellofont34.otf", "fonts/hellofont35.ttf", "fonts/hellofont36.ttf", "fonts/hellofont37.ttf", "fonts/hellofont38.ttf"};
    ProgressDialog progressDialog;
    /**
     * Starts at 1 and grows by one per addFramePhoto call; the save button compares it with
     * collageView.getPhotoCount() before allowing a save.
     */
    private int photoCount = 1;
    /**
     * Selects which stored preference openColorPicker starts from: "color_2" for text, "color_1"
     * for the drawing paint.
     */
    boolean isTextColor;
    PhotoItem selectedPhoto;
    String tempPhotoPath;
    boolean replaceMode;

    public CreateCollage() {
        // The list is created here so the clear call in onCreate always has an object to act on.
        this.items = new ArrayList();
    }

    /**
     * RGB_565 stores no alpha channel, and dithering softens the colour banding of that format;
     * with scale false, density scaling is turned off and the bitmap keeps the resource's own
     * pixel size.
     */
    private Bitmap loadBitmap(int drawableId, boolean scale) {

        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inDither = true;
        opts.inPreferredConfig = Bitmap.Config.RGB_565;
        opts.inScaled = scale;
        return BitmapFactory.decodeResource(this.getResources(), drawableId, opts);
    }

    /**
     * A -1 scale on y mirrors top to bottom for Ubhais, and a -1 scale on x mirrors left to right
     * for Aaadis; any other mode returns the same bitmap object unchanged. The filtered
     * createBitmap produces a new bitmap of the same size.
     */
    public static Bitmap flipBitmap(Bitmap bitmap, FlipMode flipMode) {
        Matrix matrix = new Matrix();
        if (flipMode == FlipMode.Ubhais) {
            matrix.preScale(1.0f, -1.0f);
        } else if (flipMode == FlipMode.Aaadis) {
            matrix.preScale(-1.0f, 1.0f);
        } else {
            return bitmap;
        }

        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * A view that has not been measured yet (height 0 or less) is measured and laid out at the
     * origin before drawing; otherwise it keeps its current size and is laid out again at its
     * current bounds. createBitmap throws if either resulting size is zero.
     */
    public static Bitmap viewToBitmap(View viewToDraw) {
        Bitmap bitmap = null;
        if (viewToDraw.getMeasuredHeight() <= 0) {
            viewToDraw.measure(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            bitmap = Bitmap.createBitmap(viewToDraw.getMeasuredWidth(), viewToDraw.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bitmap);
            viewToDraw.layout(0, 0, viewToDraw.getMeasuredWidth(), viewToDraw.getMeasuredHeight());
            viewToDraw.draw(c);
        } else {
            bitmap = Bitmap.createBitmap(viewToDraw.getWidth(), viewToDraw.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bitmap);
            viewToDraw.layout(viewToDraw.getLeft(), viewToDraw.getTop(), viewToDraw.getRight(),
                    viewToDraw.getBottom());
            viewToDraw.draw(c);
        }

        return bitmap;
    }

    /**
     * Display.getSize appeared in API 13; on older runtimes the call raises NoSuchMethodError, and
     * the deprecated getWidth and getHeight fill the point instead.
     */
    @Deprecated
    @SuppressWarnings("deprecation")
    @SuppressLint("NewApi")
    private static Point getDisplaySize(final Display display) {
        final Point point = new Point();
        try {
            display.getSize(point);
        } catch (NoSuchMethodError ignore) {
            point.x = display.getWidth();
            point.y = display.getHeight();
        }
        return point;
    }

    /**
     * The keyboard is hidden for the window that owns the given view, so the view must be attached
     * for its token to be valid.
     */
    public static void hideKeyboard(Context ctx, View view) {
        InputMethodManager inputManager = (InputMethodManager) ctx.getSystemService(INPUT_METHOD_SERVICE);

        inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * The slot's anchor point and outline are taken from the current frame at selectedIndex minus
     * one, so selectedIndex must be 1 or more and within the frame's slot count. computeFrameRect
     * runs before the trace because it sets scaleX and scaleY. Example: anchor (100, 50), scale
     * 1.5 on both axes, frameRect left 20 and top 30 give the screen point (170, 105). The outline
     * is built from moveTo on the first point and lineTo on each later point.
     */
    void addFramePhoto(String imgPath) {

        float[][] points = this.shapeProvider.getPoints(this.frameIndex);
        float[][][] paths = ShapeProvider.getPaths(this.frameIndex);
        Path t = new Path();
        float left = points[this.selectedIndex - 1][0];
        float top = points[this.selectedIndex - 1][1];
        // r is an empty rectangle anchored at the slot's point.
        RectF r = new RectF(left, top, left, top);
        Bitmap bmp = ImageLoader.loadBitmap(this, this.screenSize.x, this.screenSize.y, true, null, imgPath);
        RectF scaledRect = this.computeFrameRect(this.screenSize, r);
        // trace the slot outline, scaled into view coordinates
        boolean init = true;
        for (int i = 0; i < paths[this.selectedIndex - 1].length; i++) {
            if (init) {
                init = false;
                t.moveTo((paths[this.selectedIndex - 1][i][0]) * scaleX + collageView.frameRect.left, (paths[this.selectedIndex - 1][i][1]) * scaleY + collageView.frameRect.top);
            } else {
                t.lineTo((paths[this.selectedIndex - 1][i][0]) * scaleX + collageView.frameRect.left, (paths[this.selectedIndex - 1][i][1]) * scaleY + collageView.frameRect.top);
            }
        }
        PhotoItem newPhoto = new PhotoItem(bmp, getResources());
        newPhoto.setRect(r);
        newPhoto.setSticker(false);
        newPhoto.setPath(imgPath);
        newPhoto.setEditable(false);
        this.collageView.addItem(newPhoto);
        // setItemArea is called after addItem with the scaled rectangle and the traced outline, so
        // the just-added photo is in the view's list when its area is set.
        this.collageView.setItemArea(this.getBaseContext(), scaledRect, t);

        // Slot position is stored 0-based, unlike selectedIndex.
        this.collageView.setItemPosition(this.selectedIndex - 1);
        // Post-increment passes the old count: the first photo passes 1 and leaves photoCount at
        // 2.
        this.collageView.setPhotoCount(this.photoCount++);
    }

    /**
     * t is the tapped item's outline in screen coordinates. It becomes a Region clipped to its own
     * bounds, truncated to ints, and the touch point stored by showPhotoOptions must lie inside
     * it. The test reads only that stored point, so the result is settled on the first pass of the
     * loop. When it hits, the old item is removed, the new photo is added and given the slot area,
     * and the old photo's options are copied across. photoCount and the item position are left as
     * they were. When it misses, nothing changes.
     */
    void replacePhoto(String imgPath, Path t, Object o) {
        float[][] points = this.shapeProvider.getPoints(this.frameIndex);
        float left = points[this.selectedIndex - 1][0];
        float top = points[this.selectedIndex - 1][1];
        RectF r = new RectF(left, top, left, top);
        Bitmap bmp = ImageLoader.loadBitmap(this, this.screenSize.x, this.screenSize.y, true, null, imgPath);
        RectF scaledRect = this.computeFrameRect(this.screenSize, r);
        Region region = new Region();
        RectF rectF = new RectF();
        t.computeBounds(rectF, true);
        region.setPath(t, new Region((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom));
        for (int i = 0; i < points.length; i++) {
            if (region.contains((int) this.touchPoint.getX(), (int) this.touchPoint.getY())) {
                PhotoItem newPhoto = new PhotoItem(bmp, getResources());
                newPhoto.setRect(r);
                // Options are read before the old item is removed, since the fallback lookup
                // through collageView.getItemOptions needs the old item to be found.
                PhotoOptions options = ((PhotoItem) o).getOptions();
                if (options == null) {
                    options = this.collageView.getItemOptions(o);
                }
                this.collageView.getItems().remove(o);
                newPhoto.setPath(imgPath);
                newPhoto.setSticker(false);
                newPhoto.setEditable(false);
                this.collageView.addItem(newPhoto);
                this.collageView.setItemArea(this.getBaseContext(), scaledRect, t);

                // Options are applied after setItemArea, so the area call cannot overwrite them.
                if (options != null) {
                    newPhoto.setOptions(options);
                }
                break;
            }
        }
    }


    /**
     * Decodes the same way as loadBitmap. onFrameSelected calls it with density scaling off, as
     * onCreate loads the first frame, so the slot points stay in the frame's own pixels.
     */
    private Bitmap loadBitmapCopy(int drawableId, boolean scale) {

        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inDither = true;
        opts.inPreferredConfig = Bitmap.Config.RGB_565;
        opts.inScaled = scale;
        return BitmapFactory.decodeResource(this.getResources(), drawableId, opts);
    }

    private void saveImage(Bitmap bitmap) {
        // Saving runs in SaveCollageTask, which receives this activity twice and the captured
        // bitmap; the progress dialog is shown by onClick before this call.
        new SaveCollageTask(this, this, bitmap).execute(new Void[]{});
    }


    /**
     * textInput must already be bound, as onCreate does just before calling this; both the watcher
     * and the focus listener receive this activity.
     */
    private void setupTextWatcher() {

        this.textInput.addTextChangedListener(new TextWatcherAdapter(this));
        this.textInput.setOnFocusChangeListener(new FocusListener(this));

    }

    /**
     * Uses textInput's window token, so it only works once textInput is bound and attached.
     */
    final void hideSoftKeyboard() {
        InputMethodManager inputManager = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(this.textInput.getWindowToken(), 0);
    }

    @SuppressLint("InflateParams")
    private void populateTextureList() {
        if (this.textureContainer != null) {
            this.textureContainer.removeAllViews();
        }
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for (int i = 0; i < AppConfig.ringBackgrounds.length; i++) {
            RelativeLayout itemLayout = (RelativeLayout) inflater.inflate(R.layout.c9516, null);
            itemLayout.setId(i);
            itemLayout.setOnClickListener(new BackgroundClickListener(this));
            ((ImageView) itemLayout.findViewById(R.id.imageView9)).setImageResource(AppConfig.ringBackgrounds[i]);
            this.textureContainer.addView(itemLayout);
        }
    }

    /**
     * Reads the size from the resource display metrics and returns a new Point on each call.
     */
    final Point getScreenSize() {
        DisplayMetrics displaymetrics = getResources().getDisplayMetrics();
        return new Point(displaymetrics.widthPixels, displaymetrics.heightPixels);
    }

    /**
     * Lays the existing photos into the slots of the given frame. The item list is copied before
     * clearPhotos so the loop can walk the old items. Only non-sticker PhotoItems are re-added
     * here, in list order, one per slot. Example: three photos and a frame with two paths put the
     * first two into slots 0 and 1, and the third is not re-added. points and paths are indexed
     * together, so they must hold the same number of slots.
     */
    private void refreshPhotos(int frameIndex) {
        float[][] points = this.shapeProvider.getPoints(frameIndex);
        float[][][] paths = ShapeProvider.getPaths(frameIndex);
        ArrayList<Object> _items = new ArrayList<Object>(collageView.getItems());
        this.collageView.clearPhotos();
        int idx = 0;
        for (Object t : _items) {
            if (t instanceof PhotoItem) {
                if (!((PhotoItem) t).isSticker()) {
                    PhotoItem p = (PhotoItem) t;
                    if (idx < paths.length) {
                        float left = points[idx][0];
                        float top = points[idx][1];
                        RectF r = new RectF(left, top, left, top);
                        // computeFrameRect runs before the outline is traced because it refreshes
                        // scaleX and scaleY for this frame.
                        RectF scaledRect = this.computeFrameRect(this.screenSize, r);
                        Path t2 = new Path();
                        float[][] pathpoints = paths[idx];
                        boolean init = true;
                        for (int i = 0; i < pathpoints.length; i++) {
                            if (init) {
                                init = false;
                                t2.moveTo((pathpoints[i][0]) * scaleX + collageView.frameRect.left,
                                        (pathpoints[i][1]) * scaleY + collageView.frameRect.top);
                            } else {
                                t2.lineTo((pathpoints[i][0]) * scaleX + collageView.frameRect.left,
                                        (pathpoints[i][1]) * scaleY + collageView.frameRect.top);
                            }
                        }
                        p.setRect(scaledRect);

                        p.setEditable(false);
                        this.collageView.addItem(p);

                        this.collageView.setItemArea(this.getBaseContext(), scaledRect, t2);

                        this.collageView.setItemPosition(idx);
                        this.collageView.invalidate();
                        idx++;
                    }
                }
            }
        }
    }


    /**
     * The mask leaves the int unchanged, and %06X only pads to at least six digits, so alpha is
     * kept: 0xFFF31919 becomes "#FFF31919".
     */
    private String toHexColor(int color) {
        return String.format("#%06X", 0xFFFFFFFF & color);
    }

    /**
     * API 19 and above use the document picker, while older versions use ACTION_GET_CONTENT. The
     * result returns under requestCode.
     */
    void openImagePicker(int requestCode) {
        Intent intent;
        if (Build.VERSION.SDK_INT < 19) {
            intent = new Intent(Intent.ACTION_GET_CONTENT);

        } else {
            intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
        }
        // Only the MIME type is restricted; the chosen item returns as a content URI in
        // onActivityResult.
        intent.setType("image/*");
        this.startActivityForResult(Intent.createChooser(intent, "Select Picture"), requestCode);
    }

    /**
     * Closes only the first visible panel, checked in this order: text, draw, texture, sticker,
     * sticker text, style. Only when none of them is shown does the call fall through to the
     * default back behaviour. Drawing is turned off on every call, including the one that leaves
     * the screen.
     */
    private void dismissPanels() {
        this.collageView.setDrawingEnabled(false);
        if (this.textLayout.isShown()) {
            this.textLayout.setVisibility(View.GONE);
        } else if (this.drawLayout.isShown()) {
            this.drawLayout.setVisibility(View.GONE);
        } else if (this.textureLayout.isShown()) {
            this.textureLayout.setVisibility(View.GONE);
        } else if (this.stickerLayout.isShown()) {
            this.stickerLayout.setVisibility(View.GONE);
        } else if (this.stickerTextLayout.isShown()) {
            this.stickerTextLayout.setVisibility(View.GONE);
        } else {
            if (!this.styleLayout.isShown()) {
                super.onBackPressed();
            } else {
                this.styleLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Draws saveLayout at its current size into a new ARGB bitmap; before layout the width is 0
     * and createBitmap throws.
     */
    private Bitmap captureCollage() {
        Bitmap imgBitmap = Bitmap.createBitmap(saveLayout.getWidth(), saveLayout.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(imgBitmap);
        saveLayout.draw(canvas);
        return imgBitmap;
    }

    /**
     * Maps a rectangle from frame pixels to screen pixels, and stores the scales in scaleX and
     * scaleY as a side effect. The frame keeps the same margin on both sides. Example: screen
     * 1080x1920, frameRect left 40 and top 100, frame 600x800 give available 1000x1720, scaleX
     * about 1.667 and scaleY 2.15, so the point (120, 200) maps to (240, 530). Available sizes are
     * truncated to int before dividing.
     */
    public RectF computeFrameRect(Point screenSizes, RectF r) {
        RectF scaledRect = new RectF();
        Bitmap currentFrame = collageView.getImage();
        float screenWidth = screenSizes.x;
        float screenHeight = screenSizes.y;
        int frameHeight = currentFrame.getHeight();
        int frameWidth = currentFrame.getWidth();
        int availableHeight = (int) (screenHeight - (2.0F * collageView.frameRect.top));
        int availableWidth = (int) (screenWidth - (2.0F * collageView.frameRect.left));
        this.scaleY = (float) availableHeight / frameHeight;
        this.scaleX = (float) availableWidth / frameWidth;
        scaledRect.set(
                (r.left) * scaleX + collageView.frameRect.left,
                (r.top) * scaleY + collageView.frameRect.top,
                (r.right) * scaleX + collageView.frameRect.left,
                (r.bottom) * scaleY + collageView.frameRect.top
        );
        return scaledRect;
    }

    @Override
    public void onBackPressed() {
        // Back presses step through the open panels before leaving the screen.
        this.dismissPanels();
    }

    /**
     * A new full-screen dialog is built on each call, and the icon, grid, editor and opacity
     * fields are rebound to that dialog's views; later callbacks such as onFontSelected and
     * onTextureSelected act on the most recent one. The text grid's height is set to half of
     * AppConfig.screenHeight.
     */
    private void showTextDialog() {
        textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        textDialog.setContentView(R.layout.c9532);
        textDialog.setCancelable(true);
        textDialog.setCanceledOnTouchOutside(true);
        textDialog.show();
        RelativeLayout relgrid = (RelativeLayout) textDialog.findViewById(R.id.reltextgrid);
        LayoutParams paramtextgrid = relgrid.getLayoutParams();
        paramtextgrid.height = AppConfig.screenHeight / 2;
        this.keyboardIcon = (ImageView) textDialog.findViewById(R.id.imgkeyboard);
        this.fontIcon = (ImageView) textDialog.findViewById(R.id.imgfont);
        this.colorIcon = (ImageView) textDialog.findViewById(R.id.imgcolor);
        this.textureIcon = (ImageView) textDialog.findViewById(R.id.imgtexture);
        this.alignIcon = (ImageView) textDialog.findViewById(R.id.imgalighment);
        this.doneIcon = (ImageView) textDialog.findViewById(R.id.imgtextdones);
        this.textEditor = (MyEditText) textDialog.findViewById(R.id.customedittext);
        this.fontGrid = (GridView) textDialog.findViewById(R.id.gridviewfont);
        this.colorGrid = (GridView) textDialog.findViewById(R.id.gridviewcolor);
        this.freeColorGrid = (GridView) textDialog.findViewById(R.id.girdviewfreecolor);
        this.textColorLayout = (LinearLayout) textDialog.findViewById(R.id.lintextcolor);
        this.opacitySeekBar = (SeekBar) textDialog.findViewById(R.id.seektextopocity);
        this.textEditor.setGravity(Gravity.CENTER);
        this.opacitySeekBar.setOnSeekBarChangeListener(new AlphaSeekBarListener(this));
        this.doneIcon.setOnClickListener(new TextDoneListener(this));
        this.textureIcon.setOnClickListener(new TextureIconListener(this));
        this.alignIcon.setOnClickListener(new AlignListener(this));
        this.colorIcon.setOnClickListener(new ColorClickListener(this));
        this.fontIcon.setOnClickListener(new FontIconListener(this));
        this.keyboardIcon.setOnClickListener(new KeyboardClickListener(this));
        InputMethodManager inputMethodManager = (InputMethodManager)
                getSystemService(INPUT_METHOD_SERVICE);
        // Shows or hides the soft keyboard depending on its current state, with HIDE_NOT_ALWAYS
        // for show and HIDE_IMPLICIT_ONLY for hide.
        inputMethodManager.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * A new dialog and adapter are made on each call; the adapter gets this activity as listener,
     * so a tapped sticker arrives in onStickerSelected, which closes this dialog.
     */
    private void showStickerDialog() {
        stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.c9523);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);
        stickerGrid = (GridView) stickerDialog.findViewById(R.id.gridviewstickers);
        stickerAdapter = new DrawableAdapter(this, R.layout.c9529, StickerData.stickers, this);
        stickerGrid.setAdapter(stickerAdapter);
        stickerDialog.show();
    }

    /**
     * Both keys fall back to the same default colour; ColorPickedListener receives the preferences
     * along with this activity.
     */
    public void openColorPicker() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        int color;
        if (this.isTextColor) {
            color = prefs.getInt("color_2", 0xFFF31919);
        } else {
            color = prefs.getInt("color_1", 0xFFF31919);
        }
        AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, color, true, new ColorPickedListener(this, prefs));
        dialog.show();
    }

    /**
     * slotNumber counts from 1; it is stored for addFramePhoto and replacePhoto, which subtract 1
     * from it. The chosen image returns under request code 100.
     */
    @Override
    public void onAddPhotoClicked(int index, int slotNumber) {
        // Saved before the picker opens because the result comes back asynchronously and the slot
        // must be known when it arrives.
        this.selectedIndex = slotNumber;

        this.textLayout.setVisibility(View.GONE);
        this.drawLayout.setVisibility(View.GONE);
        this.collageView.setDrawingEnabled(false);
        this.openImagePicker(100);
    }

    @Override
    public void onFontSelected(Object path) {
        // The argument's toString is used as an asset path, so the listener must pass a path
        // relative to the assets folder.
        Typeface myTypeface = Typeface.createFromAsset(getAssets(),
                path.toString());
        this.textEditor.setTypeface(myTypeface);
    }

    @Override
    public void showPhotoOptions(Object p, TouchPoint tp, int idx) {

        if (p != null) {
            if (p instanceof PhotoItem && !((PhotoItem) p).isSticker()) {
                this.selectedPhoto = (PhotoItem) p;
                this.touchPoint = tp;
                final Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(R.layout.c9520);
                dialog.setCancelable(false);
                dialog.show();
                final LinearLayout layoutEffect = (LinearLayout) dialog.findViewById(R.id.linear_effect);
                final LinearLayout layoutChangePhoto = (LinearLayout) dialog.findViewById(R.id.linear_changephoto);
                LinearLayout layoutCancel = (LinearLayout) dialog.findViewById(R.id.layoutcancel);
                LinearLayout layoutFlip = (LinearLayout) dialog.findViewById(R.id.linear_flip);
                layoutCancel.setOnClickListener(new CloseDialogListener(this, dialog));
                layoutFlip.setOnClickListener(new FlipPhotoClickListener(this, dialog, p));
                layoutEffect.setOnClickListener(new FilterPhotoClickListener(this, dialog, p));
                layoutChangePhoto.setOnClickListener(new ChangePhotoListener(this, dialog));
            } else {
                final Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.c958);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setCanceledOnTouchOutside(false);
                Button yesButton = (Button) dialog.findViewById(R.id.imageviewYes);
                Button noButton = (Button) dialog.findViewById(R.id.imageviewNo);
                yesButton.setOnClickListener(new ClearItemClickListener(this, p, dialog));
                noButton.setOnClickListener(new DismissDialogListener(this, dialog));
                dialog.show();
            }
        }
    }

    @Override
    public void onStickerSelected(int drawableId) {

        if (this.replaceFlag) {
            this.collageView.changeSticker(drawableId);
        } else {
            PhotoItem item = new PhotoItem(BitmapFactory.decodeResource(this.getResources(), drawableId), this.getResources());
            this.collageView.addItem(item);
            item.setSelected(false);
            item.setSticker(true);
            int[] dimens = new int[]{this.collageView.getImage().getWidth(), this.collageView.getImage().getHeight()};
            this.collageView.placeSticker(this, true, dimens);
            if (this.stickerDialog.isShowing()) {
                this.stickerDialog.dismiss();
            }
        }
        this.collageView.invalidate();

    }

    /**
     * Reads the activity's textInput field, not the dialog editor. Empty text only shows a toast.
     * Otherwise the size is 35 times the density and the colour comes from "color_2". Example: a
     * 1080x1920 screen at density 2 gives a 70 px font and an area from (400, 910) to (640, 960).
     * No outline path is given for text.
     */
    public void addTextSticker() {
        this.collageView.setDrawingEnabled(false);
        String text = this.textInput.getText().toString();
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();

        } else {
            int centerX = screenSize.x / 2;
            int centerY = screenSize.y / 2;
            Resources resources = this.getResources();
            int color = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_2", 0xFFF31919);
            final int TEXT_SIZE = 35;
            int fontSize = (int) (density * TEXT_SIZE);
            this.textSticker = new TextSticker(text, this.fontPath, fontSize, color, toHexColor(color), resources, this.getBaseContext());
            this.textSticker.setEditable(true);
            this.textSticker.setSelected(true);
            this.collageView.addItem(this.textSticker);
            this.collageView.setItemArea(this, new RectF(centerX - fontSize * 2, centerY - 50, centerX + 100, centerY), null);
            this.collageView.invalidate();
        }

    }


    @Override
    public void onFrameSelected(int resId) {

        if (this.frameIndex != resId) {
            this.frameIndex = resId;

            this.collageView.changeFrame(this.loadBitmapCopy(this.frameIndex, false), this.frameIndex);
            Bitmap shadowBitmap = this.createShadow(this.createMaskedBitmap(this.backgroundRes));
            this.collageView.setImages(shadowBitmap);
            this.refreshPhotos(this.frameIndex);
            this.collageView.invalidate();

        }

    }

    @Override
    public void onColorSelected(int colorId) {
        if (Color.parseColor("#123123") == colorId) {
            AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, 0xFFff0000, true, new FreeColorListener(this));
            dialog.show();
        } else {
            textEditor.setTextColor(colorId);
        }

    }

    @Override
    public void onTextureSelected(int colorId) {
        // The opacity bar goes back to 255 before every choice, including the picker entry, so
        // its listener repaints the old colour before the new one (or the clear) is set.
        opacitySeekBar.setProgress(255);
        // A colour equal to #f2f1f0 opens the picker; one equal to #123123 sets the background to
        // 0, and any other colour is stored and applied as is.
        if (Color.parseColor("#f2f1f0") == colorId) {
            AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, 0xFFff0000, true, new PickColorListener(this));
            dialog.show();
        } else if (Color.parseColor("#123123") == colorId) {
            this.textBackgroundColor = 0;
            this.textEditor.setBackgroundColor(0);
        } else {
            this.textBackgroundColor = colorId;
            this.textEditor.setBackgroundColor(colorId);
        }

    }

    @Override
    @SuppressLint("InlinedApi")
    public void onClick(View view) {
        if (view.getId() == R.id.imgdrawclick) {
            if (this.drawLayout.isShown()) {
                this.collageView.setDrawingEnabled(false);
                this.drawLayout.setVisibility(View.GONE);
            } else {
                collageView.setDrawingEnabled(true);
                this.textLayout.setVisibility(View.GONE);
                this.textureLayout.setVisibility(View.GONE);
                this.stickerLayout.setVisibility(View.GONE);
                this.stickerTextLayout.setVisibility(View.GONE);
                this.styleLayout.setVisibility(View.GONE);
                this.drawLayout.setVisibility(View.VISIBLE);
                Animation slide_up_drawoptions = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.end_top);
                this.drawLayout.startAnimation(slide_up_drawoptions);
            }

        } else if (view.getId() == R.id.imgstickerclick) {
            this.collageView.setDrawingEnabled(false);
            if (this.stickerLayout.getVisibility() == View.VISIBLE) {
                this.stickerLayout.setVisibility(View.GONE);
            } else {
                this.textLayout.setVisibility(View.GONE);
                this.stickerTextLayout.setVisibility(View.GONE);
                this.textureLayout.setVisibility(View.GONE);
                this.drawLayout.setVisibility(View.GONE);
                this.styleLayout.setVisibility(View.GONE);
                showStickerDialog();

            }
        } else if (view.getId() == R.id.imageViewDoneEmoji) {
            this.stickerLayout.setVisibility(View.GONE);
        } else if (view.getId() == R.id.imgclgclick) {
            this.collageView.setDrawingEnabled(false);

            if (this.styleLayout.getVisibility() == View.VISIBLE) {
                this.styleLayout.setVisibility(View.GONE);
            } else {
                this.textLayout.setVisibility(View.GONE);
                this.stickerTextLayout.setVisibility(View.GONE);
                this.textureLayout.setVisibility(View.GONE);
                this.drawLayout.setVisibility(View.GONE);
                this.stickerLayout.setVisibility(View.GONE);
                this.styleLayout.setVisibility(View.VISIBLE);
                Animation slide_up_drawoptions = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.end_top);
                this.styleLayout.startAnimation(slide_up_drawoptions);
            }
        } else if (view.getId() == R.id.imgtextureclick) {
            this.collageView.setDrawingEnabled(false);
            if (this.textureLayout.getVisibility() == View.VISIBLE) {
                this.textureLayout.setVisibility(View.GONE);
            } else {
                Animation slide_up_drawoptions = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.end_top);
                this.textureLayout.startAnimation(slide_up_drawoptions);
                this.textLayout.setVisibility(View.GONE);
                this.stickerLayout.setVisibility(View.GONE);
                this.stickerTextLayout.setVisibility(View.GONE);
                this.styleLayout.setVisibility(View.GONE);
                this.textureLayout.setVisibility(View.VISIBLE);
                this.drawLayout.setVisibility(View.GONE);
            }
        } else if (view.getId() == R.id.ingtexuredone) {
            this.textureLayout.setVisibility(View.GONE);
        } else if (view.getId() == R.id.imgtextclick) {
            this.collageView.setDrawingEnabled(false);
            if (this.textLayout.getVisibility() == View.VISIBLE) {
                this.textLayout.setVisibility(View.GONE);
            } else {
                this.stickerTextLayout.setVisibility(View.GONE);
                this.textureLayout.setVisibility(View.GONE);
                this.stickerLayout.setVisibility(View.GONE);
                this.styleLayout.setVisibility(View.GONE);
                this.drawLayout.setVisibility(View.GONE);
                showTextDialog();
            }
        } else if (view.getId() == R.id.dummy8) {
            this.collageView.setDrawingEnabled(true);
            // Undo and redo enable drawing first, so they act on the drawing layer.
            this.collageView.undo();
        } else if (view.getId() == R.id.dummy10) {
            this.collageView.setDrawingEnabled(true);
            this.collageView.redo();
        } else if (view.getId() == R.id.dummy12) {
            this.collageView.setDrawingEnabled(false);
            if (this.drawLayout.isShown()) {
                this.drawLayout.setVisibility(View.GONE);
            }

        } else if (view.getId() == R.id.dummy4) {
            this.collageView.setDrawingEnabled(true);
            if (this.sizeSeekBar.isShown()) {
                // INVISIBLE keeps the bar's space in the layout, so the surrounding buttons do not
                // move.
                this.sizeSeekBar.setVisibility(View.INVISIBLE);
            } else {
                this.sizeSeekBar.setVisibility(View.VISIBLE);
            }
        } else if (view.getId() == R.id.dummy6) {
            this.collageView.setDrawingEnabled(true);
            // false makes openColorPicker start from the drawing colour stored under "color_1".
            this.isTextColor = false;
            this.openColorPicker();
        } else if (view.getId() == R.id.imageViewDone) {
            // The text panel is hidden and the sticker-text panel is shown even when
            // addTextSticker only showed the empty-text toast.
            this.addTextSticker();

            this.textLayout.setVisibility(View.INVISIBLE);
            Animation slide_down = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.top_end);
            this.textLayout.startAnimation(slide_down);
            this.stickerTextLayout.setVisibility(View.VISIBLE);

        } else if (view.getId() == R.id.colorText) {
            this.collageView.setDrawingEnabled(false);
            this.isTextColor = true;
            this.openColorPicker();
        } else if (view.getId() == R.id.imgtextdoning) {
            this.stickerTextLayout.setVisibility(View.GONE);

        } else if (view.getId() == R.id.imgsaveclick) {
            try {
                // Saving is blocked until photoCount is greater than the view's count, and
                // otherwise a toast asks for all photos.
                if (photoCount > this.collageView.getPhotoCount()) {
                    // captureCollage runs twice here, once for the check and once for the save, so
                    // two bitmaps are drawn; any exception in this block is swallowed, leaving no
                    // message.
                    if (this.captureCollage() != null) {
                        progressDialog = new ProgressDialog(CreateCollage.this, AlertDialog.THEME_HOLO_DARK);
                        progressDialog.setTitle("Please Wait");
                        progressDialog.setMessage("Saving Photo...");
                        progressDialog.setIndeterminate(false);
                        progressDialog.setCancelable(false);
                        progressDialog.show();
                        this.saveImage(this.captureCollage());
                    } else {
                        Toast.makeText(CreateCollage.this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(CreateCollage.this, "Please Add All photo and than Save Photo !!!", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                // ignored
            }
        }

    }

    /**
     * Draws the drawable stretched to the frame image's size, then sets to 0 each pixel where the
     * frame's pixel equals 0 (fully transparent black); a transparent pixel with non-zero colour
     * bits is kept. The resource must be a bitmap drawable or the cast throws. Both pixel arrays
     * hold width × height ints, so a 600x800 frame needs 480,000 ints each.
     */
    protected Bitmap createMaskedBitmap(int resId) {
        Bitmap back = collageView.getImage();
        Rect destRect = new Rect(0, 0, back.getWidth(), back.getHeight());
        BitmapDrawable mask = (BitmapDrawable) getResources().getDrawable(resId);
        Bitmap intermediate = Bitmap.createBitmap(destRect.width(), destRect.height(), Bitmap.Config.ARGB_8888);
        Canvas intermediateCanvas = new Canvas(intermediate);
        mask.setBounds(destRect);
        mask.draw(intermediateCanvas);
        int[] maskArray = new int[destRect.width() * destRect.height()];
        int[] backArray = new int[destRect.width() * destRect.height()];
        back.getPixels(backArray, 0, destRect.width(), 0, 0, destRect.width(), destRect.height());
        intermediate.getPixels(maskArray, 0, destRect.width(), 0, 0, destRect.width(), destRect.height());
        // keep the drawable only where the frame image has pixels
        for (int i = 0; i < maskArray.length; i++) {
            if (backArray[i] == 0) {
                maskArray[i] = 0;
            }
        }
        intermediate.setPixels(maskArray, 0, destRect.width(), 0, 0, destRect.width(), destRect.height());
        return intermediate;
    }

    /**
     * extractAlpha with a SOLID blur of radius 15 grows the alpha outline and reports an offset,
     * which is negative when the blur spreads past the top or left. That outline is drawn in
     * black, then the original is drawn over it at the origin. The result keeps the original's
     * size, so any glow beyond the edges is clipped. The temporary alpha bitmap is recycled; the
     * original is left as it is.
     */
    public Bitmap createShadow(Bitmap originalBitmap) {
        Bitmap shadow = Bitmap.createBitmap(originalBitmap.getWidth(), originalBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shadow);
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        Paint pBlur = new Paint();
        BlurMaskFilter blurFilter = new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID);
        pBlur.setMaskFilter(blurFilter);
        int[] offsetXY = new int[2];
        Bitmap shadowBitmap = originalBitmap.extractAlpha(pBlur, offsetXY);
        Paint pShadow = new Paint();
        pShadow.setColor(Color.BLACK);
        canvas.drawBitmap(shadowBitmap, offsetXY[0], offsetXY[1], pShadow);
        shadowBitmap.recycle();
        canvas.drawBitmap(originalBitmap, 0, 0, null);
        return shadow;
    }

    public void onClickBack(View v) {
        // Same panel-by-panel dismissal as the back button.
        dismissPanels();
    }


    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.c852);
        try {
            // Ad setup errors are swallowed so the editor still opens without the banner.
            MobileAds.initialize(CreateCollage.this, getString(R.string.APPID));
            this.adView = (AdView) this.findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
            this.adView.loadAd(adRequest);
        } catch (Exception e) {
            // ignored
        }
        this.textBackgroundColor = 0;
        EffectConfig.enabled = true;
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(this.getString(R.string.ad_unit_id));
        this.interstitialAd.setAdListener(new EditorAdCloseListener(this));
        // interstitialAd is assigned just above, because loadAd reads it without a null check.
        loadAd();
        backgroundView = (ImageView) this.findViewById(R.id.ringbagground);
        backgroundView.setBackgroundResource(R.drawable.ringbg1);
        this.shapeProvider = new ShapeProvider();
        outputDir = new File(EffectConfig.effectsPath);
        if (!outputDir.exists()) {
            outputDir.mkdirs();
        }
        File outlineDir = new File(EffectConfig.cachePath);
        if (!outlineDir.exists()) {
            outlineDir.mkdirs();
        }
        this.styleLayout = this.findViewById(R.id.includestyle);
        this.frameIndex = 0;
        Bundle extras = this.getIntent().getExtras();
        // Both values are read only when "frame" is present; "type" is then read without its own
        // check, and getInt gives 0 if it is absent.
        if (extras != null && extras.containsKey("frame")) {
            this.frameType = extras.getInt("type");
            this.frameIndex = extras.getInt("frame");
        }
        collageView = (CollageView) this.findViewById(R.id.clgmagicview);
        this.collageView.setOnTapListener(this);
        collageView.setOnButtonClickListener(this);

        // The paint colour comes from the same "color_1" key and default as the drawing colour
        // picker.
        int defaultColor1 = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_1", 0xFFF31919);
        collageView.setPaintColor(defaultColor1);

        sizeSeekBar = (SeekBar) this.findViewById(R.id.dummy2);
        // Stroke size ranges from 0 to 50 and starts at 10.
        sizeSeekBar.setMax(50);
        sizeSeekBar.setProgress(10);
        sizeSeekBar.setOnSeekBarChangeListener(new StrokeSizeListener(this));
        this.textureLayout = this.findViewById(R.id.includetexture);
        this.stickerLayout = this.findViewById(R.id.includesticker);
        this.stickerTextLayout = (LinearLayout) this.findViewById(R.id.includestickertexttypes);
        this.textureContainer = (LinearLayout) this.findViewById(R.id.lintextures);
        populateTextureList();
        this.textureLayout.setVisibility(View.GONE);
        this.drawLayout = this.findViewById(R.id.meaningless3);
        this.screenSize = CreateCollage.getDisplaySize(((WindowManager) this.getSystemService(WINDOW_SERVICE)).getDefaultDisplay());
        this.addPhotoBitmap = loadBitmap(R.drawable.addphoto, false);
        // With no frame from the intent, index 0 is never decoded; initFrame still receives 0
        // below.
        if (this.frameIndex != 0) {
            this.frameBitmap = this.loadBitmap(this.frameIndex, false);
            this.collageView.setFrame(this.frameBitmap);
            this.collageView.invalidate();
        }
        this.textInput = (EditText) this.findViewById(R.id.textEdit);
        setupTextWatcher();
        this.items.clear();
        this.textLayout = (LinearLayout) this.findViewById(R.id.incudetext);
        this.textLayout.setVisibility(View.INVISIBLE);
        this.collageView.initFrame(this.frameIndex, this.addPhotoBitmap, this.screenSize);
        Resources resources = this.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        this.density = metrics.density;

        this.backgroundRes = R.drawable.transbaby;
        this.collageView.setImages(this.createShadow(this.createMaskedBitmap(this.backgroundRes)));
        this.collageView.invalidate();
        this.backgroundView.getLayoutParams().width = AppConfig.screenWidth;
        // Both sides use the screen width, so the background view is square.
        this.backgroundView.getLayoutParams().height = AppConfig.screenWidth;
        LinearLayout frameListLayout = (LinearLayout) this.findViewById(R.id.linear_frame);

        FrameLoader.populateFrames(this, frameListLayout, this, frameType);
        this.saveLayout = (RelativeLayout) this.findViewById(R.id.savephotoRelative);


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            boolean isRecycle = true;
            switch (requestCode) {
                case 100: {
                    String filePath = null;
                    // This check repeats the outer one, so within this case it always holds and
                    // the case returns here.
                    if (resultCode == RESULT_OK) {
                        if (data != null) {
                            filePath = UriHelper.getPath(this, data.getData());
                            if (filePath != null) {
                                new PictureLoadTask(this).execute(new String[]{filePath});
                            }
                        }
                        return;
                    }
                }
                break;
                case 101: {
                    String simpleImgPath = null;
                    // A null data intent or missing extras raise an exception that is caught and
                    // printed, so no load starts.
                    try {
                        Bundle extras = data.getExtras();
                        simpleImgPath = extras.getString("savepath");
                        if (simpleImgPath != null) {
                            new CollageLoadTask(this, simpleImgPath).execute(new String[]{simpleImgPath});
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
                case 105: {
                    String filePath = null;
                    if (resultCode == RESULT_OK) {
                        if (data != null) {
                            filePath = UriHelper.getPath(this, data.getData());
                            if (filePath != null) {
                                new CollagePictureTask(this, filePath).execute(new String[]{filePath});
                            }
                        }
                        return;
                    }
                }
                break;
                case 200: {
                    if (data != null) {
                        Bundle extras = data.getExtras();
                        if (extras != null) {
                            isRecycle = extras.getBoolean("bitmapchanged");
                        }
                    }
                }
            }
        } else {
            this.setResult(RESULT_CANCELED);
        }
    }


    @Override
    protected void onDestroy() {
        try {
            // The temp folder under the external storage's dcim folder is deleted before
            // super.onDestroy; any failure is ignored.
            FileUtils.deleteDirectory(Environment.getExternalStorageDirectory() + "/dcim/" + Constants.FOLDER_NAME + "/temp");
        } catch (Exception e) {
            // ignored
        }
        super.onDestroy();
        try {
            if (this.adView != null) {
                this.adView.destroy();
            }
        } catch (Exception e) {
            // ignored
        }
    }

    /**
     * Shows the interstitial only when it has finished loading; otherwise it asks for a new one so
     * a later call can show it.
     */
    final void showAd() {
        if (this.interstitialAd != null && this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        } else {
            loadAd();
        }
    }

    /**
     * No new request is made while an ad is already loaded; requests carry the same child-directed
     * tag as the banner's.
     */
    final void loadAd() {
        if (!this.interstitialAd.isLoaded()) {
            AdRequest interstitialRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
            interstitialAd.loadAd(interstitialRequest);
        }
    }


    @Override
    protected void onPause() {
        // The banner is paused and resumed with the activity, and errors from it are ignored.
        super.onPause();
        try {
            if (this.adView != null) {
                this.adView.pause();
            }
        } catch (Exception e) {
            // ignored
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            if (this.adView != null) {
                this.adView.resume();
            }
        } catch (Exception e) {
            // ignored
        }
    }


}
