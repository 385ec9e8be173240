/*
 * Maps each Ubuntu font weight to an asset file under "fonts/" and a numeric index; fontsByIndex
 * turns a stored index back into the constant.
 */
package app.common.geometry

import android.graphics.Typeface
import android.util.SparseArray
import android.view.View

enum class UbuntuFont(index: Int, fileName: String) {
    Ubuntu_Bold(0, "Ubuntu_B.ttf"),
    Ubuntu_Light(1, "Ubuntu_L.ttf"),
    Ubuntu_Medium(2, "Ubuntu_M.ttf"),
    Ubuntu_Regular(3, "Ubuntu_R.ttf");

    val index: Int
    val fileName: String

    init {
        this.index = index
        this.fileName = fileName
    }

    /**
     * Edit mode or a null view gets Typeface.DEFAULT, so layout previews never touch assets;
     * otherwise each call creates a new Typeface.
     */
    fun resolveTypeface(view: View?): Typeface {
        return if (view == null || view.isInEditMode()) {
            Typeface.DEFAULT
        } else {
            Typeface.createFromAsset(view.context.getAssets(), "fonts/" + fileName)
        }
    }

    companion object {
        val fontsByIndex: SparseArray<UbuntuFont>

        init {
            fontsByIndex = SparseArray<UbuntuFont>()
            for (font in UbuntuFont.values()) {
                fontsByIndex.put(font.index, font)
            }
        }
    }
}
