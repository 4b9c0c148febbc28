/*
 * Tests the editor's Remove, its background strip and Done, each driven through the App helpers
 * the way a person taps. Native graphics mode gives bitmaps real pixels and sizes, so the
 * collage's size and the photos can be checked. Glob's static fields carry state between screens,
 * and each test reaches the editor anew, where picking a layout resets the slots.
 */
package com.fennolor.instapiccollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Remove, the background strip, and Done. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditTest {

	@Test
	public void removeEmptiesTheSlotTappedLast() throws Exception {
		// filledEditor leaves frame42 as the slot tapped last, so Remove must empty only that one.
		Activity editor = filledEditor();
		editor.findViewById(R.id.BREMOVE).performClick();
		assertEquals(0, ((LinearLayout) editor.findViewById(R.id.frame42)).getChildCount());
		// Glob.bmp1 holds the second slot's photo and Glob.bmp the first's, so only bmp1 is
		// cleared.
		assertNull(Glob.bmp1);
		assertEquals(1, ((LinearLayout) editor.findViewById(R.id.frame41)).getChildCount());
		assertNotNull(Glob.bmp);
	}

	@Test
	public void backgroundStripShowsHidesAndSetsTheTappedBackground() throws Exception {
		Activity editor = App.openEditor(5);
		HorizontalListView strip = editor.findViewById(R.id.scrollTraka_insta);
		assertEquals(View.INVISIBLE, strip.getVisibility());
		editor.findViewById(R.id.bbackground).performClick();
		assertEquals(View.VISIBLE, strip.getVisibility());

		// The selection has to be laid out before the item's place in the window can be read for
		// the tap.
		strip.setSelection(3);
		shadowOf(Looper.getMainLooper()).idle();
		View item = strip.getSelectedView();
		// The tap goes through the window, so the strip takes it as an item click, as it would
		// from a finger.
		App.tap(item);
		// The background at index 3 of Glob.imgid2 is a plain color, so the strip item and the
		// container can be matched by color.
		int background = ((ColorDrawable) editor.getDrawable(Glob.imgid2[3])).getColor();
		assertEquals(background, ((ColorDrawable) ((ImageView) item).getDrawable()).getColor());
		assertEquals(background, ((ColorDrawable) editor.findViewById(R.id.framelayout4).getBackground()).getColor());

		editor.findViewById(R.id.bbackground).performClick();
		assertEquals(View.INVISIBLE, strip.getVisibility());
	}

	@Test
	public void doneShowsTheCollageInTheFinalScreen() throws Exception {
		Activity editor = filledEditor();
		View layout = editor.findViewById(R.id.framelayout4);
		Activity done = App.press(editor, R.id.bdone);
		assertEquals(Final_Activity.class, done.getClass());
		// The collage has the container's exact size, so it is a picture of framelayout4 as laid
		// out.
		assertEquals(layout.getWidth(), Glob.bp.getWidth());
		assertEquals(layout.getHeight(), Glob.bp.getHeight());
		// The final screen shows the very bitmap kept in Glob.bp.
		assertSame(Glob.bp, ((BitmapDrawable) ((ImageView) done.findViewById(R.id.ivfinal)).getDrawable()).getBitmap());
	}

	@Test
	public void removeAndDoneInALayoutPickedAnew() throws Exception {
		Activity filled = filledEditor();
		// Tapping the empty frame43 makes it the slot tapped last; the dialog is then dismissed
		// without picking anything.
		filled.findViewById(R.id.frame43).performClick();
		ShadowAlertDialog.getLatestAlertDialog().dismiss();
		// Picking layout 0 anew resets the tapped slot to none, so Remove has nothing to empty and
		// must leave the editor open.
		Activity editor = App.pickLayout(App.press(filled, R.id.bback), 0);
		editor.findViewById(R.id.BREMOVE).performClick();
		assertFalse(editor.isFinishing());
		App.addPhoto(editor, R.id.frame_side, 40, 30);
		// Pick and crop were started from this editor too; clearing them leaves only what Done
		// might start.
		shadowOf(editor).clearNextStartedActivities();
		editor.findViewById(R.id.bdone).performClick();
		// One photo in frame_side is not enough for Done in layout 0: it shows a toast and starts
		// nothing.
		assertEquals("Insert Photo First", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(editor).getNextStartedActivity());
	}

	/** Layout 5 with photos in its slots 1 and 2, slot 2 tapped last. */
	private static Activity filledEditor() throws Exception {
		Activity editor = App.openEditor(5);
		App.addPhoto(editor, R.id.frame41, 40, 30);
		App.addPhoto(editor, R.id.frame42, 30, 40);
		return editor;
	}
}
