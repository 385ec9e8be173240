/*
 * Builds a compound row of logo, title, info text and a SwitchCompat, inflated from
 * layout_wallet_switch_view and set up from WalletSwitchView XML attributes. The constructor
 * inflates the layout before wiring the child views, so the setters work only after construction.
 * Callers then update the row through the setters and observe the switch through
 * setOnCheckedChangeListener.
 */
package io.codevo.wallet.common.view.switchviewwithinfo

import android.content.Context
import io.codevo.wallet.R
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout

class WalletSwitchFuelView : ConstraintLayout {

    lateinit var logoIv: ImageView
    private lateinit var titleTv: TextView
    private lateinit var infoTv: TextView
    private lateinit var switchView: SwitchCompat

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet, 0) {
        LayoutInflater.from(context).inflate(R.layout.layout_wallet_switch_view, this, true)
        setViewElements(attributeSet)
    }

    private fun setViewElements(attributeSet: AttributeSet?) {
        // Each !! throws a NullPointerException if the inflated layout lacks that id.
        titleTv = findViewById<TextView>(R.id.tvTitle1)!!
        infoTv = findViewById<TextView>(R.id.tvDesc1)!!
        switchView = findViewById<SwitchCompat>(R.id.switch_view)!!
        logoIv = findViewById<ImageView>(R.id.ivLogo)!!

        attributeSet?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.WalletSwitchView)
            // Styleable indices are read directly; a missing string keeps the text already set by
            // the layout.
            titleTv.text = typedArray.getString(4)
                    ?: titleTv.text
            infoTv.text = typedArray.getString(7)
                    ?: infoTv.text
            typedArray.apply {
                // Checked state defaults to false when the attribute is absent.
                val checkedAttr = getBoolean(0, false)
                switchView.isChecked = checkedAttr
                val icon = getResourceId(1, 0)
                // A zero resource id means no icon was given, so setLogo is skipped and the logo
                // keeps its layout visibility.
                if (icon != 0) setLogo(icon)
                // Recycled inside apply, after all four attributes have been read.
                recycle()
            }
        }
    }

    fun setCheckedState(checked: Boolean) {
        switchView.isChecked = checked
    }

    fun setLogo(logoRes: Int) {
        logoIv.setImageResource(logoRes)
        // Setting a logo always makes the image visible, even if the layout hid it.
        logoIv.visibility = VISIBLE
    }

    fun setTitle(text: String) {
        titleTv.text = text
    }

    fun setInfo(text: CharSequence) {
        infoTv.text = text
    }

    fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        switchView.setOnCheckedChangeListener(listener)
    }

}
