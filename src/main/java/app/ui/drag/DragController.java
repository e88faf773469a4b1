/*
 * Runs an in-app drag and drop. startDrag snapshots the source view into a bitmap, gathers targets
 * from the DragLayer with pinned ones first, and shows the bitmap in a floating DragView window
 * over the source. drop finds the first target under a screen point, lets it accept or refuse, and
 * reports the outcome to the source recorded by startDrag. endDrag restores the source view,
 * empties the target list, removes the window and tells the listener. startDrag must run before
 * drop, and downX and downY must already hold the touch point when startDrag is called.
 */
package app.ui.drag;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;

import host.HostActivity;

import com.sollaro.duels.rpg.pvp.arena.gui.inventory.InvSlotView;
import com.sollaro.duels.rpg.pvp.arena.util.dragndrop.DragLayer;

import loader.TalentLoader;

import java.util.ArrayList;
import java.util.Iterator;

public final class DragController {

    /**
     * Told in endDrag whenever started is set; may be null.
     */
    public DragListener listener;
    /**
     * True from a successful startDrag until endDrag; endDrag tears down views only while it is
     * set.
     */
    public boolean dragging;
    public DragLayer dragLayer;
    public Draggable dragItem;
    public DragView dragView;
    public Object dragData;
    public View sourceView;
    public View ownerView;
    /**
     * Holds the DragSource passed to startDrag; drop reports every outcome to it.
     */
    public DragSource dropTarget;
    /** The target the finger was over at the last move, told when the finger leaves it. */
    public Draggable lastDropTarget;
    public final Vibrator vibrator;
    /**
     * Scratch buffer for screen positions; after findDropTarget finds a hit, it holds the point
     * relative to that target.
     */
    public final int[] location;
    public final DisplayMetrics metrics;
    public float downX;
    public float downY;
    public final Rect hitRect;
    /**
     * Candidate targets in search order; pinned ones sit at the front, so they win when targets
     * overlap.
     */
    public ArrayList targets;
    /**
     * Set on entry to startDrag even when the source refuses, so endDrag still notifies the
     * listener.
     */
    public boolean started;
    public final Context context;

    public DragController(HostActivity hostActivity) {
        this.hitRect = new Rect();
        this.location = new int[2];
        this.metrics = new DisplayMetrics();
        this.targets = new ArrayList();
        this.started = false;
        this.context = hostActivity;
        // Looked up by its plain service name; it gives a short buzz when a drag starts.
        Object systemService = hostActivity.getSystemService("vibrator");
        this.vibrator = (Vibrator) systemService;
    }

    /**
     * f and f2 are a screen point, truncated to int before hit testing.
     */
    public final void drop(float f, float f2) {
        Log.i("MOVE_SKILL", "drop...");
        int[] pos = this.location;
        int f3 = (int) f;
        int f4 = (int) f2;
        Draggable findDropTarget = this.findDropTarget(pos, f3, f4);
        DropResult DROP_REFUSED = DropResult.DROP_REFUSED;
        if (findDropTarget != null) {
            // The target is told a drag is landing before drop asks it for a result.
            findDropTarget.beginDrag();
            DragSource dropTarget = this.dropTarget;
            TalentLoader result = findDropTarget.drop(dropTarget);
            // Successful, partial and switch results count as accepted: the target hears
            // onDropAccepted first, then the source gets the result.
            if (result.result.equals(DropResult.DROP_SUCCESSFUL)
                || result.result.equals(DropResult.DROP_PARTIAL)
                || result.result.equals(DropResult.DROP_SWITCH)) {
                dropTarget = this.dropTarget;
                findDropTarget.onDropAccepted(dropTarget);
                View view = (View) findDropTarget;
                dropTarget.onDragFinished(view, result);
            } else {
                // Any other result is overwritten with DROP_REFUSED before the source sees it.
                result.result = DROP_REFUSED;
                dropTarget = this.dropTarget;
                View view = (View) findDropTarget;
                dropTarget.onDragFinished(view, result);
            }
        } else {
            // With no target under the point, the source still gets a refused result, and the view
            // it receives is null.
            TalentLoader result = new TalentLoader(DROP_REFUSED);
            DragSource dragSource = this.dropTarget;
            View view = (View) findDropTarget;
            dragSource.onDragFinished(view, result);
        }
    }

    public final void endDrag() {
        // View teardown runs only while dragging is set, so a second call or a refused start skips
        // it.
        if (dragging) {
            dragging = false;
            View view = this.sourceView;
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }

            DragLayer moveAI = this.dragLayer;
            if (moveAI != null) {
                DragLayer dragLayerUtil = moveAI;
                DragController dragController = dragLayerUtil.dragController;
                // The layer's controller gets a fresh empty list, so targets from this drag are
                // not searched on the next one.
                dragController.targets = new ArrayList();
            }

            DragView dragView = this.dragView;
            if (dragView != null) {
                WindowManager windowManager = dragView.windowManager;
                // Removing the window detaches the DragView, which recycles its bitmap; the field
                // is cleared so the view is not removed twice.
                windowManager.removeView(dragView);
                this.dragView = null;
            }
        }

        if (started) {
            Draggable dragItem = this.dragItem;
            DragListener listener = this.listener;
            if (listener != null) {
                listener.onDragEnded(dragItem);
            }
        }
    }

    /**
     * Checks targets in list order and returns the first whose hit rectangle, moved into screen
     * coordinates, contains (x, y), or null if none does. getHitRect is in parent coordinates, so
     * the offset is screen position minus left and top. A target at left 10, top 20, with hit rect
     * (10,20,60,70) and screen position (100,300), becomes (100,300,150,350). Point (120,310) hits
     * it, and pos becomes (20,10).
     */
    public final Draggable findDropTarget(int[] pos, int x, int y) {
        Rect rect = hitRect;
        ArrayList list = this.targets;
        for (int i = 0; i < list.size(); i++) {
            Draggable draggable = (Draggable) list.get(i);
            if (draggable instanceof InvSlotView) {
                InvSlotView slotView = (InvSlotView) draggable;
            }

            draggable.getHitRect(rect);
            draggable.getLocationOnScreen(pos);
            rect.offset(pos[0] - draggable.getLeft(), pos[1] - draggable.getTop());
            if (rect.contains(x, y)) {
                pos[0] = x - pos[0];
                pos[1] = y - pos[1];
                if (draggable instanceof InvSlotView) {
                    InvSlotView slotView = (InvSlotView) draggable;
                }
                return draggable;
            }
        }

        return null;
    }

    public final void startDrag(View sourceView, DragSource dropTarget, Object dragData, View ownerView) {
        this.started = true;
        // A refusing source ends the call here, with started already set and nothing else changed.
        if (!dropTarget.canDrag()) return;
        this.sourceView = sourceView;
        sourceView.clearFocus();
        sourceView.setPressed(false);
        // The drawing cache is switched on with a transparent background to take the snapshot; a
        // cache built with another background is dropped first so it gets rebuilt.
        boolean willNotCache = sourceView.willNotCacheDrawing();
        sourceView.setWillNotCacheDrawing(false);
        int bg = sourceView.getDrawingCacheBackgroundColor();
        sourceView.setDrawingCacheBackgroundColor(0);
        if (bg != 0) {
            sourceView.destroyDrawingCache();
        }

        sourceView.buildDrawingCache();
        Bitmap cache = sourceView.getDrawingCache();
        // Without a snapshot no drag begins, and dragging stays false.
        if (cache == null) {
            Log.e("DragController", "failed getViewBitmap(" + ((Object) sourceView) + ")", new RuntimeException());
            return;
        } else {
            // The cache is copied because destroyDrawingCache frees it; the view's own cache
            // settings are then restored.
            cache = Bitmap.createBitmap(cache);
            sourceView.destroyDrawingCache();
            sourceView.setWillNotCacheDrawing(willNotCache);
            sourceView.setDrawingCacheBackgroundColor(bg);
        }

        int[] loc = this.location;
        sourceView.getLocationOnScreen(loc);
        // top holds the source's screen x and dragLeft its screen y.
        int top = loc[0];
        int dragLeft = loc[1];
        int viewWidth = cache.getWidth();
        int viewHeight = cache.getHeight();
        this.ownerView = ownerView;
        dropTarget.onDragStart();
        DragLayer dragLayer = this.dragLayer;
        // Every child of each grid in dragSources, then every entry of dropTargets, joins the
        // layer controller's target list, so each grid child must implement Draggable. Pinned
        // items go to index 0, so a later pinned item ends up ahead of an earlier one.
        if (dragLayer != null) {
            DragLayer layer = dragLayer;
            Iterator iter1 = layer.dragSources.iterator();
            while (iter1.hasNext()) {
                GridView grid = (GridView) iter1.next();
                int childCount = grid.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    Draggable item = (Draggable) grid.getChildAt(i);
                    DragController controller = layer.dragController;
                    if (item.isPinned()) {
                        controller.targets.add(0, (Object) item);
                    } else {
                        controller.targets.add((Object) item);
                    }
                }
            }

            ArrayList dropTargets = layer.dropTargets;
            Iterator iter2 = dropTargets.iterator();
            while (iter2.hasNext()) {
                Draggable item = (Draggable) iter2.next();
                DragController controller = layer.dragController;
                if (item.isPinned()) {
                    controller.targets.add(0, (Object) item);
                } else {
                    controller.targets.add((Object) item);
                }
            }
        }

        // These are the offsets from the source's top-left to the touch point. With the source at
        // (200,400) and the touch at (230,415), dragTop is 30 and dragLeft2 is 15. The window
        // below then lands at (200,400), exactly over the source.
        int dragTop = ((int) downX) - top;
        int dragLeft2 = ((int) downY) - dragLeft;
        this.dragging = true;
        this.dropTarget = dropTarget;
        this.dragData = dragData;
        // A 35 ms buzz marks the start of the drag.
        this.vibrator.vibrate(35L);
        Context ctx = this.context;
        DragView dragView = new DragView(ctx);
        // A scale below 0.999 makes DragView draw the image slightly shrunk about its centre.
        dragView.scale = 0.9f;
        WindowManager windowManager = (WindowManager) ctx.getSystemService("window");
        dragView.windowManager = windowManager;
        float width = (float) viewWidth;
        Matrix matrix = new Matrix();
        // The ratio is width over width, so 1 for any nonzero width, and the scaled bitmap keeps
        // the snapshot's size.
        float ratio = (0.0f + width) / width;
        matrix.setScale(ratio, ratio);
        Bitmap scaled = Bitmap.createBitmap(cache, 0, 0, viewWidth, viewHeight, matrix, true);
        dragView.bitmap = scaled;
        dragView.offsetX = dragTop;
        dragView.offsetY = dragLeft2;
        this.dragView = dragView;
        int downXInt = (int) downX;
        int downYInt = (int) downY;
        // Wrap-content window at the source's screen position.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, downXInt - dragTop, downYInt - dragLeft2, WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, PixelFormat.TRANSLUCENT);
        // x and y are measured from the top-left corner.
        params.gravity = Gravity.TOP | Gravity.LEFT;
        params.token = null;
        params.setTitle("DragView");
        dragView.layoutParams = params;
        windowManager.addView(dragView, params);
        // createBitmap can return its source unchanged, so the snapshot copy is recycled only when
        // a separate bitmap was made; DragView keeps the one it draws.
        if (scaled != cache) {
            cache.recycle();
        }
    }
}
