/*
 * Callback for an item click, given the clicked view and its position.
 */
package com.taldador.singer.ui.activity.model;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
