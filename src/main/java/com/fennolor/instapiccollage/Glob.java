package com.fennolor.instapiccollage;

import android.graphics.Bitmap;

public class Glob {
	// The collage layout picked in MainActivity's grid, and the photo slot tapped last in it
	public static int pos;
	public static int img_pos;
	// The photos of the slots, one per slot, and the finished collage
	public static Bitmap bmp, bmp1, bmp2, bmp3, bmp4, bmp5, bmp6, bmp7, bmp8, bmp9, bmp10;
	public static Bitmap bp;
	public static String AD_UNIT_ID = "INSERT_YOUR_AD_UNIT_ID_HERE";

	// Thumbnails of the 27 collage layouts, in the order of Full_FrameActivity's Glob.pos
	public static int[] imgid = { R.drawable.f1, R.drawable.f2, R.drawable.f3, R.drawable.f4, R.drawable.f5,
			R.drawable.f6, R.drawable.f7, R.drawable.f8, R.drawable.f9, R.drawable.f10, R.drawable.f11,
			R.drawable.f12, R.drawable.f13, R.drawable.f14, R.drawable.f15, R.drawable.f16, R.drawable.f17,
			R.drawable.f18, R.drawable.f19, R.drawable.f20, R.drawable.f21, R.drawable.f22, R.drawable.f23,
			R.drawable.f24, R.drawable.f25, R.drawable.f26, R.drawable.editor_frame };

	// Backgrounds of the editor's strip
	public static int[] imgid2 = { R.drawable.b, R.drawable.b1, R.drawable.b2, R.drawable.b3, R.drawable.b4,
			R.drawable.b5, R.drawable.b6, R.drawable.b7, R.drawable.b8, R.drawable.b9, R.drawable.b10,
			R.drawable.b11, R.drawable.b12, R.drawable.b13, R.drawable.b14, R.drawable.b15, R.drawable.b16,
			R.drawable.b17, R.drawable.b18, R.drawable.b19, R.drawable.b20, R.drawable.b21, R.drawable.b22,
			R.drawable.b23, R.drawable.b24, R.drawable.b25 };
}
