/*
 * Provides a compound sign-in cell with a top label, a centre image and a bottom label, configured
 * from XML attributes. It inflates its layout into itself and binds it. It then applies text,
 * sizes, image and selection state from the attributes. `setSelect` can restyle the cell
 * afterwards.
 */
package com.lanneto.venus.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.lanneto.venus.R
import com.lanneto.venus.databinding.LayoutItemFuliSigninBinding
import com.lanneto.venus.ext.spToPx

/**
 * The one- and two-argument constructors chain here, passing null attributes and a default style
 * of 0.
 */
class SignInItemView(context: Context, attr: AttributeSet?,def:Int): LinearLayout(context, attr,def) {
    constructor(context: Context):this(context,null)
    constructor(context: Context, attr: AttributeSet?):this(context,attr,0)

    /**
     * Assigned in `bindViews` during init; the text properties throw if used before that.
     */
    private lateinit var  bind: LayoutItemFuliSigninBinding

    /**
     * The getter reads the TextView itself, so it reflects text set directly on `bind.tvTop`; the
     * backing field is only written.
     */
    var tvTopText:String=""
    get() = bind.tvTop.text.toString()
    set(value) {
        field=value
        bind.tvTop.text=value
    }
    var tvBottomText:String=""
    get() = bind.tvBottom.text.toString()
    set(value) {
        field=value
        bind.tvBottom.text=value
    }

    init {
        bindViews(context,attr)
    }

    private fun bindViews(context:Context,attr: AttributeSet?) {
        // The layout is inflated with attachToRoot false and then added, so it gets layout params
        // from this LinearLayout.
        val inflateView = LayoutInflater.from(context).inflate(R.layout.layout_item_fuli_signin, this, false)
        addView(inflateView)
        bind=LayoutItemFuliSigninBinding.bind(inflateView)
        initData(attr)
    }

    private fun initData(attr: AttributeSet?){
        // Without attributes nothing is applied, and the layout's own text, sizes and image stay.
        attr?.apply {
            val arr=context.obtainStyledAttributes(this,R.styleable.SignInItemView)

            tvTopText=arr.getString(R.styleable.SignInItemView_tvTop)?:""
            // `getDimension` returns pixels, so the size is set in px to avoid scaling twice; the
            // default 15sp is converted first.
            val topTextSize = arr.getDimension(R.styleable.SignInItemView_tvTopSize, 15.spToPx().toFloat())
            bind.tvTop.setTextSize(TypedValue.COMPLEX_UNIT_PX, topTextSize)

            tvBottomText=arr.getString(R.styleable.SignInItemView_tvBottom)?:""
            val bottomTextSize =
                arr.getDimension(R.styleable.SignInItemView_tvBottomSize, 18.spToPx().toFloat())
            bind.tvBottom.setTextSize(TypedValue.COMPLEX_UNIT_PX, bottomTextSize)

            val imgRes =
                arr.getResourceId(R.styleable.SignInItemView_ivCenter, R.drawable.icon_gold_coin)
            bind.ivCenter.setImageResource(imgRes)

            if (arr.getBoolean(R.styleable.SignInItemView_isSelect,false)){
                setSelect()
            }

            arr.recycle()
        }
    }

    /**
     * Restyling is one-way; nothing here restores the unselected look.
     */
    fun setSelect(){
        bind.root.setBackgroundResource(R.drawable.shape_bg_fuli_signin_item_select)
        bind.tvTop.setBackgroundResource(R.drawable.shape_bg_fuli_signin_item_header_select)
        bind.tvBottom.setTextColor(context.getColor(R.color.color_FF0054))
    }
}
