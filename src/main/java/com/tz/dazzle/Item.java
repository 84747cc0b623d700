package com.tz.dazzle;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * One kind of row of a dazzle list: makes its view and fills it with a model of type T. The list
 * picks the Item whose T is the model's class.
 */
public abstract class Item<T> {
    private Context context;

    public abstract View itemCreate(Context context, ViewGroup parent);

    public abstract void itemBuild(View item, int index, T data);

    /** How many of these rows share one line of a grid. */
    public int getCrossCount() {
        return 1;
    }

    public Context getCtx() {
        return context;
    }

    public Context getContext() {
        return context;
    }

    void attach(Context context) {
        this.context = context;
    }
}
