/*
 * Reports taps and long presses on a RecyclerView's rows to one OnItemClickListener, each with the
 * row's view and adapter position. A GestureDetector is fed only touch events that land on a row.
 * Its single-tap-up answer decides whether onInterceptTouchEvent reports a click and consumes the
 * event. Long presses are reported from the detector's own callback. The two empty overrides leave
 * scrolling and child intercept requests to the RecyclerView.
 */
package com.pellaria.hairtips;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Turns taps and long presses on a RecyclerView's rows into calls with the row's adapter position.
 */
public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {
    private OnItemClickListener listener;
    /**
     * Fed only events over a row, because the null check in onInterceptTouchEvent short-circuits
     * before it.
     */
    private GestureDetector gestureDetector;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onLongItemClick(View view, int position);
    }

    public RecyclerItemClickListener(Context context, final RecyclerView recyclerView, OnItemClickListener listener) {
        this.listener = listener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true makes the detector report a quick tap's up event as handled,
                // which onInterceptTouchEvent takes as a click.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // The press is matched to a row by its coordinates, so a long press in the gap
                // between rows or below the last one finds no child and reports nothing.
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null) {
                    // Uses the outer listener field through the qualified this, since this code
                    // runs inside the anonymous gesture listener.
                    RecyclerItemClickListener.this.listener.onLongItemClick(child, recyclerView.getChildAdapterPosition(child));
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent e) {
        // Null when the touch falls outside every row; the detector is then not fed at all.
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        if (child != null && gestureDetector.onTouchEvent(e)) {
            listener.onItemClick(child, recyclerView.getChildAdapterPosition(child));
            // Returning true intercepts the rest of the gesture, so the row's own views do not
            // also act on the tap.
            return true;
        }
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
