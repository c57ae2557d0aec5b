// Stand-in for the outside runtime library (no registry serves it): wraps one android.view.View.
package hsh.anzh.jb;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class AndroidView {
	public interface ClickListener { int dispatch(AndroidView sender, int customTag); }
	public interface FocusListener { int dispatch(AndroidView sender, int customTag, boolean hasFocus); }
	public interface LayoutListener { int dispatch(AndroidView sender, int customTag); }

	private final View view;

	public AndroidView(Context context, View view) { this.view = view; }

	public View GetView() { return view; }

	/** Binds this wrapper to its view, so that sSafeGetVolView hands it back. */
	public void onInitControlContent(Context context, Object params) { view.setTag(this); }

	/** Binds a new wrapper and hands it back, for the sNewInstance factories. */
	static <T extends AndroidView> T bound(T wrapper, Context context, Object params) {
		wrapper.onInitControlContent(context, params);
		return wrapper;
	}

	public static AndroidView sSafeGetVolView(View view) {
		return view != null && view.getTag() instanceof AndroidView wrapper ? wrapper : null;
	}

	private ViewGroup.LayoutParams params() {
		ViewGroup.LayoutParams p = view.getLayoutParams();
		return p != null ? p : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	public void setSize(int width, int height) {
		ViewGroup.LayoutParams p = params();
		p.width = width;
		p.height = height;
		view.setLayoutParams(p);
	}
	public void setWidth(int width) { setSize(width, params().height); }
	public void setHeight(int height) { setSize(params().width, height); }

	public boolean hasFocus(boolean withChildren) { return withChildren ? view.hasFocus() : view.isFocused(); }
	public void requestFocus() { view.requestFocus(); }
	public void setFocusable(boolean focusable) { view.setFocusable(focusable); }
	public void setVisibility(int visibility) { view.setVisibility(visibility); }
	public void setBackgroundRes(int resId) { view.setBackgroundResource(resId); }
	public void setPadding(int left, int top, int right, int bottom) { view.setPadding(left, top, right, bottom); }
	public void setKeepScreenOn(boolean keepScreenOn) { view.setKeepScreenOn(keepScreenOn); }
	public void setOverScrollMode(int overScrollMode) { view.setOverScrollMode(overScrollMode); }

	public void setOnClickListener(ClickListener listener, int customTag) {
		view.setOnClickListener(v -> listener.dispatch(this, customTag));
	}

	public void setOnFocusChangeListener(FocusListener listener, int customTag) {
		view.setOnFocusChangeListener((v, hasFocus) -> listener.dispatch(this, customTag, hasFocus));
	}

	/** Fires after each layout of the view. */
	public void setOnLayoutListener(LayoutListener listener, int customTag) {
		view.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> listener.dispatch(this, customTag));
	}
}
