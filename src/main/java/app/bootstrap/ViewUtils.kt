package app.bootstrap

import android.view.View

/** View measuring helpers. */
object ViewUtils {

    /**
     * The distance from the top of [ancestor]'s content to the top of [view]: the sum of the tops
     * of view and its parents below ancestor. A view outside ancestor sums up to the root.
     */
    @JvmStatic
    fun getTopOffset(view: View, ancestor: View): Int {
        var offset = 0
        var current: View? = view
        while (current != null && current !== ancestor) {
            offset += current.top
            current = current.parent as? View
        }
        return offset
    }
}
