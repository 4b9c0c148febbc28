/*
 * Stand-in for the simple-cropimage library's CropImage activity, which no registry here serves.
 * It shows the picture at extra "image-path"; Save writes it back to that path and returns RESULT_OK
 * with "image-path"; Discard, or the back key, returns RESULT_CANCELED. It does not crop.
 */
package eu.janmuller.android.simplecropimage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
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

		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		ImageView image = new ImageView(this);
		image.setImageBitmap(bitmap);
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
				try (FileOutputStream out = new FileOutputStream(path)) {
					bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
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
