/*
 * Stand-in for the simple-cropimage library's CropImage activity, which no registry here serves.
 * It shows the picture at extra "image-path"; a finger dragged across it marks the part to keep. Save
 * writes that part (the whole picture when nothing is marked) back to that path and returns RESULT_OK
 * with "image-path"; Discard, or the back key, returns RESULT_CANCELED.
 */
package eu.janmuller.android.simplecropimage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.FileOutputStream;
import java.io.IOException;

public class CropImage extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final String path = getIntent().getStringExtra("image-path");
		final Bitmap bitmap = BitmapFactory.decodeFile(path);
		// The marked part, in the view's coordinates, stroked over the picture
		final RectF marked = new RectF();
		final Paint paint = new Paint();
		paint.setStyle(Paint.Style.STROKE);

		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		final ImageView image = new ImageView(this) {
			@Override
			protected void onDraw(Canvas canvas) {
				super.onDraw(canvas);
				canvas.drawRect(marked, paint);
			}
		};
		image.setImageBitmap(bitmap);
		image.setOnTouchListener(new View.OnTouchListener() {
			float downX, downY;

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					downX = event.getX();
					downY = event.getY();
				}
				marked.set(downX, downY, event.getX(), event.getY());
				marked.sort();
				v.invalidate();
				return true;
			}
		});
		layout.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
		Button save = new Button(this);
		save.setId(android.R.id.button1);
		save.setText("Save");
		layout.addView(save);
		Button discard = new Button(this);
		discard.setId(android.R.id.button2);
		discard.setText("Discard");
		layout.addView(discard);
		setContentView(layout);

		save.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The marked part in the picture's pixels, kept inside the picture
				Matrix inverse = new Matrix();
				image.getImageMatrix().invert(inverse);
				RectF mapped = new RectF(marked);
				inverse.mapRect(mapped);
				Rect part = new Rect();
				mapped.round(part);
				Bitmap kept = part.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight()) && !part.isEmpty()
						? Bitmap.createBitmap(bitmap, part.left, part.top, part.width(), part.height()) : bitmap;
				try (FileOutputStream out = new FileOutputStream(path)) {
					kept.compress(Bitmap.CompressFormat.JPEG, 90, out);
				} catch (IOException e) {
					finish();
					return;
				}
				setResult(RESULT_OK, new Intent().putExtra("image-path", path));
				finish();
			}
		});
		discard.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
}
