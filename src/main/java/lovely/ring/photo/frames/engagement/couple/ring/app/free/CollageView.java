/*
 * Draws and edits one collage page. Callers set the frame bitmap, then initFrame or changeFrame
 * scale it into the screen size and turn the frame's outlines into slot paths. Photos, stickers
 * and text are appended with addItem and configured right away through setters that act on the
 * last item. Touches either add freehand strokes, kept with parallel undo and redo lists, or pick
 * an item to drag or tap, and taps are handed to the two listeners.
 */
package lovely.ring.photo.frames.engagement.couple.ring.app.free;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * The collage: photos clipped to the frame's slots, the frame image and its overlay over them, an
 * add button on each empty slot, then stickers, text and freehand strokes on top.
 */
public class CollageView extends View {
    /**
     * Where the frame image is drawn, in view coordinates; centred on the screen size given to
     * initFrame, so its margins are equal on both sides.
     */
    public RectF frameRect = new RectF();
    /**
     * Every entry is cast to PhotoItem wherever it is read, so anything else added here throws on
     * the next draw or touch; list order is draw order within each layer.
     */
    private final List<Object> items = new ArrayList<Object>();
    /**
     * Slot outlines in view coordinates, rebuilt on every frame change; slot i is what a placement
     * with position i refers to.
     */
    private final List<Path> slots = new ArrayList<Path>();
    /**
     * strokes and strokePaints grow and shrink together, so index i of one pairs with index i of
     * the other; undone and undonePaints hold the redo side the same way.
     */
    private final List<Path> strokes = new ArrayList<Path>();
    private final List<Paint> strokePaints = new ArrayList<Paint>();
    private final List<Path> undone = new ArrayList<Path>();
    private final List<Paint> undonePaints = new ArrayList<Paint>();
    /**
     * Used for the frame, overlay and add buttons; bitmap filtering smooths their scaling into
     * frameRect.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    /**
     * Template for new strokes; each stroke takes a copy, so colour or width changes affect only
     * strokes drawn later.
     */
    private final Paint drawPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap frame;
    private Bitmap overlay;
    private Bitmap addButton;
    private Point screenSize;
    private int frameIndex;
    private int photoCount;
    private boolean drawingEnabled;
    private StickerListener tapListener;
    private AddPhotoListener buttonListener;
    /**
     * The item picked on the last down, kept until the up so the moves and the tap refer to the
     * same item.
     */
    private Object touched;
    private Path stroke;
    /**
     * downX and downY stay at the down point for the slop test; lastX and lastY are the point the
     * last drag step was measured from.
     */
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean moved;

    public CollageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        drawPaint.setStyle(Paint.Style.STROKE);
        drawPaint.setStrokeJoin(Paint.Join.ROUND);
        drawPaint.setStrokeCap(Paint.Cap.ROUND);
        drawPaint.setStrokeWidth(10);
    }

    public void setOnTapListener(StickerListener listener) {
        this.tapListener = listener;
    }

    public void setOnButtonClickListener(AddPhotoListener listener) {
        this.buttonListener = listener;
    }

    public void setFrame(Bitmap frame) {
        this.frame = frame;
    }

    public Bitmap getImage() {
        return frame;
    }

    /**
     * The masked, shadowed texture drawn over the frame image.
     */
    public void setImages(Bitmap overlay) {
        this.overlay = overlay;
    }

    /**
     * Fits the frame image into screenSize, centred, and lays out the slots of frameIndex with
     * addButton drawn on each empty one.
     */
    public void initFrame(int frameIndex, Bitmap addButton, Point screenSize) {
        this.addButton = addButton;
        this.screenSize = screenSize;
        this.frameIndex = frameIndex;
        // layoutSlots reads the frame's size, so setFrame must come before initFrame, and
        // initFrame before changeFrame, which relies on the stored screen size.
        layoutSlots();
    }

    public void changeFrame(Bitmap frame, int frameIndex) {
        this.frame = frame;
        this.frameIndex = frameIndex;
        layoutSlots();
    }

    private void layoutSlots() {
        // The frame is fitted, not stretched: a 800 by 1000 frame on a 1080 by 1920 screen gets
        // scale min(1.35, 1.92) = 1.35, so it is 1080 by 1350 with left 0 and top 285.
        float scale = Math.min(screenSize.x / (float) frame.getWidth(), screenSize.y / (float) frame.getHeight());
        float left = (screenSize.x - frame.getWidth() * scale) / 2;
        float top = (screenSize.y - frame.getHeight() * scale) / 2;
        frameRect.set(left, top, screenSize.x - left, screenSize.y - top);
        slots.clear();
        // Outline points are in the frame image's pixels and get the same scale and offset as the
        // image, so a point at 400, 500 lands at 540, 960 in that example.
        for (float[][] outline : ShapeProvider.getPaths(frameIndex)) {
            Path path = new Path();
            path.moveTo(outline[0][0] * scale + left, outline[0][1] * scale + top);
            for (int i = 1; i < outline.length; i++) {
                path.lineTo(outline[i][0] * scale + left, outline[i][1] * scale + top);
            }
            // close joins the last point back to the first.
            path.close();
            slots.add(path);
        }
    }

    /**
     * The live item list: photos, stickers and text in the order they were added.
     */
    public List<Object> getItems() {
        return items;
    }

    public void addItem(Object item) {
        items.add(item);
    }

    public void removeItem(Object item) {
        items.remove(item);
    }

    /**
     * Removes the photos; stickers and text stay.
     */
    public void clearPhotos() {
        // Walks backwards so removing an entry doesn't shift the ones still to visit.
        for (int i = items.size() - 1; i >= 0; i--) {
            if (!((PhotoItem) items.get(i)).isSticker()) {
                items.remove(i);
            }
        }
    }

    private PhotoItem lastItem() {
        // Throws on an empty list, so the setters that use it must follow an addItem.
        return (PhotoItem) items.get(items.size() - 1);
    }

    /**
     * Sets the rect and the clip outline (null for stickers and text) of the item just added.
     */
    public void setItemArea(Context context, RectF rect, Path clip) {
        PhotoItem item = lastItem();
        item.setRect(rect);
        item.setSlotPath(clip);
    }

    /**
     * Puts the photo just added in slot position (0-based), keeping where it was dragged to.
     */
    public void setItemPosition(int position) {
        PhotoItem item = lastItem();
        // A new placement only when the item has none; an existing one keeps its drag offsets and
        // only its position changes.
        if (item.getOptions() == null) {
            item.setOptions(new PhotoOptions(position));
        }
        item.getOptions().position = position;
    }

    /**
     * The slot a photo lies in, read off its clip outline, as a fresh placement.
     */
    public PhotoOptions getItemOptions(Object item) {
        Path clip = ((PhotoItem) item).getSlotPath();
        RectF bounds = new RectF();
        // The clip must be set; the centre of its bounds is tested against each slot in order, and
        // null comes back when no slot holds that point.
        clip.computeBounds(bounds, true);
        for (int i = 0; i < slots.size(); i++) {
            if (contains(slots.get(i), bounds.centerX(), bounds.centerY())) {
                return new PhotoOptions(i);
            }
        }
        return null;
    }

    public void setPhotoCount(int photoCount) {
        this.photoCount = photoCount;
    }

    /**
     * How many photos the frame takes: one a slot.
     */
    public int getPhotoCount() {
        return slots.size();
    }

    /**
     * Sizes the sticker just added to a third of the frame's smaller side (frameDims are the frame
     * image's width and height) and centres it on the frame.
     */
    public void placeSticker(Context context, boolean selected, int[] frameDims) {
        PhotoItem item = lastItem();
        Bitmap bitmap = item.getBitmap();
        // Frame pixels are converted to view pixels: for a 800 by 1000 frame shown 1080 wide, 800
        // / 3 * 1.35 = 360, so a 200 by 100 sticker becomes 360 by 180.
        float side = Math.min(frameDims[0], frameDims[1]) / 3f * frameRect.width() / frameDims[0];
        float scale = side / Math.max(bitmap.getWidth(), bitmap.getHeight());
        float w = bitmap.getWidth() * scale / 2;
        float h = bitmap.getHeight() * scale / 2;
        item.setRect(new RectF(frameRect.centerX() - w, frameRect.centerY() - h, frameRect.centerX() + w, frameRect.centerY() + h));
        item.setSelected(selected);
    }

    /**
     * Swaps the picture of the selected sticker for drawableId.
     */
    public void changeSticker(int drawableId) {
        for (Object item : items) {
            // Every selected sticker gets the new picture, each from its own fresh decode.
            if (((PhotoItem) item).isSticker() && ((PhotoItem) item).isSelected()) {
                ((PhotoItem) item).setBitmap(BitmapFactory.decodeResource(getResources(), drawableId));
            }
        }
    }

    public void setDrawingEnabled(boolean enabled) {
        this.drawingEnabled = enabled;
    }

    public void setPaintColor(int color) {
        drawPaint.setColor(color);
    }

    public void setStrokeWidth(float width) {
        drawPaint.setStrokeWidth(width);
    }

    public void undo() {
        move(strokes, strokePaints, undone, undonePaints);
    }

    public void redo() {
        move(undone, undonePaints, strokes, strokePaints);
    }

    /**
     * Moves the newest stroke and its paint together from one stack to the other; an empty source
     * does nothing and skips the redraw.
     */
    private void move(List<Path> from, List<Paint> fromPaints, List<Path> to, List<Paint> toPaints) {
        if (!from.isEmpty()) {
            to.add(from.remove(from.size() - 1));
            toPaints.add(fromPaints.remove(fromPaints.size() - 1));
            invalidate();
        }
    }

    private static boolean contains(Path path, float x, float y) {
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        Region region = new Region();
        // The region is clipped to the path's bounds cut to whole pixels, and the point is
        // truncated too, so hits are decided per integer pixel.
        region.setPath(path, new Region((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom));
        return region.contains((int) x, (int) y);
    }

    private boolean isFilled(int slot) {
        for (Object item : items) {
            PhotoItem photo = (PhotoItem) item;
            // Only photos with a placement count; stickers and photos without options never fill a
            // slot.
            if (!photo.isSticker() && photo.getOptions() != null && photo.getOptions().position == slot) {
                return true;
            }
        }
        return false;
    }

    /**
     * The add button of a slot: addButton's size, centred on the slot's bounds.
     */
    private RectF buttonRect(int slot) {
        RectF bounds = new RectF();
        slots.get(slot).computeBounds(bounds, true);
        // The button keeps its bitmap size in view pixels and is not scaled with the frame.
        float w = addButton.getWidth() / 2f;
        float h = addButton.getHeight() / 2f;
        return new RectF(bounds.centerX() - w, bounds.centerY() - h, bounds.centerX() + w, bounds.centerY() + h);
    }

    /**
     * The topmost sticker or text under the point, else the photo whose slot holds it.
     */
    private Object itemAt(float x, float y) {
        // Stickers and text are searched from the end, since the last added is drawn on top;
        // photos come second, so an item lying over a photo wins.
        for (int i = items.size() - 1; i >= 0; i--) {
            PhotoItem item = (PhotoItem) items.get(i);
            if (item.isSticker() && item.getRect().contains(x, y)) {
                return item;
            }
        }
        // Among photos the first whose clip holds the point wins.
        for (Object item : items) {
            Path clip = ((PhotoItem) item).getSlotPath();
            if (!((PhotoItem) item).isSticker() && clip != null && contains(clip, x, y)) {
                return item;
            }
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The down point serves both as the slop origin and as the first drag origin.
                downX = lastX = x;
                downY = lastY = y;
                moved = false;
                if (drawingEnabled) {
                    stroke = new Path();
                    stroke.moveTo(x, y);
                    strokes.add(stroke);
                    // The copy makes this stroke keep the colour and width in force now.
                    strokePaints.add(new Paint(drawPaint));
                    // Starting a stroke empties the redo stack.
                    undone.clear();
                    undonePaints.clear();
                } else {
                    touched = itemAt(x, y);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // moved latches: once the finger has gone past the touch slop it stays true for
                // the rest of the gesture, even if it comes back.
                moved |= Math.hypot(x - downX, y - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (drawingEnabled) {
                    stroke.lineTo(x, y);
                } else if (touched != null && moved) {
                    // Until moved, lastX and lastY stay at the down point, so the first drag step
                    // carries the whole distance: with a slop of 8, a move of 5 does nothing and a
                    // move to 10 drags by 10.
                    drag((PhotoItem) touched, x - lastX, y - lastY);
                }
                if (moved) {
                    lastX = x;
                    lastY = y;
                }
                break;
            case MotionEvent.ACTION_UP:
                // A tap is a down and up with no movement past the slop, and only when not
                // drawing.
                if (!drawingEnabled && !moved) {
                    tap(x, y);
                }
                touched = null;
                break;
        }
        // Returning true keeps the following move and up events coming to this view.
        invalidate();
        return true;
    }

    /**
     * A sticker or text moves over the collage; a photo moves within its slot.
     */
    private void drag(PhotoItem item, float dx, float dy) {
        if (item.isSticker()) {
            // Stickers move their own rect; photos stay in their slot and shift the picture inside
            // it through the placement offsets.
            item.getRect().offset(dx, dy);
        } else {
            item.getOptions().offsetX += dx;
            item.getOptions().offsetY += dy;
        }
    }

    private void tap(float x, float y) {
        if (touched != null) {
            // Selects the tapped item and deselects every other one before the options callback.
            for (Object item : items) {
                ((PhotoItem) item).setSelected(item == touched);
            }
            tapListener.showPhotoOptions(touched, new TouchPoint(x, y), items.indexOf(touched));
            return;
        }
        for (int i = 0; i < slots.size(); i++) {
            // With nothing touched, only an empty slot's button counts; slots are checked in order
            // and the first hit wins.
            if (!isFilled(i) && buttonRect(i).contains(x, y)) {
                buttonListener.onAddPhotoClicked(i, i + 1);
                return;
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Photos go first, so the frame and overlay drawn next cover their edges.
        for (Object o : items) {
            PhotoItem item = (PhotoItem) o;
            if (!item.isSticker() && item.getSlotPath() != null) {
                drawPhoto(canvas, item);
            }
        }
        if (frame != null) {
            canvas.drawBitmap(frame, null, frameRect, paint);
        }
        if (overlay != null) {
            canvas.drawBitmap(overlay, null, frameRect, paint);
        }
        // Add buttons are drawn above the frame so they stay visible on empty slots.
        for (int i = 0; i < slots.size(); i++) {
            if (!isFilled(i)) {
                canvas.drawBitmap(addButton, null, buttonRect(i), paint);
            }
        }
        for (Object o : items) {
            PhotoItem item = (PhotoItem) o;
            if (item.isSticker()) {
                // Stickers fit inside their rect at their own aspect, so none of the picture is
                // cut off.
                item.getDrawable().setBounds(fit(item.getBitmap(), item.getRect(), false));
                item.getDrawable().draw(canvas);
            }
        }
        // Strokes come last, over everything else.
        for (int i = 0; i < strokes.size(); i++) {
            canvas.drawPath(strokes.get(i), strokePaints.get(i));
        }
    }

    /**
     * The photo covers its slot's bounds, shifted by how far it was dragged, clipped to the slot.
     */
    private void drawPhoto(Canvas canvas, PhotoItem item) {
        RectF bounds = new RectF();
        item.getSlotPath().computeBounds(bounds, true);
        PhotoOptions options = item.getOptions();
        if (options != null) {
            // The drag offsets move the picture while the clip below stays on the slot.
            bounds.offset(options.offsetX, options.offsetY);
        }
        // save and restore keep the slot clip from spreading to later drawing.
        canvas.save();
        canvas.clipPath(item.getSlotPath());
        item.getDrawable().setBounds(fit(item.getBitmap(), bounds, true));
        item.getDrawable().draw(canvas);
        canvas.restore();
    }

    /**
     * The bitmap's rect at its own aspect, centred on area: covering it, or inside it.
     */
    private static android.graphics.Rect fit(Bitmap bitmap, RectF area, boolean cover) {
        float sx = area.width() / bitmap.getWidth();
        float sy = area.height() / bitmap.getHeight();
        // For a 400 by 300 bitmap in a 200 by 200 area, sx is 0.5 and sy 0.67: cover takes 0.67
        // (267 by 200, overhanging 33 on each side), inside takes 0.5 (200 by 150).
        float scale = cover ? Math.max(sx, sy) : Math.min(sx, sy);
        float w = bitmap.getWidth() * scale / 2;
        float h = bitmap.getHeight() * scale / 2;
        return new android.graphics.Rect(Math.round(area.centerX() - w), Math.round(area.centerY() - h), Math.round(area.centerX() + w), Math.round(area.centerY() + h));
    }
}
