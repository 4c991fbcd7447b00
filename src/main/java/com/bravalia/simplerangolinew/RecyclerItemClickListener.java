/*
 * Turns touches on a RecyclerView into item clicks. Every event first goes through a
 * GestureDetector. When an event completes a single tap over a child view, the listener gets that
 * child and its adapter position, and the event is consumed. All other events pass on to the
 * RecyclerView unchanged.
 */
package com.bravalia.simplerangolinew;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Reports a single tap on a RecyclerView's item with the item's view and adapter position; a tap
 * that lands on no item, and a scroll, report nothing.
 */
public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private final OnItemClickListener listener;
    private final GestureDetector gestureDetector;

    public RecyclerItemClickListener(Context context, OnItemClickListener listener) {
        this.listener = listener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Only this callback returns true, so the detector's onTouchEvent is true only on
                // the up event of a tap. A scroll past the touch slop, or a long press, leaves it
                // false.
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
        // Looked up at this event's own point; it is null in the gaps between items.
        View child = view.findChildViewUnder(e.getX(), e.getY());
        if (gestureDetector.onTouchEvent(e) && child != null) {
            // getChildAdapterPosition can give RecyclerView.NO_POSITION (-1) for a child whose
            // adapter position is not known; that value is passed on as it is.
            listener.onItemClick(child, view.getChildAdapterPosition(child));
            // Returning true claims the event, so the RecyclerView does not also handle it itself.
            return true;
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView view, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
