/*
 * Four-box code entry where each box takes one character, typing moves focus to the next empty
 * box, and once all four are filled the callback gets the joined string. Each box's watcher and
 * key listener carry its index and share the editTexts and lines lists, which initView fills in
 * box order so index i means the same box in both. setIndexFocus repaints the underline views, and
 * setCallBack's type is passed back unchanged to intputFinish.
 */
package com.taldador.singer.login.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.taldador.singer.R;

import java.util.ArrayList;

public class CodeInputView extends LinearLayout {
    private EditText editText1, editText2, editText3, editText4;
    private final ArrayList<EditText> editTexts = new ArrayList<>();
    private final ArrayList<View> lines = new ArrayList<>();
    private CallBack mCallBack;
    /**
     * Passed back to intputFinish; a value of 1 also makes the view clear itself right after
     * reporting.
     */
    private int mType;

    public CodeInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public void setCallBack(int type, CallBack callBack) {
        mCallBack = callBack;
        mType = type;
    }

    private void initView() {
        inflate(getContext(), R.layout.login_view_code_input_new, this);

        editText1 = findViewById(R.id.edit_1);
        editText2 = findViewById(R.id.edit_2);
        editText3 = findViewById(R.id.edit_3);
        editText4 = findViewById(R.id.edit_4);

        editTexts.clear();
        editTexts.add(editText1);
        editTexts.add(editText2);
        editTexts.add(editText3);
        editTexts.add(editText4);

        View view1 = findViewById(R.id.edit_line_1);
        View view2 = findViewById(R.id.edit_line_2);
        View view3 = findViewById(R.id.edit_line_3);
        View view4 = findViewById(R.id.edit_line_4);

        lines.add(view1);
        lines.add(view2);
        lines.add(view3);
        lines.add(view4);

        editText1.addTextChangedListener(new MyTextWatcher(0));
        editText2.addTextChangedListener(new MyTextWatcher(1));
        editText3.addTextChangedListener(new MyTextWatcher(2));
        editText4.addTextChangedListener(new MyTextWatcher(3));

        editText1.setOnKeyListener(new MyKeyListener(0));
        editText2.setOnKeyListener(new MyKeyListener(1));
        editText3.setOnKeyListener(new MyKeyListener(2));
        editText4.setOnKeyListener(new MyKeyListener(3));

        // Focus on the first box is requested 300 ms later rather than during construction.
        editText1.postDelayed(() -> {
            setIndexFocus(0);
        }, 300);
    }

    public EditText getFirstEdit() {
        return editText1;
    }

    /**
     * Highlights the underline at index and focuses that box; every other underline gets the first
     * colour if its box holds exactly one character, otherwise the second. An index outside 0 to 3
     * highlights nothing and moves no focus.
     */
    public void setIndexFocus(int index) {
        for (int i = 0; i < 4; i++) {

            if (i == index) {
                lines.get(i).setBackgroundColor(Color.parseColor("#B4B4B6"));
                editTexts.get(i).requestFocus();
            } else {
                if (editTexts.get(i).length() == 1) {
                    lines.get(i).setBackgroundColor(Color.parseColor("#B4B4B6"));
                } else {
                    lines.get(i).setBackgroundColor(Color.parseColor("#EAEBEC"));
                }

            }
        }
    }

    public void setCodeInput(String code) {
        // Only a code of exactly four characters is spread over the boxes; anything else is
        // ignored. Each setText fires that box's watcher, so focus steps forward and filling the
        // last box triggers intputFinish.
        if (!TextUtils.isEmpty(code) && code.length() == 4) {
            editText1.setText(String.format("%s", code.charAt(0)));
            editText2.setText(String.format("%s", code.charAt(1)));
            editText3.setText(String.format("%s", code.charAt(2)));
            editText4.setText(String.format("%s", code.charAt(3)));
        }
    }

    /**
     * Clearing fires each watcher with length 0, which they ignore, so focus does not move, no
     * callback follows, and the underlines are not repainted.
     */
    public void clear() {
        editText1.requestFocus();
        editText1.getText().clear();
        editText2.getText().clear();
        editText3.getText().clear();
        editText4.getText().clear();
    }

    /**
     * Joins the boxes in order, so the result has fewer than four characters when any box is
     * empty.
     */
    public String getInputString() {
        return editText1.getText().toString()
                + editText2.getText().toString()
                + editText3.getText().toString()
                + editText4.getText().toString();
    }


    private class MyKeyListener implements OnKeyListener {
        private final int mIndex;

        public MyKeyListener(int index) {
            mIndex = index;
        }


        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Delete in a filled box empties it; in an empty box it empties the previous box and
            // moves focus there, and in the empty first box nothing changes. onDelete fires on
            // every delete press. Returning false lets the EditText handle the key too.
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {

                if (editTexts.get(mIndex).getText().length() == 1) {
                    editTexts.get(mIndex).getText().clear();
                } else {
                    int index = mIndex - 1;
                    if (index >= 0) {
                        editTexts.get(index).getText().clear();
                        setIndexFocus(index);
                    }
                }

                if (mCallBack != null) {
                    mCallBack.onDelete();
                }
            }
            return false;
        }
    }

    private class MyTextWatcher implements TextWatcher {
        private final int mIndex;

        public MyTextWatcher(int index) {
            mIndex = index;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Example: typing into the second box while the third is empty focuses the third and
            // returns before the completion check.
            if (s.length() == 1) {
                for (int i = mIndex + 1; i < editTexts.size(); i++) {
                    if (editTexts.get(i).getText().length() == 0) {
                        setIndexFocus(i);
                        return;
                    }
                }

                if (editText1.getText().length() == 1
                        && editText2.getText().length() == 1
                        && editText3.getText().length() == 1
                        && editText4.getText().length() == 1) {
                    if (mCallBack != null) {
                        mCallBack.intputFinish(mType, getInputString());
                        if (mType == 1) {
                            clear();
                        }
                    }
                }

            } else if (s.length() == 4) {
                //粘贴
                setCodeInput(s.toString());
            }
        }
    }

    public interface CallBack {
        void intputFinish(int type, String input);

        void onDelete();
    }


}
