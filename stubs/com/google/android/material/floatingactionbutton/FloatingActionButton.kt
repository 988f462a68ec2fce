// Stand-in for Material Components' FloatingActionButton: a plain clickable button, so that its
// layout can give it a word.
package com.google.android.material.floatingactionbutton

import android.content.Context
import android.util.AttributeSet
import android.widget.Button

class FloatingActionButton(context: Context, attrs: AttributeSet?) : Button(context, attrs)
