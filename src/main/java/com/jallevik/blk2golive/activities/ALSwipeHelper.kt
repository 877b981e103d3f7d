/*
 * Turns a left swipe on a RecyclerView row into a slide that uncovers buttons. While a row is
 * dragged, onChildDraw gets the row's buttons from instantiateUnderlayButton once, caches them per
 * position and draws them in the uncovered strip. onSwiped then makes that list the open row's
 * buttons. A touch listener on the RecyclerView sends taps within the open row's height to a
 * GestureDetector, which tests each button's last drawn rectangle; touches elsewhere queue the row
 * for closing.
 */
package com.jallevik.blk2golive.activities

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.util.TypedValue
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import java.util.LinkedList
import java.util.Queue

/**
 * Swipe a row to the left to reveal the buttons that instantiateUnderlayButton gives for it; a tap
 * on a revealed button calls its listener with the row position. A tap on another row, or a swipe
 * of another row, puts the swiped row back.
 */
abstract class ALSwipeHelper(
    private val context: Context,
    private val recyclerView: RecyclerView
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    /**
     * Buttons of the open row only. Taps are tested against this list, so they do nothing until
     * onSwiped has run.
     */
    private var buttons: MutableList<UnderlayButton> = ArrayList()
    private var swipedPos = -1
    private var swipeThreshold = 0.5f
    /**
     * Lets instantiateUnderlayButton run once per position during a drag; onSwiped takes one list
     * and clears the rest.
     */
    private val buttonsBuffer = HashMap<Int, MutableList<UnderlayButton>>()

    // A position is queued once, however often it is added.
    private val recoverQueue: Queue<Int> = object : LinkedList<Int>() {
        override fun add(element: Int): Boolean {
            return if (contains(element)) false else super.add(element)
        }
    }

    /**
     * e.x and e.y are relative to the RecyclerView, the same frame as the rectangles drawn from
     * the row's edges, and the first button that contains the tap wins.
     */
    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            for (button in buttons) {
                if (button.onClick(e.x, e.y)) break
            }
            return true
        }
    })

    /**
     * Always returns false, so the RecyclerView still handles every event itself.
     */
    @SuppressLint("ClickableViewAccessibility")
    private val onTouchListener = View.OnTouchListener { _, e ->
        if (swipedPos < 0) return@OnTouchListener false
        val point = Point(e.rawX.toInt(), e.rawY.toInt())
        // If the open row has no view holder, for example because it was scrolled away, the touch
        // is ignored and the row stays marked open.
        val swipedItem = recyclerView.findViewHolderForAdapterPosition(swipedPos)?.itemView
            ?: return@OnTouchListener false
        val rect = Rect()
        swipedItem.getGlobalVisibleRect(rect)
        if (e.action == MotionEvent.ACTION_DOWN || e.action == MotionEvent.ACTION_UP ||
            e.action == MotionEvent.ACTION_MOVE
        ) {
            // Only the vertical band is tested here: touches across the open row's height go to
            // the detector, which checks exact button rectangles, and touches above or below close
            // the row.
            if (rect.top < point.y && rect.bottom > point.y) {
                gestureDetector.onTouchEvent(e)
            } else {
                recoverQueue.add(swipedPos)
                swipedPos = -1
                recoverSwipedItem()
            }
        }
        false
    }

    init {
        recyclerView.setOnTouchListener(onTouchListener)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val pos = viewHolder.adapterPosition
        // Closes the previously open row. When none was open this queues -1, which
        // recoverSwipedItem skips.
        if (swipedPos != pos) recoverQueue.add(swipedPos)
        swipedPos = pos
        // A row never drawn with a leftward offset has no cached list, so it gets an empty one and
        // no tap matches.
        buttons = buttonsBuffer[swipedPos] ?: ArrayList()
        buttonsBuffer.clear()
        // Two buttons give 0.5 × 2 × 200 = 200, and getSwipeThreshold returns this for every row.
        swipeThreshold = 0.5f * buttons.size * BUTTON_WIDTH
        recoverSwipedItem()
    }

    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float = swipeThreshold

    override fun getSwipeEscapeVelocity(defaultValue: Float): Float = 0.1f * defaultValue

    override fun getSwipeVelocityThreshold(defaultValue: Float): Float = 5.0f * defaultValue

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val pos = viewHolder.adapterPosition
        var translationX = dX
        val itemView = viewHolder.itemView
        // A row without an adapter position returns before super.onChildDraw, so it is not moved
        // this frame, and swipedPos becomes negative.
        if (pos < 0) {
            swipedPos = pos
            return
        }
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && dX < 0) {
            val buffer = buttonsBuffer.getOrPut(pos) {
                ArrayList<UnderlayButton>().also { instantiateUnderlayButton(viewHolder, it) }
            }
            // The row moves only as far as its buttons are wide; with no buttons it stays put.
            translationX = dX * buffer.size * BUTTON_WIDTH / itemView.width
            // In a 1080-pixel row dragged by -540 with two buttons, the row moves -540 × 2 × 200 /
            // 1080 = -200 and each button is 100 wide.
            drawButtons(c, itemView, buffer, pos, translationX)
        }
        super.onChildDraw(c, recyclerView, viewHolder, translationX, dY, actionState, isCurrentlyActive)
    }

    @Synchronized
    private fun recoverSwipedItem() {
        while (!recoverQueue.isEmpty()) {
            val pos = recoverQueue.poll() ?: continue
            if (pos > -1) recyclerView.adapter?.notifyItemChanged(pos)
        }
    }

    /**
     * Buttons go right to left from the row's right edge, so the first in the list is rightmost,
     * and each takes an equal share of the uncovered width.
     */
    private fun drawButtons(c: Canvas, itemView: View, buffer: List<UnderlayButton>, pos: Int, dX: Float) {
        var right = itemView.right.toFloat()
        val buttonWidth = -1 * dX / buffer.size
        for (button in buffer) {
            val left = right - buttonWidth
            button.onDraw(
                context, c,
                RectF(left, itemView.top.toFloat(), right, itemView.bottom.toFloat()),
                pos
            )
            right = left
        }
    }

    abstract fun instantiateUnderlayButton(
        viewHolder: RecyclerView.ViewHolder?,
        underlayButtons: MutableList<UnderlayButton>?
    )

    /**
     * A button drawn behind a swiped row: a filled rectangle of the given color with the text
     * centred in white. imageResId is kept for callers that pass one; 0 means text only.
     */
    class UnderlayButton(
        private val text: String,
        private val imageResId: Int,
        private val color: Int,
        private val clickListener: UnderlayButtonClickListener
    ) {
        // Set by each onDraw, so onClick reports the position the button was last drawn for.
        // Before any draw, clickRegion is null and onClick returns false.
        private var pos = 0
        private var clickRegion: RectF? = null

        fun onClick(x: Float, y: Float): Boolean {
            if (clickRegion?.contains(x, y) == true) {
                clickListener.onClick(pos)
                return true
            }
            return false
        }

        fun onDraw(context: Context, c: Canvas, rect: RectF, pos: Int) {
            val p = Paint()
            p.color = color
            c.drawRect(rect, p)

            p.color = Color.WHITE
            p.isAntiAlias = true
            p.textSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 14f, context.resources.displayMetrics
            )
            val r = Rect()
            p.textAlign = Paint.Align.LEFT
            p.getTextBounds(text, 0, text.length, r)
            // getTextBounds measures from the baseline, so r.left and r.bottom are subtracted to
            // centre the box. In a 100×150 rect with bounds 1, -20, 61, 4, x = 50 - 30 - 1 = 19
            // and the baseline y = 75 + 12 - 4 = 83.
            val x = rect.width() / 2f - r.width() / 2f - r.left
            val y = rect.height() / 2f + r.height() / 2f - r.bottom
            c.drawText(text, rect.left + x, rect.top + y, p)

            clickRegion = rect
            this.pos = pos
        }
    }

    interface UnderlayButtonClickListener {
        fun onClick(pos: Int)
    }

    companion object {
        const val BUTTON_WIDTH = 200
    }
}
