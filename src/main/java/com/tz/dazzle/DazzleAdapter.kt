package com.tz.dazzle

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import java.lang.reflect.ParameterizedType

/**
 * A RecyclerView adapter that shows each model with the Item registered for its class.
 * reload, when given, runs when a footer row asks for the list again.
 */
class DazzleAdapter<X>(
    private val items: List<Item<*>>,
    private val reload: (suspend () -> Boolean)? = null
) : RecyclerView.Adapter<DazzleAdapter.Holder>() {
    private val data = mutableListOf<Any?>()
    private val modelClasses: List<Class<*>> = items.map { modelClass(it) }
    private var pager: ViewPager2? = null

    val reloadAction: (suspend () -> Boolean)?
        get() = reload

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    /** Replaces the rows with list. */
    fun notifyRangeData2(list: List<Any?>) {
        notifyDataSetChanged(list)
    }

    fun notifyDataSetChanged(list: List<Any?>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    /** Pages side by side (for a ViewPager2). */
    fun horizontal() {
        pager?.orientation = ViewPager2.ORIENTATION_HORIZONTAL
    }

    internal fun attachTo(pager: ViewPager2) {
        this.pager = pager
    }

    fun itemFor(position: Int): Item<*>? = data.getOrNull(position)?.let { model ->
        modelClasses.indexOfFirst { it.isInstance(model) }.takeIf { it >= 0 }?.let { items[it] }
    }

    override fun getItemCount(): Int = data.size

    override fun getItemViewType(position: Int): Int {
        val model = data[position]
        val index = modelClasses.indexOfFirst { it.isInstance(model) }
        require(index >= 0) { "no Item for ${model?.javaClass}" }
        return index
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val item = items[viewType]
        item.attach(parent.context)
        return Holder(item.itemCreate(parent.context, parent))
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: Holder, position: Int) {
        (items[getItemViewType(position)] as Item<Any?>).itemBuild(holder.itemView, position, data[position])
    }

    /** The grid spans of the rows: a line holds the product of the cross counts. */
    internal fun spanCount(): Int = items.map { it.crossCount }.fold(1) { acc, n -> lcm(acc, n) }

    internal fun spanSize(position: Int, spanCount: Int): Int = spanCount / (itemFor(position)?.crossCount ?: 1)

    private companion object {
        /** The model class: the first concrete type argument up the Item's superclasses. */
        fun modelClass(item: Item<*>): Class<*> {
            var cls: Class<*> = item.javaClass
            while (cls != Item::class.java) {
                val type = cls.genericSuperclass
                if (type is ParameterizedType) {
                    when (val arg = type.actualTypeArguments[0]) {
                        is Class<*> -> return arg
                        is ParameterizedType -> return arg.rawType as Class<*>
                    }
                }
                cls = cls.superclass
            }
            return Any::class.java
        }

        fun lcm(a: Int, b: Int): Int {
            var x = a
            var y = b
            while (y != 0) {
                val t = x % y
                x = y
                y = t
            }
            return a / x * b
        }
    }
}

/**
 * Shows the models given to the returned adapter with these items; rows whose Items have a cross
 * count above 1 share a grid line.
 */
fun RecyclerView.dazzle(items: MutableList<Item<*>>, reload: (suspend () -> Boolean)? = null): DazzleAdapter<*> {
    val adapter = DazzleAdapter<Any>(items, reload)
    val spanCount = adapter.spanCount()
    layoutManager = if (spanCount > 1) {
        GridLayoutManager(context, spanCount).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int) = adapter.spanSize(position, spanCount)
            }
        }
    } else {
        LinearLayoutManager(context)
    }
    this.adapter = adapter
    return adapter
}

fun ViewPager2.dazzle(items: MutableList<Item<*>>): DazzleAdapter<*> {
    val adapter = DazzleAdapter<Any>(items)
    adapter.attachTo(this)
    this.adapter = adapter
    return adapter
}
