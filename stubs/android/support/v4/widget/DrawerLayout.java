/*
 * Stand-in for the support library's DrawerLayout: a FrameLayout whose start-gravity child is a
 * drawer, hidden until it is opened.
 */
package android.support.v4.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {

    public interface DrawerListener {
        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);
    }

    private DrawerListener listener;
    private Drawable shadow;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private View drawer() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (((LayoutParams) child.getLayoutParams()).gravity == Gravity.START) {
                return child;
            }
        }
        return null;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child == drawer()) {
            child.setVisibility(GONE);
        }
    }

    public void setDrawerListener(DrawerListener listener) {
        this.listener = listener;
    }

    /**
     * Ignores the gravity and always draws the shadow past the drawer's right edge, unlike the
     * library, which uses it to choose the edge.
     */
    public void setDrawerShadow(int shadowResId, int gravity) {
        shadow = getContext().getDrawable(shadowResId);
    }

    /**
     * Hides the drawer at once, unlike the library, which slides it shut.
     */
    public void closeDrawer(View drawerView) {
        if (drawerView.getVisibility() != VISIBLE) return;
        drawerView.setVisibility(GONE);
        if (listener != null) listener.onDrawerClosed(drawerView);
    }

    /** Opens the drawer, or closes it when it is open. */
    public void toggle() {
        View drawerView = drawer();
        if (drawerView.getVisibility() == VISIBLE) {
            closeDrawer(drawerView);
            return;
        }
        drawerView.setVisibility(VISIBLE);
        if (listener != null) listener.onDrawerOpened(drawerView);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View drawerView = drawer();
        if (shadow != null && drawerView != null && drawerView.getVisibility() == VISIBLE) {
            shadow.setBounds(drawerView.getRight(), 0, drawerView.getRight() + shadow.getIntrinsicWidth(), getHeight());
            shadow.draw(canvas);
        }
    }
}
