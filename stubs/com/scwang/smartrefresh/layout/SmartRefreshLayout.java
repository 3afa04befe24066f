// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout.SmartRefreshLayout):
// a ViewGroup around one content view. Dragging down while the content is at its top and letting go
// past the header's height calls OnRefreshListener; dragging up while the content is at its end (and
// load more is enabled) calls OnLoadmoreListener. finishRefresh/finishLoadmore end that state.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    /** States shown by the header and footer. */
    public static final int STATE_PULL = 0;
    public static final int STATE_RELEASE = 1;
    public static final int STATE_WORKING = 2;

    private static final int IDLE = 0;
    private static final int REFRESHING = 1;
    private static final int LOADING = 2;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    private RefreshHeader header;
    private RefreshFooter footer;
    private OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;
    private boolean enableLoadmore = true;
    private int mode = IDLE;
    /** 1 while dragging down, -1 while dragging up, 0 otherwise. */
    private int dragging;
    private float downX;
    private float downY;
    /** How far the content is moved: positive shows the header, negative the footer. */
    private int spinner;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setRefreshHeader(new ClassicsHeader(context));
        setRefreshFooter(new ClassicsFooter(context));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // A header or footer given in the layout file replaces the default one.
        View[] children = new View[getChildCount()];
        for (int i = 0; i < children.length; i++) {
            children[i] = getChildAt(i);
        }
        for (View child : children) {
            if (child instanceof RefreshHeader && child != header.getView()) {
                setRefreshHeader((RefreshHeader) child);
            } else if (child instanceof RefreshFooter && child != footer.getView()) {
                setRefreshFooter((RefreshFooter) child);
            }
        }
    }

    @Override
    public RefreshLayout setRefreshHeader(RefreshHeader header) {
        if (this.header != null) {
            removeView(this.header.getView());
        }
        this.header = header;
        addPart(header.getView());
        return this;
    }

    @Override
    public RefreshLayout setRefreshFooter(RefreshFooter footer) {
        if (this.footer != null) {
            removeView(this.footer.getView());
        }
        this.footer = footer;
        addPart(footer.getView());
        return this;
    }

    private void addPart(View view) {
        if (view.getParent() != this) {
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        view.setTranslationY(spinner);
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        loadmoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        return finish(REFRESHING, delayed);
    }

    @Override
    public RefreshLayout finishLoadmore() {
        return finishLoadmore(0);
    }

    @Override
    public RefreshLayout finishLoadmore(int delayed) {
        return finish(LOADING, delayed);
    }

    private RefreshLayout finish(final int which, int delayed) {
        Runnable end = new Runnable() {
            @Override
            public void run() {
                if (mode == which) {
                    mode = IDLE;
                    moveSpinner(0);
                    header.showState(STATE_PULL);
                    footer.showState(STATE_PULL);
                }
            }
        };
        if (delayed <= 0 && Looper.myLooper() == Looper.getMainLooper()) {
            end.run();
        } else {
            handler.postDelayed(end, Math.max(0, delayed));
        }
        return this;
    }

    private View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header.getView() && child != footer.getView()) {
                return child;
            }
        }
        return null;
    }

    /** True when the view, or a view inside it, can still scroll in that direction (-1 up, 1 down). */
    private static boolean canScroll(View view, int direction) {
        if (view == null || view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    private int threshold(View part) {
        int height = part.getMeasuredHeight();
        return height > 0 ? height : (int) (60 * getResources().getDisplayMetrics().density);
    }

    /**
     * The stub sets the offsets at once, so the spinner jumps back to rest or to the header or
     * footer height; SmartRefreshLayout itself animates those moves.
     */
    private void moveSpinner(int offset) {
        spinner = offset;
        View content = getContent();
        if (content != null) {
            content.setTranslationY(offset);
        }
        header.getView().setTranslationY(offset);
        footer.getView().setTranslationY(offset);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = 0;
                super.dispatchTouchEvent(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                if (dragging == 0 && mode == IDLE && Math.abs(dy) > touchSlop
                        && Math.abs(dy) > Math.abs(event.getX() - downX)) {
                    View content = getContent();
                    if (dy > 0 && !canScroll(content, -1)) {
                        dragging = 1;
                    } else if (dy < 0 && enableLoadmore && !canScroll(content, 1)) {
                        dragging = -1;
                    }
                    if (dragging != 0) {
                        // The pull starts here; the content stops seeing this gesture.
                        downY = event.getY();
                        dy = 0;
                        MotionEvent cancel = MotionEvent.obtain(event);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                    }
                }
                if (dragging != 0) {
                    int offset = (int) (dy / 2);
                    offset = dragging > 0 ? Math.max(0, offset) : Math.min(0, offset);
                    moveSpinner(offset);
                    if (dragging > 0) {
                        header.showState(offset >= threshold(header.getView()) ? STATE_RELEASE : STATE_PULL);
                    } else {
                        footer.showState(-offset >= threshold(footer.getView()) ? STATE_RELEASE : STATE_PULL);
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging != 0) {
                    boolean down = dragging > 0;
                    dragging = 0;
                    boolean up = event.getActionMasked() == MotionEvent.ACTION_UP;
                    if (down && up && spinner >= threshold(header.getView())) {
                        mode = REFRESHING;
                        moveSpinner(threshold(header.getView()));
                        header.showState(STATE_WORKING);
                        if (refreshListener != null) {
                            refreshListener.onRefresh(this);
                        }
                    } else if (!down && up && -spinner >= threshold(footer.getView())) {
                        mode = LOADING;
                        moveSpinner(-threshold(footer.getView()));
                        footer.showState(STATE_WORKING);
                        if (loadmoreListener != null) {
                            loadmoreListener.onLoadmore(this);
                        }
                    } else {
                        moveSpinner(0);
                        header.showState(STATE_PULL);
                        footer.showState(STATE_PULL);
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
            }
        }
        View content = getContent();
        if (content != null && content.getVisibility() != GONE) {
            width = content.getMeasuredWidth();
            height = content.getMeasuredHeight();
        }
        setMeasuredDimension(
                resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = getMeasuredHeight() - getPaddingBottom();
        View content = getContent();
        if (content != null) {
            content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
        }
        View head = header.getView();
        head.layout(left, top - head.getMeasuredHeight(), left + head.getMeasuredWidth(), top);
        View foot = footer.getView();
        foot.layout(left, bottom, left + foot.getMeasuredWidth(), bottom + foot.getMeasuredHeight());
    }
}
