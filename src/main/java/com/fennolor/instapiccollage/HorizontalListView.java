package com.fennolor.instapiccollage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

// The editor's sideways strip of backgrounds: Gallery scrolls sideways and reports a tap as an item click.
@SuppressWarnings("deprecation")
public class HorizontalListView extends Gallery {

	public HorizontalListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
