/*
 * Tests the way from launch to the editor: the Splash screen, the layout grid, what the editor
 * shows for a picked layout, leaving it again, and a device with no camera. Each test starts from
 * the launcher intent through the App helpers, which also mark the camera as present until a test
 * turns it off.
 */
package com.fennolor.instapiccollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The start, picking a layout, navigating, and a device with no camera. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void launcherIsSplashAndStartShowsTheLayouts() throws Exception {
		Activity splash = App.launch();
		assertEquals(Splash.class, splash.getClass());
		Activity main = App.press(splash, R.id.bstart);
		assertEquals(MainActivity.class, main.getClass());
		// 27 items, one per thumbnail in Glob.imgid.
		assertEquals(27, ((GridView) main.findViewById(R.id.grid_view)).getAdapter().getCount());
	}

	@Test
	public void pickedLayoutShowsItsContainerAndSlots() throws Exception {
		Activity editor = App.openEditor(5);
		View layout = editor.findViewById(R.id.framelayout4);
		assertEquals(View.VISIBLE, layout.getVisibility());
		assertEquals(Color.parseColor("#F5F6CE"), ((ColorDrawable) layout.getBackground()).getColor());
		for (int slot : new int[] { R.id.frame41, R.id.frame42, R.id.frame43 }) {
			// A height above zero shows the slot was laid out with room to tap.
			assertTrue(editor.findViewById(slot).getHeight() > 0);
			editor.findViewById(slot).performClick();
			assertEquals("Add Photo!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
			assertEquals("GALLERY", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems()[1]);
		}
		// Only the container of the picked layout shows; here layout 5's framelayout4 shows and
		// framelayout5 is gone.
		assertEquals(View.GONE, editor.findViewById(R.id.framelayout5).getVisibility());
		// Layout 0 uses sidephotolayout and layout 26, the last one, uses framelayout29.
		assertEquals(View.VISIBLE, App.openEditor(0).findViewById(R.id.sidephotolayout).getVisibility());
		assertEquals(View.VISIBLE, App.openEditor(26).findViewById(R.id.framelayout29).getVisibility());
	}

	@Test
	public void homeBackAndBackKeyLeaveTheEditor() throws Exception {
		Activity editor = App.openEditor(3);
		App.tap(editor.findViewById(R.id.bhome));
		// Home leads to Splash and clears the screens above it.
		assertLeftFor(editor, Splash.class);
		App.tap(editor.findViewById(R.id.bback));
		assertLeftFor(editor, MainActivity.class);
		// The back key leaves the same way as the back button.
		editor.onBackPressed();
		assertLeftFor(editor, MainActivity.class);
	}

	@Test
	public void editorWithoutCameraSaysSoAndCloses() throws Exception {
		Activity main = App.press(App.launch(), R.id.bstart);
		// The camera is turned off after launch but before the editor opens, so the editor's check
		// finds none.
		shadowOf(main.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, false);
		Activity editor = App.pickLayout(main, 2);
		assertEquals("Sorry! Your device doesn't support camera", ShadowToast.getTextOfLatestToast());
		assertTrue(editor.isFinishing());
	}

	private static void assertLeftFor(Activity editor, Class<?> target) {
		// Each call takes the next intent started, so the checks see the editor's starts in order.
		Intent started = shadowOf(editor).getNextStartedActivity();
		assertEquals(target.getName(), started.getComponent().getClassName());
		assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
	}
}
