// Stand-in for the outside player component (no registry serves it): the video view class that layouts name.
package hsh.anzh.chjbfq;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.widget.FrameLayout;

public class PlayerView extends FrameLayout {
	/** The video draws here, behind the children that the layout gives. */
	final SurfaceView surface;

	public PlayerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		surface = new SurfaceView(context);
		addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}
}
