/*
 * Stand-in for com.hjq.bar.TitleBar, a library that no registry here serves: a plain bar that
 * shows the title of the screen it sits on, enough for the layouts that place it.
 */
package com.hjq.bar;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class TitleBar extends TextView {

  public TitleBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    setGravity(Gravity.CENTER);
    setPadding(0, 24, 0, 24);
    setTextSize(18);
    // The text comes only from TextView attributes or the hosting activity. This stub reads none
    // of the bar's own attributes, while the library's TitleBar takes its title and side items
    // from them.
    if (context instanceof Activity) {
      setText(((Activity) context).getTitle());
    }
  }
}
