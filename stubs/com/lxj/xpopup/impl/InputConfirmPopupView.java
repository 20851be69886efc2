// Stand-in for XPopup (com.github.li-xiaojun:XPopup), which Maven Central does not serve.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.lxj.xpopup.core.CenterPopupView;

/**
 * A popup holding one input field.
 */
public class InputConfirmPopupView extends CenterPopupView {
    private final EditText editText;

    public InputConfirmPopupView(Context context) {
        super(context);
        editText = new EditText(context);
    }

    public EditText getEditText() {
        return editText;
    }

    @Override
    protected View createImplView() {
        return editText;
    }
}
