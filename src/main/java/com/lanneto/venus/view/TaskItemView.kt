/*
 * Shows one daily-task row from an inflated layout binding: a title, a subtitle, a right image, an
 * action button, an optional finished/total counter and an optional coin reward. The constructor
 * inflates the layout into this view, then applies the XML attributes through the same public
 * setters that callers use, so each setter stores a field and also updates its view. Title,
 * subtitle, button text and finished count are read back from the views; the other getters return
 * fields.
 */
package com.lanneto.venus.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.lanneto.venus.R
import com.lanneto.venus.databinding.LayoutItemDailyTasksBinding

class TaskItemView: ConstraintLayout {
    private var finishNum = 0
    private lateinit var bind: LayoutItemDailyTasksBinding
    private var isFinished = false
    private var title: String = ""
    private var subTitle: String = ""
    private var coinNum: Int = 0
    private var itemCoinNum: Int = 0
    private var btnText: String = ""
    private var isBtnEnable = false

    private var isShowTaskNum = false
    private var sumTask = 0
    private var isShowAddCoin = false


    constructor(context: Context) : this(context, null)
    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)
    /**
     * initData runs first, so clearing title and subTitle here leaves the shown text unchanged,
     * and that text is what getTitle and getSubTitle return; isBtnEnable becomes true without
     * touching the button.
     */
    constructor(context: Context, attr: AttributeSet?, def: Int) : super(context, attr, def) {
        //初始化视图
        bind = LayoutItemDailyTasksBinding.inflate(
            LayoutInflater.from(context), this, true
        )
        initData(attr)
        title = ""
        subTitle = ""
        itemCoinNum = 200

        // The default label is stored only when there are no attributes, and it reaches the button
        // only when setBtnEnable(true) is called.
        if (attr == null) btnText = context.getString(R.string.str_to_complete)
        isBtnEnable = true
    }


    @SuppressLint("SetTextI18n")
    private fun initData(attr: AttributeSet?) {
        if (attr != null) {
            //1. 自定义属性
            val attrArr = context.obtainStyledAttributes(attr, R.styleable.TaskItemView)

            //2. 取出属性值
            setTitle(attrArr.getString(R.styleable.TaskItemView_title) ?: "")
            setSubTitle(attrArr.getString(R.styleable.TaskItemView_subTitle) ?: "")
            setBtnText(attrArr.getString(R.styleable.TaskItemView_btnTitle) ?: context.getString(R.string.str_to_complete))

            //3. 设置ui
            val rightImgId = attrArr.getResourceId(
                R.styleable.TaskItemView_rightImg,
                R.mipmap.icon_app_logo
            )
            bind.ivRight.setImageResource(rightImgId)

            //4. 设置视图 显示/隐藏
            val isShowNum = attrArr.getBoolean(R.styleable.TaskItemView_isShowTaskNum, false)
            val isShowAddCoin = attrArr.getBoolean(R.styleable.TaskItemView_isShowCoin, false)
            // Visibility is set before the counts because setFinishNum does nothing unless
            // isShowTaskNum is already true.
            setShowTaskNum(isShowNum)
            setShowAddCoin(isShowAddCoin)

            //5. 设置任务数量
            val sum = attrArr.getInteger(R.styleable.TaskItemView_sum, 0)
            val num = attrArr.getInteger(R.styleable.TaskItemView_finishedNum, 0)
            // The total goes in before the finished count, because the finished count is clamped
            // to it.
            setSumTask(sum)
            setFinishNum(num)

            val addCoinNum = attrArr.getInteger(R.styleable.TaskItemView_coinNum, 0)
            setCoinNum(addCoinNum)

            //6. 回收
            attrArr.recycle()
        }
    }

    private fun setSumTask(value: Int) {
        sumTask = value
        bind.tvSum.setText("${value}")
    }

    fun getBtnText(): String = bind.tvBtn.text.toString()

    fun getCoinNum(): Int = coinNum

    /**
     * Parses the shown text, so it throws NumberFormatException when that text is not an integer,
     * for example if setFinishNum never wrote to it.
     */
    fun getFinishNum(): Int = bind.tvFinishNum.text.toString().toInt()

    fun getItemCoinNum(): Int = itemCoinNum

    fun getSubTitle(): String = bind.tvSubTitle.text.toString()

    fun getTitle(): String = bind.tvTitle.text.toString()

    fun isBtnEnable(): Boolean = isBtnEnable

    fun isFinished(): Boolean = isFinished

    fun isShowAddCoin(): Boolean = isShowAddCoin

    fun isShowTaskNum(): Boolean = isShowTaskNum

    fun setBtnEnable(value: Boolean) {
        isBtnEnable = value
        bind.tvBtn.isEnabled = value
        // Disabling shows the completed label; enabling restores the label last stored by
        // setBtnText.
        bind.tvBtn.setText(if (value) btnText else context.getString(R.string.str_completed))
    }

    fun setBtnText(value: String) {
        btnText = value
        bind.tvBtn.setText(value)
    }

    fun setClickListener(cb: (view: TaskItemView) -> Unit = {}) {
        // Each call replaces the button's previous listener; the default callback does nothing.
        bind.tvBtn.setOnClickListener { cb(this) }
    }

    @SuppressLint("SetTextI18n")
    fun setCoinNum(value: Int) {
        coinNum = value
        // A value of 50 is shown as +50.
        bind.tvAddCoinNum.setText("+$coinNum")
    }

    /**
     * 设置任务完成的数量
     */
    fun setFinishNum(value: Int) {
        // The count is clamped to sumTask: with a total of 3, a value of 5 stores 3 and marks the
        // task finished, while 2 stores 2; this method only ever sets isFinished to true and never
        // resets it.
        if (isShowTaskNum) {
            if (value >= sumTask) {
                finishNum = sumTask
                isFinished = true
            } else {
                finishNum = value
            }
            bind.tvFinishNum.setText(finishNum.toString())
        }
    }

    fun setFinished(isFinished: Boolean) {
        this.isFinished = isFinished
    }

    fun setItemCoinNum(itemCoinNum: Int) {
        this.itemCoinNum = itemCoinNum
    }

    fun setShowAddCoin(value: Boolean) {
        isShowAddCoin = value
        // GONE also gives up the group's layout space, unlike INVISIBLE.
        bind.groupAddCoin.visibility = if (value) VISIBLE else GONE
    }

    fun setShowTaskNum(value: Boolean) {
        isShowTaskNum = value
        bind.groupTaskNum.visibility = if(value) VISIBLE else GONE
    }

    fun setSubTitle(value: String) {
        subTitle = value
        bind.tvSubTitle.text = value
    }

    fun setTitle(value: String) {
        title = value
        bind.tvTitle.text = value
    }

    companion object {
        /**
         * The button click of [setClickListener]: the callback gets the item, not the clicked view.
         */
        fun dispatchClick(listener: (TaskItemView) -> Unit, view: TaskItemView, v: View) {
            listener(view)
        }
    }
}
