/*
 * Inflates list-item layouts through DataBinding and later gets the binding back from an item's
 * root view. This lets an Item's itemCreate and itemBuild share one binding without storing it in
 * a field.
 */
package com.tz.tzbaselib.impl

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** Inflates a list item's data-binding layout and returns its root. */
@JvmName("itemCreateDataBindingView")
fun itemCreateDataBinding(context: Context, parent: ViewGroup, @LayoutRes layoutId: Int): View =
    itemCreateDataBinding<ViewDataBinding>(context, parent, layoutId)

/**
 * The parent supplies layout params, but the root is not attached to it.
 */
fun <T : ViewDataBinding> itemCreateDataBinding(context: Context, parent: ViewGroup, @LayoutRes layoutId: Int): View =
    DataBindingUtil.inflate<T>(LayoutInflater.from(context), layoutId, parent, false).root

/** The binding of an item's root made by itemCreateDataBinding. */
@JvmName("itemNotifyDataBindingAny")
fun itemNotifyDataBinding(view: View): ViewDataBinding? = DataBindingUtil.getBinding(view)

fun <T : ViewDataBinding> itemNotifyDataBinding(view: View): T? = DataBindingUtil.getBinding(view)

/**
 * The JvmName gives this extension its own name for Java callers, because its JVM signature would
 * clash with the overload above.
 */
@JvmName("itemNotifyDataBindingOf")
fun <T : ViewDataBinding> View.itemNotifyDataBinding(): T? = DataBindingUtil.getBinding(this)
