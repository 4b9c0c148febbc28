/*
 * Tests how a photo reaches a slot: chosen from the gallery or taken by the camera, cropped, then
 * shown as a SandboxView that fingers can move. The App helpers tap the slot, answer the "Add
 * Photo!" dialog, and hand back results as the system would, so the editor's onActivityResult
 * handling runs. The slot photos are checked through Glob's fields, which is where the editor
 * keeps them.
 */
package com.fennolor.instapiccollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.MotionEvent.PointerCoords;
import android.view.MotionEvent.PointerProperties;
import android.widget.LinearLayout;

import java.io.File;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowEnvironment;

/** A photo from the gallery or the camera, through the crop, into a slot, and arranged there. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoTest {

	@Test
	public void galleryPhotoIsCroppedIntoTheTappedSlot() throws Exception {
		Full_FrameActivity editor = App.openEditor(5);
		App.pick(editor, R.id.frame42, 40, 30);
		// The drag runs from (30, 25) back to (10, 5); the crop sorts it into a 20 by 20 part,
		// which gives bmp1 its size.
		App.crop(editor, android.R.id.button1, 30, 25, 10, 5);
		App.addPhoto(editor, R.id.frame43, 20, 50);
		assertTrue(slot(editor, R.id.frame42).getChildAt(0) instanceof SandboxView);
		assertTrue(slot(editor, R.id.frame43).getChildAt(0) instanceof SandboxView);
		// Glob.bmp1 belongs to frame42 and Glob.bmp2 to frame43, the second and third slots.
		assertEquals(20, Glob.bmp1.getWidth());
		assertEquals(20, Glob.bmp1.getHeight());
		assertEquals(20, Glob.bmp2.getWidth());
		assertEquals(50, Glob.bmp2.getHeight());
		// A slot that was never tapped gets no view.
		assertEquals(0, slot(editor, R.id.frame41).getChildCount());
	}

	@Test
	public void cameraWritesWhereTheEditorAsksAndReachesTheSlot() throws Exception {
		// With storage mounted the camera must write temp_photo.jpg on external storage; without
		// it, to the app's own content provider.
		for (String state : new String[] { Environment.MEDIA_MOUNTED, Environment.MEDIA_UNMOUNTED }) {
			ShadowEnvironment.setExternalStorageState(state);
			Full_FrameActivity editor = App.openEditor(2);
			IntentForResult capture = App.choose(editor, R.id.frame_1, 0);
			assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
			Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
			assertEquals(state.equals(Environment.MEDIA_MOUNTED)
					? Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "temp_photo.jpg"))
					: InternalStorageContentProvider.CONTENT_URI, output);
			// The test writes the picture itself at the place the editor named, as a camera app
			// would.
			try (OutputStream out = editor.getContentResolver().openOutputStream(output)) {
				App.write(out, 32, 24);
			}
			// The result carries no data, so the editor must read the photo from the output it
			// chose.
			shadowOf(editor).receiveResult(capture.intent, Activity.RESULT_OK, null);
			// Nothing is marked, so Save keeps the whole 32 by 24 picture, and Glob.bmp gets that
			// size.
			App.crop(editor, android.R.id.button1);
			assertTrue(slot(editor, R.id.frame_1).getChildAt(0) instanceof SandboxView);
			assertEquals(32, Glob.bmp.getWidth());
			assertEquals(24, Glob.bmp.getHeight());
		}
	}

	@Test
	public void cancelledPickOrCropLeavesTheSlotEmpty() throws Exception {
		Full_FrameActivity editor = App.openEditor(5);
		IntentForResult pick = App.choose(editor, R.id.frame41, 1);
		// A cancelled pick must not go on to the crop.
		shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
		assertNull(shadowOf(editor).getNextStartedActivityForResult());
		App.pick(editor, R.id.frame41, 40, 30);
		// Discard returns RESULT_CANCELED, so the slot stays empty and Glob.bmp null.
		App.crop(editor, android.R.id.button2);
		assertEquals(0, slot(editor, R.id.frame41).getChildCount());
		assertNull(Glob.bmp);
	}

	@Test
	public void fingersDragPinchAndTurnThePhoto() throws Exception {
		Full_FrameActivity editor = App.openEditor(5);
		App.addPhoto(editor, R.id.frame41, 40, 30);
		SandboxView photo = (SandboxView) slot(editor, R.id.frame41).getChildAt(0);
		// One finger from (10, 10) to (30, 25) moves the photo by (20, 15), which is where its
		// corner (0, 0) now lands.
		touch(photo, MotionEvent.ACTION_DOWN, 10, 10);
		touch(photo, MotionEvent.ACTION_MOVE, 30, 25);
		touch(photo, MotionEvent.ACTION_UP, 30, 25);
		float[] corner = { 0, 0 };
		photo.matrix.mapPoints(corner);
		assertEquals(20, corner[0], 0.01);
		assertEquals(15, corner[1], 0.01);

		touch(photo, MotionEvent.ACTION_DOWN, 0, 0);
		// A second finger at (100, 0) sets the start of the gesture: middle (50, 0), spread 100,
		// angle 0, without moving the photo.
		touch(photo, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 0, 0, 100, 0);
		// Middle (100, 0), spread 200: move by (50, 0), then scale by 2 about the middle, so the x
		// unit vector becomes (2, 0).
		touch(photo, MotionEvent.ACTION_MOVE, 0, 0, 200, 0);
		assertVector(photo, 2, 0);
		// The fingers turn to vertical with the same middle and spread: a 90 degree turn takes (2,
		// 0) to (0, 2).
		touch(photo, MotionEvent.ACTION_MOVE, 100, -100, 100, 100);
		assertVector(photo, 0, 2);
	}

	private static LinearLayout slot(Activity editor, int id) {
		return editor.findViewById(id);
	}

	/** Where the photo's unit vector along x now points: its scale and turn. */
	private static void assertVector(SandboxView photo, float x, float y) {
		// mapVectors leaves out translation, so only scale and rotation show.
		float[] unit = { 1, 0 };
		photo.matrix.mapVectors(unit);
		assertEquals(x, unit[0], 0.01);
		assertEquals(y, unit[1], 0.01);
	}

	/**
	 * Builds one event with a pointer per x, y pair in xy, their ids 0, 1 and so on.
	 */
	private static void touch(SandboxView view, int action, float... xy) {
		int count = xy.length / 2;
		PointerProperties[] properties = new PointerProperties[count];
		PointerCoords[] coords = new PointerCoords[count];
		for (int i = 0; i < count; i++) {
			properties[i] = new PointerProperties();
			properties[i].id = i;
			coords[i] = new PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
		}
		MotionEvent event = MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
		view.dispatchTouchEvent(event);
		// Events from obtain are pooled, so it is handed back once dispatched.
		event.recycle();
	}
}
