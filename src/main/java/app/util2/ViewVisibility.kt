package app.util2

import android.view.View

/** [CommonUtils.setVisibleIfTrue] on the view itself: VISIBLE when true, else GONE. */
fun View.setVisibleIfTrue(condition: Boolean?): Boolean = CommonUtils.setVisibleIfTrue(this, condition)
