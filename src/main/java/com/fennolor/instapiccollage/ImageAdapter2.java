/*
 * Serves one square ImageView for each drawable id in an array; the one-argument constructor uses
 * Glob.imgid2. getItem returns the resource id itself and getItemId returns the position, so a
 * click listener can read either one.
 */
package com.fennolor.instapiccollage;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

// Image views over an array of drawables: the editor's backgrounds by default, MainActivity's layouts too.
@SuppressWarnings("deprecation")
public class ImageAdapter2 extends BaseAdapter {
	private final Context context;
	private final int[] images;

	public ImageAdapter2(Context context) {
		this(context, Glob.imgid2);
	}

	public ImageAdapter2(Context context, int[] images) {
		this.context = context;
		this.images = images;
	}

	@Override
	public int getCount() {
		return images.length;
	}

	@Override
	public Object getItem(int position) {
		return images[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled view is reused and only its picture changes; a new view is built only when
		// there is none to recycle.
		ImageView imageView = (ImageView) convertView;
		if (imageView == null) {
			// 64 dp converted to pixels: on a screen with density 2.0, 64 * 2.0 gives 128 px per
			// side.
			int size = (int) (64 * context.getResources().getDisplayMetrics().density);
			imageView = new ImageView(context);
			imageView.setLayoutParams(new Gallery.LayoutParams(size, size));
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		}
		imageView.setImageResource(images[position]);
		return imageView;
	}
}
