package com.github.ybq.android.spinkit.style;

import android.graphics.drawable.ColorDrawable;

/**
 * Stand-in for SpinKit's Wave animation, which no registry here serves: a plain drawable of one
 * colour, set with setColor.
 */
public class Wave extends ColorDrawable {
}
