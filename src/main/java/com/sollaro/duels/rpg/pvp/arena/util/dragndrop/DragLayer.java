/*
 * Vertical layout that hands touch gestures to a DragController while a drag is in progress.
 * onInterceptTouchEvent sees every gesture, records the down point and finishes drags on release.
 * It returns true only while the controller is dragging, which routes later events to
 * onTouchEvent. onTouchEvent moves the floating drag view, tracks the drop target under the
 * finger, and drops or cancels on release. setDragController must be called before any key or
 * touch event arrives, since these handlers use the controller without a null check.
 */
package com.sollaro.duels.rpg.pvp.arena.util.dragndrop;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.ui.drag.DragController;
import app.ui.drag.DragListener;
import app.ui.drag.DragView;
import app.ui.drag.Draggable;

import java.util.ArrayList;

public class DragLayer extends LinearLayout {

	public final ArrayList dragSources;
	public final ArrayList dropTargets;
	public DragController dragController;

	public DragLayer(Context context, AttributeSet attrs) {
		super(context, attrs);
		dropTargets = new ArrayList();
		dragSources = new ArrayList();
		setOrientation(LinearLayout.VERTICAL);
	}

	public void setDragController(DragController controller) {
		dragController = controller;
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// While dragging, key events are consumed and never reach child views.
		return dragController.dragging || super.dispatchKeyEvent(event);
	}

	@Override
	public boolean dispatchUnhandledMove(final View focused, final int direction) {
		return false;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		DragController controller = dragController;
		int action = ev.getAction();
		DisplayMetrics metrics = controller.metrics;
		// Display metrics are refreshed only on ACTION_DOWN; onTouchEvent reuses the same object,
		// so it clamps with the screen size read at the start of the gesture.
		if (action == MotionEvent.ACTION_DOWN) {
			((WindowManager) controller.context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
		}
		// Clamp the touch point to the screen
		int screenX = (int) ev.getRawX();
		int widthPixels = metrics.widthPixels;
		int screenY = 0;
		// Coordinates are clamped into the screen: with widthPixels 1080, rawX 1200 becomes 1079
		// and rawX -5 becomes 0; a negative rawY likewise becomes 0.
		if (screenX < 0) {
			screenX = 0;
		} else if (screenX >= widthPixels) {
			screenX = widthPixels - 1;
		}
		int rawY = (int) ev.getRawY();
		int heightPixels = metrics.heightPixels;
		if (rawY >= 0) {
			if (rawY >= heightPixels) {
				screenY = heightPixels - 1;
			} else {
				screenY = rawY;
			}
		}
		// Release and cancel both end the drag, but only a drag still in progress gets a drop at
		// the clamped point.
		if (action != MotionEvent.ACTION_DOWN) {
			if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
				if (controller.dragging) {
					controller.drop(screenX, screenY);
				}
				controller.endDrag();
			}
		} else {
			// A new gesture stores its start point and forgets the previous drop target, so the
			// first move treats any target as newly entered.
			controller.downX = screenX;
			controller.downY = screenY;
			controller.lastDropTarget = null;
		}
		return controller.dragging;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		DragController controller = dragController;
		// Events outside a drag are left unhandled so they fall through to other views.
		if (!controller.dragging) {
			return false;
		}
		int action = ev.getAction();
		// Clamp the touch point to the screen
		int screenX = (int) ev.getRawX();
		DisplayMetrics metrics = controller.metrics;
		int widthPixels = metrics.widthPixels;
		if (screenX < 0) {
			screenX = 0;
		} else if (screenX >= widthPixels) {
			screenX = widthPixels - 1;
		}
		int rawY = (int) ev.getRawY();
		int heightPixels = metrics.heightPixels;
		int screenY = 0;
		if (rawY >= 0) {
			if (rawY >= heightPixels) {
				screenY = heightPixels - 1;
			} else {
				screenY = rawY;
			}
		}
		if (action == MotionEvent.ACTION_DOWN) {
			controller.downX = screenX;
			controller.downY = screenY;
		} else if (action == MotionEvent.ACTION_UP) {
			if (controller.dragging) {
				controller.drop(screenX, screenY);
			}
			controller.endDrag();
			controller.listener.onDragEnd();
		} else if (action == MotionEvent.ACTION_MOVE) {
			DragListener listener = controller.listener;
			ev.getRawX();
			// The listener receives the raw, unclamped Y together with the dragged item.
			listener.onDragMove((int) ev.getRawY(), controller.dragItem);
			// Move the floating drag view with the finger
			DragView dragView = controller.dragView;
			int viewX = (int) ev.getRawX();
			int viewY = (int) ev.getRawY();
			WindowManager.LayoutParams params = dragView.layoutParams;
			// The floating view follows the raw finger position minus its grab offset, which keeps
			// the spot where it was picked up under the finger.
			params.x = viewX - dragView.offsetX;
			params.y = viewY - dragView.offsetY;
			dragView.windowManager.updateViewLayout(dragView, params);
			// Target lookup uses the clamped point. Staying on the same target refreshes it, and
			// moving to a new one cancels the old target before beginning on the new. Leaving all
			// targets cancels the old one.
			Draggable dropTarget = controller.findDropTarget(controller.location, screenX, screenY);
			if (dropTarget != null) {
				Draggable lastTarget = controller.lastDropTarget;
				if (lastTarget == dropTarget) {
					dropTarget.refresh();
				} else {
					if (lastTarget != null) {
						lastTarget.onDragCancel();
					}
					dropTarget.beginDrag();
				}
			} else {
				Draggable lastTarget = controller.lastDropTarget;
				if (lastTarget != null) {
					lastTarget.onDragCancel();
				}
			}
			controller.lastDropTarget = dropTarget;
		} else if (action == MotionEvent.ACTION_CANCEL) {
			// Cancel ends the drag without dropping and without calling onDragEnd.
			controller.endDrag();
		}
		return true;
	}
}
