// Stand-in for the outside runtime library (no registry serves it): wraps an ImageView.
package hsh.anzh.jb;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

public class ImageControl extends AndroidView {
	public ImageControl(Context context, ImageView view) { super(context, view); }

	private ImageView image() { return (ImageView) GetView(); }

	public void setImageResource(int resId) { image().setImageResource(resId); }
	public void setImageBitmap(Bitmap bitmap) { image().setImageBitmap(bitmap); }
	/** Scale type by its ordinal in ImageView.ScaleType. */
	public void setScaleType(int scaleType) { image().setScaleType(ImageView.ScaleType.values()[scaleType]); }
}
