package q7

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lanneto.venus.ext.loadImage

object ImageLoader {
    fun loadImage(view: ImageView, url: String) = view.loadImage(url)

    fun onClick(view: View, block: (View) -> Unit) = view.setOnClickListener(block)

    fun onItemClick(adapter: BaseQuickAdapter<*, *>, block: (BaseQuickAdapter<*, *>, View, Int) -> Unit) =
        adapter.setOnItemClickListener { a, v, position -> block(a, v, position) }
}

/** The value as text; null gives "". */
fun Any?.optText(): String = this?.toString() ?: ""
