// Stand-in for the outside runtime library (no registry serves it): wraps an ImageView.
package hsh.anzh.jb;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

public class rg_n3877 extends AndroidView {
	public rg_n3877(Context context, ImageView view) { super(context, view); }

	private ImageView image() { return (ImageView) GetView(); }

	public void rg_n3898(int resId) { image().setImageResource(resId); }
	public void rg_n3920(Bitmap bitmap) { image().setImageBitmap(bitmap); }
	/** Scale type by its ordinal in ImageView.ScaleType. */
	public void rg_n3904(int scaleType) { image().setScaleType(ImageView.ScaleType.values()[scaleType]); }
}
