// Stand-in for WheelPicker (com.aigestudio.wheelpicker) in this project:
// a single-choice list instead of a wheel; a tap selects the row, the first row is preselected.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public class WheelPicker extends ListView {

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setChoiceMode(CHOICE_MODE_SINGLE);
    }

    public void setData(List data) {
        setAdapter(new ArrayAdapter<Object>(getContext(), android.R.layout.simple_list_item_single_choice,
                new ArrayList<Object>(data)));
        setItemChecked(0, true);
    }

    public int getCurrentItemPosition() {
        return getCheckedItemPosition();
    }
}
